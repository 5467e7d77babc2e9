/*
 * Holds one voucher card (an int image value plus title, description, tag and type strings)
 * through accessors, with no JSON key mapping and no Realm storage.
 */
package com.telrevo.ayala.StatusPoints.Object;

public class VoucherInfo {

    /**
     * The image is an int, not a URL string like the imageUrl fields of the reward classes, and it
     * reads 0 until set.
     */
    private int image;
    private String voucherTitle, voucherDesc, voucherTag, voucherType;

    public int getImage() {
        return image;
    }

    public String getVoucherDesc() {
        return voucherDesc;
    }

    public String getVoucherTag() {
        return voucherTag;
    }

    public String getVoucherTitle() {
        return voucherTitle;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setVoucherDesc(String voucherDesc) {
        this.voucherDesc = voucherDesc;
    }

    public void setVoucherTag(String voucherTag) {
        this.voucherTag = voucherTag;
    }

    public void setVoucherTitle(String voucherTitle) {
        this.voucherTitle = voucherTitle;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }
}
