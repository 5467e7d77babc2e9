/*
 * Keeps the app's local settings and session state as static getter and setter pairs over one
 * private SharedPreferences file named by Utils.KEY_SHARED_PREF, where each pair shares one Utils
 * key so a getter reads what its setter wrote. Nothing is cached here, and every call opens the
 * file through the Context or Activity it is given. Getters fall back to a default chosen per key
 * when the key was never written, and these defaults differ from key to key. Session state rests
 * on Utils.KEY_TOKEN: a non-empty token counts as logged in, and loggingOut blanks it. Push
 * subscription state is passed to OneSignal both when it is written and when it is read.
 */
package com.telrevo.ayala.Database;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import com.onesignal.OneSignal;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SharedPreference {

    /**
     * Writes the session token, the same key the Activity overload writes. apply already updates
     * the in-memory value the getters read, and the commit after it runs on the calling thread
     * with its boolean result dropped.
     */
    public static void addLoginToken(Context context, String token) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putString(Utils.KEY_TOKEN, token);
        editor.apply();
        editor.commit();
    }

    /**
     * isDone is a boxed Boolean, so a null argument throws NullPointerException when it is unboxed
     * for putBoolean.
     */
    public static void surveyDone(Activity activity, Boolean isDone) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Utils.KEY_SURVEY_DONE, isDone);
        editor.apply();
    }

    /**
     * Reads false until surveyDone has stored true.
     */
    public static boolean getSurveyStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        boolean isDownloadComplete = sharedPreferences.getBoolean(Utils.KEY_SURVEY_DONE, false);
        return isDownloadComplete;
    }

    public static void setNotifCount(Context context, int count) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putInt(Utils.KEY_NOTIF_COUNT, count);
        editor.apply();
        editor.commit();
    }

    /**
     * Reads 0 when setNotifCount has never run.
     */
    public static int getNotifCount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt(Utils.KEY_NOTIF_COUNT, 0);
        return count;
    }

    public static void setNotifTriggered(Context context, boolean isNotifTriggered) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Utils.KEY_NOTIF_TRIGGERED, isNotifTriggered);
        editor.apply();
        editor.commit();
    }

    /**
     * Reads false until setNotifTriggered stores true.
     */
    public static boolean isNotifTriggered(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        boolean isNotifTriggered = sharedPreferences.getBoolean(Utils.KEY_NOTIF_TRIGGERED, false);
        return isNotifTriggered;
    }

    /**
     * Does the same write as the Context overload, for callers that hold an Activity.
     */
    public static void addLoginToken(Activity activity, String token) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putString(Utils.KEY_TOKEN, token);
        editor.apply();
        editor.commit();
    }

    /**
     * Stores a string flag under KEY_ENABLE_TOUCH; getEnableTouch returns "" when nothing was
     * stored.
     */
    public static void addEnableTouch(Activity activity, String token) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putString(Utils.KEY_ENABLE_TOUCH, token);
        editor.apply();
    }

    public static String getEnableTouch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        String token = sharedPreferences.getString(Utils.KEY_ENABLE_TOUCH, "");
        return token;
    }

    /**
     * Only ever sets the onboarding flag to true, and no method here clears it.
     */
    public static void finishOnboarding(Activity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Utils.KEY_ONBOARDING, true);
        editor.apply();
    }

    /**
     * Returns false until finishOnboarding has run, then true from then on.
     */
    public static boolean isOnboardingFinish(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        boolean isFirstTime = sharedPreferences.getBoolean(Utils.KEY_ONBOARDING, false);
        return isFirstTime;
    }


    /**
     * Returns "" when no token is stored, the same value loggingOut writes; the log line prints a
     * mask, not the token.
     */
    public static String getLoginToken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        String token = sharedPreferences.getString(Utils.KEY_TOKEN, "");
        Utils.logger("getLoginToken token:***");
        return token;
    }

    /**
     * A missing value reads as the string "0", unlike getNextDay's "" and getNext48's null.
     */
    public static String getDateAfterMonths(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        String date = sharedPreferences.getString(Utils.KEY_AFTER_MONTHS, "0");
        return date;
    }

    public static void setDateAfterMonths(Context context, String scheduleDate) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putString(Utils.KEY_AFTER_MONTHS, scheduleDate);
        editor.apply();
        editor.commit();
    }

    public static String getNextDay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        String date = sharedPreferences.getString(Utils.KEY_NEXT_DAY, "");
        return date;
    }

    /**
     * Stores LocalDate.toString, year-month-day text in ISO-8601 form that LocalDate.parse reads
     * back; a null next throws NullPointerException before anything is written.
     */
    public static void setNextDay(Context context, LocalDate next) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putString(Utils.KEY_NEXT_DAY, next.toString());
        editor.apply();
    }

    public static void setNext48(Context context, String scheduleDate) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putString(Utils.KEY_NEXT_48_HRS, scheduleDate);
        editor.apply();
        editor.commit();
    }

    /**
     * Returns null, not "", when setNext48 was never called.
     */
    public static String getNext48(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        String date = sharedPreferences.getString(Utils.KEY_NEXT_48_HRS, null);
        return date;
    }

    /**
     * True only when a non-empty token is stored, so after loggingOut writes "" this returns
     * false.
     */
    public static boolean isLoggedIn(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        String token = sharedPreferences.getString(Utils.KEY_TOKEN, "");
        if (token.equals(""))
            return false;
        return true;
    }

    /**
     * Makes the same check as the Context overload.
     */
    public static boolean isLoggedIn(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        String token = sharedPreferences.getString(Utils.KEY_TOKEN, "");
        if (token.equals(""))
            return false;
        return true;
    }

    /**
     * Updates the analytics people properties and unsubscribes from OneSignal before blanking the
     * token. Only KEY_TOKEN changes here; the stored push flag stays, so a later getPushNotif call
     * passes that flag back to OneSignal.setSubscription.
     */
    public static void loggingOut(Context context) {

        Utils.addMixPanelPeoplePropertiesNotLoggedIn();
        OneSignal.setSubscription(false);

        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putString(Utils.KEY_TOKEN, "");
        editor.apply();
        editor.commit();
    }

    /**
     * The stored flag and the OneSignal.setSubscription call get the same value, keeping the two in step.
     */
    public static void setPushNotif(Activity activity, boolean isEnable) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Utils.KEY_PUSH_NOTIF, isEnable);
        OneSignal.setSubscription(isEnable);
        editor.apply();
    }

    /**
     * Defaults to true when never set. Every read also passes the value to OneSignal.setSubscription, so this getter
     * has a side effect.
     */
    public static boolean getPushNotif(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        boolean isEnable = sharedPreferences.getBoolean(Utils.KEY_PUSH_NOTIF, true);
        OneSignal.setSubscription(isEnable);
        return isEnable;
    }

    /**
     * The flag is stored exactly as given, so a caller can set it back to false.
     */
    public static void setFirstApp(Context context, boolean isFirst) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Utils.KEY_FIRST_USE, isFirst);
        editor.apply();
    }

    /**
     * Reads false when setFirstApp has never been called.
     */
    public static boolean getFirstApp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        boolean isFirst = sharedPreferences.getBoolean(Utils.KEY_FIRST_USE, false);
        return isFirst;
    }

    /**
     * Stores the account as JSON text. fetchAccount parses it back with a new Gson instance, so
     * field names must stay compatible between saves and reads.
     */
    public static void saveAccount(Context context, AccountResponse account) {
        Gson gson = new Gson();
        String json = gson.toJson(account);
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putString(Utils.KEY_ACCOUNT_INFO, json);
        editor.apply();
    }

    /**
     * With nothing saved the text is "", for which Gson returns null, so callers get null rather
     * than an empty account; malformed stored JSON makes Gson throw JsonSyntaxException.
     */
    public static AccountResponse fetchAccount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString(Utils.KEY_ACCOUNT_INFO, "");

        Gson gson = new Gson();
        AccountResponse response = gson.fromJson(json, AccountResponse.class);

        return response;
    }

    /**
     * Reads false until setShowInAppReview stores true.
     */
    public static boolean getInAppReview(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        boolean isDisplayed = sharedPreferences.getBoolean(Utils.KEY_IN_APP_REV, false);
        return isDisplayed;
    }

    public static void setShowInAppReview(Context context, boolean isActive) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Utils.KEY_IN_APP_REV, isActive);
        editor.apply();
        editor.commit();
    }

    /**
     * Reads KEY_LOCAL_NOTIF_DONE, which only the Activity overload of localNotifDone writes.
     */
    public static boolean getLocalNotifStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        boolean isDisplayed = sharedPreferences.getBoolean(Utils.KEY_LOCAL_NOTIF_DONE, false);
        return isDisplayed;
    }

    /**
     * Writes the key that getLocalNotifStatus reads; a null isDone throws on unboxing.
     */
    public static void localNotifDone(Activity activity, Boolean isDone) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Utils.KEY_LOCAL_NOTIF_DONE, isDone);
        editor.apply();
    }

    /**
     * Writes KEY_PUST_NOTIF_LOCAL, a different key from the Activity overload, and no getter here
     * reads that key.
     */
    public static void localNotifDone(Context context, Boolean isDone) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Utils.KEY_PUST_NOTIF_LOCAL, isDone);
        editor.apply();
    }

    /**
     * Reads false until setFromLocalNotif stores true.
     */
    public static boolean getFromLocalNotifStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        boolean isDisplayed = sharedPreferences.getBoolean(Utils.KEY_FROM_LOCAL_NOTIF, false);
        return isDisplayed;
    }

    /**
     * A null isFrom throws on unboxing, as with the other Boolean setters.
     */
    public static void setFromLocalNotif(Context context, Boolean isFrom) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Utils.KEY_FROM_LOCAL_NOTIF, isFrom);
        editor.apply();
    }

    public static void setBlackPrompt(Context context, boolean show) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Utils.KEY_BLACK_PROMPT, show);
        editor.apply();
        editor.commit();
    }

    /**
     * Reads false until setBlackPrompt stores true.
     */
    public static boolean getBlackPrompt(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        boolean show = sharedPreferences.getBoolean(Utils.KEY_BLACK_PROMPT, false);
        return show;
    }

    /**
     * Joins the stored set with commas: {"12","7"} gives "12,7" or "7,12", since set order is not
     * fixed. Returns null when setDeal never ran, and "" for an empty set.
     */
    public static String getDeal(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        Set<String> deals = sharedPreferences.getStringSet(Utils.KEY_GEOFENCE, null);
        String dealId = deals == null ? null : TextUtils.join(",", deals);
        return dealId;
    }

    /**
     * Replaces the whole stored set; per SharedPreferences.Editor a null deals removes the key, so
     * getDeal then returns null.
     */
    public static void setDeal(Context context, Set<String> deals) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putStringSet(Utils.KEY_GEOFENCE, deals);
        editor.apply();
        editor.commit();
    }

    /**
     * Returns "" when setSameBranch was never called.
     */
    public static String getSameBranch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        String branch = sharedPreferences.getString(Utils.KEY_SAME_BRANCH, "");
        return branch;
    }

    public static void setSameBranch(Context context, String branch) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putString(Utils.KEY_SAME_BRANCH, branch);
        editor.apply();
    }

    public static void setSameDeal(Context context, int times) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putInt(Utils.KEY_SAME_DEAL, times);
        editor.apply();
    }

    /**
     * Reads 0 when setSameDeal was never called.
     */
    public static int getSameDeal(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        int times = sharedPreferences.getInt(Utils.KEY_SAME_DEAL, 0);
        return times;
    }

    public static void setEnteredDealId(Context context, String entered) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putString(Utils.KEY_ENTERED_DEAL, entered);
        editor.apply();
    }

    /**
     * Returns "0" when setEnteredDealId was never called.
     */
    public static String getEnteredDeal(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        String entered = sharedPreferences.getString(Utils.KEY_ENTERED_DEAL, "0");
        return entered;
    }

    /**
     * Parses the favorites text under KEY_FAVORITES, which no method here writes.
     */
    public static List<Integer> returnFavoriteIds(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        String pull = sharedPreferences.getString(Utils.KEY_FAVORITES, "");
        // favorites are stored as a bracketed, comma-separated list
        String cleaned = pull.replace("[", "");
        cleaned = cleaned.replace("]", "");

        // Example: "[3,5,x]" loses its brackets and splits into 3, 5 and x; the two numbers are
        // kept and x is skipped, giving [3, 5].
        String[] stringArr = cleaned.split(",");

        List<Integer> integerList = new ArrayList<>();
        for (String item : stringArr) {
            try {
                // Integer.valueOf does not trim, so a piece such as " 5" fails and is dropped. An
                // empty stored string splits into one empty piece, which fails too and leaves an
                // empty list. Order and duplicates are kept as stored.
                integerList.add(Integer.valueOf(item));
            } catch (NumberFormatException nfe) {
            } catch (NullPointerException npe) {
            }
        }

        return integerList;
    }

    public static boolean getReachMaxNotif(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        boolean last = sharedPreferences.getBoolean(Utils.KEY_REACH_MAX_NOTIF, false);
        return last;
    }

    /**
     * A null reach throws on unboxing before anything is written.
     */
    public static void setReachMaxNotif(Context context, Boolean reach) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Utils.KEY_REACH_MAX_NOTIF, reach);
        editor.apply();
    }

    public static void setWalletSize(Context context, int walletSize) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putInt(Utils.KEY_WALLET_SIZE, walletSize);
        editor.apply();
        editor.commit();
    }

    /**
     * Reads 0 when setWalletSize was never called.
     */
    public static int getWalletSize(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        int walletSize = sharedPreferences.getInt(Utils.KEY_WALLET_SIZE, 0);
        return walletSize;
    }

    public static void setGuestMode(Context context, boolean guest) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(Utils.KEY_GUEST_MODE, guest);
        editor.apply();
        editor.commit();
    }

    /**
     * Reads false until setGuestMode stores true.
     */
    public static boolean isGuestMode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        boolean guest = sharedPreferences.getBoolean(Utils.KEY_GUEST_MODE, false);
        return guest;
    }

    /**
     * Writes KEY_LINK_ACCT_ID, the key getLinkAcct reads.
     */
    public static void setAccountId(Context context, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putInt(Utils.KEY_LINK_ACCT_ID, id);
        editor.apply();
    }

    /**
     * Returns 0 when setAccountId was never called.
     */
    public static int getLinkAcct(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
        int id = sharedPreferences.getInt(Utils.KEY_LINK_ACCT_ID, 0);
        return id;
    }
}
