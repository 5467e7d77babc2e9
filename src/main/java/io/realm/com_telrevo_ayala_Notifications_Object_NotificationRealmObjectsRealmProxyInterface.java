/*
 * Declares a realmGet$/realmSet$ pair for each of five stored fields, through which Realm reads
 * and writes them on an implementing object.
 */
package io.realm;

@SuppressWarnings("all")
public interface com_telrevo_ayala_Notifications_Object_NotificationRealmObjectsRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$sentAt();
    public void realmSet$sentAt(String value);
    public String realmGet$heading();
    public void realmSet$heading(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    /**
     * isOpened is a primitive boolean, so it can't hold null, only true or false.
     */
    public boolean realmGet$isOpened();
    public void realmSet$isOpened(boolean value);
}
