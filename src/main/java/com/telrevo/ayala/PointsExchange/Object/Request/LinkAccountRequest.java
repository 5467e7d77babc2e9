/*
 * Gson body for linking a program account. It has only setters: six string fields, each sent under
 * the name in its SerializedName annotation. A field that is never set stays null.
 */
package com.telrevo.ayala.PointsExchange.Object.Request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a link request: a batch id, the program account number and sfid, and the name on
 * the program account.
 */
public class LinkAccountRequest {
    /**
     * Given as a string. Nothing in this class creates or checks it.
     */
    @SerializedName("batchId")
    private String batchId;
    @SerializedName("buAccount")
    private String buAccount;
    @SerializedName("buAccountSfid")
    private String buAccountSfid;
    @SerializedName("firstName")
    private String firstName;
    /**
     * The program account name is split into first, middle and last parts, each set on its own.
     */
    @SerializedName("middleName")
    private String middleName;
    @SerializedName("lastName")
    private String lastName;

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBuAccount(String buAccount) {
        this.buAccount = buAccount;
    }

    public void setBuAccountSfid(String buAccountSfid) {
        this.buAccountSfid = buAccountSfid;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
