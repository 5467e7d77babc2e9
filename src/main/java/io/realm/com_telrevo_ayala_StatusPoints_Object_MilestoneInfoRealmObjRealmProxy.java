/*
 * Maps the MilestoneInfoRealmObj model onto a Realm table of eight columns: three nullable strings
 * (milestoneId, milestoneTitle, milestoneDesc), two required ints (milestonePointsLimit,
 * currentMilestone), one required boolean (milestoneInTrunk) and two required doubles (percentage,
 * totalPoints). Column indices are resolved once into the nested ColumnInfo, and the instance
 * getters and setters use them to read and write the row held in proxyState. Static helpers move
 * data in: copy and copyOrUpdate build a managed object through its setters, the two JSON readers
 * parse a JSONObject or a stream, and insert and insertOrUpdate write columns straight through the
 * native table pointer. createDetachedCopy moves data out to a plain object.
 * realm$injectObjectContext must run before any field accessor, equals or hashCode, because those
 * dereference proxyState and columnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.telrevo.ayala.StatusPoints.Object.MilestoneInfoRealmObj;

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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class com_telrevo_ayala_StatusPoints_Object_MilestoneInfoRealmObjRealmProxy extends MilestoneInfoRealmObj
        implements RealmObjectProxy, com_telrevo_ayala_StatusPoints_Object_MilestoneInfoRealmObjRealmProxyInterface {

    /**
     * Holds the table column index of each of the eight persisted properties. The indices are
     * looked up by name, so the order of these fields does not have to match the schema order, but
     * each new property needs a field here, a lookup in the constructor and a line in
     * copy(ColumnInfo, ColumnInfo).
     */
    static final class MilestoneInfoRealmObjColumnInfo extends ColumnInfo {
        long milestoneIdIndex;
        long milestonePointsLimitIndex;
        long milestoneTitleIndex;
        long milestoneDescIndex;
        long milestoneInTrunkIndex;
        long percentageIndex;
        long currentMilestoneIndex;
        long totalPointsIndex;

        MilestoneInfoRealmObjColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The count passed here matches the eight addColumnDetails calls below; adding a
            // column means raising it as well.
            super(8);
            // Looks up the schema by the internal class name, which must be the same string as
            // INTERNAL_CLASS_NAME and the name given to the builder in
            // createExpectedObjectSchemaInfo, or the lookup will not find this table.
            OsObjectSchemaInfo osObjectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("MilestoneInfoRealmObj");
            // Each call maps a Java field name to its stored column name, identical here, and
            // returns that column's index, which the accessors and the native writers use as their
            // column argument.
            this.milestoneIdIndex = addColumnDetails("milestoneId", "milestoneId", osObjectSchemaInfo);
            this.milestonePointsLimitIndex = addColumnDetails("milestonePointsLimit", "milestonePointsLimit", osObjectSchemaInfo);
            this.milestoneTitleIndex = addColumnDetails("milestoneTitle", "milestoneTitle", osObjectSchemaInfo);
            this.milestoneDescIndex = addColumnDetails("milestoneDesc", "milestoneDesc", osObjectSchemaInfo);
            this.milestoneInTrunkIndex = addColumnDetails("milestoneInTrunk", "milestoneInTrunk", osObjectSchemaInfo);
            this.percentageIndex = addColumnDetails("percentage", "percentage", osObjectSchemaInfo);
            this.currentMilestoneIndex = addColumnDetails("currentMilestone", "currentMilestone", osObjectSchemaInfo);
            this.totalPointsIndex = addColumnDetails("totalPoints", "totalPoints", osObjectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, then
         * all eight indices are copied from the source so the new instance resolves the same
         * columns.
         */
        MilestoneInfoRealmObjColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        /**
         * Returns a new instance rather than this one, so a caller can hold a copy with its own
         * mutability while the original stays unchanged.
         */
        protected final ColumnInfo copy(boolean mutable) {
            return new MilestoneInfoRealmObjColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing the ColumnInfo of another model throws
         * ClassCastException. A column index left out of this list would stay 0 in the copy and
         * make its accessors read column 0.
         */
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            MilestoneInfoRealmObjColumnInfo milestoneInfoRealmObjColumnInfo = (MilestoneInfoRealmObjColumnInfo) columnInfo;
            MilestoneInfoRealmObjColumnInfo milestoneInfoRealmObjColumnInfo2 = (MilestoneInfoRealmObjColumnInfo) columnInfo2;
            milestoneInfoRealmObjColumnInfo2.milestoneIdIndex = milestoneInfoRealmObjColumnInfo.milestoneIdIndex;
            milestoneInfoRealmObjColumnInfo2.milestonePointsLimitIndex = milestoneInfoRealmObjColumnInfo.milestonePointsLimitIndex;
            milestoneInfoRealmObjColumnInfo2.milestoneTitleIndex = milestoneInfoRealmObjColumnInfo.milestoneTitleIndex;
            milestoneInfoRealmObjColumnInfo2.milestoneDescIndex = milestoneInfoRealmObjColumnInfo.milestoneDescIndex;
            milestoneInfoRealmObjColumnInfo2.milestoneInTrunkIndex = milestoneInfoRealmObjColumnInfo.milestoneInTrunkIndex;
            milestoneInfoRealmObjColumnInfo2.percentageIndex = milestoneInfoRealmObjColumnInfo.percentageIndex;
            milestoneInfoRealmObjColumnInfo2.currentMilestoneIndex = milestoneInfoRealmObjColumnInfo.currentMilestoneIndex;
            milestoneInfoRealmObjColumnInfo2.totalPointsIndex = milestoneInfoRealmObjColumnInfo.totalPointsIndex;
        }
    }

    /**
     * The class name under which the table is registered; it must stay equal to the string used in
     * the constructor lookup, the schema builder and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MilestoneInfoRealmObj";
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for this object's table; null until realm$injectObjectContext copies them
     * from the thread's object context.
     */
    private MilestoneInfoRealmObjColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; every field accessor, equals and hashCode go through
     * it, so it must be set before any of them run.
     */
    private ProxyState<MilestoneInfoRealmObj> proxyState;

    /**
     * proxyState is dereferenced here, so it must already have been set by
     * realm$injectObjectContext before this line; marking construction finished switches the
     * setters from the default-value branch to plain row writes.
     */
    com_telrevo_ayala_StatusPoints_Object_MilestoneInfoRealmObjRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * The map records each source object against the managed object made for it. Checking it first
     * means a source met twice during one copy yields the same managed object instead of a second
     * row.
     */
    public static MilestoneInfoRealmObj copy(Realm realm, MilestoneInfoRealmObj milestoneInfoRealmObj, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(milestoneInfoRealmObj);
        if (realmObjectProxy != null) {
            return (MilestoneInfoRealmObj) realmObjectProxy;
        }
        // Creates a new managed row with an empty exclusion list; the fields are then filled in
        // from the source one by one.
        MilestoneInfoRealmObj copyCustomValues = realm.createObjectInternal(MilestoneInfoRealmObj.class, false, Collections.emptyList());
        // The source is registered before its fields are copied, so any later lookup of the same
        // source during this copy finds the object already made.
        map.put(milestoneInfoRealmObj, (RealmObjectProxy) copyCustomValues);
        // The new object is managed, so each setter below writes straight into its row, and each
        // getter on the source reads either its plain fields or its own row.
        copyCustomValues.realmSet$milestoneId(milestoneInfoRealmObj.realmGet$milestoneId());
        copyCustomValues.realmSet$milestonePointsLimit(milestoneInfoRealmObj.realmGet$milestonePointsLimit());
        copyCustomValues.realmSet$milestoneTitle(milestoneInfoRealmObj.realmGet$milestoneTitle());
        copyCustomValues.realmSet$milestoneDesc(milestoneInfoRealmObj.realmGet$milestoneDesc());
        copyCustomValues.realmSet$milestoneInTrunk(milestoneInfoRealmObj.realmGet$milestoneInTrunk());
        copyCustomValues.realmSet$percentage(milestoneInfoRealmObj.realmGet$percentage());
        copyCustomValues.realmSet$currentMilestone(milestoneInfoRealmObj.realmGet$currentMilestone());
        copyCustomValues.realmSet$totalPoints(milestoneInfoRealmObj.realmGet$totalPoints());
        return copyCustomValues;
    }

    /**
     * Picks one of three outcomes. A managed object from a Realm on another thread throws
     * IllegalArgumentException; a managed object already in a Realm with the same file path is
     * returned as is; anything else is taken from the map if already copied, or copied into a new
     * row.
     */
    public static MilestoneInfoRealmObj copyOrUpdate(Realm realm, MilestoneInfoRealmObj milestoneInfoRealmObj, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // The thread test comes before the path test, so an object from the same file but owned by
        // another thread is rejected instead of being returned as if it belonged here.
        if ((milestoneInfoRealmObj instanceof RealmObjectProxy) && ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((milestoneInfoRealmObj instanceof RealmObjectProxy) && ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return milestoneInfoRealmObj;
        } else {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            RealmObjectProxy realmObjectProxy = map.get(milestoneInfoRealmObj);
            // Reusing the map entry keeps one managed object per source when the same model
            // appears more than once in a graph being copied.
            return realmObjectProxy != null ? (MilestoneInfoRealmObj) realmObjectProxy : copy(realm, milestoneInfoRealmObj, update, map);
        }
    }

    /**
     * Builds the column index holder from the live schema; the schema lookup inside the
     * constructor needs a table named "MilestoneInfoRealmObj" to exist.
     */
    public static MilestoneInfoRealmObjColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new MilestoneInfoRealmObjColumnInfo(osSchemaInfo);
    }

    /**
     * Copies the values of a possibly managed object into a new plain MilestoneInfoRealmObj. The
     * map caches, per source, the copy and the smallest depth at which it was filled, so a source
     * met several times yields one detached object.
     */
    public static MilestoneInfoRealmObj createDetachedCopy(MilestoneInfoRealmObj milestoneInfoRealmObj, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        MilestoneInfoRealmObj detachedCopy;
        // Past the depth limit, or for a null source, returns null. For example with maxDepth 2 a
        // call at currentDepth 3 returns null without touching the map.
        if (currentDepth > maxDepth || milestoneInfoRealmObj == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(milestoneInfoRealmObj);
        if (cacheData == null) {
            // First visit: a plain, unmanaged instance is made and cached with the current depth
            // before its fields are filled.
            detachedCopy = new MilestoneInfoRealmObj();
            map.put(milestoneInfoRealmObj, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else if (currentDepth >= cacheData.minDepth) {
            return (MilestoneInfoRealmObj) cacheData.object;
        } else {
            // Cached at a deeper level than now, for example minDepth 3 and now depth 1: the same
            // object is reused, its minDepth lowered to 1, and its fields filled again below.
            detachedCopy = (MilestoneInfoRealmObj) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        // On the detached object these setters set plain fields, while the getters read the
        // source, which may be a managed row.
        detachedCopy.realmSet$milestoneId(milestoneInfoRealmObj.realmGet$milestoneId());
        detachedCopy.realmSet$milestonePointsLimit(milestoneInfoRealmObj.realmGet$milestonePointsLimit());
        detachedCopy.realmSet$milestoneTitle(milestoneInfoRealmObj.realmGet$milestoneTitle());
        detachedCopy.realmSet$milestoneDesc(milestoneInfoRealmObj.realmGet$milestoneDesc());
        detachedCopy.realmSet$milestoneInTrunk(milestoneInfoRealmObj.realmGet$milestoneInTrunk());
        detachedCopy.realmSet$percentage(milestoneInfoRealmObj.realmGet$percentage());
        detachedCopy.realmSet$currentMilestone(milestoneInfoRealmObj.realmGet$currentMilestone());
        detachedCopy.realmSet$totalPoints(milestoneInfoRealmObj.realmGet$totalPoints());
        return detachedCopy;
    }

    /**
     * Describes the table Realm expects: class name, eight persisted properties and zero computed
     * ones. The three booleans after each type are primary key, indexed and required; no property
     * is a key or indexed, strings are optional and numbers and the boolean are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 8 and 0 must match the addPersistedProperty calls below and the number of
        // computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MilestoneInfoRealmObj", 8, 0);
        builder.addPersistedProperty("milestoneId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("milestonePointsLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("milestoneTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("milestoneDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("milestoneInTrunk", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("percentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("currentMilestone", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalPoints", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Creates the managed row first, then sets only keys present in the JSON; absent keys keep
     * whatever the new row was given. A JSON null on a string column stores null, while a null on
     * a required column throws IllegalArgumentException after the row already exists, so the
     * caller's transaction decides whether that row survives.
     */
    public static MilestoneInfoRealmObj createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        // The row is created before any key is read, so a JSONException from a malformed value
        // below also leaves it behind for the caller's transaction to handle.
        MilestoneInfoRealmObj milestoneInfoRealmObj = realm.createObjectInternal(MilestoneInfoRealmObj.class, true, Collections.emptyList());
        if (jSONObject.has("milestoneId")) {
            // isNull is true for an explicit JSON null, which maps to a null column value since
            // milestoneId is nullable.
            if (jSONObject.isNull("milestoneId")) {
                milestoneInfoRealmObj.realmSet$milestoneId(null);
            } else {
                milestoneInfoRealmObj.realmSet$milestoneId(jSONObject.getString("milestoneId"));
            }
        }
        if (jSONObject.has("milestonePointsLimit")) {
            if (!jSONObject.isNull("milestonePointsLimit")) {
                // getInt coerces numbers and numeric strings, so "7" becomes 7 and 7.9 becomes 7;
                // a value that is not numeric throws JSONException.
                milestoneInfoRealmObj.realmSet$milestonePointsLimit(jSONObject.getInt("milestonePointsLimit"));
            } else {
                // milestonePointsLimit is a required INTEGER column in the schema, so a JSON null
                // cannot be stored and is rejected here.
                throw new IllegalArgumentException("Trying to set non-nullable field 'milestonePointsLimit' to null.");
            }
        }
        if (jSONObject.has("milestoneTitle")) {
            if (jSONObject.isNull("milestoneTitle")) {
                milestoneInfoRealmObj.realmSet$milestoneTitle(null);
            } else {
                milestoneInfoRealmObj.realmSet$milestoneTitle(jSONObject.getString("milestoneTitle"));
            }
        }
        if (jSONObject.has("milestoneDesc")) {
            if (jSONObject.isNull("milestoneDesc")) {
                milestoneInfoRealmObj.realmSet$milestoneDesc(null);
            } else {
                milestoneInfoRealmObj.realmSet$milestoneDesc(jSONObject.getString("milestoneDesc"));
            }
        }
        if (jSONObject.has("milestoneInTrunk")) {
            if (!jSONObject.isNull("milestoneInTrunk")) {
                // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case;
                // other values throw JSONException.
                milestoneInfoRealmObj.realmSet$milestoneInTrunk(jSONObject.getBoolean("milestoneInTrunk"));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'milestoneInTrunk' to null.");
            }
        }
        if (jSONObject.has("percentage")) {
            if (!jSONObject.isNull("percentage")) {
                // getDouble accepts numbers and numeric strings, so "12.5" becomes 12.5.
                milestoneInfoRealmObj.realmSet$percentage(jSONObject.getDouble("percentage"));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'percentage' to null.");
            }
        }
        if (jSONObject.has("currentMilestone")) {
            if (!jSONObject.isNull("currentMilestone")) {
                // Same coercion as milestonePointsLimit: an int is read and a null throws, because
                // currentMilestone is a required column.
                milestoneInfoRealmObj.realmSet$currentMilestone(jSONObject.getInt("currentMilestone"));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentMilestone' to null.");
            }
        }
        if (jSONObject.has("totalPoints")) {
            if (!jSONObject.isNull("totalPoints")) {
                // totalPoints is a required DOUBLE column, so only a non-null value is accepted.
                milestoneInfoRealmObj.realmSet$totalPoints(jSONObject.getDouble("totalPoints"));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPoints' to null.");
            }
        }
        return milestoneInfoRealmObj;
    }

    @TargetApi(11)
    public static MilestoneInfoRealmObj createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        MilestoneInfoRealmObj milestoneInfoRealmObj = new MilestoneInfoRealmObj();
        // Expects the reader to be positioned at the start of an object; anything else makes
        // beginObject throw before any field is read.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("milestoneId")) {
                // Peeking first lets a JSON null be consumed with skipValue; calling nextString on
                // a null token would throw instead of storing null.
                if (jsonReader.peek() != JsonToken.NULL) {
                    milestoneInfoRealmObj.realmSet$milestoneId(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    milestoneInfoRealmObj.realmSet$milestoneId(null);
                }
            } else if (nextName.equals("milestonePointsLimit")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    milestoneInfoRealmObj.realmSet$milestonePointsLimit(jsonReader.nextInt());
                } else {
                    // The null token is consumed before throwing, and since copyToRealm at the end
                    // never runs, nothing reaches the Realm when a required field is null.
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'milestonePointsLimit' to null.");
                }
            } else if (nextName.equals("milestoneTitle")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    milestoneInfoRealmObj.realmSet$milestoneTitle(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    milestoneInfoRealmObj.realmSet$milestoneTitle(null);
                }
            } else if (nextName.equals("milestoneDesc")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    milestoneInfoRealmObj.realmSet$milestoneDesc(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    milestoneInfoRealmObj.realmSet$milestoneDesc(null);
                }
            } else if (nextName.equals("milestoneInTrunk")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    milestoneInfoRealmObj.realmSet$milestoneInTrunk(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'milestoneInTrunk' to null.");
                }
            } else if (nextName.equals("percentage")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    milestoneInfoRealmObj.realmSet$percentage(jsonReader.nextDouble());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'percentage' to null.");
                }
            } else if (nextName.equals("currentMilestone")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    milestoneInfoRealmObj.realmSet$currentMilestone(jsonReader.nextInt());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentMilestone' to null.");
                }
            } else if (!nextName.equals("totalPoints")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                milestoneInfoRealmObj.realmSet$totalPoints(jsonReader.nextDouble());
            } else {
                jsonReader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPoints' to null.");
            }
        }
        // Consumes the closing brace so the reader is left just past this object for whatever the
        // caller reads next.
        jsonReader.endObject();
        // Returns the managed copy made by the Realm, not the local object filled above, which
        // stays unmanaged.
        return realm.copyToRealm(milestoneInfoRealmObj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "MilestoneInfoRealmObj";
    }

    /**
     * Adds one object to the table through the native setters without building a proxy, and
     * returns its row index. An object already managed by a Realm with the same file path is not
     * copied; its current row index is returned and the map is not touched.
     */
    public static long insert(Realm realm, MilestoneInfoRealmObj milestoneInfoRealmObj, Map<RealmModel, Long> map) {
        if ((milestoneInfoRealmObj instanceof RealmObjectProxy) && ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The existing row index stands in for a new row, so inserting an object that already
            // lives in this Realm creates no duplicate.
            return ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column indices are fetched for every single-object
        // call; the iterator overload fetches them once for the whole batch.
        Table table = realm.getTable(MilestoneInfoRealmObj.class);
        long nativePtr = table.getNativePtr();
        MilestoneInfoRealmObjColumnInfo milestoneInfoRealmObjColumnInfo = (MilestoneInfoRealmObjColumnInfo) realm.getSchema().getColumnInfo(MilestoneInfoRealmObj.class);
        long createRow = OsObject.createRow(table);
        // The source is mapped to its new row index before the columns are written, so callers can
        // resolve the object to its row.
        map.put(milestoneInfoRealmObj, Long.valueOf(createRow));
        String realmGet$milestoneId = milestoneInfoRealmObj.realmGet$milestoneId();
        // A null string is not written at all, leaving the new row's column at whatever value
        // createRow gave it.
        if (realmGet$milestoneId != null) {
            Table.nativeSetString(nativePtr, milestoneInfoRealmObjColumnInfo.milestoneIdIndex, createRow, realmGet$milestoneId, false);
        }
        // The int is widened to long because the native setter takes a 64-bit value; the trailing
        // false marks each write as an ordinary value rather than a default.
        Table.nativeSetLong(nativePtr, milestoneInfoRealmObjColumnInfo.milestonePointsLimitIndex, createRow, (long) milestoneInfoRealmObj.realmGet$milestonePointsLimit(), false);
        String realmGet$milestoneTitle = milestoneInfoRealmObj.realmGet$milestoneTitle();
        if (realmGet$milestoneTitle != null) {
            Table.nativeSetString(nativePtr, milestoneInfoRealmObjColumnInfo.milestoneTitleIndex, createRow, realmGet$milestoneTitle, false);
        }
        String realmGet$milestoneDesc = milestoneInfoRealmObj.realmGet$milestoneDesc();
        if (realmGet$milestoneDesc != null) {
            Table.nativeSetString(nativePtr, milestoneInfoRealmObjColumnInfo.milestoneDescIndex, createRow, realmGet$milestoneDesc, false);
        }
        Table.nativeSetBoolean(nativePtr, milestoneInfoRealmObjColumnInfo.milestoneInTrunkIndex, createRow, milestoneInfoRealmObj.realmGet$milestoneInTrunk(), false);
        Table.nativeSetDouble(nativePtr, milestoneInfoRealmObjColumnInfo.percentageIndex, createRow, milestoneInfoRealmObj.realmGet$percentage(), false);
        Table.nativeSetLong(nativePtr, milestoneInfoRealmObjColumnInfo.currentMilestoneIndex, createRow, (long) milestoneInfoRealmObj.realmGet$currentMilestone(), false);
        Table.nativeSetDouble(nativePtr, milestoneInfoRealmObjColumnInfo.totalPointsIndex, createRow, milestoneInfoRealmObj.realmGet$totalPoints(), false);
        return createRow;
    }

    /**
     * Batch form of insert: the table, native pointer and column indices are fetched once outside
     * the loop. An object already in the map is skipped, so one appearing twice in the iterator
     * yields one row, and an object already managed by this Realm is mapped to its existing row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(MilestoneInfoRealmObj.class);
        long nativePtr = table.getNativePtr();
        MilestoneInfoRealmObjColumnInfo milestoneInfoRealmObjColumnInfo = (MilestoneInfoRealmObjColumnInfo) realm.getSchema().getColumnInfo(MilestoneInfoRealmObj.class);
        while (it.hasNext()) {
            // Each element is cast to MilestoneInfoRealmObj, so an iterator holding another model
            // type throws ClassCastException at that element.
            MilestoneInfoRealmObj milestoneInfoRealmObj = (MilestoneInfoRealmObj) it.next();
            if (!map.containsKey(milestoneInfoRealmObj)) {
                if ((milestoneInfoRealmObj instanceof RealmObjectProxy) && ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already stored in this Realm, so only its existing row index is recorded and
                    // no row is created.
                    map.put(milestoneInfoRealmObj, Long.valueOf(((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    // New row for an object not yet stored; the columns below follow the same
                    // rules as the single-object insert.
                    long createRow = OsObject.createRow(table);
                    map.put(milestoneInfoRealmObj, Long.valueOf(createRow));
                    String realmGet$milestoneId = milestoneInfoRealmObj.realmGet$milestoneId();
                    if (realmGet$milestoneId != null) {
                        Table.nativeSetString(nativePtr, milestoneInfoRealmObjColumnInfo.milestoneIdIndex, createRow, realmGet$milestoneId, false);
                    }
                    Table.nativeSetLong(nativePtr, milestoneInfoRealmObjColumnInfo.milestonePointsLimitIndex, createRow, (long) milestoneInfoRealmObj.realmGet$milestonePointsLimit(), false);
                    String realmGet$milestoneTitle = milestoneInfoRealmObj.realmGet$milestoneTitle();
                    if (realmGet$milestoneTitle != null) {
                        Table.nativeSetString(nativePtr, milestoneInfoRealmObjColumnInfo.milestoneTitleIndex, createRow, realmGet$milestoneTitle, false);
                    }
                    String realmGet$milestoneDesc = milestoneInfoRealmObj.realmGet$milestoneDesc();
                    if (realmGet$milestoneDesc != null) {
                        Table.nativeSetString(nativePtr, milestoneInfoRealmObjColumnInfo.milestoneDescIndex, createRow, realmGet$milestoneDesc, false);
                    }
                    Table.nativeSetBoolean(nativePtr, milestoneInfoRealmObjColumnInfo.milestoneInTrunkIndex, createRow, milestoneInfoRealmObj.realmGet$milestoneInTrunk(), false);
                    Table.nativeSetDouble(nativePtr, milestoneInfoRealmObjColumnInfo.percentageIndex, createRow, milestoneInfoRealmObj.realmGet$percentage(), false);
                    Table.nativeSetLong(nativePtr, milestoneInfoRealmObjColumnInfo.currentMilestoneIndex, createRow, (long) milestoneInfoRealmObj.realmGet$currentMilestone(), false);
                    Table.nativeSetDouble(nativePtr, milestoneInfoRealmObjColumnInfo.totalPointsIndex, createRow, milestoneInfoRealmObj.realmGet$totalPoints(), false);
                }
            }
        }
    }

    /**
     * Like insert, but null strings are written explicitly with nativeSetNull instead of being
     * left alone. The schema has no primary key, so there is no existing row to look up, and any
     * object not already managed by this Realm gets a new row.
     */
    public static long insertOrUpdate(Realm realm, MilestoneInfoRealmObj milestoneInfoRealmObj, Map<RealmModel, Long> map) {
        if ((milestoneInfoRealmObj instanceof RealmObjectProxy) && ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed by a Realm at the same path keeps its row; its index is
            // returned and no column is rewritten.
            return ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MilestoneInfoRealmObj.class);
        long nativePtr = table.getNativePtr();
        MilestoneInfoRealmObjColumnInfo milestoneInfoRealmObjColumnInfo = (MilestoneInfoRealmObjColumnInfo) realm.getSchema().getColumnInfo(MilestoneInfoRealmObj.class);
        long createRow = OsObject.createRow(table);
        map.put(milestoneInfoRealmObj, Long.valueOf(createRow));
        String realmGet$milestoneId = milestoneInfoRealmObj.realmGet$milestoneId();
        // The index is read into a local because both the string branch and the null branch below
        // need it.
        long milestoneIdIndex = milestoneInfoRealmObjColumnInfo.milestoneIdIndex;
        if (realmGet$milestoneId != null) {
            Table.nativeSetString(nativePtr, milestoneIdIndex, createRow, realmGet$milestoneId, false);
        } else {
            // milestoneId is a nullable column, so a null value is written as an explicit null.
            Table.nativeSetNull(nativePtr, milestoneIdIndex, createRow, false);
        }
        // The required numeric, boolean and double columns are always written, as primitives
        // cannot be null.
        Table.nativeSetLong(nativePtr, milestoneInfoRealmObjColumnInfo.milestonePointsLimitIndex, createRow, (long) milestoneInfoRealmObj.realmGet$milestonePointsLimit(), false);
        String realmGet$milestoneTitle = milestoneInfoRealmObj.realmGet$milestoneTitle();
        long milestoneTitleIndex = milestoneInfoRealmObjColumnInfo.milestoneTitleIndex;
        if (realmGet$milestoneTitle != null) {
            Table.nativeSetString(nativePtr, milestoneTitleIndex, createRow, realmGet$milestoneTitle, false);
        } else {
            Table.nativeSetNull(nativePtr, milestoneTitleIndex, createRow, false);
        }
        String realmGet$milestoneDesc = milestoneInfoRealmObj.realmGet$milestoneDesc();
        long milestoneDescIndex = milestoneInfoRealmObjColumnInfo.milestoneDescIndex;
        if (realmGet$milestoneDesc != null) {
            Table.nativeSetString(nativePtr, milestoneDescIndex, createRow, realmGet$milestoneDesc, false);
        } else {
            Table.nativeSetNull(nativePtr, milestoneDescIndex, createRow, false);
        }
        Table.nativeSetBoolean(nativePtr, milestoneInfoRealmObjColumnInfo.milestoneInTrunkIndex, createRow, milestoneInfoRealmObj.realmGet$milestoneInTrunk(), false);
        Table.nativeSetDouble(nativePtr, milestoneInfoRealmObjColumnInfo.percentageIndex, createRow, milestoneInfoRealmObj.realmGet$percentage(), false);
        Table.nativeSetLong(nativePtr, milestoneInfoRealmObjColumnInfo.currentMilestoneIndex, createRow, (long) milestoneInfoRealmObj.realmGet$currentMilestone(), false);
        Table.nativeSetDouble(nativePtr, milestoneInfoRealmObjColumnInfo.totalPointsIndex, createRow, milestoneInfoRealmObj.realmGet$totalPoints(), false);
        return createRow;
    }

    /**
     * Batch form of insertOrUpdate: setup is done once, objects already in the map are skipped,
     * objects already managed by this Realm are mapped to their current row, and the rest get new
     * rows with null strings written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(MilestoneInfoRealmObj.class);
        long nativePtr = table.getNativePtr();
        MilestoneInfoRealmObjColumnInfo milestoneInfoRealmObjColumnInfo = (MilestoneInfoRealmObjColumnInfo) realm.getSchema().getColumnInfo(MilestoneInfoRealmObj.class);
        while (it.hasNext()) {
            MilestoneInfoRealmObj milestoneInfoRealmObj = (MilestoneInfoRealmObj) it.next();
            if (!map.containsKey(milestoneInfoRealmObj)) {
                if ((milestoneInfoRealmObj instanceof RealmObjectProxy) && ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(milestoneInfoRealmObj, Long.valueOf(((RealmObjectProxy) milestoneInfoRealmObj).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    // Row creation and the map entry happen before any column write, matching the
                    // single-object overload.
                    long createRow = OsObject.createRow(table);
                    map.put(milestoneInfoRealmObj, Long.valueOf(createRow));
                    String realmGet$milestoneId = milestoneInfoRealmObj.realmGet$milestoneId();
                    long milestoneIdIndex = milestoneInfoRealmObjColumnInfo.milestoneIdIndex;
                    if (realmGet$milestoneId != null) {
                        Table.nativeSetString(nativePtr, milestoneIdIndex, createRow, realmGet$milestoneId, false);
                    } else {
                        Table.nativeSetNull(nativePtr, milestoneIdIndex, createRow, false);
                    }
                    Table.nativeSetLong(nativePtr, milestoneInfoRealmObjColumnInfo.milestonePointsLimitIndex, createRow, (long) milestoneInfoRealmObj.realmGet$milestonePointsLimit(), false);
                    String realmGet$milestoneTitle = milestoneInfoRealmObj.realmGet$milestoneTitle();
                    long milestoneTitleIndex = milestoneInfoRealmObjColumnInfo.milestoneTitleIndex;
                    if (realmGet$milestoneTitle != null) {
                        Table.nativeSetString(nativePtr, milestoneTitleIndex, createRow, realmGet$milestoneTitle, false);
                    } else {
                        Table.nativeSetNull(nativePtr, milestoneTitleIndex, createRow, false);
                    }
                    String realmGet$milestoneDesc = milestoneInfoRealmObj.realmGet$milestoneDesc();
                    long milestoneDescIndex = milestoneInfoRealmObjColumnInfo.milestoneDescIndex;
                    if (realmGet$milestoneDesc != null) {
                        Table.nativeSetString(nativePtr, milestoneDescIndex, createRow, realmGet$milestoneDesc, false);
                    } else {
                        Table.nativeSetNull(nativePtr, milestoneDescIndex, createRow, false);
                    }
                    Table.nativeSetBoolean(nativePtr, milestoneInfoRealmObjColumnInfo.milestoneInTrunkIndex, createRow, milestoneInfoRealmObj.realmGet$milestoneInTrunk(), false);
                    Table.nativeSetDouble(nativePtr, milestoneInfoRealmObjColumnInfo.percentageIndex, createRow, milestoneInfoRealmObj.realmGet$percentage(), false);
                    Table.nativeSetLong(nativePtr, milestoneInfoRealmObjColumnInfo.currentMilestoneIndex, createRow, (long) milestoneInfoRealmObj.realmGet$currentMilestone(), false);
                    Table.nativeSetDouble(nativePtr, milestoneInfoRealmObjColumnInfo.totalPointsIndex, createRow, milestoneInfoRealmObj.realmGet$totalPoints(), false);
                }
            }
        }
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm file path, same table name
     * and same row index. Proxies of one row obtained from different Realm instances on the same
     * file therefore compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another instance of this exact proxy class can be equal; a plain
        // MilestoneInfoRealmObj never equals a proxy.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_telrevo_ayala_StatusPoints_Object_MilestoneInfoRealmObjRealmProxy other = (com_telrevo_ayala_StatusPoints_Object_MilestoneInfoRealmObjRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = other.proxyState.getRealm$realm().getPath();
        // Compares paths with null allowed on both sides: two null paths count as equal, one null
        // and one not do not.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = other.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        // The row index is compared last, once the file and table are known to match, since an
        // index alone is only meaningful within one table.
        return this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    /**
     * Built from the same three values equals compares, so equal proxies always produce equal hash
     * codes.
     */
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        // Starts from 527, that is 17 times 31, and folds the 64-bit index by XOR of its halves.
        // With null path and name and index 5: 31*527 = 16337, 31*16337 = 506447, plus 5 gives
        // 506452.
        return (31 * ((31 * (527 + (path != null ? path.hashCode() : 0))) + (name != null ? name.hashCode() : 0))) + ((int) ((index >>> 32) ^ index));
    }

    /**
     * Runs only while proxyState is null, so a second call leaves the existing state in place. It
     * takes the Realm, row, column indices, default-value flag and excluded fields from the
     * thread-local context that the Realm prepares before creating a proxy.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            // The cast assumes the context holds this model's ColumnInfo; another model's
            // ColumnInfo throws ClassCastException here.
            this.columnInfo = (MilestoneInfoRealmObjColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    /**
     * Each getter validates the owning Realm before touching the row, so use after the Realm is
     * closed fails at this check rather than in the row read.
     */
    public int realmGet$currentMilestone() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The stored 64-bit value is narrowed to int, so a value outside the int range written by
        // another writer loses its high bits; 4294967297 (2^32 + 1) reads back as 1.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.currentMilestoneIndex);
    }

    public String realmGet$milestoneDesc() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since milestoneDesc is a nullable column.
        return this.proxyState.getRow$realm().getString(this.columnInfo.milestoneDescIndex);
    }

    public String realmGet$milestoneId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.milestoneIdIndex);
    }

    public boolean realmGet$milestoneInTrunk() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads the required boolean column, which always holds a value.
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.milestoneInTrunkIndex);
    }

    public int realmGet$milestonePointsLimit() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long to int, with the same loss of high bits as currentMilestone.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.milestonePointsLimitIndex);
    }

    public String realmGet$milestoneTitle() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.milestoneTitleIndex);
    }

    public double realmGet$percentage() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Doubles are stored and read without conversion, so the value returned is exactly the one
        // written.
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.percentageIndex);
    }

    /**
     * Returns the field without any validity check, so it works even before injection, when it
     * returns null.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public double realmGet$totalPoints() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same validity check as the other getters before reading the double column.
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.totalPointsIndex);
    }

    /**
     * While the object is still under construction, a value is written only when the context
     * accepts defaults, and it is then flagged as a default; otherwise it is dropped. After
     * construction the Realm is validated and the row updated directly.
     */
    public void realmSet$currentMilestone(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                // The table-level setter takes the row index explicitly and true as the default
                // flag, which is how values set during construction are marked apart from later
                // writes.
                row.getTable().setLong(this.columnInfo.currentMilestoneIndex, row.getIndex(), (long) value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.currentMilestoneIndex, (long) value);
    }

    /**
     * milestoneDesc is nullable, so null is stored as a column null in both the construction and
     * the normal path rather than being rejected.
     */
    public void realmSet$milestoneDesc(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.milestoneDescIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.milestoneDescIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The null test picks setNull or setString, because the string setter is given a non-null
        // value only.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.milestoneDescIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.milestoneDescIndex, value);
        }
    }

    /**
     * Same two-phase rule as the other setters: a default-flagged write during construction when
     * defaults are accepted, a validated row write afterwards, with null stored as a column null.
     */
    public void realmSet$milestoneId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.milestoneIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.milestoneIdIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.milestoneIdIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.milestoneIdIndex, value);
        }
    }

    /**
     * A primitive boolean cannot be null, so there is no null branch; the two-phase construction
     * rule still applies.
     */
    public void realmSet$milestoneInTrunk(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setBoolean(this.columnInfo.milestoneInTrunkIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.milestoneInTrunkIndex, value);
    }

    /**
     * The int is widened to long for the 64-bit column, so any int value round-trips through the
     * getter unchanged.
     */
    public void realmSet$milestonePointsLimit(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.milestonePointsLimitIndex, row.getIndex(), (long) value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.milestonePointsLimitIndex, (long) value);
    }

    /**
     * milestoneTitle follows the same nullable string rule as milestoneId and milestoneDesc.
     */
    public void realmSet$milestoneTitle(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.milestoneTitleIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.milestoneTitleIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.milestoneTitleIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.milestoneTitleIndex, value);
        }
    }

    /**
     * Writes the double as given; during construction only when defaults are accepted.
     */
    public void realmSet$percentage(double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setDouble(this.columnInfo.percentageIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setDouble(this.columnInfo.percentageIndex, value);
    }

    /**
     * Same two-phase write as percentage, for the totalPoints column.
     */
    public void realmSet$totalPoints(double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setDouble(this.columnInfo.totalPointsIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setDouble(this.columnInfo.totalPointsIndex, value);
    }

    /**
     * Returns "Invalid object" when the object fails RealmObject.isValid, so no getter is called
     * on a row that can no longer be read.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as MilestoneInfoRealmObj =
        // proxy[{milestoneId:a},{milestonePointsLimit:10},...,{totalPoints:2.5}], with null
        // strings shown as the word null.
        StringBuilder stringBuilder = new StringBuilder("MilestoneInfoRealmObj = proxy[");
        stringBuilder.append("{milestoneId:");
        // A non-null string getter is called twice, once for the test and once for the value, so
        // each such field costs two validated row reads.
        stringBuilder.append(realmGet$milestoneId() != null ? realmGet$milestoneId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{milestonePointsLimit:");
        stringBuilder.append(realmGet$milestonePointsLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{milestoneTitle:");
        stringBuilder.append(realmGet$milestoneTitle() != null ? realmGet$milestoneTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{milestoneDesc:");
        stringBuilder.append(realmGet$milestoneDesc() != null ? realmGet$milestoneDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{milestoneInTrunk:");
        stringBuilder.append(realmGet$milestoneInTrunk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentage:");
        stringBuilder.append(realmGet$percentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentMilestone:");
        stringBuilder.append(realmGet$currentMilestone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPoints:");
        stringBuilder.append(realmGet$totalPoints());
        stringBuilder.append("}");
        // The closing bracket matches the opening "proxy[" added when the builder was created.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
