/*
 * Declares a realmGet$/realmSet$ pair for each of seven stored fields, through which Realm reads
 * and writes them on an implementing object.
 */
package io.realm;

@SuppressWarnings("all")
public interface com_telrevo_ayala_Geofence_Object_VisitedBranchRealmProxyInterface {
    public int realmGet$dealId();
    public void realmSet$dealId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    /**
     * visitedDate and nextAvalableNotifDate are Strings, so any parsing or comparing of them falls
     * to callers.
     */
    public String realmGet$visitedDate();
    public void realmSet$visitedDate(String value);
    public String realmGet$nextAvalableNotifDate();
    public void realmSet$nextAvalableNotifDate(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public boolean realmGet$isVisited();
    public void realmSet$isVisited(boolean value);
}
