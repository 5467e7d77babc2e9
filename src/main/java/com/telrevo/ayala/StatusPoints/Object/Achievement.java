/*
 * Plain holder for one achievement's date, description and title as strings, with getters and
 * setters and no validation. The fields are package-private, so code in this package can read them
 * directly too.
 */
package com.telrevo.ayala.StatusPoints.Object;

public class Achievement {
    String achieveDate;
    String achieveDesc;
    String achieveTitle;

    public String getAchieveDate() {
        return achieveDate;
    }

    public String getAchieveDesc() {
        return achieveDesc;
    }

    public String getAchieveTitle() {
        return achieveTitle;
    }

    public void setAchieveDate(String achieveDate) {
        this.achieveDate = achieveDate;
    }

    public void setAchieveDesc(String achieveDesc) {
        this.achieveDesc = achieveDesc;
    }

    public void setAchieveTitle(String achieveTitle) {
        this.achieveTitle = achieveTitle;
    }

}
