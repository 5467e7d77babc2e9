/*
 * Maps WalletTemp objects onto rows of the "WalletTemp" table in a Realm database, which has 13
 * columns: two required integers and eleven nullable strings. WalletTempColumnInfo resolves each
 * column's index once from the schema. Every getter and setter on a managed instance then reads or
 * writes its row through those indices, after checking that the owning Realm is still valid.
 * Setters act differently while an instance is still being constructed: depending on a flag from
 * the object context, they either drop the value or write it as a default. Static methods move
 * data into and out of the table by building objects from JSON, copying unmanaged objects in, bulk
 * inserting through native table calls, and making detached copies. The copy, insert and detach
 * methods share a caller-supplied cache keyed by the source object, so an object met twice in one
 * operation maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.telrevo.ayala.PointsExchange.Object.WalletTemp;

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

/**
 * Subclass of the model whose realmGet$/realmSet$ accessors go to a backing row instead of Java
 * fields. The static methods below cast both plain WalletTemp instances and proxies to the
 * accessor interface, so both kinds of object must implement it for those casts to succeed at
 * runtime.
 */
public class com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxy extends WalletTemp
    implements RealmObjectProxy, com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface {

  /**
   * Holder for the table name, kept as a constant apart from the proxy's instance state.
   */
  public static final class ClassNameHelper {
    /**
     * Table name for this class. It matches the literal passed to getObjectSchemaInfo, the schema
     * builder and getSimpleClassName below, and all four must stay equal for schema lookups to
     * find the same table.
     */
    public static final String INTERNAL_CLASS_NAME = "WalletTemp";
  }

  /**
   * Caches the column index of each of the 13 persisted fields, so the accessors never look a
   * column up by name on a read or write.
   */
  static final class WalletTempColumnInfo extends ColumnInfo {
    /**
     * Each index field is filled from the schema by the first constructor and carried over by
     * copy(ColumnInfo, ColumnInfo). A field added to this list must be filled in both places, or
     * it keeps the Java default of 0 and silently addresses column 0.
     */
    long idTempIndex;
    long buAccountidIndex;
    long buAccountSfIdIndex;
    long businessUnitSfidIndex;
    long businessUnitIndex;
    long customNameIndex;
    long statusIndex;
    long pointsIndex;
    long pointsLastUpdateIndex;
    long accountNumberIndex;
    long tierIndex;
    long rewardsTypeIndex;
    long messageIndex;

    /**
     * Resolves indices from a live schema. addColumnDetails looks up each property by name in the
     * WalletTemp object schema and returns the column index that the getters, setters and native
     * inserts later use.
     */
    WalletTempColumnInfo(OsSchemaInfo schemaInfo) {
      // Sizes the base class for the 13 columns registered by the calls that follow; this number
      // has to change together with the field list.
      super(13);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WalletTemp");
      this.idTempIndex = addColumnDetails("idTemp", "idTemp", objectSchemaInfo);
      this.buAccountidIndex = addColumnDetails("buAccountid", "buAccountid", objectSchemaInfo);
      this.buAccountSfIdIndex = addColumnDetails("buAccountSfId", "buAccountSfId", objectSchemaInfo);
      this.businessUnitSfidIndex = addColumnDetails("businessUnitSfid", "businessUnitSfid", objectSchemaInfo);
      this.businessUnitIndex = addColumnDetails("businessUnit", "businessUnit", objectSchemaInfo);
      this.customNameIndex = addColumnDetails("customName", "customName", objectSchemaInfo);
      this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
      this.pointsIndex = addColumnDetails("points", "points", objectSchemaInfo);
      this.pointsLastUpdateIndex = addColumnDetails("pointsLastUpdate", "pointsLastUpdate", objectSchemaInfo);
      this.accountNumberIndex = addColumnDetails("accountNumber", "accountNumber", objectSchemaInfo);
      this.tierIndex = addColumnDetails("tier", "tier", objectSchemaInfo);
      this.rewardsTypeIndex = addColumnDetails("rewardsType", "rewardsType", objectSchemaInfo);
      this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean). The base class receives the mutable flag, then
     * copy(src, this) moves every index over, so the clone addresses exactly the same columns as
     * src.
     */
    WalletTempColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new WalletTempColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final WalletTempColumnInfo src = (WalletTempColumnInfo) rawSrc;
      final WalletTempColumnInfo dst = (WalletTempColumnInfo) rawDst;
      dst.idTempIndex = src.idTempIndex;
      dst.buAccountidIndex = src.buAccountidIndex;
      dst.buAccountSfIdIndex = src.buAccountSfIdIndex;
      dst.businessUnitSfidIndex = src.businessUnitSfidIndex;
      dst.businessUnitIndex = src.businessUnitIndex;
      dst.customNameIndex = src.customNameIndex;
      dst.statusIndex = src.statusIndex;
      dst.pointsIndex = src.pointsIndex;
      dst.pointsLastUpdateIndex = src.pointsLastUpdateIndex;
      dst.accountNumberIndex = src.accountNumberIndex;
      dst.tierIndex = src.tierIndex;
      dst.rewardsTypeIndex = src.rewardsTypeIndex;
      dst.messageIndex = src.messageIndex;
    }
  }

  /**
   * Built once when the class is loaded and then shared by every caller of
   * getExpectedObjectSchemaInfo, so the builder runs only a single time.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indices for the Realm this proxy belongs to, taken from the object context when the
   * proxy is injected. Every accessor reads through this field.
   */
  private WalletTempColumnInfo columnInfo;
  /**
   * Binds this proxy to its Realm and row and tracks whether construction has finished. It stays
   * null until realm$injectObjectContext runs, and the accessors use it without a null check.
   */
  private ProxyState<WalletTemp> proxyState;

  /**
   * The body marks construction as finished, so from then on the setters write straight to the row
   * instead of taking the default-value path. Neither proxyState nor columnInfo has an
   * initializer, so values assigned to them while the WalletTemp constructor runs are not reset
   * when this body runs.
   */
  com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // This cast is checked only at runtime: the context must carry a WalletTempColumnInfo, or the
    // cast throws ClassCastException and injection stops before proxyState is set.
    this.columnInfo = (WalletTempColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<WalletTemp>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Stores the flag the setters consult during construction, which decides whether values
    // assigned then become stored defaults or are discarded.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public int realmGet$idTemp() {
    proxyState.getRealm$realm().checkIfValid();
    // The column stores a long, and the cast keeps only the low 32 bits. A stored 4294967297 (2^32
    // + 1) therefore reads back as 1, while values written through realmSet$idTemp always fit.
    return (int) proxyState.getRow$realm().getLong(columnInfo.idTempIndex);
  }

  /**
   * Has two paths. While the proxy is under construction, the value is kept only if the context
   * accepts defaults, and then it is written as a default. After construction, the Realm is
   * validated and the value is written to the row.
   */
  public void realmSet$idTemp(int value) {
    if (proxyState.isUnderConstruction()) {
      // When defaults are not accepted, the assignment is dropped. copy passes false to
      // createObjectInternal and then sets every field itself, so initial values assigned during
      // construction do not reach the new row in that case.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Writes through the table rather than the row, passing the row index and a trailing true
      // that marks the value as a default rather than an explicit write.
      row.getTable().setLong(columnInfo.idTempIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // The int is widened to long for storage, so every int value round-trips exactly through
    // realmGet$idTemp.
    proxyState.getRow$realm().setLong(columnInfo.idTempIndex, value);
  }

  @SuppressWarnings("cast")
  public int realmGet$buAccountid() {
    proxyState.getRealm$realm().checkIfValid();
    // The same low-32-bit truncation as idTemp applies here, to any value stored in this column
    // beyond the int range.
    return (int) proxyState.getRow$realm().getLong(columnInfo.buAccountidIndex);
  }

  /**
   * Uses the same two-path logic as realmSet$idTemp for the second required integer. Because the
   * parameter is a primitive int, null cannot reach this column through this setter.
   */
  public void realmSet$buAccountid(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Construction-time write for buAccountid, flagged as a default like the idTemp case.
      row.getTable().setLong(columnInfo.buAccountidIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.buAccountidIndex, value);
  }

  /**
   * String getter. It returns null when the column holds null, which the schema allows for every
   * string column.
   */
  public String realmGet$buAccountSfId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.buAccountSfIdIndex);
  }

  /**
   * Nullable string setter. A null value is sent to setNull instead of setString on both the
   * construction path and the normal path, so setString only ever receives non-null text.
   */
  public void realmSet$buAccountSfId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // On the construction path, the table-level calls take the row index and the default flag
      // true, just as the integer setters do.
      if (value == null) {
        row.getTable().setNull(columnInfo.buAccountSfIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.buAccountSfIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    // Validation comes after the construction branch, so construction-time writes skip
    // checkIfValid and only later writes are checked.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Stores an explicit null. An empty string is not treated as null and goes to the setString
      // branch instead.
      proxyState.getRow$realm().setNull(columnInfo.buAccountSfIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.buAccountSfIdIndex, value);
    }
  }

  /**
   * Reads the businessUnitSfid column, returning null when it holds null.
   */
  public String realmGet$businessUnitSfid() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.businessUnitSfidIndex);
  }

  /**
   * Follows the same null routing and construction handling as realmSet$buAccountSfId, applied to
   * the businessUnitSfid column.
   */
  public void realmSet$businessUnitSfid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.businessUnitSfidIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.businessUnitSfidIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.businessUnitSfidIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.businessUnitSfidIndex, value);
    }
  }

  /**
   * Reads the businessUnit column after validating the Realm.
   */
  public String realmGet$businessUnit() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.businessUnitIndex);
  }

  /**
   * Writes the businessUnit column. While the proxy is under construction, a null is stored as a
   * default null rather than being skipped, provided defaults are accepted.
   */
  public void realmSet$businessUnit(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.businessUnitIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.businessUnitIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.businessUnitIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.businessUnitIndex, value);
    }
  }

  /**
   * Reads the customName column; null means no value was stored.
   */
  public String realmGet$customName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.customNameIndex);
  }

  /**
   * Writes the customName column through the shared pattern: dropped, written as a default, or
   * written to the live row, depending on construction state and the accept flag.
   */
  public void realmSet$customName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.customNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.customNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.customNameIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.customNameIndex, value);
    }
  }

  /**
   * Reads status as plain text; no set of allowed values is enforced in this class.
   */
  public String realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.statusIndex);
  }

  /**
   * Stores whatever status string it is given, including an empty one, because the only special
   * case here is null.
   */
  public void realmSet$status(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.statusIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }
  }

  /**
   * Points are held in a string column, so this getter returns text and does no numeric
   * conversion.
   */
  public String realmGet$points() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.pointsIndex);
  }

  /**
   * Stores the points text as given. Any parsing, arithmetic or validation of the number has to
   * happen outside this class, because the column accepts any string or null.
   */
  public void realmSet$points(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.pointsIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.pointsIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.pointsIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.pointsIndex, value);
    }
  }

  /**
   * Reads pointsLastUpdate from a string column, not a date column, so parsing and ordering are
   * left to the caller.
   */
  public String realmGet$pointsLastUpdate() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.pointsLastUpdateIndex);
  }

  /**
   * Writes pointsLastUpdate as text, with the same null and construction handling as the other
   * string setters.
   */
  public void realmSet$pointsLastUpdate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.pointsLastUpdateIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.pointsLastUpdateIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.pointsLastUpdateIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.pointsLastUpdateIndex, value);
    }
  }

  /**
   * Reads accountNumber as a string, so any leading zeros or separators in the stored text are
   * returned unchanged.
   */
  public String realmGet$accountNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.accountNumberIndex);
  }

  /**
   * Writes accountNumber through the shared pattern for nullable strings.
   */
  public void realmSet$accountNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.accountNumberIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.accountNumberIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.accountNumberIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.accountNumberIndex, value);
    }
  }

  /**
   * Reads the tier column as free text.
   */
  public String realmGet$tier() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.tierIndex);
  }

  /**
   * Writes the tier column, with null routed to setNull.
   */
  public void realmSet$tier(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.tierIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.tierIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.tierIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.tierIndex, value);
    }
  }

  /**
   * Reads rewardsType as free text.
   */
  public String realmGet$rewardsType() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.rewardsTypeIndex);
  }

  /**
   * Writes rewardsType, with null routed to setNull on both paths.
   */
  public void realmSet$rewardsType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rewardsTypeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.rewardsTypeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rewardsTypeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.rewardsTypeIndex, value);
    }
  }

  /**
   * Reads the message column; like every string column here, it may hold null.
   */
  public String realmGet$message() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.messageIndex);
  }

  /**
   * Writes the message column; this is the last of the 13 columns and follows the same pattern as
   * the others.
   */
  public void realmSet$message(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.messageIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.messageIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.messageIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
    }
  }

  /**
   * Exposes the binding so other code can see which Realm and row own this instance, as
   * copyOrUpdate and the insert methods below check.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Describes the schema the model expects, with 13 persisted and 0 computed properties. The three
   * booleans on each addPersistedProperty are primary key, indexed and required. Only idTemp and
   * buAccountid are required, and no property is a primary key or indexed.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WalletTemp", 13, 0);
    builder.addPersistedProperty("idTemp", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("buAccountid", RealmFieldType.INTEGER, false, false, true);
    // Passing false for required is what lets the string setters and insertOrUpdate store null in
    // this column.
    builder.addPersistedProperty("buAccountSfId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("businessUnitSfid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("businessUnit", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("customName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("points", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("pointsLastUpdate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("accountNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("tier", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("rewardsType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the single instance built at class load time, so every call returns the same object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds the index table for the live schema. The proxy later receives such an object through
   * the object context.
   */
  public static WalletTempColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new WalletTempColumnInfo(schemaInfo);
  }

  /**
   * Returns the same table name as ClassNameHelper.INTERNAL_CLASS_NAME.
   */
  public static String getSimpleClassName() {
    return "WalletTemp";
  }

  /**
   * Creates a new managed row and fills it from whichever keys json contains; missing keys leave
   * the row as it was created. Each call adds a row, because the model has no primary key that
   * could match an existing one.
   */
  public static WalletTemp createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Passes true as the accept-default flag, which is the value the realmSet$ methods consult
    // while construction is in progress.
    WalletTemp obj = realm.createObjectInternal(WalletTemp.class, true, Collections.<String> emptyList());
    // A JSON null on a required integer is rejected with IllegalArgumentException. By that point
    // the row already exists, holding whatever fields earlier checks had set. For example, a null
    // buAccountid throws after idTemp has already been written.
    if (json.has("idTemp")) {
      if (json.isNull("idTemp")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'idTemp' to null.");
      } else {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$idTemp((int) json.getInt("idTemp"));
      }
    }
    // getInt throws JSONException when the value cannot be read as an int, which also leaves a
    // partly filled row behind.
    if (json.has("buAccountid")) {
      if (json.isNull("buAccountid")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'buAccountid' to null.");
      } else {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$buAccountid((int) json.getInt("buAccountid"));
      }
    }
    // For nullable strings, a JSON null stores null; any other value is read with getString and
    // stored as text.
    if (json.has("buAccountSfId")) {
      if (json.isNull("buAccountSfId")) {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$buAccountSfId(null);
      } else {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$buAccountSfId((String) json.getString("buAccountSfId"));
      }
    }
    if (json.has("businessUnitSfid")) {
      if (json.isNull("businessUnitSfid")) {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$businessUnitSfid(null);
      } else {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$businessUnitSfid((String) json.getString("businessUnitSfid"));
      }
    }
    if (json.has("businessUnit")) {
      if (json.isNull("businessUnit")) {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$businessUnit(null);
      } else {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$businessUnit((String) json.getString("businessUnit"));
      }
    }
    if (json.has("customName")) {
      if (json.isNull("customName")) {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$customName(null);
      } else {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$customName((String) json.getString("customName"));
      }
    }
    if (json.has("status")) {
      if (json.isNull("status")) {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$status(null);
      } else {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
      }
    }
    // Keys are examined in column order, which is also the order in which an exception can cut the
    // filling short.
    if (json.has("points")) {
      if (json.isNull("points")) {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$points(null);
      } else {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$points((String) json.getString("points"));
      }
    }
    if (json.has("pointsLastUpdate")) {
      if (json.isNull("pointsLastUpdate")) {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$pointsLastUpdate(null);
      } else {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$pointsLastUpdate((String) json.getString("pointsLastUpdate"));
      }
    }
    if (json.has("accountNumber")) {
      if (json.isNull("accountNumber")) {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$accountNumber(null);
      } else {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$accountNumber((String) json.getString("accountNumber"));
      }
    }
    if (json.has("tier")) {
      if (json.isNull("tier")) {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$tier(null);
      } else {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$tier((String) json.getString("tier"));
      }
    }
    if (json.has("rewardsType")) {
      if (json.isNull("rewardsType")) {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$rewardsType(null);
      } else {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$rewardsType((String) json.getString("rewardsType"));
      }
    }
    if (json.has("message")) {
      if (json.isNull("message")) {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$message(null);
      } else {
        ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
      }
    }
    // Returns the managed object, whose reads go to the row just filled.
    return obj;
  }

  /**
   * Streams one JSON object into an unmanaged WalletTemp and only then copies it into the Realm.
   * An exception before the end therefore adds no row. Keys may arrive in any order, a repeated
   * key is simply applied again, and unknown keys are skipped.
   */
  @TargetApi(11)
  @SuppressWarnings("cast")
  public static WalletTemp createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain model instance that belongs to no Realm yet, so the setters here act on it rather
    // than on a row.
    WalletTemp obj = new WalletTemp();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("idTemp")) {
        // peek tells a null apart before any value is read. The null token is consumed before the
        // throw, so the reader is already past that value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'idTemp' to null.");
        } else {
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$idTemp((int) reader.nextInt());
        }
      } else if (name.equals("buAccountid")) {
        // Same null rejection as idTemp, for the second required integer; nextInt throws if the
        // token cannot be read as an int.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'buAccountid' to null.");
        } else {
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$buAccountid((int) reader.nextInt());
        }
      } else if (name.equals("buAccountSfId")) {
        // For nullable strings, the null token is skipped and null is stored; otherwise nextString
        // reads the value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$buAccountSfId(null);
        } else {
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$buAccountSfId((String) reader.nextString());
        }
      } else if (name.equals("businessUnitSfid")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$businessUnitSfid(null);
        } else {
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$businessUnitSfid((String) reader.nextString());
        }
      } else if (name.equals("businessUnit")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$businessUnit(null);
        } else {
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$businessUnit((String) reader.nextString());
        }
      } else if (name.equals("customName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$customName(null);
        } else {
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$customName((String) reader.nextString());
        }
      } else if (name.equals("status")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$status(null);
        } else {
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
        }
      } else if (name.equals("points")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$points(null);
        } else {
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$points((String) reader.nextString());
        }
      } else if (name.equals("pointsLastUpdate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$pointsLastUpdate(null);
        } else {
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$pointsLastUpdate((String) reader.nextString());
        }
      } else if (name.equals("accountNumber")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$accountNumber(null);
        } else {
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$accountNumber((String) reader.nextString());
        }
      } else if (name.equals("tier")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$tier(null);
        } else {
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$tier((String) reader.nextString());
        }
      } else if (name.equals("rewardsType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$rewardsType(null);
        } else {
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$rewardsType((String) reader.nextString());
        }
      } else if (name.equals("message")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$message(null);
        } else {
          ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) obj).realmSet$message((String) reader.nextString());
        }
      } else {
        // Unknown names have their whole value skipped, including nested objects and arrays, so
        // the loop stays aligned on the next name.
        reader.skipValue();
      }
    }
    // Consumes the closing brace; this runs only once hasNext has returned false.
    reader.endObject();
    // copyToRealm turns the filled unmanaged instance into a row and returns the managed
    // counterpart, which is what the caller receives.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed WalletTemp for object in realm. That is the object itself if it already
   * belongs to a Realm at the same path, an earlier result from cache for the same source, or
   * otherwise a fresh copy.
   */
  public static WalletTemp copyOrUpdate(Realm realm, WalletTemp object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      BaseRealm previousRealm = objectProxy.realmGet$proxyState().getRealm$realm();
      if (previousRealm != null) {
        // A proxy owned by a Realm on another thread is refused. Thread IDs are compared first, so
        // a matching path does not help in that case.
        if (previousRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // The same path means the object already lives in this Realm file, so it is returned
        // without copying.
        if (previousRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed result, so the same source seen twice in
    // one operation yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (WalletTemp) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a new row and copies every field of newObject into it through the interface accessors.
   * It returns the cached result instead if newObject was already copied in this operation.
   */
  public static WalletTemp copy(Realm realm, WalletTemp newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (WalletTemp) cachedRealmObject;
    } else {
      // Passing false for accept-default means values assigned during construction are ignored;
      // each field is written explicitly just below.
      WalletTemp realmObject = realm.createObjectInternal(WalletTemp.class, false, Collections.<String>emptyList());
      // The result is registered before any field is copied, so a later lookup for newObject in
      // the same operation finds this row instead of creating another.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmSet$idTemp(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) newObject).realmGet$idTemp());
      ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmSet$buAccountid(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) newObject).realmGet$buAccountid());
      ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmSet$buAccountSfId(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) newObject).realmGet$buAccountSfId());
      ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmSet$businessUnitSfid(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) newObject).realmGet$businessUnitSfid());
      ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmSet$businessUnit(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) newObject).realmGet$businessUnit());
      ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmSet$customName(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) newObject).realmGet$customName());
      ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmSet$status(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) newObject).realmGet$status());
      ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmSet$points(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) newObject).realmGet$points());
      ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmSet$pointsLastUpdate(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) newObject).realmGet$pointsLastUpdate());
      ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmSet$accountNumber(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) newObject).realmGet$accountNumber());
      ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmSet$tier(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) newObject).realmGet$tier());
      ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmSet$rewardsType(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) newObject).realmGet$rewardsType());
      ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmSet$message(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) newObject).realmGet$message());
      // By this point all 13 fields have been copied in column order.
      return realmObject;
    }
  }

  /**
   * Writes object as a new row through native table calls, without creating a proxy, and returns
   * the row index. An object already managed by a Realm at the same path is not written again; its
   * current row index is returned instead.
   */
  public static long insert(Realm realm, WalletTemp object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    // The table, its native pointer and the column indices are fetched once and reused for every
    // native write below.
    Table table = realm.getTable(WalletTemp.class);
    long tableNativePtr = table.getNativePtr();
    WalletTempColumnInfo columnInfo = (WalletTempColumnInfo) realm.getSchema().getColumnInfo(WalletTemp.class);
    // Creates an empty row and returns its index, which is both what the cache records and what
    // the caller receives.
    long rowIndex = OsObject.createRow(table);
    // Cached before the fields are written, keyed by the source object.
    cache.put(object, rowIndex);
    // The trailing false on each native write marks the value as an explicit write rather than a
    // default.
    Table.nativeSetLong(tableNativePtr, columnInfo.idTempIndex, rowIndex, ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$idTemp(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.buAccountidIndex, rowIndex, ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$buAccountid(), false);
    String realmGet$buAccountSfId = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$buAccountSfId();
    // A null string is skipped, leaving the column at the new row's initial value rather than
    // writing null explicitly.
    if (realmGet$buAccountSfId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.buAccountSfIdIndex, rowIndex, realmGet$buAccountSfId, false);
    }
    String realmGet$businessUnitSfid = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$businessUnitSfid();
    if (realmGet$businessUnitSfid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.businessUnitSfidIndex, rowIndex, realmGet$businessUnitSfid, false);
    }
    String realmGet$businessUnit = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$businessUnit();
    if (realmGet$businessUnit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.businessUnitIndex, rowIndex, realmGet$businessUnit, false);
    }
    String realmGet$customName = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$customName();
    if (realmGet$customName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customNameIndex, rowIndex, realmGet$customName, false);
    }
    String realmGet$status = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    }
    String realmGet$points = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$points();
    if (realmGet$points != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points, false);
    }
    String realmGet$pointsLastUpdate = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$pointsLastUpdate();
    if (realmGet$pointsLastUpdate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pointsLastUpdateIndex, rowIndex, realmGet$pointsLastUpdate, false);
    }
    String realmGet$accountNumber = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$accountNumber();
    if (realmGet$accountNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.accountNumberIndex, rowIndex, realmGet$accountNumber, false);
    }
    String realmGet$tier = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$tier();
    if (realmGet$tier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tierIndex, rowIndex, realmGet$tier, false);
    }
    String realmGet$rewardsType = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$rewardsType();
    if (realmGet$rewardsType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rewardsTypeIndex, rowIndex, realmGet$rewardsType, false);
    }
    String realmGet$message = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
    }
    return rowIndex;
  }

  /**
   * Batch version of insert. The table, pointer and column info are looked up once for the whole
   * iterator. Objects already in cache are skipped, so an object that appears twice, or that an
   * earlier insert in the same operation already wrote, adds only one row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(WalletTemp.class);
    long tableNativePtr = table.getNativePtr();
    WalletTempColumnInfo columnInfo = (WalletTempColumnInfo) realm.getSchema().getColumnInfo(WalletTemp.class);
    WalletTemp object = null;
    while (objects.hasNext()) {
      // Every element is cast to WalletTemp, so an element of another model type throws
      // ClassCastException and stops the batch partway through.
      object = (WalletTemp) objects.next();
      if(!cache.containsKey(object)) {
        // A managed object from a Realm at the same path is recorded with its existing row index
        // and is not rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        // Each unseen, unmanaged object gets its own fresh row; no existing row is reused.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idTempIndex, rowIndex, ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$idTemp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.buAccountidIndex, rowIndex, ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$buAccountid(), false);
        String realmGet$buAccountSfId = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$buAccountSfId();
        if (realmGet$buAccountSfId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.buAccountSfIdIndex, rowIndex, realmGet$buAccountSfId, false);
        }
        String realmGet$businessUnitSfid = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$businessUnitSfid();
        if (realmGet$businessUnitSfid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.businessUnitSfidIndex, rowIndex, realmGet$businessUnitSfid, false);
        }
        String realmGet$businessUnit = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$businessUnit();
        if (realmGet$businessUnit != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.businessUnitIndex, rowIndex, realmGet$businessUnit, false);
        }
        String realmGet$customName = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$customName();
        if (realmGet$customName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.customNameIndex, rowIndex, realmGet$customName, false);
        }
        String realmGet$status = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$points = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$points();
        if (realmGet$points != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points, false);
        }
        String realmGet$pointsLastUpdate = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$pointsLastUpdate();
        if (realmGet$pointsLastUpdate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.pointsLastUpdateIndex, rowIndex, realmGet$pointsLastUpdate, false);
        }
        String realmGet$accountNumber = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$accountNumber();
        if (realmGet$accountNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountNumberIndex, rowIndex, realmGet$accountNumber, false);
        }
        String realmGet$tier = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$tier();
        if (realmGet$tier != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tierIndex, rowIndex, realmGet$tier, false);
        }
        String realmGet$rewardsType = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$rewardsType();
        if (realmGet$rewardsType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.rewardsTypeIndex, rowIndex, realmGet$rewardsType, false);
        }
        String realmGet$message = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
      }
    }
  }

  /**
   * Follows the same flow as the single insert, except that null strings are written explicitly
   * with nativeSetNull instead of being skipped. An object not already managed at this path always
   * gets a new row, because nothing here searches for an existing one.
   */
  public static long insertOrUpdate(Realm realm, WalletTemp object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(WalletTemp.class);
    long tableNativePtr = table.getNativePtr();
    WalletTempColumnInfo columnInfo = (WalletTempColumnInfo) realm.getSchema().getColumnInfo(WalletTemp.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.idTempIndex, rowIndex, ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$idTemp(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.buAccountidIndex, rowIndex, ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$buAccountid(), false);
    String realmGet$buAccountSfId = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$buAccountSfId();
    if (realmGet$buAccountSfId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.buAccountSfIdIndex, rowIndex, realmGet$buAccountSfId, false);
    } else {
      // The explicit null makes the stored value mirror the source field exactly, instead of
      // relying on the column's initial value.
      Table.nativeSetNull(tableNativePtr, columnInfo.buAccountSfIdIndex, rowIndex, false);
    }
    String realmGet$businessUnitSfid = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$businessUnitSfid();
    if (realmGet$businessUnitSfid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.businessUnitSfidIndex, rowIndex, realmGet$businessUnitSfid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.businessUnitSfidIndex, rowIndex, false);
    }
    String realmGet$businessUnit = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$businessUnit();
    if (realmGet$businessUnit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.businessUnitIndex, rowIndex, realmGet$businessUnit, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.businessUnitIndex, rowIndex, false);
    }
    String realmGet$customName = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$customName();
    if (realmGet$customName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customNameIndex, rowIndex, realmGet$customName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customNameIndex, rowIndex, false);
    }
    String realmGet$status = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
    }
    String realmGet$points = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$points();
    if (realmGet$points != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pointsIndex, rowIndex, false);
    }
    String realmGet$pointsLastUpdate = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$pointsLastUpdate();
    if (realmGet$pointsLastUpdate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pointsLastUpdateIndex, rowIndex, realmGet$pointsLastUpdate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pointsLastUpdateIndex, rowIndex, false);
    }
    String realmGet$accountNumber = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$accountNumber();
    if (realmGet$accountNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.accountNumberIndex, rowIndex, realmGet$accountNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.accountNumberIndex, rowIndex, false);
    }
    String realmGet$tier = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$tier();
    if (realmGet$tier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tierIndex, rowIndex, realmGet$tier, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tierIndex, rowIndex, false);
    }
    String realmGet$rewardsType = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$rewardsType();
    if (realmGet$rewardsType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rewardsTypeIndex, rowIndex, realmGet$rewardsType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rewardsTypeIndex, rowIndex, false);
    }
    String realmGet$message = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch insertOrUpdate. It uses the same per-object logic as the batch insert, but writes nulls
   * through nativeSetNull.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(WalletTemp.class);
    long tableNativePtr = table.getNativePtr();
    WalletTempColumnInfo columnInfo = (WalletTempColumnInfo) realm.getSchema().getColumnInfo(WalletTemp.class);
    WalletTemp object = null;
    while (objects.hasNext()) {
      object = (WalletTemp) objects.next();
      // Whether an object is skipped depends on its presence in cache, not on its field values, so
      // two distinct objects with equal contents both produce rows.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The required integers are always written, since a primitive int can never be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.idTempIndex, rowIndex, ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$idTemp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.buAccountidIndex, rowIndex, ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$buAccountid(), false);
        String realmGet$buAccountSfId = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$buAccountSfId();
        if (realmGet$buAccountSfId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.buAccountSfIdIndex, rowIndex, realmGet$buAccountSfId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.buAccountSfIdIndex, rowIndex, false);
        }
        String realmGet$businessUnitSfid = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$businessUnitSfid();
        if (realmGet$businessUnitSfid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.businessUnitSfidIndex, rowIndex, realmGet$businessUnitSfid, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.businessUnitSfidIndex, rowIndex, false);
        }
        String realmGet$businessUnit = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$businessUnit();
        if (realmGet$businessUnit != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.businessUnitIndex, rowIndex, realmGet$businessUnit, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.businessUnitIndex, rowIndex, false);
        }
        String realmGet$customName = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$customName();
        if (realmGet$customName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.customNameIndex, rowIndex, realmGet$customName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.customNameIndex, rowIndex, false);
        }
        String realmGet$status = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$points = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$points();
        if (realmGet$points != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.pointsIndex, rowIndex, false);
        }
        String realmGet$pointsLastUpdate = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$pointsLastUpdate();
        if (realmGet$pointsLastUpdate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.pointsLastUpdateIndex, rowIndex, realmGet$pointsLastUpdate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.pointsLastUpdateIndex, rowIndex, false);
        }
        String realmGet$accountNumber = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$accountNumber();
        if (realmGet$accountNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountNumberIndex, rowIndex, realmGet$accountNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.accountNumberIndex, rowIndex, false);
        }
        String realmGet$tier = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$tier();
        if (realmGet$tier != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tierIndex, rowIndex, realmGet$tier, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tierIndex, rowIndex, false);
        }
        String realmGet$rewardsType = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$rewardsType();
        if (realmGet$rewardsType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.rewardsTypeIndex, rowIndex, realmGet$rewardsType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.rewardsTypeIndex, rowIndex, false);
        }
        String realmGet$message = ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Makes an unmanaged WalletTemp holding realmObject's current values. currentDepth and maxDepth
   * bound the walk: a null source, or one beyond maxDepth, yields null. For example, currentDepth
   * 2 with maxDepth 1 returns null, while 0 with 0 makes a copy.
   */
  public static WalletTemp createDetachedCopy(WalletTemp realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache keeps each copy with the smallest depth it was made at, so a source reached
    // several times maps to one unmanaged object.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    WalletTemp unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new WalletTemp();
      // Registered before the fields are filled in, with the current depth as its minimum.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // When the object was already copied at this depth or a shallower one, it is returned
        // unchanged. For example, cached at minDepth 1 and now met at depth 3, the cached object
        // is returned without copying again.
        return (WalletTemp) cachedObject.object;
      } else {
        // When met shallower than before, the same object is reused, minDepth is lowered and the
        // fields are refilled below. For example, cached at minDepth 3 and met at depth 1,
        // minDepth becomes 1.
        unmanagedObject = (WalletTemp) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) unmanagedObject).realmSet$idTemp(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmGet$idTemp());
    ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) unmanagedObject).realmSet$buAccountid(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmGet$buAccountid());
    ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) unmanagedObject).realmSet$buAccountSfId(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmGet$buAccountSfId());
    ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) unmanagedObject).realmSet$businessUnitSfid(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmGet$businessUnitSfid());
    ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) unmanagedObject).realmSet$businessUnit(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmGet$businessUnit());
    ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) unmanagedObject).realmSet$customName(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmGet$customName());
    ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) unmanagedObject).realmSet$status(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmGet$status());
    ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) unmanagedObject).realmSet$points(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmGet$points());
    ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) unmanagedObject).realmSet$pointsLastUpdate(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmGet$pointsLastUpdate());
    ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) unmanagedObject).realmSet$accountNumber(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmGet$accountNumber());
    ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) unmanagedObject).realmSet$tier(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmGet$tier());
    ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) unmanagedObject).realmSet$rewardsType(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmGet$rewardsType());
    ((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) unmanagedObject).realmSet$message(((com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface) realmObject).realmGet$message());
    // Every path that reaches this point has copied all 13 fields, so a reused object ends up
    // holding realmObject's current values.
    return unmanagedObject;
  }

  /**
   * Builds a bracketed list of name:value pairs in column order, for example WalletTemp =
   * proxy[{idTemp:5},{buAccountid:7},{buAccountSfId:null},...]. A null string prints as the text
   * null, so it cannot be told apart from a stored string "null".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first, so a deleted object or an unusable Realm gives a fixed string instead of an
    // exception from the getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("WalletTemp = proxy[");
    stringBuilder.append("{idTemp:");
    stringBuilder.append(realmGet$idTemp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{buAccountid:");
    stringBuilder.append(realmGet$buAccountid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{buAccountSfId:");
    // For non-null values, each getter runs twice, once for the test and once for the append,
    // which means two row reads per string field.
    stringBuilder.append(realmGet$buAccountSfId() != null ? realmGet$buAccountSfId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{businessUnitSfid:");
    stringBuilder.append(realmGet$businessUnitSfid() != null ? realmGet$businessUnitSfid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{businessUnit:");
    stringBuilder.append(realmGet$businessUnit() != null ? realmGet$businessUnit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customName:");
    stringBuilder.append(realmGet$customName() != null ? realmGet$customName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{points:");
    stringBuilder.append(realmGet$points() != null ? realmGet$points() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pointsLastUpdate:");
    stringBuilder.append(realmGet$pointsLastUpdate() != null ? realmGet$pointsLastUpdate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountNumber:");
    stringBuilder.append(realmGet$accountNumber() != null ? realmGet$accountNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tier:");
    stringBuilder.append(realmGet$tier() != null ? realmGet$tier() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rewardsType:");
    stringBuilder.append(realmGet$rewardsType() != null ? realmGet$rewardsType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{message:");
    stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Two proxies are equal when they point at the same row: the same Realm path, the same table
   * name and the same row index. Field values are not compared, so two rows with identical
   * contents are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares getClass rather than using instanceof, so a plain unmanaged WalletTemp is never
    // equal to a proxy.
    if (o == null || com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxy.class != o.getClass()) return false;

    com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxy aWalletTemp = (com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxy)o;

    // A null path equals only another null path, so two proxies whose paths are both null pass
    // this check.
    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aWalletTemp.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aWalletTemp.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // A row index identifies a row only within one table of one Realm, which is why path and table
    // are compared before it.
    if (proxyState.getRow$realm().getIndex() != aWalletTemp.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Uses exactly the three parts that equals compares, so equal proxies always produce equal
    // hash codes.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    // Uses 17 as the seed and 31 as the multiplier; a null path or null table name contributes 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits by XORing its halves. Index 5 gives 5. Index 4294967297
    // (2^32 + 1) gives 4294967296 after the XOR, which becomes 0 after the int cast.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
