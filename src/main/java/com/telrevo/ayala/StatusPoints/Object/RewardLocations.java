/*
 * Maps one element of a reward's reward_locations JSON array with Gson, turning
 * location_description, location_latitude and location_longitude into a description and two float
 * coordinates.
 */
package com.telrevo.ayala.StatusPoints.Object;

import com.google.gson.annotations.SerializedName;

public class RewardLocations {

    @SerializedName("location_description")
    private String locationDesc;

    /**
     * A JSON number is narrowed to float on read. A missing key leaves 0.0, which looks the same
     * as a real coordinate of zero.
     */
    @SerializedName("location_latitude")
    private float locationLatitude;

    @SerializedName("location_longitude")
    private float locationLongitude;

    public String getLocationDesc() {
        return locationDesc;
    }

    public float getLocationLatitude() {
        return locationLatitude;
    }

    public float getLocationLongitude() {
        return locationLongitude;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public void setLocationLatitude(float locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public void setLocationLongitude(float locationLongitude) {
        this.locationLongitude = locationLongitude;
    }


}
