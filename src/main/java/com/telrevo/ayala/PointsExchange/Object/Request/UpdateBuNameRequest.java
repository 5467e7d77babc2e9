/*
 * Carries one name string, which is null until setName is called.
 */
package com.telrevo.ayala.PointsExchange.Object.Request;

public class UpdateBuNameRequest {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
