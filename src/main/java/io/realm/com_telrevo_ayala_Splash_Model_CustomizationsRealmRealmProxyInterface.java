/*
 * Declares a realmGet$/realmSet$ pair for every stored field of an implementing object, which
 * Realm uses to read and write that field. All int-typed values come first, then all String-typed
 * ones, and each getter returns exactly the type its setter takes. The interface holds no state
 * and imposes no call order, so any accessor can be used alone. Adding a field means adding both
 * methods with the same spelling after the prefixes.
 */
package io.realm;

@SuppressWarnings("all")
public interface com_telrevo_ayala_Splash_Model_CustomizationsRealmRealmProxyInterface {
    /**
     * Every int accessor from here to navBarIconsColor is primitive, so none can return null and
     * an unset value can't be told apart from a stored number.
     */
    public int realmGet$bgColor();
    public void realmSet$bgColor(int value);
    public int realmGet$bgNavBarColor();
    public void realmSet$bgNavBarColor(int value);
    public int realmGet$bgListItemColor();
    public void realmSet$bgListItemColor(int value);
    public int realmGet$bgTitleColor();
    public void realmSet$bgTitleColor(int value);
    public int realmGet$txtContentColor();
    public void realmSet$txtContentColor(int value);
    public int realmGet$txtSectionTitleColor();
    public void realmSet$txtSectionTitleColor(int value);
    public int realmGet$txtHomeCategoryColor();
    public void realmSet$txtHomeCategoryColor(int value);
    /**
     * The lowercase l in txtlistItemHeadingColor is part of the name, unlike txtListItemSubColor
     * below; callers must use that exact spelling.
     */
    public int realmGet$txtlistItemHeadingColor();
    public void realmSet$txtlistItemHeadingColor(int value);
    public int realmGet$txtListItemSubColor();
    public void realmSet$txtListItemSubColor(int value);
    public int realmGet$txtHeaderColor();
    public void realmSet$txtHeaderColor(int value);
    public int realmGet$txtFilterCategoryColor();
    public void realmSet$txtFilterCategoryColor(int value);
    public int realmGet$btnPrimaryColor();
    public void realmSet$btnPrimaryColor(int value);
    public int realmGet$btnPrimaryTextColor();
    public void realmSet$btnPrimaryTextColor(int value);
    public int realmGet$btnSecondaryColor();
    public void realmSet$btnSecondaryColor(int value);
    public int realmGet$btnSecondaryTextColor();
    public void realmSet$btnSecondaryTextColor(int value);
    /**
     * BtnSecondaryDisabledTextColor starts with a capital B, unlike its neighbours; both accessors
     * carry that casing, so a lowercase call won't resolve.
     */
    public int realmGet$BtnSecondaryDisabledTextColor();
    public void realmSet$BtnSecondaryDisabledTextColor(int value);
    public int realmGet$btnSecondaryDisabledColor();
    public void realmSet$btnSecondaryDisabledColor(int value);
    /**
     * btnRadius shares the int type of the surrounding values, and no range is enforced here, so
     * negative values pass through unchanged.
     */
    public int realmGet$btnRadius();
    public void realmSet$btnRadius(int value);
    public int realmGet$outlineButtonColor();
    public void realmSet$outlineButtonColor(int value);
    public int realmGet$outlineButtonTextColor();
    public void realmSet$outlineButtonTextColor(int value);
    public int realmGet$favoritesIconColor();
    public void realmSet$favoritesIconColor(int value);
    public int realmGet$homeTitleBarBgColor();
    public void realmSet$homeTitleBarBgColor(int value);
    public int realmGet$dealTitleOverlayColor();
    public void realmSet$dealTitleOverlayColor(int value);
    public int realmGet$dealTitleTextColor();
    public void realmSet$dealTitleTextColor(int value);
    public int realmGet$dealTitleDiscountTextColor();
    public void realmSet$dealTitleDiscountTextColor(int value);
    public int realmGet$navBarIconsColor();
    public void realmSet$navBarIconsColor(int value);
    /**
     * From here to the end every field is a String, so these getters can return null and callers
     * must allow for it.
     */
    public String realmGet$splashScreenLogo();
    public void realmSet$splashScreenLogo(String value);
    public String realmGet$titleBarLogo();
    public void realmSet$titleBarLogo(String value);
    public String realmGet$loginBgImage();
    public void realmSet$loginBgImage(String value);
    public String realmGet$bgSplashScreen();
    public void realmSet$bgSplashScreen(String value);
    /**
     * The four onboarding values are separate fields numbered 01 to 04, not a list, so changing
     * their count means adding or removing accessor pairs.
     */
    public String realmGet$bgOnboarding01();
    public void realmSet$bgOnboarding01(String value);
    public String realmGet$bgOnboarding02();
    public void realmSet$bgOnboarding02(String value);
    public String realmGet$bgOnboarding03();
    public void realmSet$bgOnboarding03(String value);
    public String realmGet$bgOnboarding04();
    public void realmSet$bgOnboarding04(String value);
    /**
     * Each of the seven categories below has an Icon field here, and allIcon is an eighth with no
     * filter fields of its own.
     */
    public String realmGet$lifestyleIcon();
    public void realmSet$lifestyleIcon(String value);
    public String realmGet$automotiveIcon();
    public void realmSet$automotiveIcon(String value);
    public String realmGet$eventIcon();
    public void realmSet$eventIcon(String value);
    public String realmGet$leisureIcon();
    public void realmSet$leisureIcon(String value);
    public String realmGet$diningIcon();
    public void realmSet$diningIcon(String value);
    public String realmGet$shoppingIcon();
    public void realmSet$shoppingIcon(String value);
    public String realmGet$wellnessIcon();
    public void realmSet$wellnessIcon(String value);
    public String realmGet$allIcon();
    public void realmSet$allIcon(String value);
    /**
     * Each of the seven categories has a filter field followed by an inverted filter field, stored
     * as two independent Strings.
     */
    public String realmGet$filterLifestyle();
    public void realmSet$filterLifestyle(String value);
    public String realmGet$invertedFilterLifestyle();
    public void realmSet$invertedFilterLifestyle(String value);
    public String realmGet$filterAutomotive();
    public void realmSet$filterAutomotive(String value);
    public String realmGet$invertedFilterAutomotive();
    public void realmSet$invertedFilterAutomotive(String value);
    public String realmGet$filterEvent();
    public void realmSet$filterEvent(String value);
    public String realmGet$invertedFilterEvent();
    public void realmSet$invertedFilterEvent(String value);
    public String realmGet$filterLeisure();
    public void realmSet$filterLeisure(String value);
    public String realmGet$invertedFilterLeisure();
    public void realmSet$invertedFilterLeisure(String value);
    public String realmGet$filterDining();
    public void realmSet$filterDining(String value);
    public String realmGet$invertedFilterDining();
    public void realmSet$invertedFilterDining(String value);
    public String realmGet$filterShopping();
    public void realmSet$filterShopping(String value);
    public String realmGet$invertedFilterShopping();
    public void realmSet$invertedFilterShopping(String value);
    public String realmGet$filterWellness();
    public void realmSet$filterWellness(String value);
    /**
     * invertedFilterWellness closes the list; a new category would need its own icon, filter and
     * inverted filter pairs to match the others.
     */
    public String realmGet$invertedFilterWellness();
    public void realmSet$invertedFilterWellness(String value);
}
