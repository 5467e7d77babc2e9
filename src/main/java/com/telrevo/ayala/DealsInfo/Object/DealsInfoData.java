/*
 * Plain data holder for one deal: its name, sfId, pinField, url and a list of BranchesObject, with
 * a getter and setter for each and no other logic.
 */
package com.telrevo.ayala.DealsInfo.Object;

import java.util.List;

public class DealsInfoData {

    private String name;
    private String sfId;
    private String pinField;
    private String url;
    /**
     * No default list is assigned, so getBranches returns null until setBranches is called or the
     * field is filled from input.
     */
    private List<BranchesObject> branches;


    public List<BranchesObject> getBranches() {
        return branches;
    }

    public String getName() {
        return name;
    }

    public String getPinField() {
        return pinField;
    }

    public String getSfId() {
        return sfId;
    }

    public String getUrl() {
        return url;
    }

    public void setBranches(List<BranchesObject> branches) {
        this.branches = branches;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinField(String pinField) {
        this.pinField = pinField;
    }

    public void setSfId(String sfId) {
        this.sfId = sfId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
