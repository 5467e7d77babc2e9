/*
 * Carries a survey id and an answered flag for POST_SURVEY_STATUS. WebViewDialog sends it with
 * true when the survey page reports success and with false when the user closes the dialog.
 */
package com.telrevo.ayala.Dialogs.Model;

import com.google.gson.annotations.SerializedName;

public class DynamicSurveyStatus {

    @SerializedName("surveySfId")
    private String surveySfId;

    @SerializedName("isAnswered")
    private boolean isAnswered;

    public DynamicSurveyStatus(String surveySfId, boolean isAnswered) {
        this.surveySfId = surveySfId;
        this.isAnswered = isAnswered;
    }

    public String getSurveySfId() {
        return surveySfId;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public void setSurveySfId(String surveySfId) {
        this.surveySfId = surveySfId;
    }
}
