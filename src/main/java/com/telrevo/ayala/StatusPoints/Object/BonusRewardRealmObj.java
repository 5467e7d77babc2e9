/*
 * Holds one bonus reward as a Realm database record: the bonus details, the linked reward's name,
 * dates, terms, image and redemption counters, plus a redemption code, a timestamp and a single
 * location. Each public getter and setter calls the matching realmGet$/realmSet$ method of the
 * Realm proxy interface, and those methods read or write the private fields. On an unmanaged
 * instance the fields are the real storage. A managed RealmObjectProxy subclass overrides the
 * realmGet$/realmSet$ pair so the same public calls reach the stored row. For that reason, code in
 * this class must also use the accessors rather than the fields.
 */
package com.telrevo.ayala.StatusPoints.Object;

import io.realm.RealmObject;
import io.realm.com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Extending RealmObject makes this a Realm model whose persisted columns are the instance fields
 * below, and implementing the proxy interface supplies the realmGet$/realmSet$ contract that every
 * public accessor calls.
 */
public class BonusRewardRealmObj extends RealmObject
        implements com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface {

    /**
     * Dates and the timestamp are kept as raw strings; nothing in this class parses or validates
     * them, so their format is whatever the writer stored and any comparison of them would be
     * textual.
     */
    private String bonusDate;
    private String bonusDesc;
    private String bonusName;
    /**
     * Primitive int columns default to 0 on a new object, so an unset point value reads as 0
     * rather than null.
     */
    private int bonusPoints;
    private String bonusRewardId;
    private String bonusType;
    private String rewDateEnd;
    private String rewDateStart;
    private String rewHowToRedeem;
    private String rewImageUrl;
    private String rewTerms;
    private String rewardDesc;
    private String rewardName;
    /**
     * Redemption count and limit are independent ints; the setters accept any value, negatives
     * included, and nothing here compares the two.
     */
    private int rewardRedemptionCount;
    private int rewardRedemptionLimit;
    /**
     * Redemption code, timestamp and the three location fields have no counterpart in the JSON
     * bonus reward model, which carries lists of locations and redemptions instead; this record
     * holds only one value of each.
     */
    private String redemptionCode;
    private String timeStamp;
    /**
     * Coordinates are floats with about seven significant digits; near 121 degrees the step
     * between neighbouring values is about 0.0000076 degrees, which is under a metre.
     */
    private float locationLat;
    private float locationLong;
    private String locationDesc;

    /**
     * Realm needs a public no-argument constructor to create both unmanaged instances and managed
     * proxies.
     */
    public BonusRewardRealmObj() {
        // Managed proxies need their Realm context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$bonusDate so that a managed proxy can return the stored value instead
     * of the local field.
     */
    public String getBonusDate() {
        return realmGet$bonusDate();
    }

    /**
     * Writes through realmSet$bonusDate; on a managed object this must run inside a Realm write
     * transaction, or Realm throws IllegalStateException.
     */
    public void setBonusDate(String bonusDate) {
        realmSet$bonusDate(bonusDate);
    }

    public String getBonusDesc() {
        return realmGet$bonusDesc();
    }

    public void setBonusDesc(String bonusDesc) {
        realmSet$bonusDesc(bonusDesc);
    }

    public String getBonusName() {
        return realmGet$bonusName();
    }

    public void setBonusName(String bonusName) {
        realmSet$bonusName(bonusName);
    }

    public int getBonusPoints() {
        return realmGet$bonusPoints();
    }

    public void setBonusPoints(int bonusPoints) {
        realmSet$bonusPoints(bonusPoints);
    }

    public String getBonusRewardId() {
        return realmGet$bonusRewardId();
    }

    public void setBonusRewardId(String bonusRewardId) {
        realmSet$bonusRewardId(bonusRewardId);
    }

    public String getBonusType() {
        return realmGet$bonusType();
    }

    public void setBonusType(String bonusType) {
        realmSet$bonusType(bonusType);
    }

    public String getRewDateEnd() {
        return realmGet$rewDateEnd();
    }

    public void setRewDateEnd(String rewDateEnd) {
        realmSet$rewDateEnd(rewDateEnd);
    }

    public String getRewDateStart() {
        return realmGet$rewDateStart();
    }

    public void setRewDateStart(String rewDateStart) {
        realmSet$rewDateStart(rewDateStart);
    }

    public String getRewHowToRedeem() {
        return realmGet$rewHowToRedeem();
    }

    public void setRewHowToRedeem(String rewHowToRedeem) {
        realmSet$rewHowToRedeem(rewHowToRedeem);
    }

    public String getRewImageUrl() {
        return realmGet$rewImageUrl();
    }

    public void setRewImageUrl(String rewImageUrl) {
        realmSet$rewImageUrl(rewImageUrl);
    }

    public String getRewTerms() {
        return realmGet$rewTerms();
    }

    public void setRewTerms(String rewTerms) {
        realmSet$rewTerms(rewTerms);
    }

    public String getRewardDesc() {
        return realmGet$rewardDesc();
    }

    public void setRewardDesc(String rewardDesc) {
        realmSet$rewardDesc(rewardDesc);
    }

    public String getRewardName() {
        return realmGet$rewardName();
    }

    public void setRewardName(String rewardName) {
        realmSet$rewardName(rewardName);
    }

    public int getRewardRedemptionCount() {
        return realmGet$rewardRedemptionCount();
    }

    public void setRewardRedemptionCount(int rewardRedemptionCount) {
        realmSet$rewardRedemptionCount(rewardRedemptionCount);
    }

    public int getRewardRedemptionLimit() {
        return realmGet$rewardRedemptionLimit();
    }

    public void setRewardRedemptionLimit(int rewardRedemptionLimit) {
        realmSet$rewardRedemptionLimit(rewardRedemptionLimit);
    }

    public String getRedemptionCode() {
        return realmGet$redemptionCode();
    }

    public void setRedemptionCode(String redemptionCode) {
        realmSet$redemptionCode(redemptionCode);
    }

    public String getTimeStamp() {
        return realmGet$timeStamp();
    }

    public void setTimeStamp(String timeStamp) {
        realmSet$timeStamp(timeStamp);
    }

    /**
     * Returns the float as stored; widening it to double later keeps the float's rounding and does
     * not restore lost digits.
     */
    public float getLocationLat() {
        return realmGet$locationLat();
    }

    public void setLocationLat(float locationLat) {
        realmSet$locationLat(locationLat);
    }

    public float getLocationLong() {
        return realmGet$locationLong();
    }

    public void setLocationLong(float locationLong) {
        realmSet$locationLong(locationLong);
    }

    public String getLocationDesc() {
        return realmGet$locationDesc();
    }

    public void setLocationDesc(String locationDesc) {
        realmSet$locationDesc(locationDesc);
    }

    /**
     * On an unmanaged object this is the actual storage read; a managed proxy subclass overrides
     * it to read the database row.
     */
    @Override
    public String realmGet$bonusDate() {
        return bonusDate;
    }

    /**
     * Plain field write with no null or format check, so any string, including null, is kept.
     */
    @Override
    public void realmSet$bonusDate(String bonusDate) {
        this.bonusDate = bonusDate;
    }

    @Override
    public String realmGet$bonusDesc() {
        return bonusDesc;
    }

    @Override
    public void realmSet$bonusDesc(String bonusDesc) {
        this.bonusDesc = bonusDesc;
    }

    @Override
    public String realmGet$bonusName() {
        return bonusName;
    }

    @Override
    public void realmSet$bonusName(String bonusName) {
        this.bonusName = bonusName;
    }

    @Override
    public int realmGet$bonusPoints() {
        return bonusPoints;
    }

    @Override
    public void realmSet$bonusPoints(int bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    @Override
    public String realmGet$bonusRewardId() {
        return bonusRewardId;
    }

    @Override
    public void realmSet$bonusRewardId(String bonusRewardId) {
        this.bonusRewardId = bonusRewardId;
    }

    @Override
    public String realmGet$bonusType() {
        return bonusType;
    }

    @Override
    public void realmSet$bonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    @Override
    public String realmGet$rewDateEnd() {
        return rewDateEnd;
    }

    @Override
    public void realmSet$rewDateEnd(String rewDateEnd) {
        this.rewDateEnd = rewDateEnd;
    }

    @Override
    public String realmGet$rewDateStart() {
        return rewDateStart;
    }

    @Override
    public void realmSet$rewDateStart(String rewDateStart) {
        this.rewDateStart = rewDateStart;
    }

    @Override
    public String realmGet$rewHowToRedeem() {
        return rewHowToRedeem;
    }

    @Override
    public void realmSet$rewHowToRedeem(String rewHowToRedeem) {
        this.rewHowToRedeem = rewHowToRedeem;
    }

    @Override
    public String realmGet$rewImageUrl() {
        return rewImageUrl;
    }

    @Override
    public void realmSet$rewImageUrl(String rewImageUrl) {
        this.rewImageUrl = rewImageUrl;
    }

    @Override
    public String realmGet$rewTerms() {
        return rewTerms;
    }

    @Override
    public void realmSet$rewTerms(String rewTerms) {
        this.rewTerms = rewTerms;
    }

    @Override
    public String realmGet$rewardDesc() {
        return rewardDesc;
    }

    @Override
    public void realmSet$rewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    @Override
    public String realmGet$rewardName() {
        return rewardName;
    }

    @Override
    public void realmSet$rewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    @Override
    public int realmGet$rewardRedemptionCount() {
        return rewardRedemptionCount;
    }

    @Override
    public void realmSet$rewardRedemptionCount(int rewardRedemptionCount) {
        this.rewardRedemptionCount = rewardRedemptionCount;
    }

    @Override
    public int realmGet$rewardRedemptionLimit() {
        return rewardRedemptionLimit;
    }

    @Override
    public void realmSet$rewardRedemptionLimit(int rewardRedemptionLimit) {
        this.rewardRedemptionLimit = rewardRedemptionLimit;
    }

    public String realmGet$redemptionCode() {
        return redemptionCode;
    }

    public void realmSet$redemptionCode(String redemptionCode) {
        this.redemptionCode = redemptionCode;
    }

    public String realmGet$timeStamp() {
        return timeStamp;
    }

    public void realmSet$timeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Returned unchanged; 0.0 is also what an object reads when its location was never set, so
     * this value cannot signal that the location is missing.
     */
    public float realmGet$locationLat() {
        return locationLat;
    }

    public void realmSet$locationLat(float locationLat) {
        this.locationLat = locationLat;
    }

    public float realmGet$locationLong() {
        return locationLong;
    }

    public void realmSet$locationLong(float locationLong) {
        this.locationLong = locationLong;
    }

    public String realmGet$locationDesc() {
        return locationDesc;
    }

    /**
     * Like the other realmSet$ methods, this writes only the local field, which Realm bypasses
     * once the object is managed.
     */
    public void realmSet$locationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

}
