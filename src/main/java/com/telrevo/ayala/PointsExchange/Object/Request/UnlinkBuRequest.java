/*
 * Holds a single int linked account id; an unset value reads as 0.
 */
package com.telrevo.ayala.PointsExchange.Object.Request;

public class UnlinkBuRequest {
    private int linkedAccountId;

    public int getLinkedAccountId() {
        return linkedAccountId;
    }

    public void setLinkedAccountId(int linkedAccountId) {
        this.linkedAccountId = linkedAccountId;
    }
}
