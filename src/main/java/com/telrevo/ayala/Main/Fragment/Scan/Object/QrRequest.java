/*
 * Holds a single redemption code as a mutable bean with only a getter and a setter.
 */
package com.telrevo.ayala.Main.Fragment.Scan.Object;

public class QrRequest {

    private String redemptionCode;

    public String getRedemptionCode() {
        return redemptionCode;
    }

    public void setRedemptionCode(String redemptionCode) {
        this.redemptionCode = redemptionCode;
    }
}
