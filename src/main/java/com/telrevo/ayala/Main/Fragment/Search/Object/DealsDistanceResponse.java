/*
 * Reply to the deals-by-distance request: a message plus a list of entries, each pairing a deal id
 * with a branch name and a distance.
 */
package com.telrevo.ayala.Main.Fragment.Search.Object;

import java.util.List;

public class DealsDistanceResponse {

    /**
     * Stays null until setData is called.
     */
    private List<DealsDistanceObject> data;
    private String message;

    public List<DealsDistanceObject> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<DealsDistanceObject> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A non-static inner class, so each entry keeps a reference to an enclosing response.
     */
    public class DealsDistanceObject {
        private String branch;
        private float distance;
        private int id;

        public String getBranch() {
            return branch;
        }

        public float getDistance() {
            return distance;
        }

        public int getId() {
            return id;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
