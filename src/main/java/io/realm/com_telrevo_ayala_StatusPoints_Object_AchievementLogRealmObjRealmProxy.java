/*
 * Stores AchievementLogRealmObj records in a Realm database table with eight columns: three
 * required integers and five nullable strings. Each instance is a managed view over one table row,
 * and every getter and setter reads or writes that row through column indexes held in a shared
 * column-info object. Static helpers move data in from outside: copying an unmanaged object, raw
 * row inserts, and building objects from a JSONObject or a streaming JsonReader. A proxy's state
 * must be injected through realm$injectObjectContext before any accessor runs. equals and hashCode
 * identify an object by its database path, table name and row index, not by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.telrevo.ayala.StatusPoints.Object.AchievementLogRealmObj;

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
 * Subclasses the model type so code holding an AchievementLogRealmObj can be handed this
 * row-backed object instead. Each accessor goes to the database rather than to fields inherited
 * from the parent class.
 */
public class com_telrevo_ayala_StatusPoints_Object_AchievementLogRealmObjRealmProxy extends AchievementLogRealmObj
    implements RealmObjectProxy, com_telrevo_ayala_StatusPoints_Object_AchievementLogRealmObjRealmProxyInterface {

    /**
     * Caches the numeric column index of each of the eight properties so accessors and insert
     * helpers do not look columns up by name on every call.
     */
    static final class AchievementLogRealmObjColumnInfo extends ColumnInfo {
        long logNumberIndex;
        long logBuNameIndex;
        long logBuBrandIndex;
        long logDescIndex;
        long logReferenceIndex;
        long logDateToIndex;
        long logAmountIndex;
        long logPointsEarnedIndex;

        /**
         * Reads the live schema for the "AchievementLogRealmObj" table and records where each
         * property sits. Java name and stored column name are passed identically, so renaming a
         * Java field here would need the stored name changed in step. The 8 given to the
         * superclass matches the eight addColumnDetails calls.
         */
        AchievementLogRealmObjColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AchievementLogRealmObj");
            this.logNumberIndex = addColumnDetails("logNumber", "logNumber", objectSchemaInfo);
            this.logBuNameIndex = addColumnDetails("logBuName", "logBuName", objectSchemaInfo);
            this.logBuBrandIndex = addColumnDetails("logBuBrand", "logBuBrand", objectSchemaInfo);
            this.logDescIndex = addColumnDetails("logDesc", "logDesc", objectSchemaInfo);
            this.logReferenceIndex = addColumnDetails("logReference", "logReference", objectSchemaInfo);
            this.logDateToIndex = addColumnDetails("logDateTo", "logDateTo", objectSchemaInfo);
            this.logAmountIndex = addColumnDetails("logAmount", "logAmount", objectSchemaInfo);
            this.logPointsEarnedIndex = addColumnDetails("logPointsEarned", "logPointsEarned", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info, with the given mutability, by running the typed
         * copy below over all eight indexes.
         */
        AchievementLogRealmObjColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the superclass create a snapshot of this column map without knowing the concrete
         * type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AchievementLogRealmObjColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this concrete type, so passing any other ColumnInfo subclass
         * fails with a ClassCastException. A property added to the schema must also be copied
         * here, or snapshots would hold a stale index for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AchievementLogRealmObjColumnInfo src = (AchievementLogRealmObjColumnInfo) rawSrc;
            AchievementLogRealmObjColumnInfo dst = (AchievementLogRealmObjColumnInfo) rawDst;
            dst.logNumberIndex = src.logNumberIndex;
            dst.logBuNameIndex = src.logBuNameIndex;
            dst.logBuBrandIndex = src.logBuBrandIndex;
            dst.logDescIndex = src.logDescIndex;
            dst.logReferenceIndex = src.logReferenceIndex;
            dst.logDateToIndex = src.logDateToIndex;
            dst.logAmountIndex = src.logAmountIndex;
            dst.logPointsEarnedIndex = src.logPointsEarnedIndex;
        }
    }

    /**
     * Exposes the table name as a constant; it matches the name returned by getSimpleClassName and
     * the name used to build the schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AchievementLogRealmObj";
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares this single schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; accessors read column indexes from it.
     */
    private AchievementLogRealmObjColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row and the construction flags. It stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<AchievementLogRealmObj> proxyState;

    /**
     * proxyState must already be non-null when this line runs; realm$injectObjectContext is the
     * only method here that assigns it.
     */
    com_telrevo_ayala_StatusPoints_Object_AchievementLogRealmObjRealmProxy() {
        proxyState.setConstructionFinished();
    }

    public static String getSimpleClassName() {
        return "AchievementLogRealmObj";
    }

    /**
     * Returns a managed object for the given one. An object already managed by a Realm at the same
     * path comes back unchanged, and an object already copied during this operation comes back
     * from the cache. Anything else is copied into a new row. The update flag is handed on to copy
     * unchanged.
     */
    @SuppressWarnings("cast")
    public static AchievementLogRealmObj copyOrUpdate(Realm realm, AchievementLogRealmObj object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = proxyState.getRealm$realm();
                // A managed object may not cross threads. The thread check comes before the path
                // check, so even an object from the same file but another thread is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives in this Realm, so it is
                // returned as-is and no row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // an object reached twice yields one row, not two.
        RealmModel cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (AchievementLogRealmObj) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a fresh row and copies all eight values from newObject into it through the setters.
     * No lookup for an existing row is made. The cache is checked again so direct callers also get
     * deduplication.
     */
    public static AchievementLogRealmObj copy(Realm realm, AchievementLogRealmObj newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectProxy != null) {
            return (AchievementLogRealmObj) realmObjectProxy;
        }

        // The false and the empty exclude list are passed through to createObjectInternal. The
        // returned object is row-backed, so each setter call below writes straight into the
        // database.
        AchievementLogRealmObj realmObject = realm.createObjectInternal(AchievementLogRealmObj.class, false, Collections.<String>emptyList());

        // Registers the new row before copying fields, so any re-entry for the same source during
        // the copy finds it rather than creating another row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        AchievementLogRealmObj realmObjectSource = newObject;
        AchievementLogRealmObj realmObjectCopy = realmObject;

        // Every value is copied, including nulls for the string fields, which the managed setters
        // turn into column nulls.
        realmObjectCopy.realmSet$logNumber(realmObjectSource.realmGet$logNumber());
        realmObjectCopy.realmSet$logBuName(realmObjectSource.realmGet$logBuName());
        realmObjectCopy.realmSet$logBuBrand(realmObjectSource.realmGet$logBuBrand());
        realmObjectCopy.realmSet$logDesc(realmObjectSource.realmGet$logDesc());
        realmObjectCopy.realmSet$logReference(realmObjectSource.realmGet$logReference());
        realmObjectCopy.realmSet$logDateTo(realmObjectSource.realmGet$logDateTo());
        realmObjectCopy.realmSet$logAmount(realmObjectSource.realmGet$logAmount());
        realmObjectCopy.realmSet$logPointsEarned(realmObjectSource.realmGet$logPointsEarned());

        return realmObject;
    }

    /**
     * Writes one object as a new row using low-level table calls instead of managed setters, and
     * returns its row index. If the object is already managed in a Realm with the same path, its
     * existing index is returned and nothing is written.
     */
    public static long insert(Realm realm, AchievementLogRealmObj object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // No thread check is made here, unlike copyOrUpdate; the path alone decides whether
            // the object is reused.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AchievementLogRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        AchievementLogRealmObjColumnInfo columnInfo = (AchievementLogRealmObjColumnInfo) realm.getSchema().getColumnInfo(AchievementLogRealmObj.class);
        // Creates an empty row first so its index is known before any column is written.
        long rowIndex = OsObject.createRow(table);
        // The row index is recorded before the fields are written, so the caller's cache maps this
        // object to its row even for later lookups in the same batch.
        cache.put(object, rowIndex);
        // The trailing false on these native setters is the same flag that the managed setters
        // pass as true during construction.
        Table.nativeSetLong(tableNativePtr, columnInfo.logNumberIndex, rowIndex, object.realmGet$logNumber(), false);
        String realmGet$logBuName = object.realmGet$logBuName();
        // A null string is skipped rather than written, so that column keeps whatever value the
        // newly created row starts with.
        if (realmGet$logBuName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logBuNameIndex, rowIndex, realmGet$logBuName, false);
        }
        String realmGet$logBuBrand = object.realmGet$logBuBrand();
        if (realmGet$logBuBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logBuBrandIndex, rowIndex, realmGet$logBuBrand, false);
        }
        String realmGet$logDesc = object.realmGet$logDesc();
        if (realmGet$logDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logDescIndex, rowIndex, realmGet$logDesc, false);
        }
        String realmGet$logReference = object.realmGet$logReference();
        if (realmGet$logReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logReferenceIndex, rowIndex, realmGet$logReference, false);
        }
        String realmGet$logDateTo = object.realmGet$logDateTo();
        if (realmGet$logDateTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logDateToIndex, rowIndex, realmGet$logDateTo, false);
        }
        // Integer fields are always written, since they are non-nullable and a primitive int
        // cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.logAmountIndex, rowIndex, object.realmGet$logAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.logPointsEarnedIndex, rowIndex, object.realmGet$logPointsEarned(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are fetched once and reused for
     * every element of the iterator. Each element must be an AchievementLogRealmObj, or the cast
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AchievementLogRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        AchievementLogRealmObjColumnInfo columnInfo = (AchievementLogRealmObjColumnInfo) realm.getSchema().getColumnInfo(AchievementLogRealmObj.class);
        AchievementLogRealmObj object = null;
        while (objects.hasNext()) {
            object = (AchievementLogRealmObj) objects.next();
            // An object already in the cache, whether it repeats within this iterator or was
            // handled earlier with the same map, is skipped completely.
            if(!cache.containsKey(object)) {
                // Objects already managed in a Realm at the same path are recorded with their
                // existing index and not written again.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The per-field steps below match the single-object insert: a new row, then
                // integers always and strings only when non-null.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.logNumberIndex, rowIndex, object.realmGet$logNumber(), false);
                String realmGet$logBuName = object.realmGet$logBuName();
                if (realmGet$logBuName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logBuNameIndex, rowIndex, realmGet$logBuName, false);
                }
                String realmGet$logBuBrand = object.realmGet$logBuBrand();
                if (realmGet$logBuBrand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logBuBrandIndex, rowIndex, realmGet$logBuBrand, false);
                }
                String realmGet$logDesc = object.realmGet$logDesc();
                if (realmGet$logDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logDescIndex, rowIndex, realmGet$logDesc, false);
                }
                String realmGet$logReference = object.realmGet$logReference();
                if (realmGet$logReference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logReferenceIndex, rowIndex, realmGet$logReference, false);
                }
                String realmGet$logDateTo = object.realmGet$logDateTo();
                if (realmGet$logDateTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logDateToIndex, rowIndex, realmGet$logDateTo, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.logAmountIndex, rowIndex, object.realmGet$logAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.logPointsEarnedIndex, rowIndex, object.realmGet$logPointsEarned(), false);
            }
        }
    }

    /**
     * Returns the row index unchanged for an object already managed in a Realm at the same path.
     * Otherwise it creates a new row, like insert, but writes an explicit null for each null
     * string instead of skipping it. The two methods differ only in that null handling.
     */
    public static long insertOrUpdate(Realm realm, AchievementLogRealmObj object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AchievementLogRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        AchievementLogRealmObjColumnInfo columnInfo = (AchievementLogRealmObjColumnInfo) realm.getSchema().getColumnInfo(AchievementLogRealmObj.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.logNumberIndex, rowIndex, object.realmGet$logNumber(), false);
        String realmGet$logBuName = object.realmGet$logBuName();
        if (realmGet$logBuName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logBuNameIndex, rowIndex, realmGet$logBuName, false);
        } else {
            // Writes null explicitly, so the column ends up null even if the row would otherwise
            // start with some other value.
            Table.nativeSetNull(tableNativePtr, columnInfo.logBuNameIndex, rowIndex, false);
        }
        String realmGet$logBuBrand = object.realmGet$logBuBrand();
        if (realmGet$logBuBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logBuBrandIndex, rowIndex, realmGet$logBuBrand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logBuBrandIndex, rowIndex, false);
        }
        String realmGet$logDesc = object.realmGet$logDesc();
        if (realmGet$logDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logDescIndex, rowIndex, realmGet$logDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logDescIndex, rowIndex, false);
        }
        String realmGet$logReference = object.realmGet$logReference();
        if (realmGet$logReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logReferenceIndex, rowIndex, realmGet$logReference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logReferenceIndex, rowIndex, false);
        }
        String realmGet$logDateTo = object.realmGet$logDateTo();
        if (realmGet$logDateTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logDateToIndex, rowIndex, realmGet$logDateTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logDateToIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.logAmountIndex, rowIndex, object.realmGet$logAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.logPointsEarnedIndex, rowIndex, object.realmGet$logPointsEarned(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping of repeats and
     * already-managed objects as the batch insert. Each null string is written as an explicit
     * null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AchievementLogRealmObj.class);
        long tableNativePtr = table.getNativePtr();
        AchievementLogRealmObjColumnInfo columnInfo = (AchievementLogRealmObjColumnInfo) realm.getSchema().getColumnInfo(AchievementLogRealmObj.class);
        AchievementLogRealmObj object = null;
        while (objects.hasNext()) {
            object = (AchievementLogRealmObj) objects.next();
            // The cache check comes before the managed-object test, so a repeated element costs
            // one map lookup and no database work.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.logNumberIndex, rowIndex, object.realmGet$logNumber(), false);
                String realmGet$logBuName = object.realmGet$logBuName();
                if (realmGet$logBuName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logBuNameIndex, rowIndex, realmGet$logBuName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logBuNameIndex, rowIndex, false);
                }
                String realmGet$logBuBrand = object.realmGet$logBuBrand();
                if (realmGet$logBuBrand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logBuBrandIndex, rowIndex, realmGet$logBuBrand, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logBuBrandIndex, rowIndex, false);
                }
                String realmGet$logDesc = object.realmGet$logDesc();
                if (realmGet$logDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logDescIndex, rowIndex, realmGet$logDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logDescIndex, rowIndex, false);
                }
                String realmGet$logReference = object.realmGet$logReference();
                if (realmGet$logReference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logReferenceIndex, rowIndex, realmGet$logReference, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logReferenceIndex, rowIndex, false);
                }
                String realmGet$logDateTo = object.realmGet$logDateTo();
                if (realmGet$logDateTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logDateToIndex, rowIndex, realmGet$logDateTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logDateToIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.logAmountIndex, rowIndex, object.realmGet$logAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.logPointsEarnedIndex, rowIndex, object.realmGet$logPointsEarned(), false);
            }
        }
    }

    /**
     * Produces an unmanaged AchievementLogRealmObj holding the current values of a managed one,
     * for use apart from the database. With maxDepth 0, a call at currentDepth 0 copies the
     * fields, while a call at currentDepth 1 returns null because 1 > 0. A null input also yields
     * null.
     */
    public static AchievementLogRealmObj createDetachedCopy(AchievementLogRealmObj realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AchievementLogRealmObj unmanagedObject;
        // On first sight, a new unmanaged object is created and cached along with the depth it was
        // reached at.
        if (cachedObject == null) {
            unmanagedObject = new AchievementLogRealmObj();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AchievementLogRealmObj)cachedObject.object;
            }
            // Reached when the object is met again at a smaller depth, e.g. cached at depth 2 and
            // now reached at depth 1. The same unmanaged instance is refilled and its recorded
            // minDepth drops to 1, so a later visit at depth 1 or deeper reuses it.
            unmanagedObject = (AchievementLogRealmObj)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each getter here reads from the managed row, so the copy reflects the row's values at
        // the time of this call.
        unmanagedObject.realmSet$logNumber(realmObject.realmGet$logNumber());
        unmanagedObject.realmSet$logBuName(realmObject.realmGet$logBuName());
        unmanagedObject.realmSet$logBuBrand(realmObject.realmGet$logBuBrand());
        unmanagedObject.realmSet$logDesc(realmObject.realmGet$logDesc());
        unmanagedObject.realmSet$logReference(realmObject.realmGet$logReference());
        unmanagedObject.realmSet$logDateTo(realmObject.realmGet$logDateTo());
        unmanagedObject.realmSet$logAmount(realmObject.realmGet$logAmount());
        unmanagedObject.realmSet$logPointsEarned(realmObject.realmGet$logPointsEarned());
        return unmanagedObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open Realm; the resulting column indexes are what every
     * accessor in this class depends on.
     */
    public static AchievementLogRealmObjColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AchievementLogRealmObjColumnInfo(schemaInfo);
    }

    /**
     * Describes the table this class expects: its name and eight persisted properties, in the same
     * order as the column-info fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 matches the eight addPersistedProperty calls below; the 0 is passed as the
        // builder's third argument.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AchievementLogRealmObj", 8, 0);
        // The last flag is true for the three integer columns and false for the five string
        // columns, matching the JSON readers, which reject null only for the integer keys.
        builder.addPersistedProperty("logNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("logBuName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logBuBrand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logReference", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logDateTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("logPointsEarned", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Creates a new row and fills it from matching keys of the JSONObject. A missing key leaves
     * the field untouched. A JSON null clears a string field but throws IllegalArgumentException
     * for an integer field. The update flag is not read by this method. Any other keys in the
     * object are ignored.
     */
    public static AchievementLogRealmObj createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {

        final List<String> excludeFields = Collections.<String> emptyList();
        // The row is created before any key is read, so an exception thrown during parsing comes
        // after the row already exists.
        AchievementLogRealmObj obj = realm.createObjectInternal(AchievementLogRealmObj.class, true, excludeFields);
        // has() and isNull() are checked separately: an absent key means "leave as is", while an
        // explicit null means "set to null" or, for integers, reject.
        if (json.has("logNumber")) {
            if (json.isNull("logNumber")) {
                // logNumber is a required integer column, so a JSON null is rejected instead of
                // being stored as zero.
                throw new IllegalArgumentException("Trying to set non-nullable field 'logNumber' to null.");
            } else {
                // getInt throws JSONException when the value cannot be turned into an int.
                obj.realmSet$logNumber((int) json.getInt("logNumber"));
            }
        }
        // For string keys, an explicit JSON null is stored as a null column value rather than
        // skipped.
        if (json.has("logBuName")) {
            if (json.isNull("logBuName")) {
                obj.realmSet$logBuName(null);
            } else {
                obj.realmSet$logBuName((String) json.getString("logBuName"));
            }
        }
        if (json.has("logBuBrand")) {
            if (json.isNull("logBuBrand")) {
                obj.realmSet$logBuBrand(null);
            } else {
                obj.realmSet$logBuBrand((String) json.getString("logBuBrand"));
            }
        }
        if (json.has("logDesc")) {
            if (json.isNull("logDesc")) {
                obj.realmSet$logDesc(null);
            } else {
                obj.realmSet$logDesc((String) json.getString("logDesc"));
            }
        }
        if (json.has("logReference")) {
            if (json.isNull("logReference")) {
                obj.realmSet$logReference(null);
            } else {
                obj.realmSet$logReference((String) json.getString("logReference"));
            }
        }
        if (json.has("logDateTo")) {
            if (json.isNull("logDateTo")) {
                obj.realmSet$logDateTo(null);
            } else {
                obj.realmSet$logDateTo((String) json.getString("logDateTo"));
            }
        }
        // logAmount and logPointsEarned follow the same rule as logNumber: present-but-null
        // throws, absent leaves the field alone.
        if (json.has("logAmount")) {
            if (json.isNull("logAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logAmount' to null.");
            } else {
                obj.realmSet$logAmount((int) json.getInt("logAmount"));
            }
        }
        if (json.has("logPointsEarned")) {
            if (json.isNull("logPointsEarned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logPointsEarned' to null.");
            } else {
                obj.realmSet$logPointsEarned((int) json.getInt("logPointsEarned"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged AchievementLogRealmObj and only then
     * copies it into the Realm. A malformed or rejected stream therefore creates no row. The
     * reader must be positioned at the start of an object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AchievementLogRealmObj createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Filled as a plain object, so the setters below act on ordinary fields, not on a database
        // row.
        AchievementLogRealmObj obj = new AchievementLogRealmObj();
        reader.beginObject();
        // If the same name appears twice, the later value wins, because each matching branch sets
        // the field again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("logNumber")) {
                // The null token is consumed before the exception, so the reader is already past
                // the value when IllegalArgumentException is thrown for a required integer.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'logNumber' to null.");
                } else {
                    obj.realmSet$logNumber((int) reader.nextInt());
                }
            } else if (name.equals("logBuName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$logBuName(null);
                } else {
                    obj.realmSet$logBuName((String) reader.nextString());
                }
            } else if (name.equals("logBuBrand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$logBuBrand(null);
                } else {
                    obj.realmSet$logBuBrand((String) reader.nextString());
                }
            } else if (name.equals("logDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$logDesc(null);
                } else {
                    obj.realmSet$logDesc((String) reader.nextString());
                }
            } else if (name.equals("logReference")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$logReference(null);
                } else {
                    obj.realmSet$logReference((String) reader.nextString());
                }
            } else if (name.equals("logDateTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$logDateTo(null);
                } else {
                    obj.realmSet$logDateTo((String) reader.nextString());
                }
            } else if (name.equals("logAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'logAmount' to null.");
                } else {
                    obj.realmSet$logAmount((int) reader.nextInt());
                }
            } else if (name.equals("logPointsEarned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'logPointsEarned' to null.");
                } else {
                    obj.realmSet$logPointsEarned((int) reader.nextInt());
                }
            } else {
                // Unknown names have their values skipped, including nested objects or arrays, so
                // the loop can continue to the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the filled object and returns the managed instance; the local
        // unmanaged object is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds this object to its Realm, row and column info, taken from a thread-local context that
     * must already hold them when this runs.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns at once once state exists, so repeated calls never replace the row an object is
        // bound to.
        if (this.proxyState != null) {
            return;
        }
        // The context is per-thread, so this call only picks up values prepared earlier on the
        // same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AchievementLogRealmObjColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AchievementLogRealmObj>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm before touching the row, then narrows the stored 64-bit value to int.
     * Values written through the int setters always fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$logNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.logNumberIndex);
    }

    /**
     * Has two paths. While the object is still under construction, it writes through the table
     * with the trailing flag set to true, or does nothing at all if default values are not
     * accepted. Otherwise it checks the Realm is valid and writes straight to the row.
     */
    public void realmSet$logNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, writes made during construction are dropped
            // and the column keeps its existing value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.logNumberIndex, row.getIndex(), value, true);
        } else {
            // Validity is checked only on the normal path; the construction path writes without
            // this check.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.logNumberIndex, value);
        }
    }

    public String realmGet$logBuName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logBuNameIndex);
    }

    /**
     * String setters follow the same two paths as the integer ones, with null mapped to setNull so
     * the column becomes null, not an empty string.
     */
    public void realmSet$logBuName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logBuNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.logBuNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.logBuNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.logBuNameIndex, value);
            }
        }
    }

    public String realmGet$logBuBrand() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logBuBrandIndex);
    }

    public void realmSet$logBuBrand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logBuBrandIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.logBuBrandIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.logBuBrandIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.logBuBrandIndex, value);
            }
        }
    }

    public String realmGet$logDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logDescIndex);
    }

    public void realmSet$logDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logDescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.logDescIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.logDescIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.logDescIndex, value);
            }
        }
    }

    public String realmGet$logReference() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logReferenceIndex);
    }

    public void realmSet$logReference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logReferenceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.logReferenceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.logReferenceIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.logReferenceIndex, value);
            }
        }
    }

    public String realmGet$logDateTo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logDateToIndex);
    }

    public void realmSet$logDateTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logDateToIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.logDateToIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.logDateToIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.logDateToIndex, value);
            }
        }
    }

    /**
     * Same read path as logNumber: validity check, then a long narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$logAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.logAmountIndex);
    }

    public void realmSet$logAmount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.logAmountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.logAmountIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$logPointsEarned() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.logPointsEarnedIndex);
    }

    public void realmSet$logPointsEarned(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.logPointsEarnedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.logPointsEarnedIndex, value);
        }
    }

    /**
     * Exposes the row, Realm and construction state to static helpers such as copyOrUpdate and
     * insert, which use it to tell managed objects from plain ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Lists all eight fields in declaration order, e.g. "AchievementLogRealmObj =
     * proxy[{logNumber:3},{logBuName:null},...]". A deleted or closed object prints "Invalid
     * object" instead.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below validate the Realm before reading and would
        // otherwise fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AchievementLogRealmObj = proxy[");
        stringBuilder.append("{logNumber:");
        stringBuilder.append(realmGet$logNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logBuName:");
        stringBuilder.append(realmGet$logBuName() != null ? realmGet$logBuName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logBuBrand:");
        stringBuilder.append(realmGet$logBuBrand() != null ? realmGet$logBuBrand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logDesc:");
        stringBuilder.append(realmGet$logDesc() != null ? realmGet$logDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logReference:");
        stringBuilder.append(realmGet$logReference() != null ? realmGet$logReference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logDateTo:");
        stringBuilder.append(realmGet$logDateTo() != null ? realmGet$logDateTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logAmount:");
        stringBuilder.append(realmGet$logAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logPointsEarned:");
        stringBuilder.append(realmGet$logPointsEarned());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm path, table name and row index, the same three values equals compares, so
     * equal objects always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 adds 5, while index 4294967297 becomes
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal when they point to the same row of the same table in a Realm at the
     * same path, even if they are different Java instances; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so an unmanaged AchievementLogRealmObj is never equal to a
        // managed one, even with identical values.
        if (o == null || com_telrevo_ayala_StatusPoints_Object_AchievementLogRealmObjRealmProxy.class != o.getClass()) return false;

        com_telrevo_ayala_StatusPoints_Object_AchievementLogRealmObjRealmProxy aAchievementLogRealmObj =(com_telrevo_ayala_StatusPoints_Object_AchievementLogRealmObjRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAchievementLogRealmObj.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null and one non-null
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAchievementLogRealmObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is the last check, so two objects reach it only when their path and table name
        // already match.
        if (proxyState.getRow$realm().getIndex() != aAchievementLogRealmObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
