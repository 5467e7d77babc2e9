/*
 * Gson-mapped item of the notification list, holding an id, a heading, a send time, an image URL
 * and an opened flag. With no @SerializedName, JSON keys must match the field names heading,
 * sentAt, imageUrl, id and isOpened. The accessors are isOpened and setOpened.
 */
package com.telrevo.ayala.Notifications.Object;

public class NotificationObjects {

    private String heading, sentAt, imageUrl;
    private int id;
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
