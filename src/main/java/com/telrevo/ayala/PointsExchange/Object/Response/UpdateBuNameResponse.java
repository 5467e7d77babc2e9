/*
 * Plain holder for one message string, null until setMessage is called.
 */
package com.telrevo.ayala.PointsExchange.Object.Response;

public class UpdateBuNameResponse {
    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
