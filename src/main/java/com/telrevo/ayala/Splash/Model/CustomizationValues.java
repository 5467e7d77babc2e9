/*
 * Holds one page's theme settings as read by Gson, with each field taking the string under its
 * @SerializedName key. Getters and setters only read and write those fields, with no parsing or
 * checking. Every value stays a raw String, so colors, the button radius and image entries must be
 * converted by whatever code reads them. A key absent from the JSON leaves its field null, so any
 * getter may return null.
 */
package com.telrevo.ayala.Splash.Model;

import com.google.gson.annotations.SerializedName;

public class CustomizationValues {
    /**
     * The annotation strings are the JSON keys; renaming a Java field does not affect parsing, but
     * changing an annotation value breaks the mapping for that key.
     */
    @SerializedName("BACKGROUND_COLOR")
    private String bgColor;

    @SerializedName("NAVIGATION_BAR_BACKGROUND_COLOR")
    private String bgNavBarColor;

    @SerializedName("LIST_ITEM_BACKGROUND_COLOR")
    private String bgListItemColor;

    /**
     * TITLE_BAR_BACKGROUND_COLOR is kept separate from HOME_TITLE_BAR_BACKGROUND_COLOR, which
     * fills homeTitleBarBgColor.
     */
    @SerializedName("TITLE_BAR_BACKGROUND_COLOR")
    private String bgTitleColor;

    @SerializedName("CONTENT_TEXT_COLOR")
    private String txtContentColor;

    @SerializedName("HEADER_TEXT_COLOR")
    private String txtHeaderColor;

    @SerializedName("PRIMARY_BUTTON_BACKGROUND_COLOR")
    private String btnPrimaryColor;

    @SerializedName("PRIMARY_BUTTON_TEXT_COLOR")
    private String btnPrimaryTextColor;

    @SerializedName("SECONDARY_BUTTON_BACKGROUND_COLOR")
    private String btnSecondaryColor;

    /**
     * The key SECONDARY_BUTTON_TEXT_COLOR fills a field named btnSecondaryTextButton; its getter
     * and setter follow the field name, not the key.
     */
    @SerializedName("SECONDARY_BUTTON_TEXT_COLOR")
    private String btnSecondaryTextButton;

    /**
     * The field is spelled with a lower-case l, and its getter and setter keep that spelling.
     */
    @SerializedName("LIST_ITEM_HEADING_TEXT_COLOR")
    private String txtlistItemHeadingColor;

    @SerializedName("LIST_ITEM_SUB_TEXT_COLOR")
    private String txtListItemSubColor;

    @SerializedName("NAVIGATION_BAR_ICONS_TINT_COLOR")
    private String navBarIconsColor;

    @SerializedName("DEAL_TILE_OVERLAY_COLOR")
    private String dealTileOverlayColor;

    @SerializedName("DEAL_TILE_DISCOUNT_TEXT_COLOR")
    private String dealTileDiscountTextColor;

    @SerializedName("DEAL_TILE_TITLE_TEXT_COLOR")
    private String dealTileTextColor;

    /**
     * The radius arrives as text, so a reader must convert it to a number and cope with null or
     * non-numeric values.
     */
    @SerializedName("BUTTON_RADIUS_AND")
    private String btnRadius;

    /**
     * The four numbered BACKGROUND_IMAGE_0n_AND keys map in order to bgOnboarding01 through
     * bgOnboarding04.
     */
    @SerializedName("BACKGROUND_IMAGE_01_AND")
    private String bgOnboarding01;

    @SerializedName("BACKGROUND_IMAGE_02_AND")
    private String bgOnboarding02;

    @SerializedName("BACKGROUND_IMAGE_03_AND")
    private String bgOnboarding03;

    @SerializedName("BACKGROUND_IMAGE_04_AND")
    private String bgOnboarding04;

    /**
     * Outline button text and outline color are read from two separate keys.
     */
    @SerializedName("OUTLINE_BUTTON_TEXT_COLOR")
    private String outlineButtonTextColor;

    @SerializedName("OUTLINE_BUTTON_COLOR")
    private String outlineButtonColor;

    @SerializedName("HOME_CATEGORY_ICONS_TEXT_COLOR")
    private String txtHomeCategoryColor;

    @SerializedName("SECTION_TITLE_TEXT_COLOR")
    private String txtSectionTitleColor;

    @SerializedName("GLOBAL_FAVORITES_ICON_COLOR")
    private String favoritesIconColor;

    /**
     * SPLASH_SCREEN and SPLASH_SCREEN_LOGO are read independently, so either can be null without
     * the other.
     */
    @SerializedName("SPLASH_SCREEN")
    private String splashScreen;

    @SerializedName("SPLASH_SCREEN_LOGO")
    private String splashScreenLogo;

    @SerializedName("TITLE_BAR_LOGO")
    private String titleBarLogo;

    /**
     * Eight HOME_CATEGORY_*_ICON keys follow, one per home category, starting with ALL.
     */
    @SerializedName("HOME_CATEGORY_ALL_ICON")
    private String allIcon;

    @SerializedName("HOME_CATEGORY_AUTOMOTIVE_ICON")
    private String automotiveIcon;

    @SerializedName("HOME_CATEGORY_LEISURE_ICON")
    private String leisureIcon;

    @SerializedName("HOME_CATEGORY_WELLNESS_ICON")
    private String wellnessIcon;

    @SerializedName("HOME_CATEGORY_LIFESTYLE_ICON")
    private String lifestyleIcon;

    @SerializedName("HOME_CATEGORY_DINING_ICON")
    private String diningIcon;

    @SerializedName("HOME_CATEGORY_SHOPPING_ICON")
    private String shoppingIcon;

    @SerializedName("HOME_CATEGORY_EVENT_ICON")
    private String eventIcon;

    /**
     * Distinct from the TITLE_BAR_BACKGROUND_COLOR value held in bgTitleColor.
     */
    @SerializedName("HOME_TITLE_BAR_BACKGROUND_COLOR")
    private String homeTitleBarBgColor;

    /**
     * The plain BACKGROUND_IMAGE key, without a number or _AND suffix, fills loginBgImage and is
     * unrelated to the numbered onboarding keys.
     */
    @SerializedName("BACKGROUND_IMAGE")
    private String loginBgImage;

    /**
     * Disabled-state colors for the secondary button come from their own keys, not from the
     * enabled ones.
     */
    @SerializedName("SECONDARY_BUTTON_BACKGROUND_DISABLED_COLOR")
    private String btnSecondaryDisabledColor;

    @SerializedName("SECONDARY_BUTTON_TEXT_DISABLED_COLOR")
    private String btnSecondaryDisabledTextColor;

    /**
     * Six FILTER_CATEGORY_*_INVERTED_ICON keys follow, for automotive, leisure, wellness,
     * lifestyle, dining and event.
     */
    @SerializedName("FILTER_CATEGORY_AUTOMOTIVE_INVERTED_ICON")
    private String invertedFilterAutomotive;

    @SerializedName("FILTER_CATEGORY_LEISURE_INVERTED_ICON")
    private String invertedFilterLeisure;

    @SerializedName("FILTER_CATEGORY_WELLNESS_INVERTED_ICON")
    private String invertedFilterWellness;

    /**
     * The field uses a capital S (invertedFilterLifeStyle), unlike filterLifestyle, and its
     * accessors follow that spelling.
     */
    @SerializedName("FILTER_CATEGORY_LIFESTYLE_INVERTED_ICON")
    private String invertedFilterLifeStyle;

    @SerializedName("FILTER_CATEGORY_DINING_INVERTED_ICON")
    private String invertedFilterDining;

    @SerializedName("FILTER_CATEGORY_EVENT_INVERTED_ICON")
    private String invertedFilterEvent;

    /**
     * Seven plain FILTER_CATEGORY_*_ICON keys follow, for automotive, leisure, wellness,
     * lifestyle, dining, shopping and event.
     */
    @SerializedName("FILTER_CATEGORY_AUTOMOTIVE_ICON")
    private String filterAutomotive;

    @SerializedName("FILTER_CATEGORY_LEISURE_ICON")
    private String filterLeisure;

    @SerializedName("FILTER_CATEGORY_WELLNESS_ICON")
    private String filterWellness;

    @SerializedName("FILTER_CATEGORY_LIFESTYLE_ICON")
    private String filterLifestyle;

    @SerializedName("FILTER_CATEGORY_DINING_ICON")
    private String filterDining;

    @SerializedName("FILTER_CATEGORY_SHOPPING_ICON")
    private String filterShopping;

    @SerializedName("FILTER_CATEGORY_EVENT_ICON")
    private String filterEvent;

    /**
     * A single text color applies to all filter categories.
     */
    @SerializedName("FILTER_CATEGORY_TEXT_COLOR")
    private String txtFilterCategoryColor;


    /**
     * Each getter returns the stored string unchanged, or null when its key was missing from the
     * JSON.
     */
    public String getBgColor() {
        return bgColor;
    }

    public String getBgNavBarColor() {
        return bgNavBarColor;
    }

    public String getBgListItemColor() {
        return bgListItemColor;
    }

    public String getTxtContentColor() {
        return txtContentColor;
    }

    public String getTxtHeaderColor() {
        return txtHeaderColor;
    }

    public String getBtnPrimaryColor() {
        return btnPrimaryColor;
    }

    public String getBtnPrimaryTextColor() {
        return btnPrimaryTextColor;
    }

    public String getBtnSecondaryColor() {
        return btnSecondaryColor;
    }

    /**
     * Reads the value stored under SECONDARY_BUTTON_TEXT_COLOR.
     */
    public String getBtnSecondaryTextButton() {
        return btnSecondaryTextButton;
    }

    public String getTxtlistItemHeadingColor() {
        return txtlistItemHeadingColor;
    }

    public String getTxtListItemSubColor() {
        return txtListItemSubColor;
    }

    public String getBgTitleColor() {
        return bgTitleColor;
    }

    public String getNavBarIconsColor() {
        return navBarIconsColor;
    }

    public String getDealTileOverlayColor() {
        return dealTileOverlayColor;
    }

    public String getDealTileDiscountTextColor() {
        return dealTileDiscountTextColor;
    }

    public String getDealTileTextColor() {
        return dealTileTextColor;
    }

    /**
     * Returns the radius text as received; no numeric conversion happens here.
     */
    public String getBtnRadius() {
        return btnRadius;
    }

    public String getBgOnboarding01() {
        return bgOnboarding01;
    }

    public String getBgOnboarding02() {
        return bgOnboarding02;
    }

    public String getBgOnboarding03() {
        return bgOnboarding03;
    }

    public String getBgOnboarding04() {
        return bgOnboarding04;
    }

    public String getOutlineButtonTextColor() {
        return outlineButtonTextColor;
    }

    public String getTxtHomeCategoryColor() {
        return txtHomeCategoryColor;
    }

    public String getTxtSectionTitleColor() {
        return txtSectionTitleColor;
    }

    public String getFavoritesIconColor() {
        return favoritesIconColor;
    }

    public String getOutlineButtonColor() {
        return outlineButtonColor;
    }

    /**
     * Returns the string under SPLASH_SCREEN, independent of the logo value.
     */
    public String getSplashScreen() {
        return splashScreen;
    }

    public String getSplashScreenLogo() {
        return splashScreenLogo;
    }

    public String getTitleBarLogo() {
        return titleBarLogo;
    }

    public String getAllIcon() {
        return allIcon;
    }

    public String getAutomotiveIcon() {
        return automotiveIcon;
    }

    public String getLeisureIcon() {
        return leisureIcon;
    }

    public String getWellnessIcon() {
        return wellnessIcon;
    }

    public String getLifestyleIcon() {
        return lifestyleIcon;
    }

    public String getDiningIcon() {
        return diningIcon;
    }

    public String getShoppingIcon() {
        return shoppingIcon;
    }

    public String getEventIcon() {
        return eventIcon;
    }

    public String getHomeTitleBarBgColor() {
        return homeTitleBarBgColor;
    }

    /**
     * Returns the value of the plain BACKGROUND_IMAGE key.
     */
    public String getLoginBgImage() {
        return loginBgImage;
    }

    public String getBtnSecondaryDisabledColor() {
        return btnSecondaryDisabledColor;
    }

    public String getBtnSecondaryDisabledTextColor() {
        return btnSecondaryDisabledTextColor;
    }

    public String getInvertedFilterAutomotive() {
        return invertedFilterAutomotive;
    }

    public String getInvertedFilterLeisure() {
        return invertedFilterLeisure;
    }

    public String getInvertedFilterWellness() {
        return invertedFilterWellness;
    }

    /**
     * Accessor for FILTER_CATEGORY_LIFESTYLE_INVERTED_ICON, spelled with a capital S.
     */
    public String getInvertedFilterLifeStyle() {
        return invertedFilterLifeStyle;
    }

    public String getInvertedFilterDining() {
        return invertedFilterDining;
    }

    public String getInvertedFilterEvent() {
        return invertedFilterEvent;
    }

    public String getFilterAutomotive() {
        return filterAutomotive;
    }

    public String getFilterLeisure() {
        return filterLeisure;
    }

    public String getFilterWellness() {
        return filterWellness;
    }

    public String getFilterLifestyle() {
        return filterLifestyle;
    }

    public String getFilterDining() {
        return filterDining;
    }

    public String getFilterShopping() {
        return filterShopping;
    }

    public String getFilterEvent() {
        return filterEvent;
    }

    public String getTxtFilterCategoryColor() {
        return txtFilterCategoryColor;
    }

    /**
     * Setters overwrite one field each without validation; Gson fills fields directly by
     * reflection, not through these methods.
     */
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgNavBarColor(String bgNavBarColor) {
        this.bgNavBarColor = bgNavBarColor;
    }

    public void setBgListItemColor(String bgListItemColor) {
        this.bgListItemColor = bgListItemColor;
    }

    public void setTxtContentColor(String txtContentColor) {
        this.txtContentColor = txtContentColor;
    }

    public void setTxtHeaderColor(String txtHeaderColor) {
        this.txtHeaderColor = txtHeaderColor;
    }

    public void setBtnPrimaryColor(String btnPrimaryColor) {
        this.btnPrimaryColor = btnPrimaryColor;
    }

    public void setBtnPrimaryTextColor(String btnPrimaryTextColor) {
        this.btnPrimaryTextColor = btnPrimaryTextColor;
    }

    public void setBtnSecondaryColor(String btnSecondaryColor) {
        this.btnSecondaryColor = btnSecondaryColor;
    }

    /**
     * Writes the value that Gson would read from SECONDARY_BUTTON_TEXT_COLOR.
     */
    public void setBtnSecondaryTextButton(String btnSecondaryTextButton) {
        this.btnSecondaryTextButton = btnSecondaryTextButton;
    }

    public void setTxtlistItemHeadingColor(String txtlistItemHeadingColor) {
        this.txtlistItemHeadingColor = txtlistItemHeadingColor;
    }

    public void setTxtListItemSubColor(String txtListItemSubColor) {
        this.txtListItemSubColor = txtListItemSubColor;
    }

    public void setBgTitleColor(String bgTitleColor) {
        this.bgTitleColor = bgTitleColor;
    }

    public void setNavBarIconsColor(String navBarIconsColor) {
        this.navBarIconsColor = navBarIconsColor;
    }

    public void setDealTileOverlayColor(String dealTileOverlayColor) {
        this.dealTileOverlayColor = dealTileOverlayColor;
    }

    public void setDealTileDiscountTextColor(String dealTileDiscountTextColor) {
        this.dealTileDiscountTextColor = dealTileDiscountTextColor;
    }

    public void setDealTileTextColor(String dealTileTextColor) {
        this.dealTileTextColor = dealTileTextColor;
    }

    /**
     * Stores whatever text is given; nothing checks that it is numeric.
     */
    public void setBtnRadius(String btnRadius) {
        this.btnRadius = btnRadius;
    }

    public void setBgOnboarding01(String bgOnboarding01) {
        this.bgOnboarding01 = bgOnboarding01;
    }

    public void setBgOnboarding02(String bgOnboarding02) {
        this.bgOnboarding02 = bgOnboarding02;
    }

    public void setBgOnboarding03(String bgOnboarding03) {
        this.bgOnboarding03 = bgOnboarding03;
    }

    public void setBgOnboarding04(String bgOnboarding04) {
        this.bgOnboarding04 = bgOnboarding04;
    }

    public void setOutlineButtonTextColor(String outlineButtonTextColor) {
        this.outlineButtonTextColor = outlineButtonTextColor;
    }

    public void setTxtHomeCategoryColor(String txtHomeCategoryColor) {
        this.txtHomeCategoryColor = txtHomeCategoryColor;
    }

    public void setTxtSectionTitleColor(String txtSectionTitleColor) {
        this.txtSectionTitleColor = txtSectionTitleColor;
    }

    public void setFavoritesIconColor(String favoritesIconColor) {
        this.favoritesIconColor = favoritesIconColor;
    }

    public void setOutlineButtonColor(String outlineButtonColor) {
        this.outlineButtonColor = outlineButtonColor;
    }

    public void setSplashScreen(String splashScreen) {
        this.splashScreen = splashScreen;
    }

    public void setSplashScreenLogo(String splashScreenLogo) {
        this.splashScreenLogo = splashScreenLogo;
    }

    public void setTitleBarLogo(String titleBarLogo) {
        this.titleBarLogo = titleBarLogo;
    }

    public void setAllIcon(String allIcon) {
        this.allIcon = allIcon;
    }

    public void setAutomotiveIcon(String automotiveIcon) {
        this.automotiveIcon = automotiveIcon;
    }

    public void setLeisureIcon(String leisureIcon) {
        this.leisureIcon = leisureIcon;
    }

    public void setWellnessIcon(String wellnessIcon) {
        this.wellnessIcon = wellnessIcon;
    }

    public void setLifestyleIcon(String lifestyleIcon) {
        this.lifestyleIcon = lifestyleIcon;
    }

    public void setDiningIcon(String diningIcon) {
        this.diningIcon = diningIcon;
    }

    public void setShoppingIcon(String shoppingIcon) {
        this.shoppingIcon = shoppingIcon;
    }

    public void setEventIcon(String eventIcon) {
        this.eventIcon = eventIcon;
    }

    public void setHomeTitleBarBgColor(String homeTitleBarBgColor) {
        this.homeTitleBarBgColor = homeTitleBarBgColor;
    }

    /**
     * Sets the field that maps to the plain BACKGROUND_IMAGE key.
     */
    public void setLoginBgImage(String loginBgImage) {
        this.loginBgImage = loginBgImage;
    }

    public void setBtnSecondaryDisabledColor(String btnSecondaryDisabledColor) {
        this.btnSecondaryDisabledColor = btnSecondaryDisabledColor;
    }

    public void setBtnSecondaryDisabledTextColor(String btnSecondaryDisabledTextColor) {
        this.btnSecondaryDisabledTextColor = btnSecondaryDisabledTextColor;
    }

    public void setInvertedFilterAutomotive(String invertedFilterAutomotive) {
        this.invertedFilterAutomotive = invertedFilterAutomotive;
    }

    public void setInvertedFilterLeisure(String invertedFilterLeisure) {
        this.invertedFilterLeisure = invertedFilterLeisure;
    }

    public void setInvertedFilterWellness(String invertedFilterWellness) {
        this.invertedFilterWellness = invertedFilterWellness;
    }

    public void setInvertedFilterLifeStyle(String invertedFilterLifeStyle) {
        this.invertedFilterLifeStyle = invertedFilterLifeStyle;
    }

    public void setInvertedFilterDining(String invertedFilterDining) {
        this.invertedFilterDining = invertedFilterDining;
    }

    public void setInvertedFilterEvent(String invertedFilterEvent) {
        this.invertedFilterEvent = invertedFilterEvent;
    }

    public void setFilterAutomotive(String filterAutomotive) {
        this.filterAutomotive = filterAutomotive;
    }

    public void setFilterLeisure(String filterLeisure) {
        this.filterLeisure = filterLeisure;
    }

    public void setFilterWellness(String filterWellness) {
        this.filterWellness = filterWellness;
    }

    public void setFilterLifestyle(String filterLifestyle) {
        this.filterLifestyle = filterLifestyle;
    }

    public void setFilterDining(String filterDining) {
        this.filterDining = filterDining;
    }

    public void setFilterShopping(String filterShopping) {
        this.filterShopping = filterShopping;
    }

    public void setFilterEvent(String filterEvent) {
        this.filterEvent = filterEvent;
    }

    public void setTxtFilterCategoryColor(String txtFilterCategoryColor) {
        // Passing null clears the value, just as a missing key would.
        this.txtFilterCategoryColor = txtFilterCategoryColor;
    }
}
