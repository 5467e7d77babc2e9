/*
 * Gson-mapped record of one achievement log entry. Each field is bound by @SerializedName to an
 * achievements_log_* JSON key, so renaming a Java field is harmless, but editing an annotation
 * value changes which key fills it. The int fields stay 0 when their key is absent, and the String
 * fields stay null.
 */
package com.telrevo.ayala.StatusPoints.Object;

import com.google.gson.annotations.SerializedName;

public class AchievementLog {

    /**
     * Gson must find a whole number here; a fractional value or one beyond int range makes parsing
     * fail.
     */
    @SerializedName("achievements_log_amount")
    private int logAmount;
    /**
     * The field and its accessors are spelled loBuBrand, while AchievementLogRealmObj names the
     * same value logBuBrand.
     */
    @SerializedName("achievements_log_bu_brand")
    private String loBuBrand;
    @SerializedName("achievements_log_bu_name")
    private String logBuName;
    @SerializedName("achievements_log_date_to")
    private String logDateTo;
    @SerializedName("achievements_log_description")
    private String logDesc;
    @SerializedName("achievements_log_number")
    private int logNumber;
    /**
     * Read as an int like the amount and number fields, so the same whole-number rule applies.
     */
    @SerializedName("achievements_log_points_earned")
    private int logPointsEarned;
    @SerializedName("achievements_log_reference")
    private String logReference;

    public String getLoBuBrand() {
        return loBuBrand;
    }

    public int getLogAmount() {
        return logAmount;
    }

    public String getLogBuName() {
        return logBuName;
    }

    public String getLogDateTo() {
        return logDateTo;
    }

    public String getLogDesc() {
        return logDesc;
    }

    public int getLogNumber() {
        return logNumber;
    }

    public int getLogPointsEarned() {
        return logPointsEarned;
    }

    public String getLogReference() {
        return logReference;
    }

    public void setLoBuBrand(String loBuBrand) {
        this.loBuBrand = loBuBrand;
    }

    public void setLogAmount(int logAmount) {
        this.logAmount = logAmount;
    }

    public void setLogBuName(String logBuName) {
        this.logBuName = logBuName;
    }

    public void setLogDateTo(String logDateTo) {
        this.logDateTo = logDateTo;
    }

    public void setLogDesc(String logDesc) {
        this.logDesc = logDesc;
    }

    public void setLogNumber(int logNumber) {
        this.logNumber = logNumber;
    }

    public void setLogPointsEarned(int logPointsEarned) {
        this.logPointsEarned = logPointsEarned;
    }

    public void setLogReference(String logReference) {
        this.logReference = logReference;
    }

}
