/*
 * Plain data holder that pairs a place name, location text and discount text with float
 * coordinates, a list of BranchesObject and a reference to a whole DealsInfoResponse. It has no
 * logic beyond getters and setters.
 */
package com.telrevo.ayala.DealsInfo.Object;

import java.util.List;

public class LocationObject {
    private String discount;
    /**
     * A float holds about seven significant digits, so a longitude such as 121.0244 keeps only
     * about four decimal places.
     */
    private float latitude;
    private String location;
    private List<BranchesObject> locations;
    /**
     * Like latitude, an unset value reads as 0, which cannot be told apart from a real zero
     * coordinate.
     */
    private float longitude;
    /**
     * Its getter and setter keep the m prefix in their names: getmDealsInfoResponse and
     * setmDealsInfoResponse.
     */
    private DealsInfoResponse mDealsInfoResponse;
    private String name;

    public String getDiscount() {
        return discount;
    }

    public float getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public List<BranchesObject> getLocations() {
        return locations;
    }

    public float getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public DealsInfoResponse getmDealsInfoResponse() {
        return mDealsInfoResponse;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocations(List<BranchesObject> locations) {
        this.locations = locations;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setmDealsInfoResponse(DealsInfoResponse mDealsInfoResponse) {
        this.mDealsInfoResponse = mDealsInfoResponse;
    }
}
