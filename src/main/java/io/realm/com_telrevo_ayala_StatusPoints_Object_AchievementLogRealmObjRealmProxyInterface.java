/*
 * Declares one realmGet$ and realmSet$ pair for each stored field of an achievement log record,
 * eight fields in all: three int and five String.
 */
package io.realm;

@SuppressWarnings("all")
public interface com_telrevo_ayala_StatusPoints_Object_AchievementLogRealmObjRealmProxyInterface {
    /**
     * The int accessors take and return primitives, so no null passes through them.
     */
    public int realmGet$logAmount();
    public void realmSet$logAmount(int value);
    public String realmGet$logBuBrand();
    public void realmSet$logBuBrand(String value);
    public String realmGet$logBuName();
    public void realmSet$logBuName(String value);
    public String realmGet$logDateTo();
    public void realmSet$logDateTo(String value);
    public String realmGet$logDesc();
    public void realmSet$logDesc(String value);
    public int realmGet$logNumber();
    public void realmSet$logNumber(int value);
    public int realmGet$logPointsEarned();
    public void realmSet$logPointsEarned(int value);
    public String realmGet$logReference();
    public void realmSet$logReference(String value);
}
