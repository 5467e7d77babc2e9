/*
 * Keeps BonusRewardRealmObj objects in a Realm table: it defines the table's 20 columns, reads and
 * writes each field of a managed object straight from its database row, and moves data between
 * plain objects, JSON and the database. A managed instance gets its Realm, row and column
 * positions through realm$injectObjectContext, and every accessor below goes through the
 * proxyState and columnInfo set there. The static half builds and copies rows:
 * createOrUpdateUsingJsonObject and createUsingJsonStream parse JSON; copyOrUpdate/copy and
 * insert/insertOrUpdate write plain objects into a Realm; createDetachedCopy goes the other way.
 * Column names must match in three places: the schema builder, the column-info constructor and the
 * class-name constants.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.telrevo.ayala.StatusPoints.Object.BonusRewardRealmObj;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of BonusRewardRealmObj whose realmGet$/realmSet$ methods read and write the
 * database row instead of Java fields. Instances are only useful after realm$injectObjectContext
 * has bound them to a Realm and a row; the static methods work on any BonusRewardRealmObj, managed
 * or plain.
 */
public class com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxy extends BonusRewardRealmObj
        implements RealmObjectProxy, com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface {

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo. It describes the 20
     * persisted properties with their types and nullability, and getExpectedObjectSchemaInfo hands
     * out this single shared instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column positions for this object's table, taken from the Realm's schema when the context is
     * injected. Each accessor passes one of these indices to the row, so a stale or wrong instance
     * would read the wrong column.
     */
    private BonusRewardRealmObjColumnInfo columnInfo;
    /**
     * Binds this instance to its Realm, its row and the flags for the construction phase. It is
     * null until realm$injectObjectContext runs, and the constructor and every accessor
     * dereference it.
     */
    private ProxyState<BonusRewardRealmObj> proxyState;

    /**
     * Maps each of the 20 property names to a column index in the table. One instance is built per
     * schema; mutable or immutable copies come from the copy constructor.
     */
    static final class BonusRewardRealmObjColumnInfo extends ColumnInfo {
        /**
         * Each index field holds the column number that addColumnDetails found for the property of
         * the same name. The accessors, insert methods and copy routines all read these fields.
         */
        long bonusRewardIdIndex;
        long bonusTypeIndex;
        long bonusNameIndex;
        long bonusDescIndex;
        long bonusPointsIndex;
        long bonusDateIndex;
        long rewardNameIndex;
        long rewardDescIndex;
        long rewHowToRedeemIndex;
        long rewTermsIndex;
        long rewImageUrlIndex;
        long rewDateStartIndex;
        long rewDateEndIndex;
        long rewardRedemptionLimitIndex;
        long rewardRedemptionCountIndex;
        long redemptionCodeIndex;
        long timeStampIndex;
        long locationDescIndex;
        long locationLatIndex;
        long locationLongIndex;

        /**
         * Fills every index by looking up the "BonusRewardRealmObj" object schema in the given
         * schema info. The order of the calls does not matter, but each property name must match
         * one the schema builder declares.
         */
        BonusRewardRealmObjColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes 20 as the expected number of column entries, which is the same as the number
            // of addColumnDetails calls below.
            super(20);
            // The lookup key is the internal class name, the same string used by the schema
            // builder, getSimpleClassName and ClassNameHelper; if one is renamed and the others
            // are not, the lookup fails.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BonusRewardRealmObj");
            // addColumnDetails takes the Java field name, the column name in the file and the
            // object schema, and returns that column's index. Here both names are identical for
            // every property.
            this.bonusRewardIdIndex = addColumnDetails("bonusRewardId", "bonusRewardId", objectSchemaInfo);
            this.bonusTypeIndex = addColumnDetails("bonusType", "bonusType", objectSchemaInfo);
            this.bonusNameIndex = addColumnDetails("bonusName", "bonusName", objectSchemaInfo);
            this.bonusDescIndex = addColumnDetails("bonusDesc", "bonusDesc", objectSchemaInfo);
            this.bonusPointsIndex = addColumnDetails("bonusPoints", "bonusPoints", objectSchemaInfo);
            this.bonusDateIndex = addColumnDetails("bonusDate", "bonusDate", objectSchemaInfo);
            this.rewardNameIndex = addColumnDetails("rewardName", "rewardName", objectSchemaInfo);
            this.rewardDescIndex = addColumnDetails("rewardDesc", "rewardDesc", objectSchemaInfo);
            this.rewHowToRedeemIndex = addColumnDetails("rewHowToRedeem", "rewHowToRedeem", objectSchemaInfo);
            this.rewTermsIndex = addColumnDetails("rewTerms", "rewTerms", objectSchemaInfo);
            this.rewImageUrlIndex = addColumnDetails("rewImageUrl", "rewImageUrl", objectSchemaInfo);
            this.rewDateStartIndex = addColumnDetails("rewDateStart", "rewDateStart", objectSchemaInfo);
            this.rewDateEndIndex = addColumnDetails("rewDateEnd", "rewDateEnd", objectSchemaInfo);
            this.rewardRedemptionLimitIndex = addColumnDetails("rewardRedemptionLimit", "rewardRedemptionLimit", objectSchemaInfo);
            this.rewardRedemptionCountIndex = addColumnDetails("rewardRedemptionCount", "rewardRedemptionCount", objectSchemaInfo);
            this.redemptionCodeIndex = addColumnDetails("redemptionCode", "redemptionCode", objectSchemaInfo);
            this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.locationDescIndex = addColumnDetails("locationDesc", "locationDesc", objectSchemaInfo);
            this.locationLatIndex = addColumnDetails("locationLat", "locationLat", objectSchemaInfo);
            this.locationLongIndex = addColumnDetails("locationLong", "locationLong", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records whether the copy may be
         * changed later, then every index is carried over.
         */
        BonusRewardRealmObjColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep the default value 0 in every index
            // field. Every accessor would then read column 0.
            copy(src, this);
        }

        /**
         * Makes a new column-info object with the same indices and the requested mutability,
         * through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BonusRewardRealmObjColumnInfo(this, mutable);
        }

        /**
         * Copies all 20 indices field by field from one column-info object to another. The base
         * class calls this for the copy constructor, and both arguments must really be of this
         * column-info type.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // These casts throw ClassCastException if a column-info object of another model is
            // passed in. The object-specific fields exist only on this subclass.
            final BonusRewardRealmObjColumnInfo src = (BonusRewardRealmObjColumnInfo) rawSrc;
            final BonusRewardRealmObjColumnInfo dst = (BonusRewardRealmObjColumnInfo) rawDst;
            dst.bonusRewardIdIndex = src.bonusRewardIdIndex;
            dst.bonusTypeIndex = src.bonusTypeIndex;
            dst.bonusNameIndex = src.bonusNameIndex;
            dst.bonusDescIndex = src.bonusDescIndex;
            dst.bonusPointsIndex = src.bonusPointsIndex;
            dst.bonusDateIndex = src.bonusDateIndex;
            dst.rewardNameIndex = src.rewardNameIndex;
            dst.rewardDescIndex = src.rewardDescIndex;
            dst.rewHowToRedeemIndex = src.rewHowToRedeemIndex;
            dst.rewTermsIndex = src.rewTermsIndex;
            dst.rewImageUrlIndex = src.rewImageUrlIndex;
            dst.rewDateStartIndex = src.rewDateStartIndex;
            dst.rewDateEndIndex = src.rewDateEndIndex;
            dst.rewardRedemptionLimitIndex = src.rewardRedemptionLimitIndex;
            dst.rewardRedemptionCountIndex = src.rewardRedemptionCountIndex;
            dst.redemptionCodeIndex = src.redemptionCodeIndex;
            dst.timeStampIndex = src.timeStampIndex;
            dst.locationDescIndex = src.locationDescIndex;
            dst.locationLatIndex = src.locationLatIndex;
            dst.locationLongIndex = src.locationLongIndex;
        }
    }

    /**
     * Runs after the superclass constructor has finished. By then realm$injectObjectContext must
     * have set proxyState, or this line throws a NullPointerException.
     */
    com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxy() {
        // Closes the construction window. Until this point the setters treat writes as default
        // values from field initializers; after it they are normal, checked writes.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and flags waiting in
     * BaseRealm.objectContext, which the code that creates the object must fill beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent. A second call keeps the first binding and does not replace it
        // with whatever context happens to be current.
        if (this.proxyState != null) {
            return;
        }

        // The context is read once into a local, so all five values below come from the same
        // creation request.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for this model's table. A context holding
        // another model's column info would fail here with ClassCastException.
        this.columnInfo = (BonusRewardRealmObjColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BonusRewardRealmObj>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether values assigned by BonusRewardRealmObj's field initializers during
        // construction should be stored in the row or dropped. Each setter's construction branch
        // checks this flag.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored with the rest of the context; none of the methods shown here read it back.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the Realm is still open and is being used on its own thread,
     * then reads the column through the bound row. The cast to String only silences a compiler
     * note, which is why the warning is suppressed.
     */
    @SuppressWarnings("cast")
    public String realmGet$bonusRewardId() {
        // checkIfValid throws IllegalStateException if the Realm has been closed or is accessed
        // from another thread, so no stale row is ever read.
        proxyState.getRealm$realm().checkIfValid();
        // String columns for this model are nullable, so this can return null when the row holds
        // no value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bonusRewardIdIndex);
    }

    /**
     * Setters have two paths. While the object is still being constructed, a write counts as a
     * default value: it is dropped if defaults are not accepted, or written through the table with
     * the default flag. After construction, a write is checked for validity and goes straight to
     * the row.
     */
    public void realmSet$bonusRewardId(String value) {
        // This is true only between realm$injectObjectContext and setConstructionFinished, when
        // the superclass constructor and field initializers are running.
        if (proxyState.isUnderConstruction()) {
            // When the creating call asked for no defaults, as copy does, initializer values are
            // discarded here. The fields copied next then set the real values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, as opposed to the false
                // that the insert methods pass.
                row.getTable().setNull(columnInfo.bonusRewardIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bonusRewardIdIndex, row.getIndex(), value, true);
            return;
        }

        // Normal writes are validated first, so writing to a closed Realm or from the wrong thread
        // throws before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Writing null is allowed because the schema declares the string columns as not
            // required; the integer and float setters have no such branch.
            proxyState.getRow$realm().setNull(columnInfo.bonusRewardIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bonusRewardIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$bonusType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bonusTypeIndex);
    }

    /**
     * Same two-path pattern as realmSet$bonusRewardId. The nullable string column takes either
     * null or a value, and during construction the write is marked as a default.
     */
    public void realmSet$bonusType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bonusTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bonusTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bonusTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bonusTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$bonusName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bonusNameIndex);
    }

    public void realmSet$bonusName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bonusNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bonusNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bonusNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bonusNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$bonusDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bonusDescIndex);
    }

    public void realmSet$bonusDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bonusDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bonusDescIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bonusDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bonusDescIndex, value);
    }

    /**
     * The column is stored as a long and cast down to int. A value written by the int setter fits,
     * but a larger long stored by other means would lose its high bits, so 4294967303 (2^32 + 7)
     * reads as 7.
     */
    @SuppressWarnings("cast")
    public int realmGet$bonusPoints() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bonusPointsIndex);
    }

    /**
     * Takes a primitive int, so there is no null branch. The column is declared required, and null
     * is turned away earlier by the JSON paths.
     */
    public void realmSet$bonusPoints(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long for storage. The construction-time write is again flagged as
            // a default value.
            row.getTable().setLong(columnInfo.bonusPointsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A normal write after the validity check. The value 0 is stored like any other number,
        // with no special case.
        proxyState.getRow$realm().setLong(columnInfo.bonusPointsIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$bonusDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bonusDateIndex);
    }

    public void realmSet$bonusDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bonusDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bonusDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bonusDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bonusDateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$rewardName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewardNameIndex);
    }

    public void realmSet$rewardName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewardNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewardNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewardNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewardNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$rewardDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewardDescIndex);
    }

    public void realmSet$rewardDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewardDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewardDescIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewardDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewardDescIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$rewHowToRedeem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewHowToRedeemIndex);
    }

    public void realmSet$rewHowToRedeem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewHowToRedeemIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewHowToRedeemIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewHowToRedeemIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewHowToRedeemIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$rewTerms() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewTermsIndex);
    }

    public void realmSet$rewTerms(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewTermsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewTermsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewTermsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewTermsIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$rewImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewImageUrlIndex);
    }

    public void realmSet$rewImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewImageUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewImageUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewImageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewImageUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$rewDateStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewDateStartIndex);
    }

    public void realmSet$rewDateStart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewDateStartIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewDateStartIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewDateStartIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewDateStartIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$rewDateEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewDateEndIndex);
    }

    public void realmSet$rewDateEnd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewDateEndIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewDateEndIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewDateEndIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewDateEndIndex, value);
    }

    /**
     * Reads the redemption limit as an int with the same long-to-int cast as bonusPoints, so it
     * shares that truncation rule for values above Integer.MAX_VALUE.
     */
    @SuppressWarnings("cast")
    public int realmGet$rewardRedemptionLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rewardRedemptionLimitIndex);
    }

    /**
     * Same primitive-setter pattern as bonusPoints: construction writes are flagged as defaults or
     * dropped, and later writes are validated and written to the row.
     */
    public void realmSet$rewardRedemptionLimit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rewardRedemptionLimitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rewardRedemptionLimitIndex, value);
    }

    /**
     * Stored in its own required integer column, so it defaults to 0 in a new row rather than
     * null.
     */
    @SuppressWarnings("cast")
    public int realmGet$rewardRedemptionCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rewardRedemptionCountIndex);
    }

    /**
     * Nothing in this proxy ties this value to rewardRedemptionLimit; any int is stored as given,
     * including negatives.
     */
    public void realmSet$rewardRedemptionCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rewardRedemptionCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rewardRedemptionCountIndex, value);
    }

    /**
     * A nullable string column; it follows the same read rules as the other string getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$redemptionCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.redemptionCodeIndex);
    }

    public void realmSet$redemptionCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redemptionCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.redemptionCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.redemptionCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.redemptionCodeIndex, value);
    }

    /**
     * Kept as a plain string column. This proxy neither parses nor checks its format.
     */
    @SuppressWarnings("cast")
    public String realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeStampIndex);
    }

    public void realmSet$timeStamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeStampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeStampIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeStampIndex, value);
    }

    /**
     * A nullable string read from its own column, independent of the two float coordinates.
     */
    @SuppressWarnings("cast")
    public String realmGet$locationDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationDescIndex);
    }

    public void realmSet$locationDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationDescIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationDescIndex, value);
    }

    /**
     * Float columns come back as Java float, about 7 significant decimal digits. The extra cast
     * adds nothing and is one of the redundant casts the annotation suppresses.
     */
    @SuppressWarnings("cast")
    public float realmGet$locationLat() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.locationLatIndex);
    }

    /**
     * Primitive float setter with the same construction and validity rules as the integer setters;
     * NaN and infinities are passed through unchanged.
     */
    public void realmSet$locationLat(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes the coordinate as a default value only when defaults are accepted for this
            // construction.
            row.getTable().setFloat(columnInfo.locationLatIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.locationLatIndex, value);
    }

    @SuppressWarnings("cast")
    public float realmGet$locationLong() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.locationLongIndex);
    }

    public void realmSet$locationLong(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.locationLongIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.locationLongIndex, value);
    }

    /**
     * Lets other Realm code reach this instance's binding. copyOrUpdate, insert and insertOrUpdate
     * read its Realm and row through this method to tell whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the table as the database should see it: 20 persisted properties in a fixed order,
     * none of them a primary key or indexed. The string properties are nullable; the int and float
     * ones are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the internal class name, the number of persisted properties (20) and the
        // number of computed properties (0). Adding a field means raising the 20 here and in the
        // ColumnInfo constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BonusRewardRealmObj", 20, 0);
        // The negated flags mark the column as not a primary key, not indexed and not required, so
        // the string can be null.
        builder.addPersistedProperty("bonusRewardId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("bonusType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("bonusName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("bonusDesc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Property.REQUIRED without negation makes this integer column non-nullable. That is why
        // the JSON paths throw when they see an explicit null for it.
        builder.addPersistedProperty("bonusPoints", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("bonusDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("rewardName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("rewardDesc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("rewHowToRedeem", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("rewTerms", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("rewImageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("rewDateStart", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("rewDateEnd", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("rewardRedemptionLimit", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("rewardRedemptionCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("redemptionCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("timeStamp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("locationDesc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Both coordinates are required floats, so a row always has a number here, 0.0 when
        // nothing else is written.
        builder.addPersistedProperty("locationLat", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("locationLong", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Freezes the builder's declarations into the schema object that expectedObjectSchemaInfo
        // holds.
        return builder.build();
    }

    /**
     * Hands out the shared schema built when the class loaded; callers get the same instance every
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column-index map for one schema. The caller supplies the schema whose tables the
     * indices will point into.
     */
    public static BonusRewardRealmObjColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BonusRewardRealmObjColumnInfo(schemaInfo);
    }

    /**
     * The table name used by the schema builder and the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "BonusRewardRealmObj";
    }

    /**
     * Exposes the same internal name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BonusRewardRealmObj";
    }

    /**
     * Makes a new managed row first, then copies each known key from the JSON object in schema
     * order. Keys that are absent leave the value the row received as a default; a JSON null
     * clears a string and is rejected for numbers. Keys that are not listed are ignored. The
     * update flag is part of the signature but plays no part in the steps shown.
     */
    @SuppressWarnings("cast")
    public static BonusRewardRealmObj createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update)
            throws JSONException {
        // No field is excluded from receiving default values for this creation.
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passing true accepts default values, so field initializers in BonusRewardRealmObj write
        // into the new row during construction; these survive for any key the JSON does not
        // contain.
        BonusRewardRealmObj obj = realm.createObjectInternal(BonusRewardRealmObj.class, true, excludeFields);
        // The setters are reached through the proxy interface, so each call below runs this
        // proxy's row-backed setters on the new managed object.
        final com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface objProxy = (com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) obj;
        // has and isNull are checked separately: a missing key is skipped entirely, while a key
        // whose value is JSON null sets the column to null.
        if (json.has("bonusRewardId")) {
            if (json.isNull("bonusRewardId")) {
                objProxy.realmSet$bonusRewardId(null);
            } else {
                // getString also turns non-string JSON values into text, so {"bonusRewardId": 42}
                // stores "42". The cast to String is redundant.
                objProxy.realmSet$bonusRewardId((String) json.getString("bonusRewardId"));
            }
        }
        if (json.has("bonusType")) {
            if (json.isNull("bonusType")) {
                objProxy.realmSet$bonusType(null);
            } else {
                objProxy.realmSet$bonusType((String) json.getString("bonusType"));
            }
        }
        if (json.has("bonusName")) {
            if (json.isNull("bonusName")) {
                objProxy.realmSet$bonusName(null);
            } else {
                objProxy.realmSet$bonusName((String) json.getString("bonusName"));
            }
        }
        if (json.has("bonusDesc")) {
            if (json.isNull("bonusDesc")) {
                objProxy.realmSet$bonusDesc(null);
            } else {
                objProxy.realmSet$bonusDesc((String) json.getString("bonusDesc"));
            }
        }
        // The row already exists at this point, so an exception here leaves a partly filled row in
        // the surrounding write transaction; it is dropped only if that transaction is cancelled.
        if (json.has("bonusPoints")) {
            if (json.isNull("bonusPoints")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bonusPoints' to null.");
            } else {
                // getInt accepts numbers and numeric strings and throws JSONException if the value
                // cannot be read as a number.
                objProxy.realmSet$bonusPoints((int) json.getInt("bonusPoints"));
            }
        }
        if (json.has("bonusDate")) {
            if (json.isNull("bonusDate")) {
                objProxy.realmSet$bonusDate(null);
            } else {
                objProxy.realmSet$bonusDate((String) json.getString("bonusDate"));
            }
        }
        if (json.has("rewardName")) {
            if (json.isNull("rewardName")) {
                objProxy.realmSet$rewardName(null);
            } else {
                objProxy.realmSet$rewardName((String) json.getString("rewardName"));
            }
        }
        if (json.has("rewardDesc")) {
            if (json.isNull("rewardDesc")) {
                objProxy.realmSet$rewardDesc(null);
            } else {
                objProxy.realmSet$rewardDesc((String) json.getString("rewardDesc"));
            }
        }
        if (json.has("rewHowToRedeem")) {
            if (json.isNull("rewHowToRedeem")) {
                objProxy.realmSet$rewHowToRedeem(null);
            } else {
                objProxy.realmSet$rewHowToRedeem((String) json.getString("rewHowToRedeem"));
            }
        }
        if (json.has("rewTerms")) {
            if (json.isNull("rewTerms")) {
                objProxy.realmSet$rewTerms(null);
            } else {
                objProxy.realmSet$rewTerms((String) json.getString("rewTerms"));
            }
        }
        if (json.has("rewImageUrl")) {
            if (json.isNull("rewImageUrl")) {
                objProxy.realmSet$rewImageUrl(null);
            } else {
                objProxy.realmSet$rewImageUrl((String) json.getString("rewImageUrl"));
            }
        }
        if (json.has("rewDateStart")) {
            if (json.isNull("rewDateStart")) {
                objProxy.realmSet$rewDateStart(null);
            } else {
                objProxy.realmSet$rewDateStart((String) json.getString("rewDateStart"));
            }
        }
        if (json.has("rewDateEnd")) {
            if (json.isNull("rewDateEnd")) {
                objProxy.realmSet$rewDateEnd(null);
            } else {
                objProxy.realmSet$rewDateEnd((String) json.getString("rewDateEnd"));
            }
        }
        if (json.has("rewardRedemptionLimit")) {
            if (json.isNull("rewardRedemptionLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rewardRedemptionLimit' to null.");
            } else {
                objProxy.realmSet$rewardRedemptionLimit((int) json.getInt("rewardRedemptionLimit"));
            }
        }
        if (json.has("rewardRedemptionCount")) {
            if (json.isNull("rewardRedemptionCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rewardRedemptionCount' to null.");
            } else {
                objProxy.realmSet$rewardRedemptionCount((int) json.getInt("rewardRedemptionCount"));
            }
        }
        if (json.has("redemptionCode")) {
            if (json.isNull("redemptionCode")) {
                objProxy.realmSet$redemptionCode(null);
            } else {
                objProxy.realmSet$redemptionCode((String) json.getString("redemptionCode"));
            }
        }
        if (json.has("timeStamp")) {
            if (json.isNull("timeStamp")) {
                objProxy.realmSet$timeStamp(null);
            } else {
                objProxy.realmSet$timeStamp((String) json.getString("timeStamp"));
            }
        }
        if (json.has("locationDesc")) {
            if (json.isNull("locationDesc")) {
                objProxy.realmSet$locationDesc(null);
            } else {
                objProxy.realmSet$locationDesc((String) json.getString("locationDesc"));
            }
        }
        if (json.has("locationLat")) {
            if (json.isNull("locationLat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationLat' to null.");
            } else {
                // The value is read as a double and narrowed to float, so 14.559921 is stored as
                // the nearest float, about 7 significant digits.
                objProxy.realmSet$locationLat((float) json.getDouble("locationLat"));
            }
        }
        if (json.has("locationLong")) {
            if (json.isNull("locationLong")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationLong' to null.");
            } else {
                objProxy.realmSet$locationLong((float) json.getDouble("locationLong"));
            }
        }
        // The returned object is the managed proxy created above, not a plain BonusRewardRealmObj.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain BonusRewardRealmObj, then copies the
     * result into the Realm in one step. Unlike createOrUpdateUsingJsonObject, no row exists until
     * parsing succeeds, so a parse error or a null for a numeric field leaves the database
     * untouched.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BonusRewardRealmObj createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain model instance, not a proxy, so the setters below run
        // BonusRewardRealmObj's own accessors rather than this class's row-backed ones.
        final BonusRewardRealmObj obj = new BonusRewardRealmObj();
        final com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface objProxy = (com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; otherwise beginObject throws
        // IllegalStateException.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys can come in any order. If a key appears twice, the later value overwrites the
            // earlier one, because each branch simply calls the setter again.
            String name = reader.nextName();
            if (name.equals("bonusRewardId")) {
                // The null token has to be consumed with skipValue before moving on; otherwise the
                // next nextName call would find a value where it expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusRewardId(null);
                } else {
                    objProxy.realmSet$bonusRewardId((String) reader.nextString());
                }
            } else if (name.equals("bonusType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusType(null);
                } else {
                    objProxy.realmSet$bonusType((String) reader.nextString());
                }
            } else if (name.equals("bonusName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusName(null);
                } else {
                    objProxy.realmSet$bonusName((String) reader.nextString());
                }
            } else if (name.equals("bonusDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusDesc(null);
                } else {
                    objProxy.realmSet$bonusDesc((String) reader.nextString());
                }
            } else if (name.equals("bonusPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, but the exception still stops parsing,
                    // and nothing has been written to the Realm yet.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bonusPoints' to null.");
                } else {
                    // nextInt reads the number token; a value that is not an integer makes the
                    // reader throw rather than round.
                    objProxy.realmSet$bonusPoints((int) reader.nextInt());
                }
            } else if (name.equals("bonusDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusDate(null);
                } else {
                    objProxy.realmSet$bonusDate((String) reader.nextString());
                }
            } else if (name.equals("rewardName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rewardName(null);
                } else {
                    objProxy.realmSet$rewardName((String) reader.nextString());
                }
            } else if (name.equals("rewardDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rewardDesc(null);
                } else {
                    objProxy.realmSet$rewardDesc((String) reader.nextString());
                }
            } else if (name.equals("rewHowToRedeem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rewHowToRedeem(null);
                } else {
                    objProxy.realmSet$rewHowToRedeem((String) reader.nextString());
                }
            } else if (name.equals("rewTerms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rewTerms(null);
                } else {
                    objProxy.realmSet$rewTerms((String) reader.nextString());
                }
            } else if (name.equals("rewImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rewImageUrl(null);
                } else {
                    objProxy.realmSet$rewImageUrl((String) reader.nextString());
                }
            } else if (name.equals("rewDateStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rewDateStart(null);
                } else {
                    objProxy.realmSet$rewDateStart((String) reader.nextString());
                }
            } else if (name.equals("rewDateEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rewDateEnd(null);
                } else {
                    objProxy.realmSet$rewDateEnd((String) reader.nextString());
                }
            } else if (name.equals("rewardRedemptionLimit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rewardRedemptionLimit' to null.");
                } else {
                    objProxy.realmSet$rewardRedemptionLimit((int) reader.nextInt());
                }
            } else if (name.equals("rewardRedemptionCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rewardRedemptionCount' to null.");
                } else {
                    objProxy.realmSet$rewardRedemptionCount((int) reader.nextInt());
                }
            } else if (name.equals("redemptionCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$redemptionCode(null);
                } else {
                    objProxy.realmSet$redemptionCode((String) reader.nextString());
                }
            } else if (name.equals("timeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeStamp(null);
                } else {
                    objProxy.realmSet$timeStamp((String) reader.nextString());
                }
            } else if (name.equals("locationDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$locationDesc(null);
                } else {
                    objProxy.realmSet$locationDesc((String) reader.nextString());
                }
            } else if (name.equals("locationLat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationLat' to null.");
                } else {
                    // nextDouble is narrowed to float in the same way as in the JSONObject path.
                    objProxy.realmSet$locationLat((float) reader.nextDouble());
                }
            } else if (name.equals("locationLong")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationLong' to null.");
                } else {
                    objProxy.realmSet$locationLong((float) reader.nextDouble());
                }
            } else {
                // Unknown keys are skipped along with their whole value, even a nested object or
                // array.
                reader.skipValue();
            }
        }
        // endObject requires that every name/value pair has been read, which the loop ensures.
        reader.endObject();
        // copyToRealm creates the managed row from the parsed fields and returns the managed
        // proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. If it already belongs to a Realm at the same
     * path it is returned as is, if it was already copied in this operation the cached copy is
     * returned, and otherwise a new row is filled by copy.
     */
    public static BonusRewardRealmObj copyOrUpdate(Realm realm, BonusRewardRealmObj object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies can already be managed; a plain BonusRewardRealmObj always falls through to
        // the cache check and copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects bound to a Realm instance on another thread are rejected with
                // IllegalArgumentException before any data is read from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the same database file, so the object is already stored there
                // and no copy is made. A proxy from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made during the current copy
        // operation, so the same source object passed twice gets one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BonusRewardRealmObj) cachedRealmObject;
        }

        // Every remaining case creates a new row through copy.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies all 20 fields from the source object through the
     * accessors. A cache hit returns the earlier copy instead.
     */
    public static BonusRewardRealmObj copy(Realm realm, BonusRewardRealmObj newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeats the cache check, since copy can also be called directly without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BonusRewardRealmObj) cachedRealmObject;
        }

        // The new managed object is created without accepting default values.
        BonusRewardRealmObj realmObject = realm.createObjectInternal(BonusRewardRealmObj.class, false, Collections.<String> emptyList());
        // The new object is cached before its fields are filled, so a lookup during the copy
        // already finds it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface realmObjectSource = (com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) newObject;
        com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface realmObjectCopy = (com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) realmObject;

        // Each pair reads from the source and writes through the managed setter, which checks
        // Realm validity on every call; null strings are written as null.
        realmObjectCopy.realmSet$bonusRewardId(realmObjectSource.realmGet$bonusRewardId());
        realmObjectCopy.realmSet$bonusType(realmObjectSource.realmGet$bonusType());
        realmObjectCopy.realmSet$bonusName(realmObjectSource.realmGet$bonusName());
        realmObjectCopy.realmSet$bonusDesc(realmObjectSource.realmGet$bonusDesc());
        realmObjectCopy.realmSet$bonusPoints(realmObjectSource.realmGet$bonusPoints());
        realmObjectCopy.realmSet$bonusDate(realmObjectSource.realmGet$bonusDate());
        realmObjectCopy.realmSet$rewardName(realmObjectSource.realmGet$rewardName());
        realmObjectCopy.realmSet$rewardDesc(realmObjectSource.realmGet$rewardDesc());
        realmObjectCopy.realmSet$rewHowToRedeem(realmObjectSource.realmGet$rewHowToRedeem());
        realmObjectCopy.realmSet$rewTerms(realmObjectSource.realmGet$rewTerms());
        realmObjectCopy.realmSet$rewImageUrl(realmObjectSource.realmGet$rewImageUrl());
        realmObjectCopy.realmSet$rewDateStart(realmObjectSource.realmGet$rewDateStart());
        realmObjectCopy.realmSet$rewDateEnd(realmObjectSource.realmGet$rewDateEnd());
        realmObjectCopy.realmSet$rewardRedemptionLimit(realmObjectSource.realmGet$rewardRedemptionLimit());
        realmObjectCopy.realmSet$rewardRedemptionCount(realmObjectSource.realmGet$rewardRedemptionCount());
        realmObjectCopy.realmSet$redemptionCode(realmObjectSource.realmGet$redemptionCode());
        realmObjectCopy.realmSet$timeStamp(realmObjectSource.realmGet$timeStamp());
        realmObjectCopy.realmSet$locationDesc(realmObjectSource.realmGet$locationDesc());
        realmObjectCopy.realmSet$locationLat(realmObjectSource.realmGet$locationLat());
        realmObjectCopy.realmSet$locationLong(realmObjectSource.realmGet$locationLong());
        return realmObject;
    }

    /**
     * Writes one object as a new row using raw native table calls and returns its row index; an
     * object already managed by this Realm's file returns its existing index instead. Null strings
     * are not written at all, so those columns keep whatever the newly created row holds.
     */
    public static long insert(Realm realm, BonusRewardRealmObj object, Map<RealmModel, Long> cache) {
        // The three-part test avoids a second row: a proxy that is bound to a Realm at the same
        // path is already stored there.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column map are fetched once, and all field writes
        // below use them directly without Row objects.
        Table table = realm.getTable(BonusRewardRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        // The column map comes from the target Realm's schema, not from the source object, so the
        // indices fit the table being written.
        BonusRewardRealmObjColumnInfo columnInfo = (BonusRewardRealmObjColumnInfo) realm.getSchema().getColumnInfo(BonusRewardRealmObj.class);
        // createRow appends an empty row and returns its index; all writes below target that
        // index.
        long rowIndex = OsObject.createRow(table);
        // The row index is recorded for the caller, so others that refer to this object can find
        // its row.
        cache.put(object, rowIndex);
        String realmGet$bonusRewardId = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusRewardId();
        // A null string is skipped here rather than written as null; compare insertOrUpdate, which
        // writes an explicit null.
        if (realmGet$bonusRewardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusRewardIdIndex, rowIndex, realmGet$bonusRewardId, false);
        }
        String realmGet$bonusType = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusType();
        if (realmGet$bonusType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeIndex, rowIndex, realmGet$bonusType, false);
        }
        String realmGet$bonusName = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusName();
        if (realmGet$bonusName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusNameIndex, rowIndex, realmGet$bonusName, false);
        }
        String realmGet$bonusDesc = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusDesc();
        if (realmGet$bonusDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusDescIndex, rowIndex, realmGet$bonusDesc, false);
        }
        // Required numeric fields are always written, 0 included; the final false means a normal
        // value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.bonusPointsIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusPoints(), false);
        String realmGet$bonusDate = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusDate();
        if (realmGet$bonusDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusDateIndex, rowIndex, realmGet$bonusDate, false);
        }
        String realmGet$rewardName = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardName();
        if (realmGet$rewardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, realmGet$rewardName, false);
        }
        String realmGet$rewardDesc = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardDesc();
        if (realmGet$rewardDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardDescIndex, rowIndex, realmGet$rewardDesc, false);
        }
        String realmGet$rewHowToRedeem = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewHowToRedeem();
        if (realmGet$rewHowToRedeem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewHowToRedeemIndex, rowIndex, realmGet$rewHowToRedeem, false);
        }
        String realmGet$rewTerms = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewTerms();
        if (realmGet$rewTerms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewTermsIndex, rowIndex, realmGet$rewTerms, false);
        }
        String realmGet$rewImageUrl = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewImageUrl();
        if (realmGet$rewImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewImageUrlIndex, rowIndex, realmGet$rewImageUrl, false);
        }
        String realmGet$rewDateStart = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewDateStart();
        if (realmGet$rewDateStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewDateStartIndex, rowIndex, realmGet$rewDateStart, false);
        }
        String realmGet$rewDateEnd = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewDateEnd();
        if (realmGet$rewDateEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewDateEndIndex, rowIndex, realmGet$rewDateEnd, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rewardRedemptionLimitIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardRedemptionLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rewardRedemptionCountIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardRedemptionCount(), false);
        String realmGet$redemptionCode = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$redemptionCode();
        if (realmGet$redemptionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redemptionCodeIndex, rowIndex, realmGet$redemptionCode, false);
        }
        String realmGet$timeStamp = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp, false);
        }
        String realmGet$locationDesc = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$locationDesc();
        if (realmGet$locationDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationDescIndex, rowIndex, realmGet$locationDesc, false);
        }
        // Floats pass straight through, with no narrowing or rounding at this step.
        Table.nativeSetFloat(tableNativePtr, columnInfo.locationLatIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$locationLat(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.locationLongIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$locationLong(), false);
        // Returns the index of the row just created, which is the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insert for a sequence of objects. Table, pointer and column map are looked up
     * once for the whole batch, and each object not yet in the cache gets one new row written like
     * the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Hoisting these lookups out of the loop saves repeating them for each object.
        Table table = realm.getTable(BonusRewardRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        BonusRewardRealmObjColumnInfo columnInfo = (BonusRewardRealmObjColumnInfo) realm.getSchema().getColumnInfo(BonusRewardRealmObj.class);
        BonusRewardRealmObj object = null;
        while (objects.hasNext()) {
            object = (BonusRewardRealmObj) objects.next();
            // Objects already in the cache are skipped, so an iterator that yields a, b, a creates
            // two rows, not three.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is recorded under its existing row index,
                    // and continue skips making a new row for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each object that is neither cached nor already stored here gets exactly one new
                // row.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$bonusRewardId = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusRewardId();
                if (realmGet$bonusRewardId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bonusRewardIdIndex, rowIndex, realmGet$bonusRewardId, false);
                }
                String realmGet$bonusType = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusType();
                if (realmGet$bonusType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeIndex, rowIndex, realmGet$bonusType, false);
                }
                String realmGet$bonusName = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusName();
                if (realmGet$bonusName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bonusNameIndex, rowIndex, realmGet$bonusName, false);
                }
                String realmGet$bonusDesc = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusDesc();
                if (realmGet$bonusDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bonusDescIndex, rowIndex, realmGet$bonusDesc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bonusPointsIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusPoints(), false);
                String realmGet$bonusDate = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusDate();
                if (realmGet$bonusDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bonusDateIndex, rowIndex, realmGet$bonusDate, false);
                }
                String realmGet$rewardName = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardName();
                if (realmGet$rewardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, realmGet$rewardName, false);
                }
                String realmGet$rewardDesc = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardDesc();
                if (realmGet$rewardDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardDescIndex, rowIndex, realmGet$rewardDesc, false);
                }
                String realmGet$rewHowToRedeem = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewHowToRedeem();
                if (realmGet$rewHowToRedeem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewHowToRedeemIndex, rowIndex, realmGet$rewHowToRedeem, false);
                }
                String realmGet$rewTerms = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewTerms();
                if (realmGet$rewTerms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewTermsIndex, rowIndex, realmGet$rewTerms, false);
                }
                String realmGet$rewImageUrl = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewImageUrl();
                if (realmGet$rewImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewImageUrlIndex, rowIndex, realmGet$rewImageUrl, false);
                }
                String realmGet$rewDateStart = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewDateStart();
                if (realmGet$rewDateStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewDateStartIndex, rowIndex, realmGet$rewDateStart, false);
                }
                String realmGet$rewDateEnd = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewDateEnd();
                if (realmGet$rewDateEnd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewDateEndIndex, rowIndex, realmGet$rewDateEnd, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rewardRedemptionLimitIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardRedemptionLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rewardRedemptionCountIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardRedemptionCount(), false);
                String realmGet$redemptionCode = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$redemptionCode();
                if (realmGet$redemptionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redemptionCodeIndex, rowIndex, realmGet$redemptionCode, false);
                }
                String realmGet$timeStamp = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$timeStamp();
                if (realmGet$timeStamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp, false);
                }
                String realmGet$locationDesc = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$locationDesc();
                if (realmGet$locationDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationDescIndex, rowIndex, realmGet$locationDesc, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.locationLatIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$locationLat(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.locationLongIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$locationLong(), false);
            }
        }
    }

    /**
     * Writes the object like insert, except that a null string is written as an explicit null.
     * Since no property is a primary key, there is no existing row to match, so this too creates a
     * new row unless the object is already managed by a Realm at the same path.
     */
    public static long insertOrUpdate(Realm realm, BonusRewardRealmObj object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BonusRewardRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        BonusRewardRealmObjColumnInfo columnInfo = (BonusRewardRealmObjColumnInfo) realm.getSchema().getColumnInfo(BonusRewardRealmObj.class);
        // A fresh row is created for each object here, in the same way as in insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$bonusRewardId = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusRewardId();
        if (realmGet$bonusRewardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusRewardIdIndex, rowIndex, realmGet$bonusRewardId, false);
        } else {
            // The explicit null write makes the stored value match the source object's null,
            // whatever the new row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.bonusRewardIdIndex, rowIndex, false);
        }
        String realmGet$bonusType = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusType();
        if (realmGet$bonusType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeIndex, rowIndex, realmGet$bonusType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonusTypeIndex, rowIndex, false);
        }
        String realmGet$bonusName = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusName();
        if (realmGet$bonusName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusNameIndex, rowIndex, realmGet$bonusName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonusNameIndex, rowIndex, false);
        }
        String realmGet$bonusDesc = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusDesc();
        if (realmGet$bonusDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusDescIndex, rowIndex, realmGet$bonusDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonusDescIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bonusPointsIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusPoints(), false);
        String realmGet$bonusDate = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusDate();
        if (realmGet$bonusDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusDateIndex, rowIndex, realmGet$bonusDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonusDateIndex, rowIndex, false);
        }
        String realmGet$rewardName = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardName();
        if (realmGet$rewardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, realmGet$rewardName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, false);
        }
        String realmGet$rewardDesc = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardDesc();
        if (realmGet$rewardDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardDescIndex, rowIndex, realmGet$rewardDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardDescIndex, rowIndex, false);
        }
        String realmGet$rewHowToRedeem = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewHowToRedeem();
        if (realmGet$rewHowToRedeem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewHowToRedeemIndex, rowIndex, realmGet$rewHowToRedeem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewHowToRedeemIndex, rowIndex, false);
        }
        String realmGet$rewTerms = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewTerms();
        if (realmGet$rewTerms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewTermsIndex, rowIndex, realmGet$rewTerms, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewTermsIndex, rowIndex, false);
        }
        String realmGet$rewImageUrl = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewImageUrl();
        if (realmGet$rewImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewImageUrlIndex, rowIndex, realmGet$rewImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewImageUrlIndex, rowIndex, false);
        }
        String realmGet$rewDateStart = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewDateStart();
        if (realmGet$rewDateStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewDateStartIndex, rowIndex, realmGet$rewDateStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewDateStartIndex, rowIndex, false);
        }
        String realmGet$rewDateEnd = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewDateEnd();
        if (realmGet$rewDateEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewDateEndIndex, rowIndex, realmGet$rewDateEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewDateEndIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rewardRedemptionLimitIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardRedemptionLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rewardRedemptionCountIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardRedemptionCount(), false);
        String realmGet$redemptionCode = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$redemptionCode();
        if (realmGet$redemptionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redemptionCodeIndex, rowIndex, realmGet$redemptionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redemptionCodeIndex, rowIndex, false);
        }
        String realmGet$timeStamp = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        String realmGet$locationDesc = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$locationDesc();
        if (realmGet$locationDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationDescIndex, rowIndex, realmGet$locationDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationDescIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.locationLatIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$locationLat(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.locationLongIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$locationLong(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: shared lookups are done once, cached objects are skipped, and
     * every null string is written explicitly as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BonusRewardRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        BonusRewardRealmObjColumnInfo columnInfo = (BonusRewardRealmObjColumnInfo) realm.getSchema().getColumnInfo(BonusRewardRealmObj.class);
        BonusRewardRealmObj object = null;
        while (objects.hasNext()) {
            object = (BonusRewardRealmObj) objects.next();
            // The cache check gives the same duplicate handling as the batch insert, one row for
            // each distinct object.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$bonusRewardId = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusRewardId();
                if (realmGet$bonusRewardId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bonusRewardIdIndex, rowIndex, realmGet$bonusRewardId, false);
                } else {
                    // Same explicit-null write as in the single-object method, applied to each row
                    // of the batch.
                    Table.nativeSetNull(tableNativePtr, columnInfo.bonusRewardIdIndex, rowIndex, false);
                }
                String realmGet$bonusType = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusType();
                if (realmGet$bonusType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeIndex, rowIndex, realmGet$bonusType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bonusTypeIndex, rowIndex, false);
                }
                String realmGet$bonusName = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusName();
                if (realmGet$bonusName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bonusNameIndex, rowIndex, realmGet$bonusName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bonusNameIndex, rowIndex, false);
                }
                String realmGet$bonusDesc = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusDesc();
                if (realmGet$bonusDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bonusDescIndex, rowIndex, realmGet$bonusDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bonusDescIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bonusPointsIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusPoints(), false);
                String realmGet$bonusDate = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$bonusDate();
                if (realmGet$bonusDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bonusDateIndex, rowIndex, realmGet$bonusDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bonusDateIndex, rowIndex, false);
                }
                String realmGet$rewardName = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardName();
                if (realmGet$rewardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, realmGet$rewardName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, false);
                }
                String realmGet$rewardDesc = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardDesc();
                if (realmGet$rewardDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardDescIndex, rowIndex, realmGet$rewardDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewardDescIndex, rowIndex, false);
                }
                String realmGet$rewHowToRedeem = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewHowToRedeem();
                if (realmGet$rewHowToRedeem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewHowToRedeemIndex, rowIndex, realmGet$rewHowToRedeem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewHowToRedeemIndex, rowIndex, false);
                }
                String realmGet$rewTerms = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewTerms();
                if (realmGet$rewTerms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewTermsIndex, rowIndex, realmGet$rewTerms, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewTermsIndex, rowIndex, false);
                }
                String realmGet$rewImageUrl = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewImageUrl();
                if (realmGet$rewImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewImageUrlIndex, rowIndex, realmGet$rewImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewImageUrlIndex, rowIndex, false);
                }
                String realmGet$rewDateStart = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewDateStart();
                if (realmGet$rewDateStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewDateStartIndex, rowIndex, realmGet$rewDateStart, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewDateStartIndex, rowIndex, false);
                }
                String realmGet$rewDateEnd = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewDateEnd();
                if (realmGet$rewDateEnd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewDateEndIndex, rowIndex, realmGet$rewDateEnd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewDateEndIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rewardRedemptionLimitIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardRedemptionLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rewardRedemptionCountIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$rewardRedemptionCount(), false);
                String realmGet$redemptionCode = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$redemptionCode();
                if (realmGet$redemptionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redemptionCodeIndex, rowIndex, realmGet$redemptionCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.redemptionCodeIndex, rowIndex, false);
                }
                String realmGet$timeStamp = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$timeStamp();
                if (realmGet$timeStamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
                }
                String realmGet$locationDesc = ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$locationDesc();
                if (realmGet$locationDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationDescIndex, rowIndex, realmGet$locationDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationDescIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.locationLatIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$locationLat(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.locationLongIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) object).realmGet$locationLong(), false);
            }
        }
    }

    /**
     * Builds an unmanaged BonusRewardRealmObj holding the current values of a managed one. The
     * cache and depth values let one call copy a whole graph of objects while reusing a copy for
     * each source object.
     */
    public static BonusRewardRealmObj createDetachedCopy(BonusRewardRealmObj realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit or with a null source, nothing is copied. At currentDepth 3 with
        // maxDepth 2 the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BonusRewardRealmObj unmanagedObject;
        // On first sight the new plain object is cached, together with the depth at which it was
        // met.
        if (cachedObject == null) {
            unmanagedObject = new BonusRewardRealmObj();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy first made at depth 1 and met again at depth 2 is returned unchanged.
                // Reaching it again at the same or a greater depth cannot extend what was copied.
                return (BonusRewardRealmObj)cachedObject.object;
            }
            // Met at a smaller depth than before, for example cached at depth 3 and now at depth
            // 1, so the same instance is refilled and its recorded depth lowered to 1.
            unmanagedObject = (BonusRewardRealmObj)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface unmanagedCopy = (com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) unmanagedObject;
        com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface realmSource = (com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface) realmObject;
        // Each value is read from the managed source with a validity check and written into the
        // plain copy's own fields.
        unmanagedCopy.realmSet$bonusRewardId(realmSource.realmGet$bonusRewardId());
        unmanagedCopy.realmSet$bonusType(realmSource.realmGet$bonusType());
        unmanagedCopy.realmSet$bonusName(realmSource.realmGet$bonusName());
        unmanagedCopy.realmSet$bonusDesc(realmSource.realmGet$bonusDesc());
        unmanagedCopy.realmSet$bonusPoints(realmSource.realmGet$bonusPoints());
        unmanagedCopy.realmSet$bonusDate(realmSource.realmGet$bonusDate());
        unmanagedCopy.realmSet$rewardName(realmSource.realmGet$rewardName());
        unmanagedCopy.realmSet$rewardDesc(realmSource.realmGet$rewardDesc());
        unmanagedCopy.realmSet$rewHowToRedeem(realmSource.realmGet$rewHowToRedeem());
        unmanagedCopy.realmSet$rewTerms(realmSource.realmGet$rewTerms());
        unmanagedCopy.realmSet$rewImageUrl(realmSource.realmGet$rewImageUrl());
        unmanagedCopy.realmSet$rewDateStart(realmSource.realmGet$rewDateStart());
        unmanagedCopy.realmSet$rewDateEnd(realmSource.realmGet$rewDateEnd());
        unmanagedCopy.realmSet$rewardRedemptionLimit(realmSource.realmGet$rewardRedemptionLimit());
        unmanagedCopy.realmSet$rewardRedemptionCount(realmSource.realmGet$rewardRedemptionCount());
        unmanagedCopy.realmSet$redemptionCode(realmSource.realmGet$redemptionCode());
        unmanagedCopy.realmSet$timeStamp(realmSource.realmGet$timeStamp());
        unmanagedCopy.realmSet$locationDesc(realmSource.realmGet$locationDesc());
        unmanagedCopy.realmSet$locationLat(realmSource.realmGet$locationLat());
        unmanagedCopy.realmSet$locationLong(realmSource.realmGet$locationLong());

        // The copy is a plain BonusRewardRealmObj, not bound to any Realm, so later changes to it
        // do not touch the database.
        return unmanagedObject;
    }

    /**
     * Lists every field in schema order. Null strings print as the word null, and numbers print
     * through StringBuilder's own formatting.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row was deleted or whose Realm is closed prints as "Invalid object"
        // instead of failing on a field read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like BonusRewardRealmObj =
        // proxy[{bonusRewardId:...},{bonusType:...},...,{locationLong:...}].
        StringBuilder stringBuilder = new StringBuilder("BonusRewardRealmObj = proxy[");
        stringBuilder.append("{bonusRewardId:");
        // The getter is called twice for non-null strings: once for the test and once for the
        // value.
        stringBuilder.append(realmGet$bonusRewardId() != null ? realmGet$bonusRewardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusType:");
        stringBuilder.append(realmGet$bonusType() != null ? realmGet$bonusType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusName:");
        stringBuilder.append(realmGet$bonusName() != null ? realmGet$bonusName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusDesc:");
        stringBuilder.append(realmGet$bonusDesc() != null ? realmGet$bonusDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusPoints:");
        // Integer fields can't be null, so they are appended directly as decimal text.
        stringBuilder.append(realmGet$bonusPoints());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusDate:");
        stringBuilder.append(realmGet$bonusDate() != null ? realmGet$bonusDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardName:");
        stringBuilder.append(realmGet$rewardName() != null ? realmGet$rewardName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardDesc:");
        stringBuilder.append(realmGet$rewardDesc() != null ? realmGet$rewardDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewHowToRedeem:");
        stringBuilder.append(realmGet$rewHowToRedeem() != null ? realmGet$rewHowToRedeem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewTerms:");
        stringBuilder.append(realmGet$rewTerms() != null ? realmGet$rewTerms() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewImageUrl:");
        stringBuilder.append(realmGet$rewImageUrl() != null ? realmGet$rewImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewDateStart:");
        stringBuilder.append(realmGet$rewDateStart() != null ? realmGet$rewDateStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewDateEnd:");
        stringBuilder.append(realmGet$rewDateEnd() != null ? realmGet$rewDateEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardRedemptionLimit:");
        stringBuilder.append(realmGet$rewardRedemptionLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardRedemptionCount:");
        stringBuilder.append(realmGet$rewardRedemptionCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptionCode:");
        stringBuilder.append(realmGet$redemptionCode() != null ? realmGet$redemptionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationDesc:");
        stringBuilder.append(realmGet$locationDesc() != null ? realmGet$locationDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationLat:");
        // Floats are appended in Java's float text form, for example 14.5 or 1.0E-5.
        stringBuilder.append(realmGet$locationLat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationLong:");
        stringBuilder.append(realmGet$locationLong());
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; the last field has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash is built from the Realm file path, table name and row index, the same three values
     * equals compares. Two proxies for the same row therefore hash alike whatever their field
     * values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and mixes each part in with a multiplier of 31; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves. Index 5 gives 5, and index
        // 4294967299 (2^32 + 3) gives 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row: same Realm path, same table name,
     * same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact same class, so a plain BonusRewardRealmObj never equals a managed
        // proxy even when all its fields match.
        if (getClass() != o.getClass()) return false;

        com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxy aBonusRewardRealmObj = (com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBonusRewardRealmObj.proxyState.getRealm$realm().getPath();
        // This null-safe check treats two null paths as equal and a null path paired with a
        // non-null one as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBonusRewardRealmObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table the same, the row index alone decides identity.
        if (proxyState.getRow$realm().getIndex() != aBonusRewardRealmObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
