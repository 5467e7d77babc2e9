/*
 * Binds the NotificationDataRealmObj model to a Realm table of twelve columns. The proxy subclass
 * sends each field read and write through a ProxyState, which holds the owning realm and row. A
 * column-info object maps each field name to its column index. The static methods move data in and
 * out of that table: JSON objects and streams become managed objects, unmanaged objects are copied
 * or bulk-inserted as new rows, and managed rows are copied back into unmanaged objects up to a
 * depth limit. realm$injectObjectContext must fill columnInfo and proxyState before any accessor
 * runs, because every accessor dereferences them.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.telrevo.ayala.Notifications.Object.NotificationDataRealmObj;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
 * Managed form of NotificationDataRealmObj: the inherited fields are not used for storage here,
 * because each overridden realmGet$/realmSet$ reads or writes the row held in proxyState.
 * Instances are built by the realm (see realm$injectObjectContext), not by callers, which is why
 * the constructor is package-private.
 */
@SuppressWarnings("all")
public class com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxy extends NotificationDataRealmObj
    implements RealmObjectProxy, com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface {

    /**
     * Holds the resolved column index for each of the twelve persisted fields, so accessors can
     * address a column by a stored long instead of looking it up by name on every call.
     */
    static final class NotificationDataRealmObjColumnInfo extends ColumnInfo {
        /**
         * Each index below is filled in by name in the schema constructor and copied field by
         * field in copy(ColumnInfo, ColumnInfo); a field added here must be added in both places.
         */
        long notifIdIndex;
        long tranRefIndex;
        long tranAmountIndex;
        long pointsEarnedIndex;
        long tranDescIndex;
        long tranLocationIndex;
        long dateFromIndex;
        long dateToIndex;
        long buBrandIndex;
        long buNameIndex;
        long rewardTypeIndex;
        long rewardNameIndex;

        /**
         * Resolves the indexes from the live schema of the "NotificationDataRealmObj" table. The
         * indexes therefore reflect the file actually opened, not the order of declarations in
         * this class.
         */
        NotificationDataRealmObjColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 passed to the base class is the number of columns registered below; it has to
            // stay equal to the number of addColumnDetails calls and to the property count in
            // createExpectedObjectSchemaInfo.
            super(12);
            // The lookup uses the internal class name, which matches getSimpleClassName and
            // ClassNameHelper.INTERNAL_CLASS_NAME; changing one of these without the others would
            // break the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotificationDataRealmObj");
            // The Java field name and the stored column name are passed as the same string for
            // every field, so no field is renamed in storage.
            this.notifIdIndex = addColumnDetails("notifId", "notifId", objectSchemaInfo);
            this.tranRefIndex = addColumnDetails("tranRef", "tranRef", objectSchemaInfo);
            this.tranAmountIndex = addColumnDetails("tranAmount", "tranAmount", objectSchemaInfo);
            this.pointsEarnedIndex = addColumnDetails("pointsEarned", "pointsEarned", objectSchemaInfo);
            this.tranDescIndex = addColumnDetails("tranDesc", "tranDesc", objectSchemaInfo);
            this.tranLocationIndex = addColumnDetails("tranLocation", "tranLocation", objectSchemaInfo);
            this.dateFromIndex = addColumnDetails("dateFrom", "dateFrom", objectSchemaInfo);
            this.dateToIndex = addColumnDetails("dateTo", "dateTo", objectSchemaInfo);
            this.buBrandIndex = addColumnDetails("buBrand", "buBrand", objectSchemaInfo);
            this.buNameIndex = addColumnDetails("buName", "buName", objectSchemaInfo);
            this.rewardTypeIndex = addColumnDetails("rewardType", "rewardType", objectSchemaInfo);
            this.rewardNameIndex = addColumnDetails("rewardName", "rewardName", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the mutability flag, and
         * the twelve indexes are then transferred by the two-argument copy.
         */
        NotificationDataRealmObjColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Fills this instance's indexes from src; without it a copy would keep every index at
            // 0 and all accessors would hit the first column.
            copy(src, this);
        }

        /**
         * Lets the base class produce a same-typed duplicate, mutable or frozen as requested,
         * without knowing the subclass fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NotificationDataRealmObjColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this column-info type, so passing column info of any other
         * model ends in a ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NotificationDataRealmObjColumnInfo src = (NotificationDataRealmObjColumnInfo) rawSrc;
            final NotificationDataRealmObjColumnInfo dst = (NotificationDataRealmObjColumnInfo) rawDst;
            dst.notifIdIndex = src.notifIdIndex;
            dst.tranRefIndex = src.tranRefIndex;
            dst.tranAmountIndex = src.tranAmountIndex;
            dst.pointsEarnedIndex = src.pointsEarnedIndex;
            dst.tranDescIndex = src.tranDescIndex;
            dst.tranLocationIndex = src.tranLocationIndex;
            dst.dateFromIndex = src.dateFromIndex;
            dst.dateToIndex = src.dateToIndex;
            dst.buBrandIndex = src.buBrandIndex;
            dst.buNameIndex = src.buNameIndex;
            dst.rewardTypeIndex = src.rewardTypeIndex;
            dst.rewardNameIndex = src.rewardNameIndex;
        }
    }

    /**
     * Built once when the class is initialised and then shared; getExpectedObjectSchemaInfo hands
     * out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor reads its column indexes from
     * here.
     */
    private NotificationDataRealmObjColumnInfo columnInfo;
    /**
     * Also null until injection. It doubles as the "already injected" flag tested at the start of
     * realm$injectObjectContext.
     */
    private ProxyState<NotificationDataRealmObj> proxyState;

    /**
     * proxyState has no initialiser and is dereferenced here, so realm$injectObjectContext must
     * already have run while the superclass was being constructed, or this line throws a
     * NullPointerException. Marking construction finished switches the setters from their
     * under-construction branch to the validated write path.
     */
    com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the current
     * BaseRealm.objectContext into this proxy. It has to run before any accessor, and its effect
     * happens once per instance.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so state captured at construction is not replaced by
        // whatever context is current later.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for this model's table; column info of another
        // model would fail here with a ClassCastException.
        this.columnInfo = (NotificationDataRealmObjColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NotificationDataRealmObj>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether writes made during construction, such as field initialisers in
        // the model, reach the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid guards the read, so using the proxy after its realm is closed, or from another
     * thread, fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public int realmGet$notifId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps only the low 32 bits: a stored 4294967297
        // comes back as 1, while values within int range come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.notifIdIndex);
    }

    /**
     * Two write paths. While under construction with acceptDefaultValue true, the value goes
     * straight to the table with the default flag set; with the flag false it is silently dropped.
     * After construction the realm is validated first and the row is written normally.
     */
    public void realmSet$notifId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value, which distinguishes it from
            // writes made after construction.
            row.getTable().setLong(columnInfo.notifIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.notifIdIndex, value);
    }

    /**
     * tranRef is nullable in the schema, so a null column comes back as a Java null rather than an
     * empty string.
     */
    public String realmGet$tranRef() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tranRefIndex);
    }

    /**
     * Same construction and validation rules as realmSet$notifId. A null argument becomes an
     * explicit column null, because setString is only reached with a non-null value.
     */
    public void realmSet$tranRef(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column is declared without Property.REQUIRED, so storing null here is accepted
            // by the schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.tranRefIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tranRefIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tranRefIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tranRefIndex, value);
        }
    }

    /**
     * tranAmount is a required double, so a value is always present and there is no null case to
     * handle.
     */
    public double realmGet$tranAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.tranAmountIndex);
    }

    /**
     * No null branch is needed because a primitive double can't be null; otherwise this follows
     * the same two-path rule as the other setters.
     */
    public void realmSet$tranAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.tranAmountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.tranAmountIndex, value);
    }

    /**
     * pointsEarned is read as a double, so fractional point values such as 2.5 are kept exactly as
     * stored.
     */
    public double realmGet$pointsEarned() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.pointsEarnedIndex);
    }

    /**
     * Same rule as realmSet$tranAmount: during construction the write depends on
     * acceptDefaultValue, and afterwards it follows a validity check.
     */
    public void realmSet$pointsEarned(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pointsEarnedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pointsEarnedIndex, value);
    }

    /**
     * Returns the stored tranDesc or null; the value is not trimmed or otherwise changed.
     */
    public String realmGet$tranDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tranDescIndex);
    }

    /**
     * Null and non-null go to different table calls (setNull and setString), both on the tranDesc
     * column index.
     */
    public void realmSet$tranDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tranDescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tranDescIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tranDescIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tranDescIndex, value);
        }
    }

    /**
     * tranLocation is a free string column; the getter reads it after the realm validity check.
     */
    public String realmGet$tranLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tranLocationIndex);
    }

    /**
     * Same null handling as the other string setters; a construction-time write is marked as a
     * default value.
     */
    public void realmSet$tranLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tranLocationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tranLocationIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tranLocationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tranLocationIndex, value);
        }
    }

    /**
     * dateFrom is stored and returned as plain text; no date parsing or format check happens
     * anywhere in this class.
     */
    public String realmGet$dateFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateFromIndex);
    }

    /**
     * Any string, including one that is not a valid date, is accepted and stored as given.
     */
    public void realmSet$dateFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateFromIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateFromIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateFromIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateFromIndex, value);
        }
    }

    /**
     * dateTo is plain text as well, so ordering or comparing it against dateFrom is left to
     * callers.
     */
    public String realmGet$dateTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateToIndex);
    }

    /**
     * Writes dateTo under the usual two-path rule, with null mapped to a column null.
     */
    public void realmSet$dateTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateToIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateToIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateToIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateToIndex, value);
        }
    }

    /**
     * Returns buBrand exactly as stored, or null when the column is null.
     */
    public String realmGet$buBrand() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.buBrandIndex);
    }

    /**
     * Same pattern as the other nullable string setters, on the buBrand column index.
     */
    public void realmSet$buBrand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buBrandIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.buBrandIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buBrandIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.buBrandIndex, value);
        }
    }

    /**
     * Reads buName after the realm validity check.
     */
    public String realmGet$buName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.buNameIndex);
    }

    /**
     * Writes buName; during construction the write is skipped entirely when acceptDefaultValue is
     * false.
     */
    public void realmSet$buName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.buNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.buNameIndex, value);
        }
    }

    /**
     * rewardType is kept as an unrestricted string; no set of allowed values is enforced here.
     */
    public String realmGet$rewardType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewardTypeIndex);
    }

    /**
     * Any string or null is stored for rewardType with no validation of its content.
     */
    public void realmSet$rewardType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewardTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.rewardTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewardTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rewardTypeIndex, value);
        }
    }

    /**
     * Reads rewardName, the last of the twelve columns.
     */
    public String realmGet$rewardName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rewardNameIndex);
    }

    /**
     * Writes rewardName under the same construction and validation rules as every other setter.
     */
    public void realmSet$rewardName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewardNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.rewardNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rewardNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rewardNameIndex, value);
        }
    }

    /**
     * Describes the table the code expects: 12 persisted properties, 0 computed ones, and no
     * primary key and no index on any of them. The realm can compare this description against the
     * file it opens.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NotificationDataRealmObj", 12, 0);
        // notifId is required and not a primary key, so duplicate notifId values are allowed. No
        // method in this class looks up an existing row by it.
        builder.addPersistedProperty("notifId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("tranRef", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The required doubles (tranAmount, pointsEarned) and notifId are the three fields that
        // reject JSON null below; every string property is declared nullable.
        builder.addPersistedProperty("tranAmount", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("pointsEarned", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("tranDesc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("tranLocation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("dateFrom", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("dateTo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("buBrand", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("buName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("rewardType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("rewardName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers get the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the given schema; the result is what
     * realm$injectObjectContext later receives through the object context.
     */
    public static NotificationDataRealmObjColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationDataRealmObjColumnInfo(schemaInfo);
    }

    /**
     * Must match the table name used in createExpectedObjectSchemaInfo and in the column-info
     * lookup.
     */
    public static String getSimpleClassName() {
        return "NotificationDataRealmObj";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NotificationDataRealmObj";
    }

    /**
     * Creates the managed row first and then fills fields from the JSON object. Keys that are
     * absent leave the field at whatever the new object already holds. Because the row already
     * exists, an exception thrown midway, such as a JSON null for notifId, leaves a partly filled
     * row unless the caller's transaction is cancelled.
     */
    @SuppressWarnings("cast")
    public static NotificationDataRealmObj createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no field is held back from the default-value handling
        // during creation.
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passing true accepts default values, so field initialisers of the model reach the row
        // during construction before the JSON values overwrite them.
        NotificationDataRealmObj obj = realm.createObjectInternal(NotificationDataRealmObj.class, true, excludeFields);

        // getInt from org.json coerces its input: 12.7 becomes 12 and the string "12" becomes 12.
        // A value it can't convert throws JSONException.
        if (json.has("notifId")) {
            // An explicit JSON null differs from a missing key: missing keeps the current value,
            // while null on this required field throws IllegalArgumentException.
            if (json.isNull("notifId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifId' to null.");
            } else {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$notifId((int) json.getInt("notifId"));
            }
        }
        // For nullable strings a JSON null is written as a column null. Other values go through
        // getString, which turns a JSON number like 42 into the text "42".
        if (json.has("tranRef")) {
            if (json.isNull("tranRef")) {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranRef(null);
            } else {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranRef((String) json.getString("tranRef"));
            }
        }
        // getDouble also parses numeric strings, so "15.50" is stored as 15.5.
        if (json.has("tranAmount")) {
            if (json.isNull("tranAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tranAmount' to null.");
            } else {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranAmount((double) json.getDouble("tranAmount"));
            }
        }
        // pointsEarned follows the same required-field rule as tranAmount: null throws, absent
        // leaves the value alone.
        if (json.has("pointsEarned")) {
            if (json.isNull("pointsEarned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointsEarned' to null.");
            } else {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$pointsEarned((double) json.getDouble("pointsEarned"));
            }
        }
        // tranDesc accepts null, a string, or any value getString can render as text.
        if (json.has("tranDesc")) {
            if (json.isNull("tranDesc")) {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranDesc(null);
            } else {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranDesc((String) json.getString("tranDesc"));
            }
        }
        // tranLocation is set only when the key exists; otherwise the row keeps its current value.
        if (json.has("tranLocation")) {
            if (json.isNull("tranLocation")) {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranLocation(null);
            } else {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranLocation((String) json.getString("tranLocation"));
            }
        }
        // dateFrom is copied as text with no date validation.
        if (json.has("dateFrom")) {
            if (json.isNull("dateFrom")) {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$dateFrom(null);
            } else {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$dateFrom((String) json.getString("dateFrom"));
            }
        }
        // dateTo is handled the same way as dateFrom.
        if (json.has("dateTo")) {
            if (json.isNull("dateTo")) {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$dateTo(null);
            } else {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$dateTo((String) json.getString("dateTo"));
            }
        }
        // buBrand: null becomes a column null, anything else is stored as a string.
        if (json.has("buBrand")) {
            if (json.isNull("buBrand")) {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$buBrand(null);
            } else {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$buBrand((String) json.getString("buBrand"));
            }
        }
        // buName: set only when the key is present in the JSON object.
        if (json.has("buName")) {
            if (json.isNull("buName")) {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$buName(null);
            } else {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$buName((String) json.getString("buName"));
            }
        }
        // rewardType: stored as given, with no check against known values.
        if (json.has("rewardType")) {
            if (json.isNull("rewardType")) {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$rewardType(null);
            } else {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$rewardType((String) json.getString("rewardType"));
            }
        }
        // rewardName is the last field read; keys in the JSON that match no field are ignored.
        if (json.has("rewardName")) {
            if (json.isNull("rewardName")) {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$rewardName(null);
            } else {
                ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$rewardName((String) json.getString("rewardName"));
            }
        }
        // The returned object is already managed and is the same row that the setters above wrote
        // to.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged object, then adds it to the realm in a
     * single copy. Unlike createOrUpdateUsingJsonObject, nothing reaches the realm if parsing
     * fails midway. The TargetApi annotation reflects that android.util.JsonReader exists only
     * from API level 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static NotificationDataRealmObj createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance, so the setters below only fill plain fields and touch no table.
        NotificationDataRealmObj obj = new NotificationDataRealmObj();
        // The stream has to be positioned at the start of a JSON object, or JsonReader throws
        // IllegalStateException.
        reader.beginObject();
        // Keys are handled in whatever order they appear; a repeated key overwrites the earlier
        // value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("notifId")) {
                // The null is consumed before throwing, but the exception still ends the parse,
                // and the unmanaged object is discarded.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifId' to null.");
                } else {
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$notifId((int) reader.nextInt());
                }
            } else if (name.equals("tranRef")) {
                // For nullable fields the null token has to be consumed with skipValue; otherwise
                // the next nextName call would find a value where it expects a name and fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranRef(null);
                } else {
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranRef((String) reader.nextString());
                }
            } else if (name.equals("tranAmount")) {
                // JsonReader.nextDouble parses numeric strings too, so "7.25" becomes 7.25.
                // Non-numeric text throws NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tranAmount' to null.");
                } else {
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranAmount((double) reader.nextDouble());
                }
            } else if (name.equals("pointsEarned")) {
                // pointsEarned rejects null in the stream path just as in the JSON-object path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointsEarned' to null.");
                } else {
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$pointsEarned((double) reader.nextDouble());
                }
            } else if (name.equals("tranDesc")) {
                // A string or number token is read through nextString; a nested object or array
                // here would make nextString throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranDesc(null);
                } else {
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranDesc((String) reader.nextString());
                }
            } else if (name.equals("tranLocation")) {
                // tranLocation: a null token is consumed and a Java null is stored in the
                // unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranLocation(null);
                } else {
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$tranLocation((String) reader.nextString());
                }
            } else if (name.equals("dateFrom")) {
                // dateFrom: taken as raw text from the stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$dateFrom(null);
                } else {
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$dateFrom((String) reader.nextString());
                }
            } else if (name.equals("dateTo")) {
                // dateTo: same handling as dateFrom.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$dateTo(null);
                } else {
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$dateTo((String) reader.nextString());
                }
            } else if (name.equals("buBrand")) {
                // buBrand: nullable; the null token is skipped before the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$buBrand(null);
                } else {
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$buBrand((String) reader.nextString());
                }
            } else if (name.equals("buName")) {
                // buName: nullable string read from the stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$buName(null);
                } else {
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$buName((String) reader.nextString());
                }
            } else if (name.equals("rewardType")) {
                // rewardType: nullable string read from the stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$rewardType(null);
                } else {
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$rewardType((String) reader.nextString());
                }
            } else if (name.equals("rewardName")) {
                // rewardName: nullable string read from the stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$rewardName(null);
                } else {
                    ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) obj).realmSet$rewardName((String) reader.nextString());
                }
            } else {
                // Unknown keys, including nested structures under them, are skipped in full, so
                // extra server fields don't break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for any caller
        // that reads on.
        reader.endObject();
        // Only here does the data enter the realm; the returned object is the managed copy, not
        // the local obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the input. An object already managed by a realm at the same
     * path is returned unchanged, and one from another thread is rejected. Anything else is taken
     * from the cache or copied into a new row.
     */
    public static NotificationDataRealmObj copyOrUpdate(Realm realm, NotificationDataRealmObj object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Managed means the object is a proxy whose ProxyState has a realm; an unmanaged model
        // instance fails this test and goes straight to the cache and copy step.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so even a same-file object from
            // another thread throws instead of being returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means same file, so the object can be handed back as is; a managed object
            // from a different file falls through and gets a fresh copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in the current operation, so the
        // same source passed twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NotificationDataRealmObj) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all twelve fields from newObject through its getters. Each
     * source getter validates the source's own realm if the source is managed.
     */
    public static NotificationDataRealmObj copy(Realm realm, NotificationDataRealmObj newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked again here because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (NotificationDataRealmObj) realmObjectProxy;
        }

        // false discards construction-time defaults, which is harmless because every field is
        // overwritten from the source right after.
        NotificationDataRealmObj realmObject = realm.createObjectInternal(NotificationDataRealmObj.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied, so a lookup for this source during the copy
        // already finds the target.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) realmObject).realmSet$notifId(((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) newObject).realmGet$notifId());
        ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) realmObject).realmSet$tranRef(((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) newObject).realmGet$tranRef());
        ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) realmObject).realmSet$tranAmount(((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) newObject).realmGet$tranAmount());
        ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) realmObject).realmSet$pointsEarned(((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) newObject).realmGet$pointsEarned());
        ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) realmObject).realmSet$tranDesc(((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) newObject).realmGet$tranDesc());
        ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) realmObject).realmSet$tranLocation(((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) newObject).realmGet$tranLocation());
        ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) realmObject).realmSet$dateFrom(((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) newObject).realmGet$dateFrom());
        ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) realmObject).realmSet$dateTo(((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) newObject).realmGet$dateTo());
        ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) realmObject).realmSet$buBrand(((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) newObject).realmGet$buBrand());
        ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) realmObject).realmSet$buName(((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) newObject).realmGet$buName());
        ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) realmObject).realmSet$rewardType(((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) newObject).realmGet$rewardType());
        ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) realmObject).realmSet$rewardName(((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) newObject).realmGet$rewardName());
        // Every field has been set from the source, including explicit nulls for null strings.
        return realmObject;
    }

    /**
     * Writes one object as a new row straight through native table calls, without building a
     * proxy, and returns its row index. An object already managed by a realm at the same path is
     * not copied; its existing row index is returned instead.
     */
    public static long insert(Realm realm, NotificationDataRealmObj object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are fetched once and reused for every
        // column write below.
        Table table = realm.getTable(NotificationDataRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        NotificationDataRealmObjColumnInfo columnInfo = (NotificationDataRealmObjColumnInfo) realm.getSchema().getColumnInfo(NotificationDataRealmObj.class);
        // A new row is created unconditionally; with no primary key there is no lookup for a
        // matching existing row.
        long rowIndex = OsObject.createRow(table);
        // Recorded right after creation so callers building links or batches can map this object
        // to row rowIndex.
        cache.put(object, rowIndex);
        // The trailing false marks each write as a real value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.notifIdIndex, rowIndex, ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$notifId(), false);
        // Null strings are skipped, leaving that column as the new row was created. insertOrUpdate
        // instead writes an explicit null.
        String realmGet$tranRef = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranRef();
        if (realmGet$tranRef != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tranRefIndex, rowIndex, realmGet$tranRef, false);
        }
        // Both doubles are written unconditionally because primitives carry no null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.tranAmountIndex, rowIndex, ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointsEarnedIndex, rowIndex, ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$pointsEarned(), false);
        String realmGet$tranDesc = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranDesc();
        if (realmGet$tranDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tranDescIndex, rowIndex, realmGet$tranDesc, false);
        }
        String realmGet$tranLocation = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranLocation();
        if (realmGet$tranLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tranLocationIndex, rowIndex, realmGet$tranLocation, false);
        }
        String realmGet$dateFrom = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$dateFrom();
        if (realmGet$dateFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom, false);
        }
        String realmGet$dateTo = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$dateTo();
        if (realmGet$dateTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo, false);
        }
        String realmGet$buBrand = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$buBrand();
        if (realmGet$buBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buBrandIndex, rowIndex, realmGet$buBrand, false);
        }
        String realmGet$buName = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$buName();
        if (realmGet$buName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buNameIndex, rowIndex, realmGet$buName, false);
        }
        String realmGet$rewardType = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$rewardType();
        if (realmGet$rewardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardTypeIndex, rowIndex, realmGet$rewardType, false);
        }
        String realmGet$rewardName = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$rewardName();
        if (realmGet$rewardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, realmGet$rewardName, false);
        }
        // The index of the row just created, the same value stored in cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table and column info are resolved once for the whole iterator.
     * Objects already in cache are passed over, so an iterator yielding a, b, a creates two rows,
     * not three. Each element is cast to NotificationDataRealmObj, so an element of another model
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NotificationDataRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        NotificationDataRealmObjColumnInfo columnInfo = (NotificationDataRealmObjColumnInfo) realm.getSchema().getColumnInfo(NotificationDataRealmObj.class);
        NotificationDataRealmObj object = null;
        while (objects.hasNext()) {
            object = (NotificationDataRealmObj) objects.next();
            if(!cache.containsKey(object)) {
                // A same-path managed object is recorded with its existing row index and no row is
                // created for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each new object gets its own row and the same column writes as the
                // single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.notifIdIndex, rowIndex, ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$notifId(), false);
                // As in the single insert, a null string is not written in the batch path.
                String realmGet$tranRef = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranRef();
                if (realmGet$tranRef != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tranRefIndex, rowIndex, realmGet$tranRef, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.tranAmountIndex, rowIndex, ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pointsEarnedIndex, rowIndex, ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$pointsEarned(), false);
                String realmGet$tranDesc = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranDesc();
                if (realmGet$tranDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tranDescIndex, rowIndex, realmGet$tranDesc, false);
                }
                String realmGet$tranLocation = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranLocation();
                if (realmGet$tranLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tranLocationIndex, rowIndex, realmGet$tranLocation, false);
                }
                String realmGet$dateFrom = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$dateFrom();
                if (realmGet$dateFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom, false);
                }
                String realmGet$dateTo = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$dateTo();
                if (realmGet$dateTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo, false);
                }
                String realmGet$buBrand = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$buBrand();
                if (realmGet$buBrand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buBrandIndex, rowIndex, realmGet$buBrand, false);
                }
                String realmGet$buName = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$buName();
                if (realmGet$buName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buNameIndex, rowIndex, realmGet$buName, false);
                }
                String realmGet$rewardType = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$rewardType();
                if (realmGet$rewardType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardTypeIndex, rowIndex, realmGet$rewardType, false);
                }
                String realmGet$rewardName = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$rewardName();
                if (realmGet$rewardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, realmGet$rewardName, false);
                }
            }
        }
    }

    /**
     * Follows the same steps as insert, except that null strings are written as explicit column
     * nulls. As the code stands, a new row is created for each unmanaged object; no existing row
     * is located or updated.
     */
    public static long insertOrUpdate(Realm realm, NotificationDataRealmObj object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NotificationDataRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        NotificationDataRealmObjColumnInfo columnInfo = (NotificationDataRealmObjColumnInfo) realm.getSchema().getColumnInfo(NotificationDataRealmObj.class);
        // createRow runs even for objects whose notifId already exists in the table, because
        // nothing in this method searches by value.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.notifIdIndex, rowIndex, ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$notifId(), false);
        String realmGet$tranRef = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranRef();
        if (realmGet$tranRef != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tranRefIndex, rowIndex, realmGet$tranRef, false);
        } else {
            // The explicit null write is the only difference from insert for this column; the
            // other string columns below repeat it.
            Table.nativeSetNull(tableNativePtr, columnInfo.tranRefIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.tranAmountIndex, rowIndex, ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointsEarnedIndex, rowIndex, ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$pointsEarned(), false);
        String realmGet$tranDesc = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranDesc();
        if (realmGet$tranDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tranDescIndex, rowIndex, realmGet$tranDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tranDescIndex, rowIndex, false);
        }
        String realmGet$tranLocation = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranLocation();
        if (realmGet$tranLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tranLocationIndex, rowIndex, realmGet$tranLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tranLocationIndex, rowIndex, false);
        }
        String realmGet$dateFrom = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$dateFrom();
        if (realmGet$dateFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateFromIndex, rowIndex, false);
        }
        String realmGet$dateTo = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$dateTo();
        if (realmGet$dateTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateToIndex, rowIndex, false);
        }
        String realmGet$buBrand = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$buBrand();
        if (realmGet$buBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buBrandIndex, rowIndex, realmGet$buBrand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buBrandIndex, rowIndex, false);
        }
        String realmGet$buName = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$buName();
        if (realmGet$buName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buNameIndex, rowIndex, realmGet$buName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buNameIndex, rowIndex, false);
        }
        String realmGet$rewardType = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$rewardType();
        if (realmGet$rewardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardTypeIndex, rowIndex, realmGet$rewardType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardTypeIndex, rowIndex, false);
        }
        String realmGet$rewardName = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$rewardName();
        if (realmGet$rewardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, realmGet$rewardName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, false);
        }
        // Returns the new row's index, or the existing index for a same-path managed object
        // returned earlier.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing the table and column-info setup across all objects and
     * passing over any object already present in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NotificationDataRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        NotificationDataRealmObjColumnInfo columnInfo = (NotificationDataRealmObjColumnInfo) realm.getSchema().getColumnInfo(NotificationDataRealmObj.class);
        NotificationDataRealmObj object = null;
        while (objects.hasNext()) {
            object = (NotificationDataRealmObj) objects.next();
            if(!cache.containsKey(object)) {
                // Same-path managed objects are recorded and skipped, exactly as in the batch
                // insert.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining object gets a new row, written with explicit nulls for null
                // strings.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.notifIdIndex, rowIndex, ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$notifId(), false);
                String realmGet$tranRef = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranRef();
                if (realmGet$tranRef != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tranRefIndex, rowIndex, realmGet$tranRef, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tranRefIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.tranAmountIndex, rowIndex, ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pointsEarnedIndex, rowIndex, ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$pointsEarned(), false);
                String realmGet$tranDesc = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranDesc();
                if (realmGet$tranDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tranDescIndex, rowIndex, realmGet$tranDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tranDescIndex, rowIndex, false);
                }
                String realmGet$tranLocation = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$tranLocation();
                if (realmGet$tranLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tranLocationIndex, rowIndex, realmGet$tranLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tranLocationIndex, rowIndex, false);
                }
                String realmGet$dateFrom = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$dateFrom();
                if (realmGet$dateFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateFromIndex, rowIndex, false);
                }
                String realmGet$dateTo = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$dateTo();
                if (realmGet$dateTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateToIndex, rowIndex, false);
                }
                String realmGet$buBrand = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$buBrand();
                if (realmGet$buBrand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buBrandIndex, rowIndex, realmGet$buBrand, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.buBrandIndex, rowIndex, false);
                }
                String realmGet$buName = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$buName();
                if (realmGet$buName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buNameIndex, rowIndex, realmGet$buName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.buNameIndex, rowIndex, false);
                }
                String realmGet$rewardType = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$rewardType();
                if (realmGet$rewardType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardTypeIndex, rowIndex, realmGet$rewardType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewardTypeIndex, rowIndex, false);
                }
                String realmGet$rewardName = ((com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) object).realmGet$rewardName();
                if (realmGet$rewardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, realmGet$rewardName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rewardNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged instance, using the cache to reuse copies and a
     * depth window to stop recursion. With currentDepth 2 and maxDepth 1 the result is null. Null
     * input also yields null.
     */
    public static NotificationDataRealmObj createDetachedCopy(NotificationDataRealmObj realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Either a fresh instance or one from an earlier call, refilled below.
        NotificationDataRealmObj unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NotificationDataRealmObj();
            // The copy is cached at the depth it was first reached, before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy first made at depth 1 is returned unchanged when met again at depth 1 or
                // 3, since it was made at least as shallow as now.
                return (NotificationDataRealmObj)cachedObject.object;
            } else {
                // Met at a smaller depth than before, say 1 after 3, the cached copy is reused,
                // its minDepth lowered, and its fields copied again.
                unmanagedObject = (NotificationDataRealmObj)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Both casts assume the model type implements the accessor interface, which lets the
        // unmanaged copy and the managed source share the same setter and getter names.
        com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface unmanagedCopy = (com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) unmanagedObject;
        com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface realmSource = (com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface) realmObject;
        // The source getters run through the managed path, so a closed realm makes this copy fail
        // with the realm's validity error.
        unmanagedCopy.realmSet$notifId(realmSource.realmGet$notifId());
        unmanagedCopy.realmSet$tranRef(realmSource.realmGet$tranRef());
        unmanagedCopy.realmSet$tranAmount(realmSource.realmGet$tranAmount());
        unmanagedCopy.realmSet$pointsEarned(realmSource.realmGet$pointsEarned());
        unmanagedCopy.realmSet$tranDesc(realmSource.realmGet$tranDesc());
        unmanagedCopy.realmSet$tranLocation(realmSource.realmGet$tranLocation());
        unmanagedCopy.realmSet$dateFrom(realmSource.realmGet$dateFrom());
        unmanagedCopy.realmSet$dateTo(realmSource.realmGet$dateTo());
        unmanagedCopy.realmSet$buBrand(realmSource.realmGet$buBrand());
        unmanagedCopy.realmSet$buName(realmSource.realmGet$buName());
        unmanagedCopy.realmSet$rewardType(realmSource.realmGet$rewardType());
        unmanagedCopy.realmSet$rewardName(realmSource.realmGet$rewardName());

        // The unmanaged instance holds plain field values and stays usable after the realm closes.
        return unmanagedObject;
    }

    /**
     * Renders all twelve fields in declaration order, each wrapped in braces. With notifId 5 and
     * tranAmount 15.5 the text starts "NotificationDataRealmObj =
     * proxy[{notifId:5},{tranRef:null},{tranAmount:15.5}". A deleted row or closed realm yields
     * "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because each getter below would otherwise throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Doubles are appended in Java's default form, so 0 shows as 0.0 and 15.5 as 15.5.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NotificationDataRealmObj = proxy[");
        stringBuilder.append("{notifId:");
        stringBuilder.append(realmGet$notifId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tranRef:");
        // Each string getter is called twice here, once for the null test and once for the value,
        // and each call validates the realm again.
        stringBuilder.append(realmGet$tranRef() != null ? realmGet$tranRef() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tranAmount:");
        stringBuilder.append(realmGet$tranAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointsEarned:");
        stringBuilder.append(realmGet$pointsEarned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tranDesc:");
        stringBuilder.append(realmGet$tranDesc() != null ? realmGet$tranDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tranLocation:");
        stringBuilder.append(realmGet$tranLocation() != null ? realmGet$tranLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateFrom:");
        stringBuilder.append(realmGet$dateFrom() != null ? realmGet$dateFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTo:");
        stringBuilder.append(realmGet$dateTo() != null ? realmGet$dateTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buBrand:");
        stringBuilder.append(realmGet$buBrand() != null ? realmGet$buBrand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buName:");
        stringBuilder.append(realmGet$buName() != null ? realmGet$buName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardType:");
        stringBuilder.append(realmGet$rewardType() != null ? realmGet$rewardType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardName:");
        stringBuilder.append(realmGet$rewardName() != null ? realmGet$rewardName() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the proxy[ opened at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null for a proxy that has not yet been injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, meaning the realm path, table name and row index, rather than
     * field values. Two rows with identical data therefore usually hash differently, and the hash
     * matches equals.
     */
    @Override
    public int hashCode() {
        // Both getters here dereference proxyState, so hashing an uninjected proxy throws a
        // NullPointerException.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // Standard 17/31 accumulation; a null path or table name contributes 0 instead of
        // throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int: index 5 gives 5, and index 4294967298 (high word 1,
        // low word 2) gives 1 XOR 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row: same realm path, same table,
     * same row index. Field values aren't compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means an unmanaged NotificationDataRealmObj is never equal to a
        // proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxy aNotificationDataRealmObj = (com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNotificationDataRealmObj.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNotificationDataRealmObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table agree, so matching indexes in
        // different tables or files don't count.
        if (proxyState.getRow$realm().getIndex() != aNotificationDataRealmObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
