/*
 * Declares a realmGet$/realmSet$ pair for each of twelve stored fields, through which Realm reads
 * and writes them on an implementing object; each getter returns exactly the type its setter
 * takes.
 */
package io.realm;

@SuppressWarnings("all")
public interface com_telrevo_ayala_Notifications_Object_NotificationDataRealmObjRealmProxyInterface {
    public int realmGet$notifId();
    public void realmSet$notifId(int value);
    /**
     * tranAmount and pointsEarned are primitive doubles, so these getters can never return null
     * and cannot signal a missing amount.
     */
    public double realmGet$tranAmount();
    public void realmSet$tranAmount(double value);
    public String realmGet$tranRef();
    public void realmSet$tranRef(String value);
    public String realmGet$tranLocation();
    public void realmSet$tranLocation(String value);
    public String realmGet$tranDesc();
    public void realmSet$tranDesc(String value);
    public double realmGet$pointsEarned();
    public void realmSet$pointsEarned(double value);
    public String realmGet$buName();
    public void realmSet$buName(String value);
    public String realmGet$buBrand();
    public void realmSet$buBrand(String value);
    /**
     * dateFrom and dateTo are plain Strings, so any range check needs callers to parse both first.
     */
    public String realmGet$dateFrom();
    public void realmSet$dateFrom(String value);
    public String realmGet$dateTo();
    public void realmSet$dateTo(String value);
    public String realmGet$rewardName();
    public void realmSet$rewardName(String value);
    public String realmGet$rewardType();
    public void realmSet$rewardType(String value);
}
