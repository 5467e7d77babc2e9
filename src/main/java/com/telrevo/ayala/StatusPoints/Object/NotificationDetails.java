/*
 * Plain holder for one points-earning transaction: points earned, running total, amount, date,
 * location, description and reference. Unlike the response models beside it, it has no
 * @SerializedName annotations, and its setters store values without checks.
 */
package com.telrevo.ayala.StatusPoints.Object;

public class NotificationDetails {

    /**
     * Points and amounts are doubles, so decimal values are kept only approximately; for example,
     * 0.1 plus 0.2 gives 0.30000000000000004.
     */
    private double pointsEarned;
    /**
     * Kept as an unparsed string.
     */
    private String tranDate;
    private double totalPoints;
    private double tranAmount;
    private String tranLocation;
    private String tranDesc;
    private String tranReference;

    public double getPointsEarned() {
        return pointsEarned;
    }

    public void setPointsEarned(double pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public double getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(double totalPoints) {
        this.totalPoints = totalPoints;
    }

    public double getTranAmount() {
        return tranAmount;
    }

    public void setTranAmount(double tranAmount) {
        this.tranAmount = tranAmount;
    }

    public String getTranLocation() {
        return tranLocation;
    }

    public void setTranLocation(String tranLocation) {
        this.tranLocation = tranLocation;
    }

    public String getTranDesc() {
        return tranDesc;
    }

    public void setTranDesc(String tranDesc) {
        this.tranDesc = tranDesc;
    }

    public String getTranReference() {
        return tranReference;
    }

    public void setTranReference(String tranReference) {
        this.tranReference = tranReference;
    }

}
