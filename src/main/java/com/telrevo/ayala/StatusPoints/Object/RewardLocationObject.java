/*
 * Holds one reward location (a description plus latitude and longitude), the same three values as
 * RewardLocations but with no JSON key mapping or Realm storage.
 */
package com.telrevo.ayala.StatusPoints.Object;

public class RewardLocationObject {

    private String locationDesc;
    /**
     * Both coordinates are floats declared together, and both read 0.0 until set.
     */
    private float locationLatitude, locationLongitude;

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
