/*
 * Shows a generic prompt dialog built from a type string, header, body and button label, and sends
 * the user to a screen chosen by the type when the action button is pressed. onCreate inflates the
 * layout, picks an icon from the type, and renders the body as HTML. setDestination then turns the
 * type, and for "congrats" also the body text, into an Intent, filling its extras from static
 * fields on Utils. Every handled type dismisses the dialog after navigating. Unknown types leave
 * it open; only the close icon or a cancel gesture will dismiss it then.
 */
package com.telrevo.ayala.PointsExchange.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import androidx.appcompat.content.res.AppCompatResources;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Notifications.Activity.NotificationInfoActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Activity.DashboardActivity;
import com.telrevo.ayala.StatusPoints.QuestActivity;

import java.util.ArrayList;
import java.util.List;

public class PromptDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "PROMPT";
    /**
     * The host activity is used to start activities, load drawables and dimensions, and post the
     * close action to the UI thread.
     */
    private Activity activity;
    private String headMsg;
    private String subMsg;
    private String btnMessage;
    private String type;
    /**
     * notifId and sentAt are only forwarded as extras to NotificationInfoActivity.
     */
    private int notifId;
    private String sentAt;

    private ImageView ivIcon;
    private Button btnAction;
    private TextView tvHeadText;
    private TextView tvSubText;
    private WebView wvContent;

    public PromptDialog(Activity activity,
                        String headMsg, String subMsg,
                        String btnMessage, String type,
                        int notifId, String sentAt) {
        super(activity);
        this.activity = activity;
        this.headMsg = headMsg;
        this.subMsg = subMsg;
        this.btnMessage = btnMessage;
        this.type = type;
        this.notifId = notifId;
        this.sentAt = sentAt;
    }

    private void initProps() {
        ivIcon = findViewById(R.id.dlg_iv_icon);
        btnAction = findViewById(R.id.dlg_btn_action);
        tvHeadText = findViewById(R.id.dlg_head_text);
        tvSubText = findViewById(R.id.dlg_sub_text);
        wvContent = findViewById(R.id.wv_content);

    }

    /**
     * The switch keys are matched exactly and are case-sensitive, unlike the equalsIgnoreCase
     * check for "welcome" in onCreate.
     */
    private void setDestination(String type) {
        switch (type) {
            case "welcome":
                // The launch intent for the app's own package opens its launcher screen. If that
                // intent is null, the store listing is opened in a browser or store app instead.
                Intent intent1 = activity.getPackageManager().getLaunchIntentForPackage("com.telrevo.ayala");
                try {
                    if (intent1 == null) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.telrevo.ayala"));
                        activity.startActivity(i);
                        dismiss();
                    } else {
                        activity.startActivity(intent1);
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "congrats":
                // The screen is chosen by searching the body text: "completed" opens
                // QuestActivity, "earned" opens the dashboard. If neither word is present, the
                // dialog only closes.
                if (subMsg.contains("completed")) {
                    //quest
                    Intent intent = new Intent(activity, QuestActivity.class);
                    intent.putExtra("percentage", Utils.dPercentage);
                    intent.putExtra("firstName", Utils.firstName);
                    intent.putExtra("dCurrentPoints", Utils.curPoints);
                    intent.putExtra("currentMilestone", Utils.currentMilestone);
                    intent.putExtra("tempMilestonePoint", Utils.milestonePoint);
                    intent.putExtra("dEqualPoints", Utils.dEqualPoints);
                    intent.putExtra("dMasterTotal", Utils.dMasterTotal);
                    intent.putExtra("sum", Utils.sum);
                    intent.putExtra("isEqualToMilestone", Utils.isEqualToMilestone);
                    // The isEmpty flag is only added when the current points are exactly zero;
                    // otherwise the extra is absent.
                    if (Utils.curPoints == 0) intent.putExtra("isEmpty", true);

                    activity.startActivity(intent);
                } else if (subMsg.contains("earned")) {
                    Intent intent5 = new Intent(activity, DashboardActivity.class);
                    activity.startActivity(intent5);
                }
                break;
            case "expiring":
                Intent storeIntent = new Intent(activity, NotificationInfoActivity.class);
                storeIntent.putExtra(Utils.KEY_NOTIFICATIONS, notifId);
                activity.startActivity(storeIntent);
                break;
            case "bonus":
                // This text change is only visible until the dismiss call at the end of this
                // method.
                tvSubText.setText("CONGRATULATIONS!");
                Intent intentBonus = new Intent(activity, DashboardActivity.class);
                intentBonus.putExtra("firstName", Utils.firstName);
                intentBonus.putExtra("dCurrentPoints", Utils.curPoints);
                intentBonus.putExtra("currentMilestone", Utils.currentMilestone);
                intentBonus.putExtra("tempMilestonePoint", Utils.milestonePoint);
                intentBonus.putExtra("dMasterTotal", Utils.dMasterTotal);
                intentBonus.putExtra("dEqualPoints", Utils.dEqualPoints);
                intentBonus.putExtra("sum", Utils.sum);

                activity.startActivity(intentBonus);
                break;
            case "great work":
                Intent toNotifDetail = new Intent(activity, NotificationInfoActivity.class);
                Utils.logger(TAG, "notifId: " + notifId);
                Utils.logger(TAG, "sentAt: " + sentAt);
                toNotifDetail.putExtra(Utils.KEY_NOTIFICATIONS, notifId);
                toNotifDetail.putExtra("isFromHome", true);
                toNotifDetail.putExtra("sentAt", sentAt);
                activity.startActivity(toNotifDetail);
                break;
            default:
                // unknown types leave the dialog open
                return;
        }
        dismiss();
    }

    /**
     * Only the listed types set an icon; any other type keeps whatever the layout defines. The
     * welcome case matches the full title string "Welcome to ARC Black", not "welcome".
     */
    private void setImage(String type) {
        switch (type) {
            case "Welcome to ARC Black":
                ivIcon.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_sp_trophy));
                break;
            case "great work":
                ivIcon.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_sp_star_confetti));
                break;
            case "congrats":
                ivIcon.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_sp_medal));
                break;
            case "expiring":
                ivIcon.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_sp_expiring));
                break;
            case "bonus":
                ivIcon.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_sp_confetti));
                break;
        }
    }

    void displayTextAsHtml(final TextView textView, String content) {
        // When a style block is present, content is replaced by the second piece of the split.
        // That is the text after the first "</style>", up to the next one if there is one, which
        // drops the embedded CSS before HTML parsing.
        if (content.contains("</style>")) {
            String target = "</style>";
            String[] tokens = content.split(target);
            for (int i = 0; i < tokens.length; i++) {
                String output = tokens[1];
                content = output;
            }
        }

        Utils.logger(TAG, content);

        // API 24 and later take a mode flag, and compact mode puts less space between block
        // elements. Older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));

            // The line count is only known after layout, so it is read 200 ms later and used to
            // fix the view's height to the rendered lines. A count of zero means no layout has
            // happened yet, so the height is left alone.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (textView.getLineCount() > 0)
                        textView.setLines(textView.getLineCount());
                }
            }, 200);
        } else {
            textView.setText(Html.fromHtml(content));

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (textView.getLineCount() > 0)
                        textView.setLines(textView.getLineCount());
                }
            }, 200);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar must be disabled before setContentView, or requestWindowFeature fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_prompt_dynamic);
        initProps();
        setImage(type);

        tvHeadText.setText(headMsg);
        displayTextAsHtml(tvSubText, subMsg);

        tvHeadText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.ll_font));
        // Auto-size runs from 6sp up to the ll_font dimension converted from pixels to sp, in 1sp
        // steps. For example, a 48px font at a scaledDensity of 3 gives a 16sp maximum.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvHeadText, 6, (int) (activity.getResources().getDimension(R.dimen.ll_font) / activity.getResources().getDisplayMetrics().scaledDensity), 1, TypedValue.COMPLEX_UNIT_SP);
        // For welcome prompts the raw body text replaces the HTML-rendered version, so any markup
        // shows as literal text.
        if (type.equalsIgnoreCase("welcome"))
            tvSubText.setText(subMsg);

        List<Integer> mData = new ArrayList<>();
        List<String> mData2 = new ArrayList<>();

        for (int x = 0; x < subMsg.length(); x++) {
            mData.add(x);
            mData2.add(subMsg);
        }

        Utils.logger(TAG, "type: " + type);

        btnAction.setText(btnMessage);
        findViewById(R.id.dlg_iv_close).setOnClickListener(this);
        findViewById(R.id.dlg_btn_action).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dlg_iv_close:
                // The close click already runs on the UI thread; posting through runOnUiThread
                // runs the dismiss right away on that thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.logger(TAG, "close clicked!");
                        dismiss();
                    }
                });
                break;

            case R.id.dlg_btn_action:
                // The dialog only closes if setDestination recognises the type.
                setDestination(type);

                break;
        }
    }
}
