/*
 * Request body for the deals-by-distance call: the device coordinates as floats plus the ids of
 * the deals to rank.
 */
package com.telrevo.ayala.Main.Fragment.Search.Object;

import java.util.ArrayList;

public class LocationObject {
    private float latitude;
    private float longitude;
    /**
     * setDeals stores the caller's list itself, so later changes to that list show up here.
     */
    private ArrayList<Integer> deals;

    public ArrayList<Integer> getDeals() {
        return deals;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setDeals(ArrayList<Integer> deals) {
        this.deals = deals;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }
}
