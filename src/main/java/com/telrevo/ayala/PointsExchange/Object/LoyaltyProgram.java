package com.telrevo.ayala.PointsExchange.Object;

import android.graphics.drawable.Drawable;

/**
 * A loyalty program offered for linking: its name and logo. Built in the app, not parsed.
 */
public class LoyaltyProgram {
    private String name;
    private Drawable dLogo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getdLogo() {
        return dLogo;
    }

    public void setdLogo(Drawable dLogo) {
        this.dLogo = dLogo;
    }
}
