package com.telrevo.ayala.Splash;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.telrevo.ayala.Activation.AccountActivatedActivity;
import com.telrevo.ayala.ApplicationClass;
import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Object.CheckLocalData;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.ChangePassword.ChangeActivity;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.DealsInfo.DealsInfoActivity;
import com.telrevo.ayala.Geofence.Object.GeofenceDeals;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.Logout.LogoutActivity;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.Onboarding.OnboardingActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationArrays;
import com.telrevo.ayala.Splash.Model.CustomizationsModel;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;
import com.telrevo.ayala.Splash.Presenter.ISplashPresenter;
import com.telrevo.ayala.Splash.Presenter.SplashPresenter;
import com.telrevo.ayala.Splash.View.ISplashView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity implements ISplashView {
    /**
     * Used only by the per-deal log line in getDealsWithGeof.
     */
    private static final String TAG = "SPLASH";
    private ImageView splashBackground, splashLogo;
    private ISplashPresenter iSplashPresenter;
    /**
     * Each array holds four slots in the order red, green, blue, alpha, as filled by
     * parseRGBValues: the colour parts as the server sent them and alpha as a fraction that the
     * callers scale by 255. The fields are static, so all instances share them, and each
     * successful customization response replaces whole arrays instead of writing into the existing
     * ones.
     */
    private static float[] arrBtnPrimary = new float[4],
            arrBtnSecondary = new float[4],
            arrTxtPrimaryButtonColor = new float[4],
            arrTxtSecondaryButtonColor = new float[4],
            arrBtnSecondaryDisabled = new float[4],
            arrTxtBtnSecondaryDisabled = new float[4],
            arrTxtHeaderColor = new float[4],
            arrTitleBarBackgroundColor = new float[4],
            arrTxtContentColor = new float[4],
            arrNavBarBackgroundColor = new float[4],
            arrNavBarIconsTintColor = new float[4],
            arrGlobalFavoritesIconColor = new float[4],
            arrDealTitleOverlayColor = new float[4],
            arrDealTitleTextColor = new float[4],
            arrDealTitleDiscountTextColor = new float[4],
            arrSectionTitleTextColor = new float[4],
            arrHomeCategoryIconsTextColor = new float[4],
            arrListItemBackgroundColor = new float[4],
            arrListItemHeadingTextColor = new float[4],
            arrListItemSubTextColor = new float[4],
            arrBackgroundColor = new float[4],
            arrFilterCategoryTextColor = new float[4],
            arrBtnOutlineColor = new float[4],
            arrTxtOutlineButtonColor = new float[4],
            arrHomeHeaderBgColor = new float[4];
    /**
     * Static, so each new SplashActivity replaces the instance stored by the one before it. It is
     * opened in onCreate and closed in onDestroy, and the transactions and emptiness checks in
     * this class all go through it.
     */
    static Realm realm;
    /**
     * Page entries from the latest 200 response, walked inside the write transaction.
     */
    ArrayList<CustomizationArrays> customizations;
    /**
     * Created by the instance initializer, sent once by fetchCustomizationsFromAPI and cancelled
     * in onDestroy.
     */
    Call<CustomizationsModel> customizationCall;
    /**
     * Drawables loaded from the same resource share their constant state until mutate() is called,
     * and none is called here, so the tint, corner radius and stroke set on these reach other
     * drawables that share that state.
     */
    private GradientDrawable btnPrimary, btnSecondary, btnDisabled, btnTransparent;
    /**
     * Tinted with the ACTIVITIES page's list-item background colour.
     */
    private GradientDrawable cardFavorites;

    /**
     * Read from the stored SPLASH_SCREEN values; they are loaded into the image views only after a
     * successful customization response.
     */
    private String splashLogoUrl, bgSplashUrl;
    /**
     * Copied out of the stored CustomizationsRealm rows. Until a row exists they keep their
     * default 0, which as a colour is fully transparent and as a radius gives square corners.
     */
    private int btnPrimaryColor, btnSecondaryColor, btnRadius, btnDisabledColor, btnOutlineColor;
    /**
     * Pending deal id taken from ApplicationClass in onCreate; onFetchingDataSuccessful treats -1
     * as no deal.
     */
    private int data;
    private int cardFavoritesColor;

    {
        // Instance initializers run during construction, before onCreate, so the call object
        // already exists when fetchCustomizationsFromAPI enqueues it and when onDestroy cancels
        // it, on every path including the reset one.
        customizationCall = setRestConnection().FETCH_CUSTOMIZATION();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashBackground = findViewById(R.id.splash_background);
        splashLogo = findViewById(R.id.splash_logo);

        final int flags = PackageManager.DONT_KILL_APP;

        final ComponentName componentName = new ComponentName("com.telrevo.ayala",
                "com.telrevo.ayala.Splash.SplashActivity");

        final PackageManager packageManager = getPackageManager();

        // Sets this activity's own component to enabled on each launch; DONT_KILL_APP stops the
        // package manager from killing the running app when the setting changes.
        packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, flags);

        btnPrimary = (GradientDrawable) ContextCompat.getDrawable(SplashActivity.this, R.drawable.button_primary);
        btnSecondary = (GradientDrawable) ContextCompat.getDrawable(SplashActivity.this, R.drawable.button_secondary);
        btnDisabled = (GradientDrawable) ContextCompat.getDrawable(SplashActivity.this, R.drawable.button_big_round_disable);
        btnTransparent = (GradientDrawable) ContextCompat.getDrawable(SplashActivity.this, R.drawable.button_transparent);

        cardFavorites = (GradientDrawable) ContextCompat.getDrawable(SplashActivity.this, R.drawable.card_activities);

        // Must be open before fetchCustomizationsFromAPI, whose final transaction runs
        // synchronously inside that call.
        realm = Realm.getDefaultInstance();

        // Runs before the reset check, so the customization request goes out on every launch.
        fetchCustomizationsFromAPI();
        Utils.addMixPanelPeoplePropertiesNotLoggedIn();
        data = ApplicationClass.ONE_SIGNAL_DEAL_ID;

        // A launch link containing "reset" goes straight to ChangeActivity, with the text after
        // the link's last '=' as the extra; for example "...?token=abc" passes "abc". The return
        // means no presenter is created, no connectivity check or data fetch starts, and the log
        // lines below are not written.
        if (!resetPassword().equals("")) {
            Intent i = new Intent(getApplicationContext(), ChangeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.putExtra(Utils.KEY_RESET, resetPassword());
            startActivity(i);
            finish();
            return;
        } else {
            // The presenter reports back through the ISplashView methods of this class.
            iSplashPresenter = new SplashPresenter(this);
            iSplashPresenter.checkInternetConnection(this);
        }
        // Marks the start of this launch with two blank entries and a banner through
        // Utils.writeFile.
        Utils.writeFile(" ");

        Utils.writeFile(" ");

        Utils.writeFile(String.format("********** System Started **********"));
    }

    /**
     * Sends the customization request and, without waiting for it, applies the styling already
     * stored in Realm. enqueue returns at once, so the transaction at the end of this method runs
     * first with the rows saved by earlier launches, and the callback later stores the new values
     * and applies them again. A failed request only prints its stack trace.
     */
    private void fetchCustomizationsFromAPI() {
        customizationCall.enqueue(new Callback<CustomizationsModel>() {
            @Override
            public void onFailure(Call<CustomizationsModel> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<CustomizationsModel> call, Response<CustomizationsModel> response) {
                // Only status 200 is handled; any other status falls through the switch and leaves
                // the styling applied at the end of fetchCustomizationsFromAPI.
                switch (response.code()) {
                    case 200:
                        customizations = response.body().getCustomizations();

                        // If anything inside execute throws, for example a badly formed colour or
                        // radius, Realm cancels the transaction and rethrows, so no partly filled
                        // row is kept.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // createObject adds a new row on each successful response instead
                                // of updating an earlier one, so after several launches the table
                                // holds several rows.
                                CustomizationsRealm customizationsRealm = realm.createObject(CustomizationsRealm.class);
                                for (int i = 0; i < customizations.size(); i++) {
                                    // The page name picks which values an entry supplies; pages
                                    // not listed reach default and are dropped. If one page name
                                    // appears twice, the later entry overwrites the earlier one's
                                    // values on the same row.
                                    switch (customizations.get(i).getPage()) {
                                        case "GLOBAL":
                                            arrBtnPrimary = parseRGBValues(customizations.get(i).getCustomizationValues().getBtnPrimaryColor());
                                            arrBtnSecondary = parseRGBValues(customizations.get(i).getCustomizationValues().getBtnSecondaryColor());
                                            arrTxtPrimaryButtonColor = parseRGBValues(customizations.get(i).getCustomizationValues().getBtnPrimaryTextColor());
                                            arrTxtSecondaryButtonColor = parseRGBValues(customizations.get(i).getCustomizationValues().getBtnSecondaryTextButton());
                                            arrBtnSecondaryDisabled = parseRGBValues(customizations.get(i).getCustomizationValues().getBtnSecondaryDisabledColor());
                                            arrTxtBtnSecondaryDisabled = parseRGBValues(customizations.get(i).getCustomizationValues().getBtnSecondaryDisabledTextColor());
                                            arrTxtHeaderColor = parseRGBValues(customizations.get(i).getCustomizationValues().getTxtHeaderColor());
                                            arrTxtContentColor = parseRGBValues(customizations.get(i).getCustomizationValues().getTxtContentColor());
                                            arrTitleBarBackgroundColor = parseRGBValues(customizations.get(i).getCustomizationValues().getBgTitleColor());
                                            arrNavBarBackgroundColor = parseRGBValues(customizations.get(i).getCustomizationValues().getBgNavBarColor());
                                            arrNavBarIconsTintColor = parseRGBValues(customizations.get(i).getCustomizationValues().getNavBarIconsColor());
                                            arrGlobalFavoritesIconColor = parseRGBValues(customizations.get(i).getCustomizationValues().getFavoritesIconColor());
                                            arrBtnOutlineColor = parseRGBValues(customizations.get(i).getCustomizationValues().getOutlineButtonColor());
                                            arrTxtOutlineButtonColor = parseRGBValues(customizations.get(i).getCustomizationValues().getOutlineButtonTextColor());
                                            arrHomeHeaderBgColor = parseRGBValues(customizations.get(i).getCustomizationValues().getHomeTitleBarBgColor());

                                            // Worked example for {255, 128, 0, 0.5}: alpha is
                                            // round(0.5 × 255) = round(127.5) = 128, the colour
                                            // parts are truncated by the casts so 127.9 would
                                            // become 127, and Color.argb packs the result as
                                            // 0x80FF8000. Every colour setter below uses the same
                                            // conversion.
                                            customizationsRealm.setBtnPrimaryTextColor(Color.argb(Math.round(arrTxtPrimaryButtonColor[3] * 255.0f), (int) arrTxtPrimaryButtonColor[0], (int) arrTxtPrimaryButtonColor[1], (int) arrTxtPrimaryButtonColor[2]));
                                            customizationsRealm.setBtnSecondaryTextColor(Color.argb(Math.round(arrTxtSecondaryButtonColor[3] * 255.0f), (int) arrTxtSecondaryButtonColor[0], (int) arrTxtSecondaryButtonColor[1], (int) arrTxtSecondaryButtonColor[2]));
                                            customizationsRealm.setBtnPrimaryColor(Color.argb(Math.round(arrBtnPrimary[3] * 255.0f), (int) arrBtnPrimary[0], (int) arrBtnPrimary[1], (int) arrBtnPrimary[2]));
                                            customizationsRealm.setBtnSecondaryColor(Color.argb(Math.round(arrBtnSecondary[3] * 255.0f), (int) arrBtnSecondary[0], (int) arrBtnSecondary[1], (int) arrBtnSecondary[2]));
                                            customizationsRealm.setBtnSecondaryDisabledColor(Color.argb(Math.round(arrBtnSecondaryDisabled[3] * 255.0f), (int) arrBtnSecondaryDisabled[0], (int) arrBtnSecondaryDisabled[1], (int) arrBtnSecondaryDisabled[2]));
                                            customizationsRealm.setBtnSecondaryDisabledTextColor(Color.argb(Math.round(arrTxtBtnSecondaryDisabled[3] * 255.0f), (int) arrTxtBtnSecondaryDisabled[0], (int) arrTxtBtnSecondaryDisabled[1], (int) arrTxtBtnSecondaryDisabled[2]));
                                            // The radius text has "px" removed and is then parsed
                                            // as a whole number, so "12px" stores 12; a fractional
                                            // value such as "12.5px" throws NumberFormatException
                                            // and so cancels the whole transaction.
                                            customizationsRealm.setBtnRadius(Integer.parseInt(customizations.get(i).getCustomizationValues().getBtnRadius().replace("px", "")));
                                            customizationsRealm.setTxtHeaderColor(Color.argb(Math.round(arrTxtHeaderColor[3] * 255.0f), (int) arrTxtHeaderColor[0], (int) arrTxtHeaderColor[1], (int) arrTxtHeaderColor[2]));
                                            customizationsRealm.setTxtContentColor(Color.argb(Math.round(arrTxtContentColor[3] * 255.0f), (int) arrTxtContentColor[0], (int) arrTxtContentColor[1], (int) arrTxtContentColor[2]));
                                            customizationsRealm.setBgTitleColor(Color.argb(Math.round(arrTitleBarBackgroundColor[3] * 255.0f), (int) arrTitleBarBackgroundColor[0], (int) arrTitleBarBackgroundColor[1], (int) arrTitleBarBackgroundColor[2]));
                                            customizationsRealm.setBgNavBarColor(Color.argb(Math.round(arrNavBarBackgroundColor[3] * 255.0f), (int) arrNavBarBackgroundColor[0], (int) arrNavBarBackgroundColor[1], (int) arrNavBarBackgroundColor[2]));
                                            // Debug logging of the navigation bar arrays; nothing
                                            // stored depends on it.
                                            Log.d("NAVBARSP", "arrNavBarBackgroundColor length: " + arrNavBarBackgroundColor.length);
                                            for (int len = 0; len < arrNavBarBackgroundColor.length; len++) {
                                                Log.d("NAVBARSP", "arrNavBarBackgroundColor: " + arrNavBarIconsTintColor[len]);
                                            }

                                            customizationsRealm.setNavBarIconsColor(Color.argb(Math.round(arrNavBarIconsTintColor[3] * 255.0f), (int) arrNavBarIconsTintColor[0], (int) arrNavBarIconsTintColor[1], (int) arrNavBarIconsTintColor[2]));
                                            Log.d("NAVBARSP", "arrNavBarIconsTintColor length: " + arrNavBarIconsTintColor.length);
                                            for (int len = 0; len < arrNavBarIconsTintColor.length; len++) {
                                                Log.d("NAVBARSP", "arrNavBarIconsTintColor: " + arrNavBarIconsTintColor[len]);
                                            }

                                            try {
                                                Log.d("NAVBARSP", "arrNavBarIconsTintColor0: " + arrNavBarIconsTintColor[0]);
                                                Log.d("NAVBARSP", "arrNavBarIconsTintColo1: " + arrNavBarIconsTintColor[1]);
                                                Log.d("NAVBARSP", "arrNavBarIconsTintColor2: " + arrNavBarIconsTintColor[2]);
                                                Log.d("NAVBARSP", "arrNavBarIconsTintColor3: " + arrNavBarIconsTintColor[3]);
                                            } catch (Exception t) {
                                                t.printStackTrace();
                                            }

                                            customizationsRealm.setFavoritesIconColor(Color.argb(Math.round(arrGlobalFavoritesIconColor[3] * 255.0f), (int) arrGlobalFavoritesIconColor[0], (int) arrGlobalFavoritesIconColor[1], (int) arrGlobalFavoritesIconColor[2]));
                                            // Image and icon values from here on are stored
                                            // exactly as the server sent them, with no parsing.
                                            customizationsRealm.setTitleBarLogo(customizations.get(i).getCustomizationValues().getTitleBarLogo());
                                            customizationsRealm.setOutlineButtonColor(Color.argb(Math.round(arrBtnOutlineColor[3] * 255.0f), (int) arrBtnOutlineColor[0], (int) arrBtnOutlineColor[1], (int) arrBtnOutlineColor[2]));
                                            customizationsRealm.setOutlineButtonTextColor(Color.argb(Math.round(arrTxtOutlineButtonColor[3] * 255.0f), (int) arrTxtOutlineButtonColor[0], (int) arrTxtOutlineButtonColor[1], (int) arrTxtOutlineButtonColor[2]));
                                            customizationsRealm.setHomeTitleBarBgColor(Color.argb(Math.round(arrHomeHeaderBgColor[3] * 255.0f), (int) arrHomeHeaderBgColor[0], (int) arrHomeHeaderBgColor[1], (int) arrHomeHeaderBgColor[2]));

                                            break;
                                        case "LOGIN_SCREEN":
                                            customizationsRealm.setLoginBgImage(customizations.get(i).getCustomizationValues().getLoginBgImage());
                                            break;
                                        case "ONBOARDING_SCREEN":
                                            customizationsRealm.setBgOnboarding01(customizations.get(i).getCustomizationValues().getBgOnboarding01());
                                            customizationsRealm.setBgOnboarding02(customizations.get(i).getCustomizationValues().getBgOnboarding02());
                                            customizationsRealm.setBgOnboarding03(customizations.get(i).getCustomizationValues().getBgOnboarding03());
                                            customizationsRealm.setBgOnboarding04(customizations.get(i).getCustomizationValues().getBgOnboarding04());
                                            break;
                                        // These two values are read back after the transaction and
                                        // loaded into splashBackground and splashLogo.
                                        case "SPLASH_SCREEN":
                                            customizationsRealm.setBgSplashScreen(customizations.get(i).getCustomizationValues().getSplashScreen());
                                            customizationsRealm.setSplashScreenLogo(customizations.get(i).getCustomizationValues().getSplashScreenLogo());
                                            break;
                                        // HOME supplies five colours plus one icon value for each
                                        // deal category and one for all categories.
                                        case "HOME":
                                            arrDealTitleOverlayColor = parseRGBValues(customizations.get(i).getCustomizationValues().getDealTileOverlayColor());
                                            arrDealTitleTextColor = parseRGBValues(customizations.get(i).getCustomizationValues().getDealTileTextColor());
                                            arrDealTitleDiscountTextColor = parseRGBValues(customizations.get(i).getCustomizationValues().getDealTileDiscountTextColor());
                                            arrSectionTitleTextColor = parseRGBValues(customizations.get(i).getCustomizationValues().getTxtSectionTitleColor());
                                            arrHomeCategoryIconsTextColor = parseRGBValues(customizations.get(i).getCustomizationValues().getTxtHomeCategoryColor());

                                            customizationsRealm.setDealTitleOverlayColor(Color.argb(Math.round(arrDealTitleOverlayColor[3] * 255.0f), (int) arrDealTitleOverlayColor[0], (int) arrDealTitleOverlayColor[1], (int) arrDealTitleOverlayColor[2]));
                                            customizationsRealm.setDealTitleTextColor(Color.argb(Math.round(arrDealTitleTextColor[3] * 255.0f), (int) arrDealTitleTextColor[0], (int) arrDealTitleTextColor[1], (int) arrDealTitleTextColor[2]));
                                            customizationsRealm.setDealTitleDiscountTextColor(Color.argb(Math.round(arrDealTitleDiscountTextColor[3] * 255.0f), (int) arrDealTitleDiscountTextColor[0], (int) arrDealTitleDiscountTextColor[1], (int) arrDealTitleDiscountTextColor[2]));
                                            customizationsRealm.setTxtSectionTitleColor(Color.argb(Math.round(arrSectionTitleTextColor[3] * 255.0f), (int) arrSectionTitleTextColor[0], (int) arrSectionTitleTextColor[1], (int) arrSectionTitleTextColor[2]));
                                            customizationsRealm.setTxtHomeCategoryColor(Color.argb(Math.round(arrHomeCategoryIconsTextColor[3] * 255.0f), (int) arrHomeCategoryIconsTextColor[0], (int) arrHomeCategoryIconsTextColor[1], (int) arrHomeCategoryIconsTextColor[2]));
                                            customizationsRealm.setAutomotiveIcon(customizations.get(i).getCustomizationValues().getAutomotiveIcon());
                                            customizationsRealm.setDiningIcon(customizations.get(i).getCustomizationValues().getDiningIcon());
                                            customizationsRealm.setEventIcon(customizations.get(i).getCustomizationValues().getEventIcon());
                                            customizationsRealm.setLeisureIcon(customizations.get(i).getCustomizationValues().getLeisureIcon());
                                            customizationsRealm.setLifestyleIcon(customizations.get(i).getCustomizationValues().getLifestyleIcon());
                                            customizationsRealm.setShoppingIcon(customizations.get(i).getCustomizationValues().getShoppingIcon());
                                            customizationsRealm.setWellnessIcon(customizations.get(i).getCustomizationValues().getWellnessIcon());
                                            customizationsRealm.setAllIcon(customizations.get(i).getCustomizationValues().getAllIcon());
                                            break;
                                        // DEALS_SEARCH supplies one text colour plus a normal and
                                        // an inverted filter image for each of six categories.
                                        case "DEALS_SEARCH":
                                            arrFilterCategoryTextColor = parseRGBValues(customizations.get(i).getCustomizationValues().getTxtFilterCategoryColor());
                                            customizationsRealm.setTxtFilterCategoryColor(Color.argb(Math.round(arrFilterCategoryTextColor[3] * 255.0f), (int) arrFilterCategoryTextColor[0], (int) arrFilterCategoryTextColor[1], (int) arrFilterCategoryTextColor[2]));
                                            customizationsRealm.setFilterDining(customizations.get(i).getCustomizationValues().getFilterDining());
                                            customizationsRealm.setFilterEvent(customizations.get(i).getCustomizationValues().getFilterEvent());
                                            customizationsRealm.setFilterAutomotive(customizations.get(i).getCustomizationValues().getFilterAutomotive());
                                            customizationsRealm.setFilterLeisure(customizations.get(i).getCustomizationValues().getFilterLeisure());
                                            customizationsRealm.setFilterLifestyle(customizations.get(i).getCustomizationValues().getFilterLifestyle());
                                            customizationsRealm.setFilterWellness(customizations.get(i).getCustomizationValues().getFilterWellness());
                                            customizationsRealm.setInvertedFilterDining(customizations.get(i).getCustomizationValues().getInvertedFilterDining());
                                            customizationsRealm.setInvertedFilterEvent(customizations.get(i).getCustomizationValues().getInvertedFilterEvent());
                                            customizationsRealm.setInvertedFilterLifestyle(customizations.get(i).getCustomizationValues().getInvertedFilterLifeStyle());
                                            customizationsRealm.setInvertedFilterAutomotive(customizations.get(i).getCustomizationValues().getInvertedFilterAutomotive());
                                            customizationsRealm.setInvertedFilterLeisure(customizations.get(i).getCustomizationValues().getInvertedFilterLeisure());
                                            customizationsRealm.setInvertedFilterWellness(customizations.get(i).getCustomizationValues().getInvertedFilterWellness());
                                            break;
                                        // The list-item background stored here later becomes
                                        // cardFavoritesColor.
                                        case "ACTIVITIES":
                                            arrListItemBackgroundColor = parseRGBValues(customizations.get(i).getCustomizationValues().getBgListItemColor());
                                            arrListItemHeadingTextColor = parseRGBValues(customizations.get(i).getCustomizationValues().getTxtlistItemHeadingColor());
                                            arrListItemSubTextColor = parseRGBValues(customizations.get(i).getCustomizationValues().getTxtListItemSubColor());
                                            arrBackgroundColor = parseRGBValues(customizations.get(i).getCustomizationValues().getBgColor());

                                            customizationsRealm.setBgListItemColor(Color.argb(Math.round(arrListItemBackgroundColor[3] * 255.0f), (int) arrListItemBackgroundColor[0], (int) arrListItemBackgroundColor[1], (int) arrListItemBackgroundColor[2]));
                                            customizationsRealm.setTxtlistItemHeadingColor(Color.argb(Math.round(arrListItemHeadingTextColor[3] * 255.0f), (int) arrListItemHeadingTextColor[0], (int) arrListItemHeadingTextColor[1], (int) arrListItemHeadingTextColor[2]));
                                            customizationsRealm.setTxtListItemSubColor(Color.argb(Math.round(arrListItemSubTextColor[3] * 255.0f), (int) arrListItemSubTextColor[0], (int) arrListItemSubTextColor[1], (int) arrListItemSubTextColor[2]));
                                            customizationsRealm.setBgColor(Color.argb(Math.round(arrBackgroundColor[3] * 255.0f), (int) arrBackgroundColor[0], (int) arrBackgroundColor[1], (int) arrBackgroundColor[2]));
                                            break;

                                        default:
                                            break;
                                    }
                                }
                            }
                        });

                        // A second transaction reads every row back into the fields, and it starts
                        // after the write above has committed, so the new row is included. With
                        // several rows each pass overwrites the fields, so the row visited last
                        // decides every value.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmResults<CustomizationsRealm> cr = realm.where(CustomizationsRealm.class).findAll();

                                if (cr != null) {
                                    for (int i = 0; i < cr.size(); i++) {
                                        btnRadius = cr.get(i).getBtnRadius();
                                        bgSplashUrl = cr.get(i).getBgSplashScreen();
                                        splashLogoUrl = cr.get(i).getSplashScreenLogo();
                                        btnPrimaryColor = cr.get(i).getBtnPrimaryColor();
                                        btnSecondaryColor = cr.get(i).getBtnSecondaryColor();
                                        btnOutlineColor = cr.get(i).getOutlineButtonColor();
                                        cardFavoritesColor = cr.get(i).getBgListItemColor();
                                        btnRadius = cr.get(i).getBtnRadius();
                                        btnDisabledColor = cr.get(i).getBtnSecondaryDisabledColor();
                                    }
                                }
                            }
                        });

                        // Applies the stored styling to the shared drawables; the outline button
                        // gets a 1-pixel stroke in its colour instead of a tint.
                        btnPrimary.setTint(btnPrimaryColor);
                        btnPrimary.setCornerRadius(btnRadius);

                        btnSecondary.setTint(btnSecondaryColor);
                        btnSecondary.setCornerRadius(btnRadius);

                        btnDisabled.setTint(btnDisabledColor);
                        btnDisabled.setCornerRadius(btnRadius);

                        btnTransparent.setStroke(1, btnOutlineColor);
                        btnTransparent.setCornerRadius(btnRadius);

                        cardFavorites.setTint(cardFavoritesColor);

                        // The splash images load only on this path, so a launch whose request
                        // fails keeps the layout's own images. The logo call also passes
                        // R.drawable.logo_arc_white.
                        Utils.picassoImageView(SplashActivity.this, splashLogo, R.drawable.logo_arc_white, splashLogoUrl);
                        Utils.picassoImageView(SplashActivity.this, splashBackground, bgSplashUrl);

                        break;
                }
            }
        });

        // Runs straight after enqueue, before any response can arrive, so the screen starts with
        // the styling saved by an earlier launch. On the first launch there are no rows yet: every
        // colour stays 0, fully transparent, and the radius stays 0.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> cr = realm.where(CustomizationsRealm.class).findAll();

                if (cr != null) {
                    for (int i = 0; i < cr.size(); i++) {
                        btnRadius = cr.get(i).getBtnRadius();
                        bgSplashUrl = cr.get(i).getBgSplashScreen();
                        splashLogoUrl = cr.get(i).getSplashScreenLogo();
                        btnPrimaryColor = cr.get(i).getBtnPrimaryColor();
                        btnSecondaryColor = cr.get(i).getBtnSecondaryColor();
                        btnOutlineColor = cr.get(i).getOutlineButtonColor();
                        cardFavoritesColor = cr.get(i).getBgListItemColor();
                        btnRadius = cr.get(i).getBtnRadius();
                        btnDisabledColor = cr.get(i).getBtnSecondaryDisabledColor();
                    }
                }
            }
        });

        btnPrimary.setTint(btnPrimaryColor);
        btnPrimary.setCornerRadius(btnRadius);

        btnSecondary.setTint(btnSecondaryColor);
        btnSecondary.setCornerRadius(btnRadius);

        btnDisabled.setTint(btnDisabledColor);
        btnDisabled.setCornerRadius(btnRadius);

        btnTransparent.setStroke(1, btnOutlineColor);
        btnTransparent.setCornerRadius(btnRadius);

        cardFavorites.setTint(cardFavoritesColor);
    }

    /**
     * Copies each deal that RealmUtils returns as geofenced into a new GeofenceDeals object, field
     * by field. A null result gives an empty list, never null. Being static, it needs no activity
     * instance. fetchDealsWithGeofence is called twice, once for the null check and once for the
     * loop.
     */
    public static List<GeofenceDeals> getDealsWithGeof() {
        List<GeofenceDeals> geofenceDeals = new ArrayList<>();

        if (RealmUtils.fetchDealsWithGeofence() != null) {
            for (DealsRealmObject dealF : RealmUtils.fetchDealsWithGeofence()) {
                Log.e(TAG, "deal with geo: " + dealF.getId());
                GeofenceDeals geofenceDeal = new GeofenceDeals();
                geofenceDeal.setGeofencing(dealF.isGeofencing());
                geofenceDeal.setDealId(dealF.getId());
                geofenceDeal.setStorePinField(dealF.getStorePinField());
                geofenceDeal.setStoreId(dealF.getStoreSfId());
                geofenceDeal.setGeofencingDaysoftheWeek(dealF.getGeofencingDaysoftheWeek());
                geofenceDeal.setGeofencingMonthsoftheYear(dealF.getGeofencingMonthsoftheYear());
                geofenceDeal.setGeofencingActiveRadius(dealF.getGeofencingActiveRadius());
                geofenceDeal.setGeofencingDayStartTime(dealF.getGeofencingDayStartTime());
                geofenceDeal.setGeofencingEndStartTime(dealF.getGeofencingEndStartTime());
                geofenceDeal.setGeofencingDurationStartDateTime(dealF.getGeofencingDurationStartDateTime());
                geofenceDeal.setGeofencingDurationEndDateTime(dealF.getGeofencingDurationEndDateTime());
                geofenceDeal.setGeofencingPushNotificationText(dealF.getGeofencingPushNotificationText());
                geofenceDeal.setGeofencingPushNotificationTitle(dealF.getGeofencingPushNotificationTitle());
                geofenceDeal.setGeofencingTimeoutPeriod(dealF.getGeofencingTimeoutPeriod());
                geofenceDeals.add(geofenceDeal);
            }
        }
        return geofenceDeals;
    }

    /**
     * Chooses the next screen when offline, using only stored data. With no stored deals the
     * splash just finishes and no other screen starts. Otherwise the getFirstApp flag, held in the
     * local named isLoggedIn, picks LoginActivity when true (onFetchingDataFailed sets it to true
     * before sending the user to login) and MainActivity with a toast when false. finish() only
     * schedules the close, so startActivity still runs after it.
     */
    private void offlineMode(CheckLocalData checkLocalData) {
        boolean isLoggedIn;
        if (checkLocalData.isDealsEmpty()) {
            finish();
        } else {
            isLoggedIn = SharedPreference.getFirstApp(SplashActivity.this);
            finish();
            if (isLoggedIn) {
                // getApplicationContext() is not an Activity, so starting a screen from it needs
                // FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK empties that task so Back cannot return to
                // earlier screens.
                Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            } else {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Toast.makeText(SplashActivity.this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * noData true still fetches from the server. False shows the toast and falls back to stored
     * data. The chosen work is posted with runOnUiThread, so the caller need not be on the main
     * thread, and it is skipped once the screen is destroyed.
     */
    @Override
    public void noConnectionAvailable(final boolean noData) {
        Runnable tempRunnable;
        if (noData) {
            tempRunnable = new Runnable() {
                @Override
                public void run() {
                    // A splash screen closed during the check has closed its Realm; it goes on no further.
                    if (isDestroyed()) return;
                    iSplashPresenter.fetchData(bContext, bRestInterface, checkLocalDataStatus());
                }
            };
        } else {
            tempRunnable = new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) return;
                    Utils.displayToast(SplashActivity.this, "There is no internet connection available. Please try again later.");
                    offlineMode(checkLocalDataStatus());
                }
            };
        }
        runOnUiThread(tempRunnable);
    }

    /**
     * Builds a new snapshot on each call: five emptiness checks against the open Realm plus an
     * optional token from the launch link. Each call queries again, so callers see current data,
     * but the Realm must still be open.
     */
    private CheckLocalData checkLocalDataStatus() {
        CheckLocalData checkLocalData = new CheckLocalData();
        checkLocalData.setMessagesEmpty(RealmUtils.isMessagesRealmEmpty(realm));
        checkLocalData.setCategoriesEmpty(RealmUtils.isCategoriesRealmEmpty(realm));
        checkLocalData.setListingsEmpty(RealmUtils.isListingsRealmEmpty(realm));
        checkLocalData.setSettingsEmpty(RealmUtils.isSettingsRealmEmpty(realm));
        checkLocalData.setDealsEmpty(RealmUtils.isDealsRealmEmpty(realm));
        Uri deepLink = getIntent().getData();

        String deepLinkToken;
        // Links containing "deal" are handled in onFetchingDataSuccessful, so only other links
        // give a token: the text after the last '=', for example "...?token=xyz" gives "xyz". A
        // link with no '=' gives the whole link as the token, because split then returns the
        // original string. With no link the token is left unset.
        if (deepLink != null && !deepLink.toString().contains("deal")) {
            String[] deepLinkArray = deepLink.toString().split("=");
            deepLinkToken = deepLinkArray[deepLinkArray.length - 1];
            checkLocalData.setDeepLinkToken(deepLinkToken);
        }
        return checkLocalData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // For a call still in flight, cancelling makes Retrofit report it through onFailure, which
        // only prints, instead of onResponse writing through the Realm that is closed below.
        customizationCall.cancel();
        // Null on the reset-password path, which fetches nothing.
        if (iSplashPresenter != null) {
            iSplashPresenter.cancelCall();
        }
        // Closed last, after both calls are cancelled; the runnables in noConnectionAvailable
        // check isDestroyed for the same reason.
        realm.close();
    }

    @Override
    public void onFetchingDataSuccessful() {
        // Reapplies the stored styling in the same way as fetchCustomizationsFromAPI before
        // choosing the next screen.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> cr = realm.where(CustomizationsRealm.class).findAll();

                if (cr != null) {
                    for (int i = 0; i < cr.size(); i++) {
                        btnRadius = cr.get(i).getBtnRadius();
                        bgSplashUrl = cr.get(i).getBgSplashScreen();
                        splashLogoUrl = cr.get(i).getSplashScreenLogo();
                        btnPrimaryColor = cr.get(i).getBtnPrimaryColor();
                        btnSecondaryColor = cr.get(i).getBtnSecondaryColor();
                        btnOutlineColor = cr.get(i).getOutlineButtonColor();
                        cardFavoritesColor = cr.get(i).getBgListItemColor();
                        btnRadius = cr.get(i).getBtnRadius();
                        btnDisabledColor = cr.get(i).getBtnSecondaryDisabledColor();
                    }
                }
            }
        });

        btnPrimary.setTint(btnPrimaryColor);
        btnPrimary.setCornerRadius(btnRadius);

        btnSecondary.setTint(btnSecondaryColor);
        btnSecondary.setCornerRadius(btnRadius);

        btnDisabled.setTint(btnDisabledColor);
        btnDisabled.setCornerRadius(btnRadius);

        btnTransparent.setStroke(1, btnOutlineColor);
        btnTransparent.setCornerRadius(btnRadius);

        cardFavorites.setTint(cardFavoritesColor);

        // Routes in this order: a launch link containing "deal", then a pending deal id in data,
        // then an activation token, then the saved login and onboarding state. Only the deal-link
        // branch returns early, and each of the other branches starts exactly one screen.
        Uri deepLink = getIntent().getData();
        if (deepLink != null) {
            Log.e("DL", "dl: " + deepLink);
            if (deepLink.toString().contains("deal")) {
                // The deal id is the text after the last '='. For example, "...?id=42" gives 42.
                // Text that is not a number is treated as a deal that cannot be found.
                String[] deepLinkArray = deepLink.toString().split("=");
                Integer dealId = null;
                try {
                    dealId = Integer.parseInt(deepLinkArray[deepLinkArray.length - 1]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (dealId != null && RealmUtils.fetchDealsInfo(dealId.intValue()) != null) {
                    Intent i = new Intent(SplashActivity.this, DealsInfoActivity.class);
                    i.putExtra(Utils.KEY_DEALS_ID, dealId.intValue());
                    i.putExtra(Utils.KEY_DEST, "DEEPLINK");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                } else {
                    // A deal that cannot be opened shows this message and falls back to
                    // MainActivity.
                    Toast.makeText(SplashActivity.this, "There was a problem getting your deal information. Please contact the ARC Concierge.", Toast.LENGTH_LONG).show();
                    Intent i = new Intent(SplashActivity.this, MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
                    // Both outcomes of a deal link end here, so the checks that follow never see
                    // such a link.
                    finish();

                    return;
            }
        } if (data != -1) {
            Intent i;
            if (RealmUtils.fetchDealsInfo(data) != null) {
                i = new Intent(this, DealsInfoActivity.class);
                i.putExtra(Utils.KEY_DEALS_ID, data);
                i.putExtra(Utils.KEY_DEST, "DEEPLINK");
            } else {
                Toast.makeText(SplashActivity.this, "There was a problem getting your deal information. Please contact the ARC Concierge.", Toast.LENGTH_LONG).show();
                i = new Intent(SplashActivity.this, MainActivity.class);
            }

            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(i);
        } else if (checkLocalDataStatus().getDeepLinkToken() != null) {
            Intent i = new Intent(getApplicationContext(), AccountActivatedActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else {
            // Opens the app when the user is logged in, or when getFirstApp is false even if
            // logged out; only a logged-out user with getFirstApp true gets LogoutActivity. The
            // onboarding flag then chooses between MainActivity and OnboardingActivity.
            if (SharedPreference.isLoggedIn(SplashActivity.this) || !SharedPreference.getFirstApp(SplashActivity.this)) {

                Intent i;
                boolean isOnboarded = SharedPreference.isOnboardingFinish(SplashActivity.this);

                if (isOnboarded) {
                    i = new Intent(getApplicationContext(), MainActivity.class);
                } else {
                    i = new Intent(getApplicationContext(), OnboardingActivity.class);
                }
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            } else {
                finish();
                Intent i = new Intent(getApplicationContext(), LogoutActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        }
    }

    @Override
    public void onFetchingDataFailed(String error) {
        // This one error code signs the user out: getFirstApp is set to true and loggingOut is
        // called before LoginActivity opens. Any other code goes to the inherited
        // displayErrorDialog.
        if (error.equals("AUTH0008")) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            SharedPreference.setFirstApp(this, true);
            SharedPreference.loggingOut(this);
            finish();
            startActivity(intent);
        } else {
            displayErrorDialog(error, this);
        }
    }

    /**
     * This method extracts only relevant RGB values into an array.
     *
     * @param rgb (String) value of RGB obtained from API call
     * @return (float[]) array of RGB value in float.
     */
    private static float[] parseRGBValues(String rgb) {
        // Null input returns null, and every caller here indexes the result at once, so each
        // colour getter they use must return a string. An empty string splits into one empty
        // piece, and Float.valueOf throws NumberFormatException on it. Fewer than three values
        // leave the missing colour slots at 0; for example "255,0" gives {255, 0, 0, 1}.
        if (rgb != null) {
            // Everything but digits, dots and commas is stripped before splitting, so "rgba(255,
            // 128, 0, 0.5)" becomes "255,128,0,0.5" and then {255, 128, 0, 0.5}. A three-value
            // "rgb(255,128,0)" leaves element 3 at 1, which the callers turn into alpha 255, a fully
            // opaque colour. More than four values throws ArrayIndexOutOfBoundsException, and
            // a non-numeric piece throws NumberFormatException.
            String[] rgbValues = rgb.replaceAll("[^\\d.,]", "").split(",");
            float[] rgbColor = new float[4];
            rgbColor[3] = 1f;
            for (int i = 0; i < rgbValues.length; i++) {
                rgbColor[i] = Float.valueOf(rgbValues[i]);
            }
            return rgbColor;
        }
        return null;
    }

    /**
     * Returns the text after the last '=' of a launch link containing "reset", and "" when there
     * is no link or the link is of any other kind. onCreate treats any non-empty result as a reset
     * request. A reset link with no '=' returns the whole link, which is non-empty, so it still
     * opens ChangeActivity.
     */
    private String resetPassword() {
        String resetPassword = "";
        Uri deepLink = getIntent().getData();
        if (deepLink != null) {
            if (!deepLink.toString().contains("reset")) {
                return "";
            } else {
                String[] splitDeepLink = deepLink.toString().split("=");
                resetPassword = splitDeepLink[splitDeepLink.length - 1];
            }
        }
        return resetPassword;
    }
}
