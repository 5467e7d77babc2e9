/*
 * Realm-stored counterpart of NotificationObjects with the same five fields, so a list item can be
 * persisted as a row. Extending RealmObject makes every field a column, accessed through these
 * getters and setters.
 */
package com.telrevo.ayala.Notifications.Object;

import io.realm.RealmObject;

public class NotificationRealmObjects extends RealmObject {

    private int id;
    private String heading;
    private String imageUrl;
    private String sentAt;
    /**
     * A newly created row starts at false until setOpened is called.
     */
    private boolean isOpened;

    public String getHeading() {
        return heading;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSentAt() {
        return sentAt;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setHeading(String noitifHeading) {
        this.heading = noitifHeading;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
    }

    public void setSentAt(String sentAt) {
        this.sentAt = sentAt;
    }

}
