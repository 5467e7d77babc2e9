/*
 * Gson binds one survey entry from the server to this class: its id, a segment id, a name, the
 * page URL, start, end and last-modified strings, trigger flags, a required flag, a usage-time
 * target and a view size. Keys missing from the JSON leave Java defaults (null, false, 0), because
 * Gson fills fields directly and nothing here sets a starting value. ReservationSuccessfulActivity
 * reads isReservationTriggered to pick entries, and passes getSurveyUrl, getSfID, getHeight and
 * getWidth into WebViewDialog.
 */
package com.telrevo.ayala.Dialogs.Model;

import com.google.gson.annotations.SerializedName;

public class DynamicSurveyData {

    @SerializedName("endsAt")
    private String endsAt;

    /**
     * This id goes back to the server as surveySfId in the DynamicSurveyStatus that WebViewDialog
     * posts.
     */
    @SerializedName("sfId")
    private String sfID;

    @SerializedName("segmentSfID")
    private String segmentedSfID;

    @SerializedName("name")
    private String dynamicSurveyName;

    @SerializedName("surveyUrl")
    private String surveyUrl;

    @SerializedName("isUsageTimeTriggered")
    private boolean isUsageTimeTriggered;

    @SerializedName("isReservationTriggered")
    private boolean isReservationTriggered;

    @SerializedName("isPromoCodeRedemptionTriggered")
    private boolean isPromoCodeRedemptionTriggered;

    @SerializedName("isQrCodeRedemptionTriggered")
    private boolean isQRCodeRedemptionTriggered;

    @SerializedName("isRequired")
    private boolean isRequired;

    /**
     * Stays 0 when the key is absent. Its unit is not set by anything in this class.
     */
    @SerializedName("usageTimeTarget")
    private long usageTimeTarget;

    /**
     * Gson matches keys exactly, so only the key spelled "starsAt" fills this field, and a payload
     * that sends "startsAt" leaves it null.
     */
    @SerializedName("starsAt")
    private String startsAt;

    @SerializedName("lastModifiedDate")
    private String lastModifiedDate;

    /**
     * WebViewDialog is given this value but recomputes its own height in onCreate, so this number
     * does not size the dialog window.
     */
    @SerializedName("webViewHeightAnd")
    private int height;

    /**
     * WebViewDialog uses this as its window width minus 50; an absent key gives 0, so that width
     * becomes -50.
     */
    @SerializedName("webViewWidthAnd")
    private int width;

    public String getDynamicSurveyName() {
        return dynamicSurveyName;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public int getHeight() {
        return height;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * getSegmenteSfID and getSegmentedSfID both return the same field.
     */
    public String getSegmenteSfID() {
        return segmentedSfID;
    }

    public String getSegmentedSfID() {
        return segmentedSfID;
    }

    public String getSfID() {
        return sfID;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public long getUsageTimeTarget() {
        return usageTimeTarget;
    }

    public int getWidth() {
        return width;
    }

    public boolean isPromoCodeRedemptionTriggered() {
        return isPromoCodeRedemptionTriggered;
    }

    public boolean isQRCodeRedemptionTriggered() {
        return isQRCodeRedemptionTriggered;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isReservationTriggered() {
        return isReservationTriggered;
    }

    public boolean isUsageTimeTriggered() {
        return isUsageTimeTriggered;
    }

    public void setDynamicSurveyName(String dynamicSurveyName) {
        this.dynamicSurveyName = dynamicSurveyName;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setPromoCodeRedemptionTriggered(boolean promoCodeRedemptionTriggered) {
        isPromoCodeRedemptionTriggered = promoCodeRedemptionTriggered;
    }

    public void setQRCodeRedemptionTriggered(boolean QRCodeRedemptionTriggered) {
        isQRCodeRedemptionTriggered = QRCodeRedemptionTriggered;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setReservationTriggered(boolean reservationTriggered) {
        isReservationTriggered = reservationTriggered;
    }

    /**
     * setSegmenteSfID and setSegmentedSfID both write the same field, so whichever is called last
     * wins.
     */
    public void setSegmenteSfID(String segmenteSfID) {
        this.segmentedSfID = segmenteSfID;
    }

    public void setSegmentedSfID(String segmentedSfID) {
        this.segmentedSfID = segmentedSfID;
    }

    public void setSfID(String sfID) {
        this.sfID = sfID;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public void setSurveyUrl(String surveyUrl) {
        this.surveyUrl = surveyUrl;
    }

    public void setUsageTimeTarget(long usageTimeTarget) {
        this.usageTimeTarget = usageTimeTarget;
    }

    public void setUsageTimeTriggered(boolean usageTimeTriggered) {
        isUsageTimeTriggered = usageTimeTriggered;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
