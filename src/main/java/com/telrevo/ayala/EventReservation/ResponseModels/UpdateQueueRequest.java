/*
 * Holds a companion count and a waitlist flag, which default to 0 and false until set. The flag is
 * read through isWaitlist() and written through setWaitlist().
 */
package com.telrevo.ayala.EventReservation.ResponseModels;

public class UpdateQueueRequest {
    private int companionsCount;
    private boolean isWaitlist;

    public UpdateQueueRequest() {
    }

    public int getCompanionsCount() {
        return this.companionsCount;
    }

    public boolean isWaitlist() {
        return this.isWaitlist;
    }

    public void setCompanionsCount(int companionsCount) {
        this.companionsCount = companionsCount;
    }

    public void setWaitlist(boolean waitlist) {
        this.isWaitlist = waitlist;
    }
}
