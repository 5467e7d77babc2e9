/*
 * Realm record for a milestone: its id, title, description, point limit and in-trunk flag, plus a
 * current milestone number, a percentage and a points total that the JSON milestone model does not
 * carry. The public getters and setters pass through the realmGet$/realmSet$ methods of the Realm
 * proxy interface. On an unmanaged instance those methods touch the private fields, while a
 * managed RealmObjectProxy subclass overrides them to use the stored row. Writing to a managed
 * instance requires an open Realm write transaction.
 */
package com.telrevo.ayala.StatusPoints.Object;

import io.realm.RealmObject;
import io.realm.com_telrevo_ayala_StatusPoints_Object_MilestoneInfoRealmObjRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MilestoneInfoRealmObj extends RealmObject
        implements com_telrevo_ayala_StatusPoints_Object_MilestoneInfoRealmObjRealmProxyInterface {

    /**
     * Int column that reads as 0 until it is set.
     */
    private int currentMilestone;
    private String milestoneId;
    private boolean milestoneInTrunk;
    private int milestonePointsLimit;
    private String milestoneTitle;
    private String milestoneDesc;
    /**
     * Stored as given; nothing here derives it from totalPoints and milestonePointsLimit, so for
     * 250 points against a limit of 500 the caller decides whether to store 50.0 or 0.5.
     */
    private double percentage;
    private double totalPoints;

    public MilestoneInfoRealmObj() {
        // Managed proxies need their Realm context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$currentMilestone so that a managed proxy can return the stored value.
     */
    public int getCurrentMilestone() {
        return realmGet$currentMilestone();
    }

    public void setCurrentMilestone(int currentMilestone) {
        realmSet$currentMilestone(currentMilestone);
    }

    public String getMilestoneDesc() {
        return realmGet$milestoneDesc();
    }

    public void setMilestoneDesc(String milestoneDesc) {
        realmSet$milestoneDesc(milestoneDesc);
    }

    public boolean isMilestoneInTrunk() {
        return realmGet$milestoneInTrunk();
    }

    public void setMilestoneInTrunk(boolean milestoneInTrunk) {
        realmSet$milestoneInTrunk(milestoneInTrunk);
    }

    public String getMilestoneId() {
        return realmGet$milestoneId();
    }

    public void setMilestoneId(String milestoneId) {
        realmSet$milestoneId(milestoneId);
    }

    public int getMilestonePointsLimit() {
        return realmGet$milestonePointsLimit();
    }

    public void setMilestonePointsLimit(int milestonePointsLimit) {
        realmSet$milestonePointsLimit(milestonePointsLimit);
    }

    public String getMilestoneTitle() {
        return realmGet$milestoneTitle();
    }

    public void setMilestoneTitle(String milestoneTitle) {
        realmSet$milestoneTitle(milestoneTitle);
    }

    public double getPercentage() {
        return realmGet$percentage();
    }

    /**
     * Goes through realmSet$percentage; on a managed object outside a write transaction, Realm
     * throws IllegalStateException.
     */
    public void setPercentage(double percentage) {
        realmSet$percentage(percentage);
    }

    public double getTotalPoints() {
        return realmGet$totalPoints();
    }

    public void setTotalPoints(double totalPoints) {
        realmSet$totalPoints(totalPoints);
    }

    /**
     * Local field read used by unmanaged objects; a managed proxy replaces it with a row read.
     */
    public int realmGet$currentMilestone() {
        return currentMilestone;
    }

    public void realmSet$currentMilestone(int currentMilestone) {
        this.currentMilestone = currentMilestone;
    }

    public String realmGet$milestoneDesc() {
        return milestoneDesc;
    }

    public void realmSet$milestoneDesc(String milestoneDesc) {
        this.milestoneDesc = milestoneDesc;
    }

    public boolean realmGet$milestoneInTrunk() {
        return milestoneInTrunk;
    }

    public void realmSet$milestoneInTrunk(boolean milestoneInTrunk) {
        this.milestoneInTrunk = milestoneInTrunk;
    }

    public String realmGet$milestoneId() {
        return milestoneId;
    }

    public void realmSet$milestoneId(String milestoneId) {
        this.milestoneId = milestoneId;
    }

    public int realmGet$milestonePointsLimit() {
        return milestonePointsLimit;
    }

    public void realmSet$milestonePointsLimit(int milestonePointsLimit) {
        this.milestonePointsLimit = milestonePointsLimit;
    }

    public String realmGet$milestoneTitle() {
        return milestoneTitle;
    }

    public void realmSet$milestoneTitle(String milestoneTitle) {
        this.milestoneTitle = milestoneTitle;
    }

    public double realmGet$percentage() {
        return percentage;
    }

    public void realmSet$percentage(double percentage) {
        this.percentage = percentage;
    }

    public double realmGet$totalPoints() {
        return totalPoints;
    }

    /**
     * Like each realmSet$ method here, this accepts any double, NaN included.
     */
    public void realmSet$totalPoints(double totalPoints) {
        this.totalPoints = totalPoints;
    }

}
