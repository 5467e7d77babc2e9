/*
 * Realm-persisted record of one notification's transaction detail. It holds a flat copy of the
 * fields of NotificationInfoResponse's NotificationData plus a notifId, without totalPoints,
 * membershipDate and expirationDate. Extending RealmObject makes each instance a stored row, with
 * every field a column read and written through these getters and setters.
 */
package com.telrevo.ayala.Notifications.Object;

import io.realm.RealmObject;

public class NotificationDataRealmObj extends RealmObject {

    /**
     * Ties this detail to its notification. The nested NotificationData has no such field, so this
     * value has to be set separately when filling a record.
     */
    private int notifId;
    private String tranRef;
    private String tranDesc;
    private String tranLocation;
    /**
     * Dates are kept as plain strings; nothing here parses or checks their format.
     */
    private String dateFrom;
    private String dateTo;
    private String buName;
    private String buBrand;
    /**
     * Amounts are doubles, so a value like 150.10 is held in binary floating point and may not be
     * exact as a decimal.
     */
    private double tranAmount;
    private double pointsEarned;
    private String rewardType;
    private String rewardName;

    public String getBuBrand() {
        return buBrand;
    }

    public String getBuName() {
        return buName;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public int getNotifId() {
        return notifId;
    }

    public double getPointsEarned() {
        return pointsEarned;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardType() {
        return rewardType;
    }

    public double getTranAmount() {
        return tranAmount;
    }

    public String getTranDesc() {
        return tranDesc;
    }

    public String getTranLocation() {
        return tranLocation;
    }

    public String getTranRef() {
        return tranRef;
    }

    public void setBuBrand(String buBrand) {
        this.buBrand = buBrand;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setNotifId(int notifId) {
        this.notifId = notifId;
    }

    public void setPointsEarned(double pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setTranAmount(double tranAmount) {
        this.tranAmount = tranAmount;
    }

    public void setTranDesc(String tranDesc) {
        this.tranDesc = tranDesc;
    }

    public void setTranLocation(String tranLocation) {
        this.tranLocation = tranLocation;
    }

    public void setTranRef(String tranRef) {
        this.tranRef = tranRef;
    }
}
