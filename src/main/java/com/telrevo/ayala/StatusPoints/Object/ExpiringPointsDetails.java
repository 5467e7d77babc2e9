/*
 * Plain holder for an expiration date, a membership date and a points total, with no JSON bindings
 * or checks; the dates stay as unparsed strings.
 */
package com.telrevo.ayala.StatusPoints.Object;

public class ExpiringPointsDetails {

    private String expirationDate;
    private String membershipDate;
    /**
     * A double, so a fractional total such as 12.5 is kept.
     */
    private double totalPoints;

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getMembershipDate() {
        return membershipDate;
    }

    public void setMembershipDate(String membershipDate) {
        this.membershipDate = membershipDate;
    }

    public double getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(double totalPoints) {
        this.totalPoints = totalPoints;
    }

}
