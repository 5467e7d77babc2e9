/*
 * Top-level Gson mapping whose "data" array becomes the list of per-page CustomizationArrays
 * entries.
 */
package com.telrevo.ayala.Splash.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomizationsModel {

    /**
     * Stays null when the JSON has no "data" key, so callers should check before iterating.
     */
    @SerializedName("data")
    private ArrayList<CustomizationArrays> customizations;

    public ArrayList<CustomizationArrays> getCustomizations() {
        return customizations;
    }

    public void setcustomizations(ArrayList<CustomizationArrays> customizations) {
        this.customizations = customizations;
    }
}
