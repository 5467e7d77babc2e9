/*
 * Holds one record of display settings persisted with Realm: int fields for colours and a button
 * radius, and String fields for backgrounds, logos, filter graphics and category icons. Because
 * the class extends RealmObject, Realm maps each declared field to a column of the same name.
 * Every field is reached only through a plain getter and setter pair with no checks or
 * conversions. Readers and writers of a stored instance share one database row, so a value set on
 * a managed copy is seen by later reads of that row once its write transaction commits.
 */
package com.telrevo.ayala.Splash.Model;

import io.realm.RealmObject;

/**
 * Customizations Realm Class
 */
public class CustomizationsRealm extends RealmObject {

    /**
     * Colour values are kept as raw ints and any int is accepted. A field never set reads back as
     * 0, Java's default, both on a new unmanaged object and in a freshly created Realm row.
     */
    private int bgColor;

    /**
     * bgListItemColor is stored apart from bgColor; nothing here derives one from the other, so
     * each must be set on its own.
     */
    private int bgListItemColor;
    /**
     * String fields start as null, and nothing here rejects null or empty text. Code that loads an
     * image or logo from these values must handle a missing value itself.
     */
    private String bgSplashScreen;

    /**
     * titleBarLogo and splashScreenLogo are independent columns, so setting one leaves the other
     * unchanged, even when both should show the same image.
     */
    private String titleBarLogo;

    private String splashScreenLogo;

    /**
     * The filter strings pair by category name with the invertedFilter fields below. The class
     * keeps no link between a pair, so setting one never updates its partner.
     */
    private String filterEvent;

    private String filterDining;

    private String filterShopping;

    private String filterLeisure;

    private String filterLifestyle;

    private String filterWellness;

    private String filterAutomotive;

    /**
     * Each inverted field is written only by its own setter. A caller that changes a filterX value
     * and wants the pair kept in step must also set invertedFilterX.
     */
    private String invertedFilterEvent;

    private String invertedFilterDining;

    private String invertedFilterShopping;

    private String invertedFilterLeisure;

    private String invertedFilterLifestyle;

    private String invertedFilterWellness;

    private String invertedFilterAutomotive;

    /**
     * homeTitleBarBgColor and bgTitleColor are separate columns; neither falls back to the other
     * when left at 0.
     */
    private int homeTitleBarBgColor;

    private int txtHomeCategoryColor;

    private int bgTitleColor;

    /**
     * Unlike its neighbours, btnRadius holds a size rather than a colour. It is still a plain int
     * with no range check, so a negative value is stored as given.
     */
    private int btnRadius;

    private int bgNavBarColor;

    private int btnPrimaryColor;

    private int btnPrimaryTextColor;

    private int outlineButtonColor;

    private int outlineButtonTextColor;

    private int btnSecondaryDisabledColor;

    /**
     * This field name starts with a capital letter, while its accessors use the usual
     * getBtn.../setBtn... form. Realm names the column after the field, so renaming it changes the
     * schema and needs a Realm migration for existing data.
     */
    private int BtnSecondaryDisabledTextColor;

    private int btnSecondaryColor;

    private int btnSecondaryTextColor;


    private int txtContentColor;

    private int txtHeaderColor;

    private int txtSectionTitleColor;

    /**
     * The lowercase "l" in txtlistItemHeadingColor is part of both the column name and the
     * accessor names. Callers must use getTxtlistItemHeadingColor exactly, and renaming the field
     * needs a migration as well.
     */
    private int txtlistItemHeadingColor;

    private int txtListItemSubColor;

    /**
     * loginBgImage follows the same null-by-default rule as the other String fields; nothing here
     * supplies a fallback image.
     */
    private String loginBgImage;

    /**
     * The three deal colours are independent ints. This class never blends the overlay colour with
     * the title colours, so any combining happens where they are read.
     */
    private int dealTitleTextColor;

    private int dealTitleOverlayColor;

    private int dealTitleDiscountTextColor;

    /**
     * The four onboarding backgrounds are separate numbered columns, not a list. A fifth screen
     * would need a new field, a new getter and setter pair, and a schema change.
     */
    private String bgOnboarding01;

    private String bgOnboarding02;

    private String bgOnboarding03;

    private String bgOnboarding04;

    /**
     * navBarIconsColor is stored apart from bgNavBarColor, so contrast between icons and bar
     * depends only on the values callers write.
     */
    private int navBarIconsColor;

    private int favoritesIconColor;

    /**
     * allIcon sits beside the per-category icons below. Like them it is a plain string with no
     * default.
     */
    private String allIcon;

    private String eventIcon;

    private String diningIcon;

    private String shoppingIcon;

    private String leisureIcon;

    private String lifestyleIcon;

    private String wellnessIcon;

    private String automotiveIcon;

    /**
     * txtFilterCategoryColor is kept separate from txtHomeCategoryColor; the two can differ, and
     * neither is copied from the other.
     */
    private int txtFilterCategoryColor;

    /**
     * Realm requires a public no-argument constructor so it can build instances when reading rows.
     * Removing it, or leaving only constructors that take parameters, would break loading.
     */
    public CustomizationsRealm() {
    }

    /**
     * On a managed instance Realm routes this getter to the stored row, so the value reflects the
     * database. On an unmanaged instance it just returns the field.
     */
    public int getBgColor() {
        return this.bgColor;
    }

    /**
     * On a managed instance this setter must run inside a Realm write transaction, or Realm throws
     * an IllegalStateException. On an unmanaged instance it only changes the field until the
     * object is copied into Realm.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getBgListItemColor() {
        return this.bgListItemColor;
    }

    public void setBgListItemColor(int bgListItemColor) {
        this.bgListItemColor = bgListItemColor;
    }

    /**
     * String getters can return null for a row whose column was never written, so callers should
     * check before using the value.
     */
    public String getBgSplashScreen() {
        return this.bgSplashScreen;
    }

    public void setBgSplashScreen(String bgSplashScreen) {
        this.bgSplashScreen = bgSplashScreen;
    }

    public String getTitleBarLogo() {
        return this.titleBarLogo;
    }

    public void setTitleBarLogo(String titleBarLogo) {
        this.titleBarLogo = titleBarLogo;
    }

    public String getSplashScreenLogo() {
        return this.splashScreenLogo;
    }

    public void setSplashScreenLogo(String splashScreenLogo) {
        this.splashScreenLogo = splashScreenLogo;
    }

    public String getFilterEvent() {
        return this.filterEvent;
    }

    public void setFilterEvent(String filterEvent) {
        this.filterEvent = filterEvent;
    }

    public String getFilterDining() {
        return this.filterDining;
    }

    public void setFilterDining(String filterDining) {
        this.filterDining = filterDining;
    }

    public String getFilterShopping() {
        return this.filterShopping;
    }

    public void setFilterShopping(String filterShopping) {
        this.filterShopping = filterShopping;
    }

    public String getFilterLeisure() {
        return this.filterLeisure;
    }

    public void setFilterLeisure(String filterLeisure) {
        this.filterLeisure = filterLeisure;
    }

    public String getFilterLifestyle() {
        return this.filterLifestyle;
    }

    public void setFilterLifestyle(String filterLifestyle) {
        this.filterLifestyle = filterLifestyle;
    }

    public String getFilterWellness() {
        return this.filterWellness;
    }

    public void setFilterWellness(String filterWellness) {
        this.filterWellness = filterWellness;
    }

    public String getFilterAutomotive() {
        return this.filterAutomotive;
    }

    public void setFilterAutomotive(String filterAutomotive) {
        this.filterAutomotive = filterAutomotive;
    }

    public String getInvertedFilterEvent() {
        return this.invertedFilterEvent;
    }

    public void setInvertedFilterEvent(String invertedFilterEvent) {
        this.invertedFilterEvent = invertedFilterEvent;
    }

    public String getInvertedFilterDining() {
        return this.invertedFilterDining;
    }

    public void setInvertedFilterDining(String invertedFilterDining) {
        this.invertedFilterDining = invertedFilterDining;
    }

    public String getInvertedFilterShopping() {
        return this.invertedFilterShopping;
    }

    public void setInvertedFilterShopping(String invertedFilterShopping) {
        this.invertedFilterShopping = invertedFilterShopping;
    }

    public String getInvertedFilterLeisure() {
        return this.invertedFilterLeisure;
    }

    public void setInvertedFilterLeisure(String invertedFilterLeisure) {
        this.invertedFilterLeisure = invertedFilterLeisure;
    }

    public String getInvertedFilterLifestyle() {
        return this.invertedFilterLifestyle;
    }

    public void setInvertedFilterLifestyle(String invertedFilterLifestyle) {
        this.invertedFilterLifestyle = invertedFilterLifestyle;
    }

    public String getInvertedFilterWellness() {
        return this.invertedFilterWellness;
    }

    public void setInvertedFilterWellness(String invertedFilterWellness) {
        this.invertedFilterWellness = invertedFilterWellness;
    }

    public String getInvertedFilterAutomotive() {
        return this.invertedFilterAutomotive;
    }

    public void setInvertedFilterAutomotive(String invertedFilterAutomotive) {
        this.invertedFilterAutomotive = invertedFilterAutomotive;
    }

    public int getHomeTitleBarBgColor() {
        return this.homeTitleBarBgColor;
    }

    public void setHomeTitleBarBgColor(int homeTitleBarBgColor) {
        this.homeTitleBarBgColor = homeTitleBarBgColor;
    }

    public int getTxtHomeCategoryColor() {
        return this.txtHomeCategoryColor;
    }

    public void setTxtHomeCategoryColor(int txtHomeCategoryColor) {
        this.txtHomeCategoryColor = txtHomeCategoryColor;
    }

    public int getBgTitleColor() {
        return this.bgTitleColor;
    }

    public void setBgTitleColor(int bgTitleColor) {
        this.bgTitleColor = bgTitleColor;
    }

    /**
     * Returns the stored radius unchanged. Any scaling to screen units is left to the caller.
     */
    public int getBtnRadius() {
        return this.btnRadius;
    }

    public void setBtnRadius(int btnRadius) {
        this.btnRadius = btnRadius;
    }

    public int getBgNavBarColor() {
        return this.bgNavBarColor;
    }

    public void setBgNavBarColor(int bgNavBarColor) {
        this.bgNavBarColor = bgNavBarColor;
    }

    public int getBtnPrimaryColor() {
        return this.btnPrimaryColor;
    }

    public void setBtnPrimaryColor(int btnPrimaryColor) {
        this.btnPrimaryColor = btnPrimaryColor;
    }

    public int getBtnPrimaryTextColor() {
        return this.btnPrimaryTextColor;
    }

    public void setBtnPrimaryTextColor(int btnPrimaryTextColor) {
        this.btnPrimaryTextColor = btnPrimaryTextColor;
    }

    public int getOutlineButtonColor() {
        return this.outlineButtonColor;
    }

    public void setOutlineButtonColor(int outlineButtonColor) {
        this.outlineButtonColor = outlineButtonColor;
    }

    public int getOutlineButtonTextColor() {
        return this.outlineButtonTextColor;
    }

    public void setOutlineButtonTextColor(int outlineButtonTextColor) {
        this.outlineButtonTextColor = outlineButtonTextColor;
    }

    public int getBtnSecondaryDisabledColor() {
        return this.btnSecondaryDisabledColor;
    }

    public void setBtnSecondaryDisabledColor(int btnSecondaryDisabledColor) {
        this.btnSecondaryDisabledColor = btnSecondaryDisabledColor;
    }

    /**
     * Reads the capital-letter field. The accessor names start with lowercase "get" and "set" as
     * usual, so callers never use the field name directly.
     */
    public int getBtnSecondaryDisabledTextColor() {
        return this.BtnSecondaryDisabledTextColor;
    }

    /**
     * The parameter carries the field's capitalised name, which is why the assignment needs
     * "this." to reach the field.
     */
    public void setBtnSecondaryDisabledTextColor(int BtnSecondaryDisabledTextColor) {
        this.BtnSecondaryDisabledTextColor = BtnSecondaryDisabledTextColor;
    }

    public int getBtnSecondaryColor() {
        return this.btnSecondaryColor;
    }

    public void setBtnSecondaryColor(int btnSecondaryColor) {
        this.btnSecondaryColor = btnSecondaryColor;
    }

    public int getBtnSecondaryTextColor() {
        return this.btnSecondaryTextColor;
    }

    public void setBtnSecondaryTextColor(int btnSecondaryTextColor) {
        this.btnSecondaryTextColor = btnSecondaryTextColor;
    }

    public int getTxtContentColor() {
        return this.txtContentColor;
    }

    public void setTxtContentColor(int txtContentColor) {
        this.txtContentColor = txtContentColor;
    }

    public int getTxtHeaderColor() {
        return this.txtHeaderColor;
    }

    public void setTxtHeaderColor(int txtHeaderColor) {
        this.txtHeaderColor = txtHeaderColor;
    }

    public int getTxtSectionTitleColor() {
        return this.txtSectionTitleColor;
    }

    public void setTxtSectionTitleColor(int txtSectionTitleColor) {
        this.txtSectionTitleColor = txtSectionTitleColor;
    }

    public int getTxtlistItemHeadingColor() {
        return this.txtlistItemHeadingColor;
    }

    public void setTxtlistItemHeadingColor(int txtlistItemHeadingColor) {
        this.txtlistItemHeadingColor = txtlistItemHeadingColor;
    }

    public int getTxtListItemSubColor() {
        return this.txtListItemSubColor;
    }

    public void setTxtListItemSubColor(int txtListItemSubColor) {
        this.txtListItemSubColor = txtListItemSubColor;
    }

    public String getLoginBgImage() {
        return this.loginBgImage;
    }

    public void setLoginBgImage(String loginBgImage) {
        this.loginBgImage = loginBgImage;
    }

    public int getDealTitleTextColor() {
        return this.dealTitleTextColor;
    }

    public void setDealTitleTextColor(int dealTitleTextColor) {
        this.dealTitleTextColor = dealTitleTextColor;
    }

    public int getDealTitleOverlayColor() {
        return this.dealTitleOverlayColor;
    }

    public void setDealTitleOverlayColor(int dealTitleOverlayColor) {
        this.dealTitleOverlayColor = dealTitleOverlayColor;
    }

    public int getDealTitleDiscountTextColor() {
        return this.dealTitleDiscountTextColor;
    }

    public void setDealTitleDiscountTextColor(int dealTitleDiscountTextColor) {
        this.dealTitleDiscountTextColor = dealTitleDiscountTextColor;
    }

    /**
     * The onboarding getters return each numbered column independently; none of them fall back to
     * another screen's image when their own value is null.
     */
    public String getBgOnboarding01() {
        return this.bgOnboarding01;
    }

    public void setBgOnboarding01(String bgOnboarding01) {
        this.bgOnboarding01 = bgOnboarding01;
    }

    public String getBgOnboarding02() {
        return this.bgOnboarding02;
    }

    public void setBgOnboarding02(String bgOnboarding02) {
        this.bgOnboarding02 = bgOnboarding02;
    }

    public String getBgOnboarding03() {
        return this.bgOnboarding03;
    }

    public void setBgOnboarding03(String bgOnboarding03) {
        this.bgOnboarding03 = bgOnboarding03;
    }

    public String getBgOnboarding04() {
        return this.bgOnboarding04;
    }

    public void setBgOnboarding04(String bgOnboarding04) {
        this.bgOnboarding04 = bgOnboarding04;
    }

    public int getNavBarIconsColor() {
        return this.navBarIconsColor;
    }

    public void setNavBarIconsColor(int navBarIconsColor) {
        this.navBarIconsColor = navBarIconsColor;
    }

    public int getFavoritesIconColor() {
        return this.favoritesIconColor;
    }

    public void setFavoritesIconColor(int favoritesIconColor) {
        this.favoritesIconColor = favoritesIconColor;
    }

    public String getAllIcon() {
        return this.allIcon;
    }

    public void setAllIcon(String allIcon) {
        this.allIcon = allIcon;
    }

    public String getEventIcon() {
        return this.eventIcon;
    }

    public void setEventIcon(String eventIcon) {
        this.eventIcon = eventIcon;
    }

    public String getDiningIcon() {
        return this.diningIcon;
    }

    public void setDiningIcon(String diningIcon) {
        this.diningIcon = diningIcon;
    }

    public String getShoppingIcon() {
        return this.shoppingIcon;
    }

    public void setShoppingIcon(String shoppingIcon) {
        this.shoppingIcon = shoppingIcon;
    }

    public String getLeisureIcon() {
        return this.leisureIcon;
    }

    public void setLeisureIcon(String leisureIcon) {
        this.leisureIcon = leisureIcon;
    }

    public String getLifestyleIcon() {
        return this.lifestyleIcon;
    }

    public void setLifestyleIcon(String lifestyleIcon) {
        this.lifestyleIcon = lifestyleIcon;
    }

    public String getWellnessIcon() {
        return this.wellnessIcon;
    }

    public void setWellnessIcon(String wellnessIcon) {
        this.wellnessIcon = wellnessIcon;
    }

    public String getAutomotiveIcon() {
        return this.automotiveIcon;
    }

    public void setAutomotiveIcon(String automotiveIcon) {
        this.automotiveIcon = automotiveIcon;
    }

    /**
     * Returns the colour as stored, 0 if it was never set. Like the other colour getters, it does
     * not look up a theme default.
     */
    public int getTxtFilterCategoryColor() {
        return this.txtFilterCategoryColor;
    }

    /**
     * Like every setter here, it stores the value as given, and on a managed instance it needs an
     * open write transaction.
     */
    public void setTxtFilterCategoryColor(int txtFilterCategoryColor) {
        this.txtFilterCategoryColor = txtFilterCategoryColor;
    }
}
