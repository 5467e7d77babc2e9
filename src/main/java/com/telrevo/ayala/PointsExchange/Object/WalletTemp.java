/*
 * Realm-persisted copy of a wallet entry, with the same fields as WalletResponse.Data plus an int
 * idTemp. Since Realm model classes must extend RealmObject directly, it cannot share
 * WalletResponse.Data, so values move between the two types by copying field by field. All state
 * lives in the private fields, read and written only through the accessors.
 */
package com.telrevo.ayala.PointsExchange.Object;

import io.realm.RealmObject;

public class WalletTemp extends RealmObject {

    /**
     * There is no PrimaryKey annotation, so Realm does not enforce that idTemp values differ
     * between stored rows; an unset id is 0.
     */
    private int idTemp;
    private String accountNumber;
    private String buAccountSfId;
    private int buAccountid;
    private String businessUnit;
    private String businessUnitSfid;
    private String customName;
    private String message;
    /**
     * Stored as text like the Gson model, so Realm queries cannot compare points numerically.
     */
    private String points;
    private String pointsLastUpdate;
    private String rewardsType;
    private String status;
    private String tier;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBuAccountSfId() {
        return buAccountSfId;
    }

    public int getBuAccountid() {
        return buAccountid;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public String getBusinessUnitSfid() {
        return businessUnitSfid;
    }

    public String getCustomName() {
        return customName;
    }

    public int getIdTemp() {
        return idTemp;
    }

    public String getMessage() {
        return message;
    }

    public String getPoints() {
        return points;
    }

    public String getPointsLastUpdate() {
        return pointsLastUpdate;
    }

    public String getRewardsType() {
        return rewardsType;
    }

    public String getStatus() {
        return status;
    }

    public String getTier() {
        return tier;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBuAccountSfId(String buAccountSfId) {
        this.buAccountSfId = buAccountSfId;
    }

    public void setBuAccountid(int buAccountid) {
        this.buAccountid = buAccountid;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    public void setBusinessUnitSfid(String businessUnitSfid) {
        this.businessUnitSfid = businessUnitSfid;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /**
     * On a Realm-managed instance this and every other setter must run inside a write transaction;
     * unmanaged instances can be set freely.
     */
    public void setIdTemp(int idTemp) {
        this.idTemp = idTemp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPointsLastUpdate(String pointsLastUpdate) {
        this.pointsLastUpdate = pointsLastUpdate;
    }

    public void setRewardsType(String rewardsType) {
        this.rewardsType = rewardsType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }
}
