/*
 * Holds one deal's geofencing settings and the branches they apply to, as a plain bean with a
 * getter and setter for each field. It has no logic and no checks. Times and dates are kept as
 * strings and never parsed here, so their format is whatever the source supplies. Numbers default
 * to 0, the flag to false and references to null until set.
 */
package com.telrevo.ayala.Geofence.Object;

import java.util.List;

public class GeofenceDeals {
    private int geofencingActiveRadius;

    /**
     * Read through isGeofencing() and written through setGeofencing(). The setter's name drops the
     * is prefix that the field and getter carry.
     */
    private boolean isGeofencing;

    private int geofencingTimeoutPeriod;

    /**
     * Only stored and returned. Nothing here relates it to geofencingDayStartTime or checks how
     * the two times are ordered.
     */
    private String geofencingEndStartTime;

    private String geofencingDayStartTime;

    /**
     * An int, while storeId is a String. Nothing in this class links either value to the branch
     * list.
     */
    private int dealId;

    private String storeId;

    private String geofencingDurationStartDateTime;

    /**
     * Free text, like geofencingMonthsoftheYear. No day or month value is parsed or validated
     * here.
     */
    private String geofencingDaysoftheWeek;

    private String geofencingMonthsoftheYear;

    private String geofencingPushNotificationText;

    private String storePinField;

    private String geofencingDurationEndDateTime;

    private String geofencingPushNotificationTitle;

    /**
     * Stays null until setBranches is called. The getter returns the stored reference itself, so
     * changes made through that list show up in this object.
     */
    private List<GeoDealsBranch> branches;

    /**
     * A plain int with no unit or range enforced. Zero and negative values are kept exactly as
     * set.
     */
    public int getGeofencingActiveRadius ()
    {
        return geofencingActiveRadius;
    }

    public void setGeofencingActiveRadius (int geofencingActiveRadius)
    {
        this.geofencingActiveRadius = geofencingActiveRadius;
    }

    public boolean isGeofencing ()
    {
        return isGeofencing;
    }

    public void setGeofencing (boolean isGeofencing)
    {
        this.isGeofencing = isGeofencing;
    }

    /**
     * Like the radius, this is stored without any range check.
     */
    public int getGeofencingTimeoutPeriod ()
    {
        return geofencingTimeoutPeriod;
    }

    public void setGeofencingTimeoutPeriod (int geofencingTimeoutPeriod)
    {
        this.geofencingTimeoutPeriod = geofencingTimeoutPeriod;
    }

    public String getGeofencingEndStartTime ()
    {
        return geofencingEndStartTime;
    }

    public void setGeofencingEndStartTime (String geofencingEndStartTime)
    {
        this.geofencingEndStartTime = geofencingEndStartTime;
    }

    public String getGeofencingDayStartTime ()
    {
        return geofencingDayStartTime;
    }

    public void setGeofencingDayStartTime (String geofencingDayStartTime)
    {
        this.geofencingDayStartTime = geofencingDayStartTime;
    }

    public int getDealId ()
    {
        return dealId;
    }

    public void setDealId (int dealId)
    {
        this.dealId = dealId;
    }

    public String getStoreId ()
    {
        return storeId;
    }

    public void setStoreId (String storeId)
    {
        this.storeId = storeId;
    }

    public String getGeofencingDurationStartDateTime ()
    {
        return geofencingDurationStartDateTime;
    }

    public void setGeofencingDurationStartDateTime (String geofencingDurationStartDateTime)
    {
        this.geofencingDurationStartDateTime = geofencingDurationStartDateTime;
    }

    public String getGeofencingDaysoftheWeek ()
    {
        return geofencingDaysoftheWeek;
    }

    public void setGeofencingDaysoftheWeek (String geofencingDaysoftheWeek)
    {
        this.geofencingDaysoftheWeek = geofencingDaysoftheWeek;
    }

    public String getGeofencingMonthsoftheYear ()
    {
        return geofencingMonthsoftheYear;
    }

    public void setGeofencingMonthsoftheYear (String geofencingMonthsoftheYear)
    {
        this.geofencingMonthsoftheYear = geofencingMonthsoftheYear;
    }

    public String getGeofencingPushNotificationText ()
    {
        return geofencingPushNotificationText;
    }

    public void setGeofencingPushNotificationText (String geofencingPushNotificationText)
    {
        this.geofencingPushNotificationText = geofencingPushNotificationText;
    }

    public String getStorePinField ()
    {
        return storePinField;
    }

    public void setStorePinField (String storePinField)
    {
        this.storePinField = storePinField;
    }

    public String getGeofencingDurationEndDateTime ()
    {
        return geofencingDurationEndDateTime;
    }

    public void setGeofencingDurationEndDateTime (String geofencingDurationEndDateTime)
    {
        this.geofencingDurationEndDateTime = geofencingDurationEndDateTime;
    }

    public String getGeofencingPushNotificationTitle ()
    {
        return geofencingPushNotificationTitle;
    }

    public void setGeofencingPushNotificationTitle (String geofencingPushNotificationTitle)
    {
        this.geofencingPushNotificationTitle = geofencingPushNotificationTitle;
    }

    public List<GeoDealsBranch> getBranches() {
        return branches;
    }

    public void setBranches(List<GeoDealsBranch> branches) {
        this.branches = branches;
    }
}
