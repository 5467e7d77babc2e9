/*
 * Holds the data for one onboarding screen: a layout resource id, a title, body text and a
 * background image given as a string. The constructor sets all four values and each has a getter
 * and a setter, so an instance can be changed after it is built.
 */
package com.telrevo.ayala.Onboarding.Object;

public class OnboardingObject {

    private int mLayoutResId;
    private String mTitle;
    private String mContent;
    private String bgImage;


    public OnboardingObject(int mLayoutResId, String mTitle, String mContent, String bgImage) {
        this.mLayoutResId = mLayoutResId;
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.bgImage = bgImage;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getmContent() {
        return mContent;
    }

    public int getmLayoutResId() {
        return mLayoutResId;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setmLayoutResId(int mLayoutResId) {
        this.mLayoutResId = mLayoutResId;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
