/*
 * Backs the RewardInfoRealmObj model with one row of a Realm table named "RewardInfoRealmObj",
 * mapping seventeen fields (fourteen strings, two ints, one boolean) to columns.
 * RewardInfoRealmObjColumnInfo resolves each field's column index from the opened schema. Every
 * realmGet$/realmSet$ accessor reads or writes the bound row through those indices and the shared
 * ProxyState. Static helpers move data in: the two JSON readers parse input, copy and copyOrUpdate
 * turn a source object into a managed one, and insert/insertOrUpdate write rows through native
 * Table calls; createDetachedCopy moves data back out. Accessors only work after
 * realm$injectObjectContext has filled columnInfo and proxyState.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.telrevo.ayala.StatusPoints.Object.RewardInfoRealmObj;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Subclass of RewardInfoRealmObj whose instances are tied to a single table row; each
 * realmGet$/realmSet$ method sends field access to that row instead of Java memory, and
 * equals/hashCode identify the instance by where the row lives rather than by its values.
 */
@SuppressWarnings("all")
public class com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxy extends RewardInfoRealmObj
        implements RealmObjectProxy, com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface {

    /**
     * Holds the column index of each of the seventeen persisted fields for one opened schema, so
     * accessors and the insert helpers use plain longs instead of looking columns up by name on
     * every access.
     */
    static final class RewardInfoRealmObjColumnInfo extends ColumnInfo {
        /**
         * Each *Index field is a column position inside the RewardInfoRealmObj table; a wrong
         * value sends every read and write for that field to another column, so each field must be
         * filled from the property of the same name and copied to the same field in copy.
         */
        long milestoneIdIndex;
        long milestoneNameIndex;
        long rewardIdIndex;
        long rewardNameIndex;
        long rewardDescriptionIndex;
        long howToRedeemIndex;
        long rewardTermsIndex;
        long imageUrlIndex;
        long dateStartIndex;
        long dateEndIndex;
        long redemptionLimitIndex;
        long redemptionCountIndex;
        long rewardTypeIndex;
        long rewardRedemptionCodeIndex;
        long rewardTimeStampIndex;
        long isLikedIndex;
        long rewardTagIndex;

        /**
         * Builds the index set from a live schema: looks up the object schema by its internal
         * name, then asks addColumnDetails for each property, passing the Java field name and the
         * stored name, which are identical for every field here.
         */
        RewardInfoRealmObjColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 17 matches the seventeen addColumnDetails calls below and the
            // seventeen properties declared in createExpectedObjectSchemaInfo, so adding a field
            // means changing all three together.
            super(17);
            // This name must match the one passed to the schema builder, returned by
            // getSimpleClassName and held in ClassNameHelper; all four spell the same table name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RewardInfoRealmObj");
            // The returned long is the column position used later by every accessor that touches
            // milestoneId; the remaining calls do the same for the other sixteen fields.
            this.milestoneIdIndex = addColumnDetails("milestoneId", "milestoneId", objectSchemaInfo);
            this.milestoneNameIndex = addColumnDetails("milestoneName", "milestoneName", objectSchemaInfo);
            this.rewardIdIndex = addColumnDetails("rewardId", "rewardId", objectSchemaInfo);
            this.rewardNameIndex = addColumnDetails("rewardName", "rewardName", objectSchemaInfo);
            this.rewardDescriptionIndex = addColumnDetails("rewardDescription", "rewardDescription", objectSchemaInfo);
            this.howToRedeemIndex = addColumnDetails("howToRedeem", "howToRedeem", objectSchemaInfo);
            this.rewardTermsIndex = addColumnDetails("rewardTerms", "rewardTerms", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.dateStartIndex = addColumnDetails("dateStart", "dateStart", objectSchemaInfo);
            this.dateEndIndex = addColumnDetails("dateEnd", "dateEnd", objectSchemaInfo);
            this.redemptionLimitIndex = addColumnDetails("redemptionLimit", "redemptionLimit", objectSchemaInfo);
            this.redemptionCountIndex = addColumnDetails("redemptionCount", "redemptionCount", objectSchemaInfo);
            this.rewardTypeIndex = addColumnDetails("rewardType", "rewardType", objectSchemaInfo);
            this.rewardRedemptionCodeIndex = addColumnDetails("rewardRedemptionCode", "rewardRedemptionCode", objectSchemaInfo);
            this.rewardTimeStampIndex = addColumnDetails("rewardTimeStamp", "rewardTimeStamp", objectSchemaInfo);
            this.isLikedIndex = addColumnDetails("isLiked", "isLiked", objectSchemaInfo);
            this.rewardTagIndex = addColumnDetails("rewardTag", "rewardTag", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base part takes the shared state with the
         * requested mutability, then copy(src, this) transfers the seventeen indices.
         */
        RewardInfoRealmObjColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep every index at 0, and every field
            // would map to the first column.
            copy(src, this);
        }

        /**
         * Returns a new ColumnInfo of this exact type, so a caller asking for a mutable or
         * non-mutable snapshot still gets the per-field indices and not just the base state.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RewardInfoRealmObjColumnInfo(this, mutable);
        }

        /**
         * Transfers every index from src to dst one field at a time; both arguments must be
         * RewardInfoRealmObjColumnInfo, because the casts below throw ClassCastException for any
         * other ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts are unchecked beyond the runtime type test, so passing column info of
            // another model fails here before any field is touched.
            final RewardInfoRealmObjColumnInfo src = (RewardInfoRealmObjColumnInfo) rawSrc;
            final RewardInfoRealmObjColumnInfo dst = (RewardInfoRealmObjColumnInfo) rawDst;
            dst.milestoneIdIndex = src.milestoneIdIndex;
            dst.milestoneNameIndex = src.milestoneNameIndex;
            dst.rewardIdIndex = src.rewardIdIndex;
            dst.rewardNameIndex = src.rewardNameIndex;
            dst.rewardDescriptionIndex = src.rewardDescriptionIndex;
            dst.howToRedeemIndex = src.howToRedeemIndex;
            dst.rewardTermsIndex = src.rewardTermsIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.dateStartIndex = src.dateStartIndex;
            dst.dateEndIndex = src.dateEndIndex;
            dst.redemptionLimitIndex = src.redemptionLimitIndex;
            dst.redemptionCountIndex = src.redemptionCountIndex;
            dst.rewardTypeIndex = src.rewardTypeIndex;
            dst.rewardRedemptionCodeIndex = src.rewardRedemptionCodeIndex;
            dst.rewardTimeStampIndex = src.rewardTimeStampIndex;
            dst.isLikedIndex = src.isLikedIndex;
            dst.rewardTagIndex = src.rewardTagIndex;
        }
    }

    /**
     * Built once when the class is initialised and then handed out by getExpectedObjectSchemaInfo,
     * so the property list is constructed a single time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Per-instance column indices, cast from the object context in realm$injectObjectContext; null
     * until then, so any accessor used before injection throws NullPointerException.
     */
    private RewardInfoRealmObjColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag, the excluded field list and the
     * under-construction state; every accessor, equals and hashCode reads through it.
     */
    private ProxyState<RewardInfoRealmObj> proxyState;

    /**
     * Ends the construction phase: until setConstructionFinished runs, setters take their
     * isUnderConstruction branch and write defaults straight to the table; afterwards they
     * validate the Realm and write through the row.
     */
    @SuppressWarnings("unused")
    com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxy() {
        // Requires proxyState to be set already, which only realm$injectObjectContext does; if it
        // were still null this line would throw NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches this proxy to the row described by the pending object context, copying the realm,
     * row, default-value flag and excluded fields into a fresh ProxyState and caching the column
     * info.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: a second call keeps the existing state and column info
        // instead of rebinding the proxy to whatever context is current at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context must describe this object's realm, row and column info at this point; its
        // values are read once here and not consulted again.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to belong to RewardInfoRealmObj; column info
        // of another model would throw ClassCastException.
        this.columnInfo = (RewardInfoRealmObjColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RewardInfoRealmObj>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction are stored with the default flag
        // (true) or dropped (false); see the isUnderConstruction branch of each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads milestoneId from the bound row; the String cast has no effect, and a null cell comes
     * back as null because the schema leaves string columns optional.
     */
    @SuppressWarnings("cast")
    public String realmGet$milestoneId() {
        // Each getter validates the owning Realm before reading, so a closed or unusable Realm
        // raises an error instead of reading through a row it no longer owns.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.milestoneIdIndex);
    }

    /**
     * Writes milestoneId along one of two paths: during construction it writes through the table
     * with the default flag set, or drops the value when defaults are not accepted; after
     * construction it validates the Realm and writes through the row.
     */
    public void realmSet$milestoneId(String value) {
        // True until the proxy constructor calls setConstructionFinished, so any assignment made
        // before that point arrives here.
        if (proxyState.isUnderConstruction()) {
            // When the context rejects defaults, as copy requests by passing false to
            // createObjectInternal, the assignment is dropped and the column keeps its fresh-row
            // value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the row index and a trailing true, which marks the
            // value as a default rather than an ordinary write.
            final Row row = proxyState.getRow$realm();
            // Null needs its own call because setString carries a value; a null milestoneId
            // becomes a null cell, never an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.milestoneIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.milestoneIdIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path after construction: validation comes first, so a write to a closed Realm
        // fails before the row is touched, even when the value is null.
        proxyState.getRealm$realm().checkIfValid();
        // Null is allowed because the schema marks this string column as not required; the int and
        // boolean setters have no such branch.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.milestoneIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.milestoneIdIndex, value);
    }

    /**
     * Same row read as milestoneId but through milestoneNameIndex; the index comes from
     * columnInfo, so proxies bound to different schemas can use different positions for this
     * field.
     */
    @SuppressWarnings("cast")
    public String realmGet$milestoneName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.milestoneNameIndex);
    }

    /**
     * Setter for milestoneName, split into the construction and normal paths described for
     * milestoneId; a null value always becomes a null cell.
     */
    public void realmSet$milestoneName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.milestoneNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.milestoneNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.milestoneNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.milestoneNameIndex, value);
    }

    /**
     * Reads rewardId as stored text; the insert helpers add a new row even when another row
     * already holds the same rewardId, so this value alone does not pick out one row.
     */
    @SuppressWarnings("cast")
    public String realmGet$rewardId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewardIdIndex);
    }

    /**
     * Setter for rewardId; copy calls it on an object that has already finished construction, so
     * there it always takes the validated row path, not the default branch.
     */
    public void realmSet$rewardId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewardIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewardIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewardIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewardIdIndex, value);
    }

    /**
     * Reads rewardName; toString prints the text null when this returns null, so a stored "null"
     * string and a null cell look the same in that output.
     */
    @SuppressWarnings("cast")
    public String realmGet$rewardName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewardNameIndex);
    }

    /**
     * Setter for rewardName; during construction with defaults accepted, a null default goes
     * through setNull with the default flag and a text default through setString with it.
     */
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

    /**
     * Reads rewardDescription from its own column; the full stored text is returned, and this
     * class applies no length limit.
     */
    @SuppressWarnings("cast")
    public String realmGet$rewardDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewardDescriptionIndex);
    }

    /**
     * Setter for rewardDescription; createOrUpdateUsingJsonObject calls it only when the key is
     * present, so a missing key leaves whatever the construction phase stored.
     */
    public void realmSet$rewardDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewardDescriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewardDescriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewardDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewardDescriptionIndex, value);
    }

    /**
     * Reads howToRedeem through howToRedeemIndex; nothing is cached, so each call reads the row
     * again and sees writes made since the previous call.
     */
    @SuppressWarnings("cast")
    public String realmGet$howToRedeem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.howToRedeemIndex);
    }

    /**
     * Setter for howToRedeem; the column index is taken from columnInfo, which must describe the
     * same schema as the row held in proxyState.
     */
    public void realmSet$howToRedeem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.howToRedeemIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.howToRedeemIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.howToRedeemIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.howToRedeemIndex, value);
    }

    /**
     * Reads rewardTerms; an empty string and null stay distinct, since only null takes the setNull
     * path on write.
     */
    @SuppressWarnings("cast")
    public String realmGet$rewardTerms() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewardTermsIndex);
    }

    /**
     * Setter for rewardTerms; an empty string is written with setString and reads back empty,
     * while only a Java null yields a null cell.
     */
    public void realmSet$rewardTerms(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewardTermsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewardTermsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewardTermsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewardTermsIndex, value);
    }

    /**
     * Returns the stored imageUrl text unchanged; no format check is applied on read or write in
     * this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlIndex);
    }

    /**
     * Setter for imageUrl; when defaults are not accepted, even a null assignment during
     * construction is dropped, so the cell keeps its fresh-row value.
     */
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlIndex, value);
    }

    /**
     * dateStart is a plain string column; no parsing or format check happens on read or write, so
     * whatever text was written comes back unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$dateStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateStartIndex);
    }

    /**
     * Setter for dateStart; in the normal path checkIfValid runs before the null test, so a closed
     * Realm fails even for a null write.
     */
    public void realmSet$dateStart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateStartIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateStartIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateStartIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateStartIndex, value);
    }

    /**
     * Reads dateEnd; no ordering between dateStart and dateEnd is enforced, since each column is
     * read and written on its own.
     */
    @SuppressWarnings("cast")
    public String realmGet$dateEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateEndIndex);
    }

    /**
     * Setter for dateEnd; the construction branch goes through row.getTable() with row.getIndex()
     * rather than the row's own setters, because only the table call accepts the default flag.
     */
    public void realmSet$dateEnd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateEndIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateEndIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateEndIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateEndIndex, value);
    }

    /**
     * The column stores a 64-bit long and the (int) cast keeps only the low 32 bits: a stored
     * 4294967297 reads back as 1, while any value written through the int setter round-trips
     * unchanged.
     */
    public int realmGet$redemptionLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.redemptionLimitIndex);
    }

    /**
     * No null branch: the column is required and an int cannot be null, so both JSON readers
     * reject null before reaching this setter.
     */
    public void realmSet$redemptionLimit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write through the table with the trailing true; the int widens to long with
            // its sign kept, so -1 is stored as -1.
            row.getTable().setLong(columnInfo.redemptionLimitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.redemptionLimitIndex, value);
    }

    /**
     * Same long-to-int narrowing as redemptionLimit; no relation between count and limit is
     * checked here, so a count of 7 with a limit of 5 is stored as given.
     */
    public int realmGet$redemptionCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.redemptionCountIndex);
    }

    /**
     * Setter for redemptionCount; like redemptionLimit it writes through setLong in both paths,
     * and a value of 0 is written like any other.
     */
    public void realmSet$redemptionCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.redemptionCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.redemptionCountIndex, value);
    }

    /**
     * rewardType is free text in the schema; no set of allowed values is enforced on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$rewardType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewardTypeIndex);
    }

    /**
     * Setter for rewardType; it has the same three outcomes as the other string setters: dropped,
     * written as a default, or written through the validated row.
     */
    public void realmSet$rewardType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewardTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewardTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewardTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewardTypeIndex, value);
    }

    /**
     * Reads the redemption code as stored text; toString includes it in full.
     */
    @SuppressWarnings("cast")
    public String realmGet$rewardRedemptionCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewardRedemptionCodeIndex);
    }

    /**
     * Setter for rewardRedemptionCode; createUsingJsonStream reaches the same field through
     * nextString, which yields the text of a JSON string token.
     */
    public void realmSet$rewardRedemptionCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewardRedemptionCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewardRedemptionCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewardRedemptionCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewardRedemptionCodeIndex, value);
    }

    /**
     * rewardTimeStamp is held in a string column, not a numeric or date type, so the row holds
     * exactly the text that was written.
     */
    @SuppressWarnings("cast")
    public String realmGet$rewardTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewardTimeStampIndex);
    }

    /**
     * Setter for rewardTimeStamp; in the stream reader a JSON number under this key is read with
     * nextString, which returns the number's text form.
     */
    public void realmSet$rewardTimeStamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewardTimeStampIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewardTimeStampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewardTimeStampIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewardTimeStampIndex, value);
    }

    /**
     * Boolean column read; the (boolean) cast has no effect, and the validity check runs first as
     * for every other getter.
     */
    public boolean realmGet$isLiked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLikedIndex);
    }

    /**
     * Required boolean, so there is no null path; the insert helpers also write this value every
     * time, even when it is false.
     */
    public void realmSet$isLiked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLikedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLikedIndex, value);
    }

    /**
     * Reads rewardTag, the last column in schema order; toString closes its bracket right after
     * this field.
     */
    @SuppressWarnings("cast")
    public String realmGet$rewardTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewardTagIndex);
    }

    /**
     * Setter for rewardTag, the last of the seventeen; copy, createDetachedCopy and every insert
     * path also handle this field last.
     */
    public void realmSet$rewardTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewardTagIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewardTagIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewardTagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rewardTagIndex, value);
    }

    /**
     * Declares the expected shape of the RewardInfoRealmObj table: seventeen persisted properties
     * and no computed ones, listed in the same order as the column info fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 17 is the persisted property count and must match both the addPersistedProperty
        // calls below and the ColumnInfo capacity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RewardInfoRealmObj", 17, 0);
        // Three boolean flags follow the type; every string property passes false for all three,
        // while the two INTEGER properties and the BOOLEAN set only the last, matching the three
        // fields the JSON readers refuse to set to null.
        builder.addPersistedProperty("milestoneId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("milestoneName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rewardId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rewardName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rewardDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("howToRedeem", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rewardTerms", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateStart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateEnd", RealmFieldType.STRING, false, false, false);
        // Integer properties here back Java int fields, so values read back are narrowed to 32
        // bits by the getters.
        builder.addPersistedProperty("redemptionLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("redemptionCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rewardType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rewardRedemptionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rewardTimeStamp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isLiked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("rewardTag", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built during class initialisation; every caller receives the
     * same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Factory for a new column info bound to the given schema; all index lookups happen in the
     * constructor it calls.
     */
    public static RewardInfoRealmObjColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RewardInfoRealmObjColumnInfo(schemaInfo);
    }

    /**
     * Plain model name, identical to the table and schema name used elsewhere in this class.
     */
    public static String getSimpleClassName() {
        return "RewardInfoRealmObj";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs the name
     * without an instance.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RewardInfoRealmObj";
    }

    /**
     * Creates a new managed RewardInfoRealmObj and copies each recognised key from json into it
     * through the interface setters; keys absent from json are left untouched and unknown keys are
     * ignored.
     */
    @SuppressWarnings("cast")
    public static RewardInfoRealmObj createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Empty exclusion list, so no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument accepts default values, so anything assigned during construction stays
        // in the row unless a JSON key below overwrites it.
        RewardInfoRealmObj obj = realm.createObjectInternal(RewardInfoRealmObj.class, true, excludeFields);

        // Each string key follows the same pattern: present and null stores a null cell, present
        // with a value stores getString's text, absent leaves the field alone. Example:
        // {"milestoneId":null} nulls it, while {} keeps the default.
        if (json.has("milestoneId")) {
            if (json.isNull("milestoneId")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$milestoneId(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$milestoneId((String) json.getString("milestoneId"));
            }
        }
        if (json.has("milestoneName")) {
            if (json.isNull("milestoneName")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$milestoneName(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$milestoneName((String) json.getString("milestoneName"));
            }
        }
        if (json.has("rewardId")) {
            if (json.isNull("rewardId")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardId(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardId((String) json.getString("rewardId"));
            }
        }
        if (json.has("rewardName")) {
            if (json.isNull("rewardName")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardName(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardName((String) json.getString("rewardName"));
            }
        }
        if (json.has("rewardDescription")) {
            if (json.isNull("rewardDescription")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardDescription(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardDescription((String) json.getString("rewardDescription"));
            }
        }
        if (json.has("howToRedeem")) {
            if (json.isNull("howToRedeem")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$howToRedeem(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$howToRedeem((String) json.getString("howToRedeem"));
            }
        }
        if (json.has("rewardTerms")) {
            if (json.isNull("rewardTerms")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardTerms(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardTerms((String) json.getString("rewardTerms"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$imageUrl(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("dateStart")) {
            if (json.isNull("dateStart")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$dateStart(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$dateStart((String) json.getString("dateStart"));
            }
        }
        if (json.has("dateEnd")) {
            if (json.isNull("dateEnd")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$dateEnd(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$dateEnd((String) json.getString("dateEnd"));
            }
        }
        // Integer keys accept only non-null values; getInt returns an int, so the stored value
        // always fits 32 bits.
        if (json.has("redemptionLimit")) {
            if (json.isNull("redemptionLimit")) {
                // Throwing here leaves the fields set for earlier keys already written to the new
                // row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionLimit' to null.");
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$redemptionLimit((int) json.getInt("redemptionLimit"));
            }
        }
        if (json.has("redemptionCount")) {
            if (json.isNull("redemptionCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionCount' to null.");
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$redemptionCount((int) json.getInt("redemptionCount"));
            }
        }
        if (json.has("rewardType")) {
            if (json.isNull("rewardType")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardType(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardType((String) json.getString("rewardType"));
            }
        }
        if (json.has("rewardRedemptionCode")) {
            if (json.isNull("rewardRedemptionCode")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardRedemptionCode(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardRedemptionCode((String) json.getString("rewardRedemptionCode"));
            }
        }
        if (json.has("rewardTimeStamp")) {
            if (json.isNull("rewardTimeStamp")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardTimeStamp(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardTimeStamp((String) json.getString("rewardTimeStamp"));
            }
        }
        // isLiked follows the same null rule as the two integer fields, with getBoolean supplying
        // the value.
        if (json.has("isLiked")) {
            if (json.isNull("isLiked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLiked' to null.");
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$isLiked((boolean) json.getBoolean("isLiked"));
            }
        }
        if (json.has("rewardTag")) {
            if (json.isNull("rewardTag")) {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardTag(null);
            } else {
                ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardTag((String) json.getString("rewardTag"));
            }
        }
        // Returns the managed object that was created at the start, now carrying every field the
        // JSON supplied.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RewardInfoRealmObj and only then copies it into
     * the Realm, so no row is created until the whole object has parsed.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RewardInfoRealmObj createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain instance created with new; the Realm is not touched until copyToRealm, so a
        // failure during parsing leaves the Realm unchanged.
        RewardInfoRealmObj obj = new RewardInfoRealmObj();
        // The reader must be positioned at the start of an object; otherwise beginObject throws.
        reader.beginObject();
        // Keys may arrive in any order, and each is matched by exact, case-sensitive name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("milestoneId")) {
                // peek detects an explicit null before any value is consumed; skipValue then
                // consumes that null token so the reader is positioned at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$milestoneId(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$milestoneId((String) reader.nextString());
                }
            } else if (name.equals("milestoneName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$milestoneName(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$milestoneName((String) reader.nextString());
                }
            } else if (name.equals("rewardId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardId(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardId((String) reader.nextString());
                }
            } else if (name.equals("rewardName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardName(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardName((String) reader.nextString());
                }
            } else if (name.equals("rewardDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardDescription(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardDescription((String) reader.nextString());
                }
            } else if (name.equals("howToRedeem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$howToRedeem(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$howToRedeem((String) reader.nextString());
                }
            } else if (name.equals("rewardTerms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardTerms(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardTerms((String) reader.nextString());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$imageUrl(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("dateStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$dateStart(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$dateStart((String) reader.nextString());
                }
            } else if (name.equals("dateEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$dateEnd(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$dateEnd((String) reader.nextString());
                }
            } else if (name.equals("redemptionLimit")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, but parsing stops here and
                    // nothing reaches the Realm, because copyToRealm has not run yet.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionLimit' to null.");
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$redemptionLimit((int) reader.nextInt());
                }
            } else if (name.equals("redemptionCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionCount' to null.");
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$redemptionCount((int) reader.nextInt());
                }
            } else if (name.equals("rewardType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardType(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardType((String) reader.nextString());
                }
            } else if (name.equals("rewardRedemptionCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardRedemptionCode(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardRedemptionCode((String) reader.nextString());
                }
            } else if (name.equals("rewardTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardTimeStamp(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardTimeStamp((String) reader.nextString());
                }
            } else if (name.equals("isLiked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null isLiked ends parsing the same way as a null integer; the partly
                    // filled plain object is discarded.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLiked' to null.");
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$isLiked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("rewardTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardTag(null);
                } else {
                    ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) obj).realmSet$rewardTag((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped, including nested objects or arrays, so
                // extra fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; a malformed or truncated object fails here or inside the
        // loop with an exception from the reader.
        reader.endObject();
        // Only here does the data become managed; the returned instance is the Realm's object, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RewardInfoRealmObj for object: the same instance when it already belongs
     * to this Realm, an earlier copy from cache, or a new copy.
     */
    public static RewardInfoRealmObj copyOrUpdate(Realm realm, RewardInfoRealmObj object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy can already be managed; a plain RewardInfoRealmObj goes straight on to the
        // cache lookup and copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm other = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Objects from a Realm instance on another thread are rejected with
                // IllegalArgumentException rather than read across threads.
                if (other.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the same Realm, so the object is returned unchanged; a
                // proxy from a different Realm file on this thread falls through and is copied.
                if (other.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for one operation, so passing the
        // same source twice yields a single row.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (RewardInfoRealmObj) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and fills all seventeen fields from newObject through the
     * interface getters and setters.
     */
    public static RewardInfoRealmObj copy(Realm realm, RewardInfoRealmObj newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // An object already copied in this operation returns that copy instead of producing a
        // second row.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RewardInfoRealmObj) realmObjectProxy;
        }

        // default values are rejected for the new managed object
        RewardInfoRealmObj realmObject = realm.createObjectInternal(RewardInfoRealmObj.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied, so any re-entry with the same source during the
        // copy finds this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // The source may be managed or unmanaged; its values are read through realmGet$ in either
        // case.
        com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface realmObjectSource = (com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) newObject;
        com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface realmObjectCopy = (com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) realmObject;

        // Each line reads one field and writes it; the target has finished construction, so every
        // setter takes its validated branch and a null string becomes a null cell.
        realmObjectCopy.realmSet$milestoneId(realmObjectSource.realmGet$milestoneId());
        realmObjectCopy.realmSet$milestoneName(realmObjectSource.realmGet$milestoneName());
        realmObjectCopy.realmSet$rewardId(realmObjectSource.realmGet$rewardId());
        realmObjectCopy.realmSet$rewardName(realmObjectSource.realmGet$rewardName());
        realmObjectCopy.realmSet$rewardDescription(realmObjectSource.realmGet$rewardDescription());
        realmObjectCopy.realmSet$howToRedeem(realmObjectSource.realmGet$howToRedeem());
        realmObjectCopy.realmSet$rewardTerms(realmObjectSource.realmGet$rewardTerms());
        realmObjectCopy.realmSet$imageUrl(realmObjectSource.realmGet$imageUrl());
        realmObjectCopy.realmSet$dateStart(realmObjectSource.realmGet$dateStart());
        realmObjectCopy.realmSet$dateEnd(realmObjectSource.realmGet$dateEnd());
        // The int fields are copied as they are; a source redemptionLimit of 0 is written as 0
        // like any other value.
        realmObjectCopy.realmSet$redemptionLimit(realmObjectSource.realmGet$redemptionLimit());
        realmObjectCopy.realmSet$redemptionCount(realmObjectSource.realmGet$redemptionCount());
        realmObjectCopy.realmSet$rewardType(realmObjectSource.realmGet$rewardType());
        realmObjectCopy.realmSet$rewardRedemptionCode(realmObjectSource.realmGet$rewardRedemptionCode());
        realmObjectCopy.realmSet$rewardTimeStamp(realmObjectSource.realmGet$rewardTimeStamp());
        realmObjectCopy.realmSet$isLiked(realmObjectSource.realmGet$isLiked());
        realmObjectCopy.realmSet$rewardTag(realmObjectSource.realmGet$rewardTag());
        // The managed copy returned here is also the value stored in cache for newObject.
        return realmObject;
    }

    /**
     * Writes object as a new row through native Table calls and returns the row index; a proxy
     * that already belongs to this Realm returns its existing row instead.
     */
    public static long insert(Realm realm, RewardInfoRealmObj object, Map<RealmModel, Long> cache) {
        // Same-Realm test: a proxy whose realm has the same path as the target counts as already
        // stored.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The existing row index is returned without any write, and the object is not added to
            // cache.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RewardInfoRealmObj.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the target Realm's schema, not from the source object, because
        // the source may be unmanaged or belong to another Realm.
        RewardInfoRealmObjColumnInfo columnInfo = (RewardInfoRealmObjColumnInfo) realm.getSchema().getColumnInfo(RewardInfoRealmObj.class);
        // New empty row; each column keeps its initial value until written below.
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so callers handling several objects can map this
        // one to its row index.
        cache.put(object, rowIndex);
        String realmGet$milestoneId = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$milestoneId();
        // Null strings are skipped, leaving the new cell at its initial value, and only non-null
        // text is written; the trailing false marks each write as ordinary rather than a default.
        if (realmGet$milestoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.milestoneIdIndex, rowIndex, realmGet$milestoneId, false);
        }
        String realmGet$milestoneName = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$milestoneName();
        if (realmGet$milestoneName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.milestoneNameIndex, rowIndex, realmGet$milestoneName, false);
        }
        String realmGet$rewardId = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardId();
        if (realmGet$rewardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardIdIndex, rowIndex, realmGet$rewardId, false);
        }
        String realmGet$rewardName = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardName();
        if (realmGet$rewardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, realmGet$rewardName, false);
        }
        String realmGet$rewardDescription = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardDescription();
        if (realmGet$rewardDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardDescriptionIndex, rowIndex, realmGet$rewardDescription, false);
        }
        String realmGet$howToRedeem = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$howToRedeem();
        if (realmGet$howToRedeem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.howToRedeemIndex, rowIndex, realmGet$howToRedeem, false);
        }
        String realmGet$rewardTerms = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardTerms();
        if (realmGet$rewardTerms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardTermsIndex, rowIndex, realmGet$rewardTerms, false);
        }
        String realmGet$imageUrl = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$dateStart = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$dateStart();
        if (realmGet$dateStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateStartIndex, rowIndex, realmGet$dateStart, false);
        }
        String realmGet$dateEnd = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$dateEnd();
        if (realmGet$dateEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateEndIndex, rowIndex, realmGet$dateEnd, false);
        }
        // The int and boolean columns are written without a check, since their getters cannot
        // return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionLimitIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$redemptionLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionCountIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$redemptionCount(), false);
        String realmGet$rewardType = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardType();
        if (realmGet$rewardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardTypeIndex, rowIndex, realmGet$rewardType, false);
        }
        String realmGet$rewardRedemptionCode = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardRedemptionCode();
        if (realmGet$rewardRedemptionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardRedemptionCodeIndex, rowIndex, realmGet$rewardRedemptionCode, false);
        }
        String realmGet$rewardTimeStamp = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardTimeStamp();
        if (realmGet$rewardTimeStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardTimeStampIndex, rowIndex, realmGet$rewardTimeStamp, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$isLiked(), false);
        String realmGet$rewardTag = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardTag();
        if (realmGet$rewardTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardTagIndex, rowIndex, realmGet$rewardTag, false);
        }
        // The row index returned here is the same value already stored in cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: resolves the table, native pointer and column info once, then writes
     * every object from the iterator that is not already in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Resolved outside the loop so that a long iterator does not repeat the table and schema
        // lookups for each object.
        Table table = realm.getTable(RewardInfoRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        RewardInfoRealmObjColumnInfo columnInfo = (RewardInfoRealmObjColumnInfo) realm.getSchema().getColumnInfo(RewardInfoRealmObj.class);
        RewardInfoRealmObj object = null;
        while (objects.hasNext()) {
            // Every element is cast to RewardInfoRealmObj, so an iterator carrying another model
            // type throws ClassCastException here.
            object = (RewardInfoRealmObj) objects.next();
            // Objects already in cache, including repeats met earlier in this same iterator, are
            // skipped, so each distinct object yields at most one row. Example: iterating a, b, a
            // creates two rows.
            if (!cache.containsKey(object)) {
                // A proxy of this Realm gets its existing row index recorded in cache and no new
                // row is created.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here on the field writes match the single-object insert, including skipping
                // null strings.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$milestoneId = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$milestoneId();
                if (realmGet$milestoneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.milestoneIdIndex, rowIndex, realmGet$milestoneId, false);
                }
                String realmGet$milestoneName = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$milestoneName();
                if (realmGet$milestoneName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.milestoneNameIndex, rowIndex, realmGet$milestoneName, false);
                }
                String realmGet$rewardId = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardId();
                if (realmGet$rewardId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardIdIndex, rowIndex, realmGet$rewardId, false);
                }
                String realmGet$rewardName = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardName();
                if (realmGet$rewardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, realmGet$rewardName, false);
                }
                String realmGet$rewardDescription = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardDescription();
                if (realmGet$rewardDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardDescriptionIndex, rowIndex, realmGet$rewardDescription, false);
                }
                String realmGet$howToRedeem = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$howToRedeem();
                if (realmGet$howToRedeem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.howToRedeemIndex, rowIndex, realmGet$howToRedeem, false);
                }
                String realmGet$rewardTerms = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardTerms();
                if (realmGet$rewardTerms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardTermsIndex, rowIndex, realmGet$rewardTerms, false);
                }
                String realmGet$imageUrl = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                }
                String realmGet$dateStart = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$dateStart();
                if (realmGet$dateStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateStartIndex, rowIndex, realmGet$dateStart, false);
                }
                String realmGet$dateEnd = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$dateEnd();
                if (realmGet$dateEnd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateEndIndex, rowIndex, realmGet$dateEnd, false);
                }
                // Primitive columns are written for every new row, whatever their value.
                Table.nativeSetLong(tableNativePtr, columnInfo.redemptionLimitIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$redemptionLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.redemptionCountIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$redemptionCount(), false);
                String realmGet$rewardType = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardType();
                if (realmGet$rewardType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardTypeIndex, rowIndex, realmGet$rewardType, false);
                }
                String realmGet$rewardRedemptionCode = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardRedemptionCode();
                if (realmGet$rewardRedemptionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardRedemptionCodeIndex, rowIndex, realmGet$rewardRedemptionCode, false);
                }
                String realmGet$rewardTimeStamp = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardTimeStamp();
                if (realmGet$rewardTimeStamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardTimeStampIndex, rowIndex, realmGet$rewardTimeStamp, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$isLiked(), false);
                String realmGet$rewardTag = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardTag();
                if (realmGet$rewardTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardTagIndex, rowIndex, realmGet$rewardTag, false);
                }
            }
        }
    }

    /**
     * Writes object as a new row like insert, but every string column is written explicitly, using
     * nativeSetNull when the value is null; a proxy that already belongs to this Realm returns its
     * current row index with no write.
     */
    public static long insertOrUpdate(Realm realm, RewardInfoRealmObj object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RewardInfoRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        RewardInfoRealmObjColumnInfo columnInfo = (RewardInfoRealmObjColumnInfo) realm.getSchema().getColumnInfo(RewardInfoRealmObj.class);
        // The row is always freshly created here; no existing row is looked up by any field.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$milestoneId = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$milestoneId();
        if (realmGet$milestoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.milestoneIdIndex, rowIndex, realmGet$milestoneId, false);
        } else {
            // Explicit null write, so the cell ends up null whatever the new row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.milestoneIdIndex, rowIndex, false);
        }
        String realmGet$milestoneName = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$milestoneName();
        if (realmGet$milestoneName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.milestoneNameIndex, rowIndex, realmGet$milestoneName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.milestoneNameIndex, rowIndex, false);
        }
        String realmGet$rewardId = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardId();
        if (realmGet$rewardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardIdIndex, rowIndex, realmGet$rewardId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardIdIndex, rowIndex, false);
        }
        String realmGet$rewardName = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardName();
        if (realmGet$rewardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, realmGet$rewardName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, false);
        }
        String realmGet$rewardDescription = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardDescription();
        if (realmGet$rewardDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardDescriptionIndex, rowIndex, realmGet$rewardDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardDescriptionIndex, rowIndex, false);
        }
        String realmGet$howToRedeem = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$howToRedeem();
        if (realmGet$howToRedeem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.howToRedeemIndex, rowIndex, realmGet$howToRedeem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.howToRedeemIndex, rowIndex, false);
        }
        String realmGet$rewardTerms = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardTerms();
        if (realmGet$rewardTerms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardTermsIndex, rowIndex, realmGet$rewardTerms, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardTermsIndex, rowIndex, false);
        }
        String realmGet$imageUrl = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        String realmGet$dateStart = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$dateStart();
        if (realmGet$dateStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateStartIndex, rowIndex, realmGet$dateStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateStartIndex, rowIndex, false);
        }
        String realmGet$dateEnd = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$dateEnd();
        if (realmGet$dateEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateEndIndex, rowIndex, realmGet$dateEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateEndIndex, rowIndex, false);
        }
        // The int and boolean columns are written exactly as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionLimitIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$redemptionLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionCountIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$redemptionCount(), false);
        String realmGet$rewardType = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardType();
        if (realmGet$rewardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardTypeIndex, rowIndex, realmGet$rewardType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardTypeIndex, rowIndex, false);
        }
        String realmGet$rewardRedemptionCode = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardRedemptionCode();
        if (realmGet$rewardRedemptionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardRedemptionCodeIndex, rowIndex, realmGet$rewardRedemptionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardRedemptionCodeIndex, rowIndex, false);
        }
        String realmGet$rewardTimeStamp = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardTimeStamp();
        if (realmGet$rewardTimeStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardTimeStampIndex, rowIndex, realmGet$rewardTimeStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardTimeStampIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$isLiked(), false);
        String realmGet$rewardTag = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardTag();
        if (realmGet$rewardTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardTagIndex, rowIndex, realmGet$rewardTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardTagIndex, rowIndex, false);
        }
        // Returns the new row index, which the cache also holds for object.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the same cache and same-Realm rules as the bulk insert, with
     * null string values written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RewardInfoRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        RewardInfoRealmObjColumnInfo columnInfo = (RewardInfoRealmObjColumnInfo) realm.getSchema().getColumnInfo(RewardInfoRealmObj.class);
        RewardInfoRealmObj object = null;
        while (objects.hasNext()) {
            object = (RewardInfoRealmObj) objects.next();
            // Objects already in cache are skipped entirely, so a repeated object in the iterator
            // is written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining object gets a new row before its fields are written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$milestoneId = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$milestoneId();
                if (realmGet$milestoneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.milestoneIdIndex, rowIndex, realmGet$milestoneId, false);
                } else {
                    // In this bulk form too, a null string becomes an explicit null cell rather
                    // than being left unwritten.
                    Table.nativeSetNull(tableNativePtr, columnInfo.milestoneIdIndex, rowIndex, false);
                }
                String realmGet$milestoneName = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$milestoneName();
                if (realmGet$milestoneName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.milestoneNameIndex, rowIndex, realmGet$milestoneName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.milestoneNameIndex, rowIndex, false);
                }
                String realmGet$rewardId = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardId();
                if (realmGet$rewardId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardIdIndex, rowIndex, realmGet$rewardId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewardIdIndex, rowIndex, false);
                }
                String realmGet$rewardName = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardName();
                if (realmGet$rewardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, realmGet$rewardName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, false);
                }
                String realmGet$rewardDescription = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardDescription();
                if (realmGet$rewardDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardDescriptionIndex, rowIndex, realmGet$rewardDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewardDescriptionIndex, rowIndex, false);
                }
                String realmGet$howToRedeem = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$howToRedeem();
                if (realmGet$howToRedeem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.howToRedeemIndex, rowIndex, realmGet$howToRedeem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.howToRedeemIndex, rowIndex, false);
                }
                String realmGet$rewardTerms = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardTerms();
                if (realmGet$rewardTerms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardTermsIndex, rowIndex, realmGet$rewardTerms, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewardTermsIndex, rowIndex, false);
                }
                String realmGet$imageUrl = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
                }
                String realmGet$dateStart = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$dateStart();
                if (realmGet$dateStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateStartIndex, rowIndex, realmGet$dateStart, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateStartIndex, rowIndex, false);
                }
                String realmGet$dateEnd = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$dateEnd();
                if (realmGet$dateEnd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateEndIndex, rowIndex, realmGet$dateEnd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateEndIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.redemptionLimitIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$redemptionLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.redemptionCountIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$redemptionCount(), false);
                String realmGet$rewardType = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardType();
                if (realmGet$rewardType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardTypeIndex, rowIndex, realmGet$rewardType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewardTypeIndex, rowIndex, false);
                }
                String realmGet$rewardRedemptionCode = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardRedemptionCode();
                if (realmGet$rewardRedemptionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardRedemptionCodeIndex, rowIndex, realmGet$rewardRedemptionCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewardRedemptionCodeIndex, rowIndex, false);
                }
                String realmGet$rewardTimeStamp = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardTimeStamp();
                if (realmGet$rewardTimeStamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardTimeStampIndex, rowIndex, realmGet$rewardTimeStamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewardTimeStampIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikedIndex, rowIndex, ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$isLiked(), false);
                String realmGet$rewardTag = ((com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) object).realmGet$rewardTag();
                if (realmGet$rewardTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardTagIndex, rowIndex, realmGet$rewardTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewardTagIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RewardInfoRealmObj holding the current values of realmObject, sharing
     * one result per source through cache and honouring a depth limit.
     */
    public static RewardInfoRealmObj createDetachedCopy(RewardInfoRealmObj realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or with no source, nothing is copied: currentDepth 2 with maxDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its detached object together with the smallest depth at
        // which it was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RewardInfoRealmObj unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RewardInfoRealmObj();
            // Recorded before filling, so a later encounter of the same source reuses this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an entry cached at minDepth 1 and now met at depth 2 is returned as it
                // is, without refilling.
                return (RewardInfoRealmObj) cachedObject.object;
            }
            // Met at a shallower depth than before, for example cached at 3 and now at 1: the same
            // object is refilled and its minDepth lowered to 1.
            unmanagedObject = (RewardInfoRealmObj) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Source getters read the managed row, and each runs the Realm validity check, so with a
        // closed Realm the copy stops at the first field.
        com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface unmanagedRow = (com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) unmanagedObject;
        com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface realmSource = (com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface) realmObject;
        unmanagedRow.realmSet$milestoneId(realmSource.realmGet$milestoneId());
        unmanagedRow.realmSet$milestoneName(realmSource.realmGet$milestoneName());
        unmanagedRow.realmSet$rewardId(realmSource.realmGet$rewardId());
        unmanagedRow.realmSet$rewardName(realmSource.realmGet$rewardName());
        unmanagedRow.realmSet$rewardDescription(realmSource.realmGet$rewardDescription());
        unmanagedRow.realmSet$howToRedeem(realmSource.realmGet$howToRedeem());
        unmanagedRow.realmSet$rewardTerms(realmSource.realmGet$rewardTerms());
        unmanagedRow.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedRow.realmSet$dateStart(realmSource.realmGet$dateStart());
        unmanagedRow.realmSet$dateEnd(realmSource.realmGet$dateEnd());
        unmanagedRow.realmSet$redemptionLimit(realmSource.realmGet$redemptionLimit());
        unmanagedRow.realmSet$redemptionCount(realmSource.realmGet$redemptionCount());
        unmanagedRow.realmSet$rewardType(realmSource.realmGet$rewardType());
        unmanagedRow.realmSet$rewardRedemptionCode(realmSource.realmGet$rewardRedemptionCode());
        unmanagedRow.realmSet$rewardTimeStamp(realmSource.realmGet$rewardTimeStamp());
        unmanagedRow.realmSet$isLiked(realmSource.realmGet$isLiked());
        unmanagedRow.realmSet$rewardTag(realmSource.realmGet$rewardTag());
        // The returned object is the one now held in cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Renders all seventeen fields as {name:value} groups inside RewardInfoRealmObj = proxy[...],
     * for example RewardInfoRealmObj =
     * proxy[{milestoneId:m1},...,{isLiked:false},{rewardTag:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted or whose Realm is closed, produces
        // a fixed text instead of calling getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RewardInfoRealmObj = proxy[");
        stringBuilder.append("{milestoneId:");
        // A non-null string is read twice, once for the test and once for the append; null prints
        // as the text null.
        stringBuilder.append(realmGet$milestoneId() != null ? realmGet$milestoneId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{milestoneName:");
        stringBuilder.append(realmGet$milestoneName() != null ? realmGet$milestoneName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardId:");
        stringBuilder.append(realmGet$rewardId() != null ? realmGet$rewardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardName:");
        stringBuilder.append(realmGet$rewardName() != null ? realmGet$rewardName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardDescription:");
        stringBuilder.append(realmGet$rewardDescription() != null ? realmGet$rewardDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{howToRedeem:");
        stringBuilder.append(realmGet$howToRedeem() != null ? realmGet$howToRedeem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardTerms:");
        stringBuilder.append(realmGet$rewardTerms() != null ? realmGet$rewardTerms() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateStart:");
        stringBuilder.append(realmGet$dateStart() != null ? realmGet$dateStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateEnd:");
        stringBuilder.append(realmGet$dateEnd() != null ? realmGet$dateEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptionLimit:");
        // The int and boolean values go through StringBuilder's primitive overloads, so 0 and
        // false print as 0 and false.
        stringBuilder.append(realmGet$redemptionLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptionCount:");
        stringBuilder.append(realmGet$redemptionCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardType:");
        stringBuilder.append(realmGet$rewardType() != null ? realmGet$rewardType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardRedemptionCode:");
        stringBuilder.append(realmGet$rewardRedemptionCode() != null ? realmGet$rewardRedemptionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardTimeStamp:");
        stringBuilder.append(realmGet$rewardTimeStamp() != null ? realmGet$rewardTimeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLiked:");
        stringBuilder.append(realmGet$isLiked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardTag:");
        stringBuilder.append(realmGet$rewardTag() != null ? realmGet$rewardTag() : "null");
        stringBuilder.append("}");
        // Closing bracket; no comma follows the last group.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to the copy and insert helpers, which use it to find the realm and row of
     * a managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the same three values that equals compares, so equal proxies always
     * hash alike.
     */
    @Override
    public int hashCode() {
        // Requires a bound proxyState; a proxy used before injection would throw
        // NullPointerException here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Seed 17 with multiplier 31; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: index 5 contributes 5, while index 4294967297
        // (high word 1, low word 1) folds to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain RewardInfoRealmObj, or any other class, never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxy aRewardInfoRealmObj = (com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRewardInfoRealmObj.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRewardInfoRealmObj.proxyState.getRow$realm().getTable().getName();
        // The table name is compared the same null-safe way, so rows with equal indices in
        // different tables stay unequal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the final test; proxies on rows 3 and 4 of the same table differ even
        // when their content is identical.
        if (proxyState.getRow$realm().getIndex() != aRewardInfoRealmObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
