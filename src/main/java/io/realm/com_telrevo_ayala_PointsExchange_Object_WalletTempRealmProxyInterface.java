/*
 * Declares a realmGet$/realmSet$ pair for each of thirteen stored fields, through which Realm
 * reads and writes them on an implementing object.
 */
package io.realm;

@SuppressWarnings("all")
public interface com_telrevo_ayala_PointsExchange_Object_WalletTempRealmProxyInterface {
    public int realmGet$idTemp();
    public void realmSet$idTemp(int value);
    /**
     * buAccountid is an int while buAccountSfId is a String; they are separate fields and nothing
     * here ties one to the other.
     */
    public int realmGet$buAccountid();
    public void realmSet$buAccountid(int value);
    public String realmGet$buAccountSfId();
    public void realmSet$buAccountSfId(String value);
    public String realmGet$businessUnit();
    public void realmSet$businessUnit(String value);
    public String realmGet$businessUnitSfid();
    public void realmSet$businessUnitSfid(String value);
    /**
     * points is held as a String rather than a number, so any arithmetic on it needs callers to
     * parse it first.
     */
    public String realmGet$points();
    public void realmSet$points(String value);
    public String realmGet$tier();
    public void realmSet$tier(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$accountNumber();
    public void realmSet$accountNumber(String value);
    public String realmGet$customName();
    public void realmSet$customName(String value);
    public String realmGet$pointsLastUpdate();
    public void realmSet$pointsLastUpdate(String value);
    public String realmGet$rewardsType();
    public void realmSet$rewardsType(String value);
}
