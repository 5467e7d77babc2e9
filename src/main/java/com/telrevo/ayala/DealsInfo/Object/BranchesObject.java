/*
 * Gson fills one branch from a deal's JSON; there are no setters, so only deserialization sets
 * these fields.
 */
package com.telrevo.ayala.DealsInfo.Object;

import com.google.gson.annotations.SerializedName;

/**
 * One branch of a deal: its name, address text and coordinates.
 */
public class BranchesObject {
    @SerializedName("name")
    private String name;
    @SerializedName("location")
    private String location;
    /**
     * Coordinates are floats; a reply without these keys leaves them at 0.
     */
    @SerializedName("latitude")
    private float latitude;
    @SerializedName("longitude")
    private float longitude;

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }
}
