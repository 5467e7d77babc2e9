package com.telrevo.ayala.Geofence.Object;

import com.google.gson.annotations.SerializedName;

/**
 * One branch of a geofenced deal: its name and coordinates.
 */
public class GeoDealsBranch {
    @SerializedName("name")
    private String name;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
}
