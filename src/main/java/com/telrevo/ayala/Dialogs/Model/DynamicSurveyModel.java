/*
 * Gson maps the top-level "data" array of the survey fetch to this list; the list stays null when
 * the key is absent.
 */
package com.telrevo.ayala.Dialogs.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DynamicSurveyModel {

    @SerializedName("data")
    private ArrayList<DynamicSurveyData> dynamicSurveyData;

    public ArrayList<DynamicSurveyData> getDynamicSurveyData() {
        return dynamicSurveyData;
    }

    public void setDynamicSurveyData(ArrayList<DynamicSurveyData> dynamicSurveyData) {
        this.dynamicSurveyData = dynamicSurveyData;
    }
}
