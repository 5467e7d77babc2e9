/*
 * Gson mapping of one customization entry: a page name under "page" and its settings object under
 * "values".
 */
package com.telrevo.ayala.Splash.Model;

import com.google.gson.annotations.SerializedName;

public class CustomizationArrays {
    @SerializedName("page")
    private String page;

    /**
     * The JSON key "values" differs from the field name; a missing key leaves this null.
     */
    @SerializedName("values")
    private CustomizationValues customizationValues;

    public CustomizationValues getCustomizationValues() {
        return customizationValues;
    }

    public String getPage() {
        return page;
    }

    public void setCustomizationValues(CustomizationValues customizationValues) {
        this.customizationValues = customizationValues;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
