package com.telrevo.ayala.Base.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.squareup.picasso.Picasso;
import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.ErrorDialog;
import com.telrevo.ayala.Dialogs.ErrorDialogDynamic;
import com.telrevo.ayala.Dialogs.LoadingDialog;
import com.telrevo.ayala.Dialogs.SuccessDialog;
import com.telrevo.ayala.Activation.Presenter.IActivationPresenter;
import com.telrevo.ayala.Login.Presenter.ILoginPresenter;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.PointsExchange.Dialog.PromptDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import io.realm.Realm;
import io.realm.Sort;

/**
 * Shared state and helpers of the whole app: preference and intent keys, flags passed between
 * screens, the shared Realm and rest interface, dialogs, date rules, image loading, analytics and
 * the log file.
 */
public class Utils {

    private static final String TAG = "UTILS";

    // shared preferences file and keys
    public static final String KEY_SHARED_PREF = "KEY_SHARED_PREF";
    public static final String KEY_TOKEN = "KEY_TOKEN";
    public static final String KEY_SURVEY_DONE = "KEY_SURVEY_DONE";
    public static final String KEY_NOTIF_COUNT = "KEY_NOTIF_COUNT";
    public static final String KEY_NOTIF_TRIGGERED = "KEY_NOTIF_TRIGGERED";
    public static final String KEY_ENABLE_TOUCH = "KEY_ENABLE_TOUCH";
    public static final String KEY_ONBOARDING = "KEY_ONBOARDING";
    public static final String KEY_AFTER_MONTHS = "KEY_AFTER_MONTHS";
    public static final String KEY_NEXT_DAY = "KEY_NEXT_DAY";
    public static final String KEY_NEXT_48_HRS = "KEY_NEXT_48_HRS";
    public static final String KEY_PUSH_NOTIF = "KEY_PUSH_NOTIF";
    public static final String KEY_FIRST_USE = "KEY_FIRST_USE";
    public static final String KEY_ACCOUNT_INFO = "KEY_ACCOUNT_INFO";
    public static final String KEY_IN_APP_REV = "KEY_IN_APP_REV";
    public static final String KEY_LOCAL_NOTIF_DONE = "KEY_LOCAL_NOTIF_DONE";
    public static final String KEY_PUST_NOTIF_LOCAL = "KEY_PUST_NOTIF_LOCAL";
    public static final String KEY_FROM_LOCAL_NOTIF = "KEY_FROM_LOCAL_NOTIF";
    public static final String KEY_BLACK_PROMPT = "KEY_BLACK_PROMPT";
    public static final String KEY_GEOFENCE = "KEY_GEOFENCE";
    public static final String KEY_SAME_BRANCH = "KEY_SAME_BRANCH";
    public static final String KEY_SAME_DEAL = "KEY_SAME_DEAL";
    public static final String KEY_ENTERED_DEAL = "KEY_ENTERED_DEAL";
    public static final String KEY_FAVORITES = "KEY_FAVORITES";
    public static final String KEY_REACH_MAX_NOTIF = "KEY_REACH_MAX_NOTIF";
    public static final String KEY_WALLET_SIZE = "KEY_WALLET_SIZE";
    public static final String KEY_GUEST_MODE = "KEY_GUEST_MODE";
    public static final String KEY_LINK_ACCT_ID = "KEY_LINK_ACCT_ID";

    // intent extra keys
    public static final String KEY_DEALS_ID = "KEY_DEALS_ID";
    public static final String KEY_DEST = "KEY_DEST";
    public static final String KEY_NOTIFICATIONS = "KEY_NOTIFICATIONS";
    public static final String KEY_FILTER = "KEY_FILTER";
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_MERCHANT = "KEY_MERCHANT";
    public static final String KEY_RESET = "KEY_RESET";
    public static final String KEY_SUCCESS_REDEEM = "KEY_SUCCESS_REDEEM";
    public static final String KEY_SUCCESS_REDEEM_ID = "KEY_SUCCESS_REDEEM_ID";
    public static final String KEY_SUCCESS_REDEEM_TIME = "KEY_SUCCESS_REDEEM_TIME";

    // analytics project token
    private static final String MIXPANEL_TOKEN = "MIXPANEL_TOKEN";

    // Dates stored and compared at day precision, e.g. "2021-03-31".
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    // Date and time of the next allowed geofence notification.
    public static SimpleDateFormat sdfmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    // Time stamps written to the log file.
    public static SimpleDateFormat sdfmtForLog = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);

    // Deal lists are ordered by start, newest first, then by title.
    public static String[] fieldNames = {"startsAt", "title"};
    public static Sort[] sort = {Sort.DESCENDING, Sort.ASCENDING};

    // Screens that write FLAG_SECURE on their window while this is set.
    public static boolean securityOn = true;

    // shared objects, set by BaseActivity and the screens
    public static Realm realm;
    public static RestInterface gRestInterface;
    public static MixpanelAPI mixpanel;
    public static String gGlobalUUID;
    public static FragmentManager gFrag;
    public static ChatUIClient endChat;

    // flags passed between screens
    public static boolean isGuestMode;
    public static boolean isSurveyDone;
    public static boolean isTriggeredFromHome;
    public static boolean isSuccessLink;
    public static boolean isEdited;
    public static boolean isOpenedDeal;
    public static boolean isRedeemRewardSuccess;
    public static boolean fromLocalNotif;
    public static boolean FIRST_APP_OPEN;
    public static int BADGE_COUNT;

    // geofence notifications sent today and the daily limit
    public static int notifCount = 0;
    public static int maxNotifsPerDay = 3;

    // status points of the signed-in member, shown by the quest and dashboard screens
    public static String firstName;
    public static String tier;
    public static double curPoints;
    public static double dPercentage;
    public static double dEqualPoints;
    public static double dMasterTotal;
    public static int currentMilestone;
    public static int currentMilestonePoint;
    public static int milestonePoint;
    public static int sum;
    public static boolean isEqualToMilestone;

    // dialogs shown one at a time
    private static LoadingDialog progressDialog;
    private static PromptDialog promptDialog;

    // set by activateReviewInfo, used up by startReviewFlow
    private static boolean reviewReady;

    // ---------------------------------------------------------------- logs

    public static void logger(String message) {
        Log.d(BaseActivity.LOGGER, message);
    }

    public static void logger(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Appends one line to the app's log file in its private files folder. Nothing is written before
     * the first activity has set BaseActivity.bContext.
     */
    public static void writeFile(String text) {
        Context context = BaseActivity.bContext;
        if (context == null) return;
        File file = new File(context.getFilesDir(), BaseActivity.LOGGER + ".txt");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.append(text).append("\n");
        } catch (IOException e) {
            Log.e(TAG, "writeFile: " + e.getMessage());
        }
    }

    // ---------------------------------------------------------------- dialogs

    public static void displayProgressDialog(Activity activity) {
        showProgress(new LoadingDialog(activity), activity);
    }

    // Back cancels the presenter's call, see LoadingDialog.
    public static void displayProgressDialog(Activity activity, ILoginPresenter iLoginPresenter) {
        showProgress(new LoadingDialog(activity, iLoginPresenter), activity);
    }

    public static void displayProgressDialog(Activity activity, IActivationPresenter.VerificationPresenter iActivationPresenter) {
        showProgress(new LoadingDialog(activity, iActivationPresenter), activity);
    }

    private static void showProgress(LoadingDialog dialog, Activity activity) {
        cancelProgressDialog();
        progressDialog = dialog;
        progressDialog.setCancelable(false);
        if (!activity.isFinishing()) progressDialog.show();
    }

    public static void cancelProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window of its activity is already gone
            }
        }
        progressDialog = null;
    }

    public static void displayErrorDialog(Activity activity, String message) {
        if (!activity.isFinishing()) new ErrorDialog(activity, message).show();
    }

    // other is the sub-text for the cases ErrorDialog names.
    public static void displayErrorDialog2(String message, String other, Activity activity) {
        if (!activity.isFinishing()) new ErrorDialog(activity, message, other).show();
    }

    public static void displayErrorDialogDynamic(Activity activity, String errorHead, String errorSub) {
        if (!activity.isFinishing()) new ErrorDialogDynamic(activity, errorHead, errorSub).show();
    }

    public static void displaySuccessDialog(Activity activity, String message, boolean forceClose) {
        if (!activity.isFinishing()) new SuccessDialog(activity, message, forceClose).show();
    }

    public static void displayPromptDialog(Activity activity, String head, String sub, String btnText,
                                           String type, int notifId, String sentAt) {
        closePromptDialog();
        promptDialog = new PromptDialog(activity, head, sub, btnText, type, notifId, sentAt);
        if (!activity.isFinishing()) promptDialog.show();
    }

    public static void closePromptDialog() {
        if (promptDialog != null && promptDialog.isShowing()) promptDialog.dismiss();
        promptDialog = null;
    }

    public static void displayToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Offers the options, or one placeholder entry when there are none; the first entry is selected.
    public static void setMealPreferencesSpinnerAdapter(Context context, Spinner spinner, String[] mealPreferences) {
        String[] items = (mealPreferences != null && mealPreferences.length > 0)
                ? mealPreferences : new String[]{"No Available Meal Preference"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    // ---------------------------------------------------------------- device

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Screen density as a whole factor: 1 for mdpi, 2 for xhdpi, 3 for xxhdpi.
    public static int getDpi(Context context) {
        return (int) context.getResources().getDisplayMetrics().density;
    }

    // ---------------------------------------------------------------- in-app review

    /**
     * Prepares the review; the next startReviewFlow then opens the app's store page once.
     */
    public static void activateReviewInfo(Activity activity) {
        reviewReady = true;
    }

    public static void startReviewFlow(Activity activity) {
        if (!reviewReady) return;
        reviewReady = false;
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    // ---------------------------------------------------------------- images

    public static void picassoImageView(Context context, ImageView imageView, String url) {
        Picasso.with(context).load(emptyToNull(url)).into(imageView);
    }

    // The placeholder shows until the image arrives, and stays if it fails.
    public static void picassoImageView(Context context, ImageView imageView, int placeholder, String url) {
        Picasso.with(context).load(emptyToNull(url)).placeholder(placeholder).error(placeholder).into(imageView);
    }

    // Carousel and banner images fill their frame.
    public static void picassoImageViewCarousel(Context context, ImageView imageView, String url) {
        Picasso.with(context).load(emptyToNull(url)).fit().centerCrop().into(imageView);
    }

    // Merchant logos are shown whole.
    public static void picassoImageViewMerch(Context context, ImageView imageView, String url) {
        Picasso.with(context).load(emptyToNull(url)).fit().centerInside().into(imageView);
    }

    // Picasso rejects an empty path; a null one just clears the view.
    private static String emptyToNull(String url) {
        return (url == null || url.trim().isEmpty()) ? null : url;
    }

    // ---------------------------------------------------------------- analytics

    public static String setMixPanelToken() {
        return MIXPANEL_TOKEN;
    }

    public static void mixPanelActivityClicked(String button) {
        track("Button Clicked", "Button", button);
    }

    public static void mixPanelActivityOthers(String event) {
        track(event, new JSONObject());
    }

    public static void mixPanelActivitySearch(String event, String keyword) {
        track(event, "Keyword", keyword);
    }

    public static void mixPanelActivityCategories(String event, String source, String category) {
        try {
            track(event, new JSONObject().put("Source", source).put("Category", category));
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public static void mixPanelActivityTracker(String event, String action, String reason) {
        try {
            track(event, new JSONObject().put("Action", action).put("Reason", reason));
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    // Ties the analytics profile to the stored account.
    public static void addMixPanelPeopleProperties(Context context) {
        AccountResponse account = SharedPreference.fetchAccount(context);
        if (mixpanel == null || account == null || account.getData() == null) return;
        String id = account.getData().getAccountSfId();
        mixpanel.identify(id);
        mixpanel.getPeople().identify(id);
        mixpanel.getPeople().set("$first_name", account.getData().getFirstName());
        mixpanel.getPeople().set("$email", account.getData().getEmail());
        mixpanel.getPeople().set("Logged In", true);
    }

    public static void addMixPanelPeoplePropertiesNotLoggedIn() {
        if (mixpanel == null) return;
        mixpanel.getPeople().set("Logged In", false);
    }

    private static void track(String event, String key, String value) {
        try {
            track(event, new JSONObject().put(key, value));
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    // Events before the first activity created the instance are dropped.
    private static void track(String event, JSONObject properties) {
        if (mixpanel != null) mixpanel.track(event, properties);
    }

    // ---------------------------------------------------------------- text

    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) return text;
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    public static boolean containsIgnoreCase(String text, String part) {
        if (text == null || part == null) return false;
        return text.toLowerCase().contains(part.toLowerCase());
    }

    // Digits with an optional sign and decimals; an empty text is not numeric.
    public static boolean isNumeric(String text) {
        return text != null && text.matches("[-+]?\\d+(\\.\\d+)?");
    }

    // Replaces the characters from start (inclusive) to end (exclusive) with mask.
    public static String maskMobile(String text, int start, int end, char mask) {
        if (text == null) return null;
        StringBuilder masked = new StringBuilder(text);
        for (int i = Math.max(start, 0); i < Math.min(end, text.length()); i++) {
            masked.setCharAt(i, mask);
        }
        return masked.toString();
    }

    // Pads with zeros to the given width, e.g. (5, 2) gives "05".
    public static String getFormattedNumberInt(int number, int digits) {
        return String.format(Locale.US, "%0" + digits + "d", number);
    }

    public static String hashMd5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- dates

    public static Date getNewDate() {
        return new Date();
    }

    // Today in sdf form, sent as the data version once local data exists.
    public static String returnCurrentDate() {
        return sdf.format(new Date());
    }

    public static String addDaysToCurrentDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return sdf.format(calendar.getTime());
    }

    // True once date has reached limit.
    public static boolean compareDate(Date date, Date limit) {
        return !date.before(limit);
    }

    // True when the end date (sdf form) falls on or before limit; an unreadable date is not expiring.
    public static boolean isExpiring(String dateEnd, Date limit) {
        try {
            return !sdf.parse(dateEnd).after(limit);
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Reads a server date: "2021-03-31T16:00:00.000Z" (UTC), "2021-03-31T16:00:00" or "2021-03-31".
     * Returns null when none of these fits.
     */
    public static Date convertStringToDate(String date) {
        if (date == null) return null;
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            if (pattern.endsWith("'Z'")) format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(date);
            } catch (ParseException e) {
                // try the next form
            }
        }
        Log.e(TAG, "convertStringToDate: unreadable date " + date);
        return null;
    }

    // A server date shown as "March 31, 2021"; an unreadable one is shown as it came.
    public static String formatDate(String date) {
        Date parsed = convertStringToDate(date);
        return parsed == null ? date : new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(parsed);
    }

    // A server date shown as "Mar 31".
    public static String simpleFormatDate(String date) {
        Date parsed = convertStringToDate(date);
        return parsed == null ? date : new SimpleDateFormat("MMM dd", Locale.US).format(parsed);
    }

    public static LocalDate findNextDayLocal(LocalDate date) {
        return date.plusDays(1);
    }

    // Two days after date, when a visited branch may notify again.
    public static Date findNextNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 2);
        return calendar.getTime();
    }

    // start and end are days (sdf precision); the range covers the whole end day.
    public static boolean isWithinDateRange(Date date, Date start, Date end) {
        Calendar dayAfterEnd = Calendar.getInstance();
        dayAfterEnd.setTime(end);
        dayAfterEnd.add(Calendar.DAY_OF_MONTH, 1);
        return !date.before(start) && date.before(dayAfterEnd.getTime());
    }

    // Both ends included.
    public static boolean isWithinTimeRange(LocalTime time, LocalTime start, LocalTime end) {
        return !time.isBefore(start) && !time.isAfter(end);
    }

    /**
     * Month numbers ("1" to "12") of a stored month list such as "January, March, ". Names may be
     * whole or cut to three letters, in any case; numbers are kept as they are.
     */
    public static List<String> getMonths(String months) {
        String[] names = {"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};
        List<String> numbers = new ArrayList<>();
        if (months == null) return numbers;
        for (String month : months.split(",")) {
            String m = month.trim().toLowerCase(Locale.US);
            if (m.isEmpty()) continue;
            if (m.matches("\\d+")) {
                numbers.add(String.valueOf(Integer.parseInt(m)));
                continue;
            }
            for (int i = 0; i < names.length; i++) {
                if (m.startsWith(names[i])) {
                    numbers.add(String.valueOf(i + 1));
                    break;
                }
            }
        }
        return numbers;
    }

    // month is the current month number, as SimpleDateFormat("M") writes it.
    public static boolean isWithinMonths(List<String> months, String month) {
        return months.contains(month);
    }

    /**
     * True when today is in a stored day list such as "Monday, Friday, ". Names may be whole or cut
     * to three letters, in any case.
     */
    public static boolean isWithinDays(String days) {
        if (days == null) return false;
        String today = new SimpleDateFormat("EEE", Locale.US).format(new Date()).toLowerCase(Locale.US);
        for (String day : days.split(",")) {
            String d = day.trim().toLowerCase(Locale.US);
            if (!d.isEmpty() && d.startsWith(today)) return true;
        }
        return false;
    }
}
