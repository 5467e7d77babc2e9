package com.telrevo.ayala.Base.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a favourite toggle: the deal id.
 */
public class FavoriteRequest {
    @SerializedName("dealId")
    private Integer dealId;

    public void setDealId(Integer dealId) {
        this.dealId = dealId;
    }
}
