/*
 * Collects a contact inquiry (name, email, subject, message), checks it, and sends it through the
 * presenter, which reports back via onInquirySuccessful or onInquiryFailed. For a logged-in user,
 * name and email are prefilled from the stored account and locked. The button text color comes
 * from the last CustomizationsRealm record. While the activity lives, a local "TIMED_ALERT_DIALOG"
 * broadcast opens a WebViewDialog once, because the receiver unregisters itself on first delivery.
 * The Realm instance opened in onCreate is closed in onDestroy.
 */
package com.telrevo.ayala.Inquiry;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputLayout;
import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.WebViewDialog;
import com.telrevo.ayala.Inquiry.Object.InquiryRequest;
import com.telrevo.ayala.Inquiry.Object.InquiryResponse;
import com.telrevo.ayala.Inquiry.Presenter.IInquiryPresenter;
import com.telrevo.ayala.Inquiry.Presenter.InquiryPresenter;
import com.telrevo.ayala.Inquiry.View.IInquiryView;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.regex.Pattern;

public class InquiryActivity extends BaseActivity implements IInquiryView {

    private IInquiryPresenter iInquiryPresenter;

    private EditText etFullname;
    private EditText etEmail;
    private EditText etMessage;
    private Button btnInquiry;

    private RadioButton rFollow;
    private RadioButton rMember;
    private RadioButton rEligibility;
    private RadioButton rOther;

    private TextInputLayout tilName;
    private TextInputLayout tilEmail;

    private TextView tvMessageErr;

    /**
     * Elapsed-realtime mark of the last accepted button click, used for the one-second debounce.
     */
    private long mLastClickTime = 0;

    /**
     * Stays 0 when Realm holds no customization records, and that value is then applied as the
     * text color.
     */
    private int btnSecondaryTxtColor;

    private Realm realm;

    /**
     * Lets the anonymous receiver pass this activity to the dialog it builds.
     */
    final Activity activity = this;

    /**
     * Handles a single broadcast. It unregisters first so later broadcasts are ignored, then
     * builds the dialog from the intent's url, sfID, height and width extras.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            unregister();

            Dialog dialog = new WebViewDialog(
                    activity,
                    intent.getExtras().getString("url"),
                    intent.getExtras().getString("sfID"),
                    intent.getExtras().getInt("height"),
                    intent.getExtras().getInt("width")
            );

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    };

    private boolean isEmailValid(String email) {
        String regex = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(email.trim()).matches();
    }

    /**
     * Called from both onReceive and onDestroy, so it may run twice in one lifetime.
     */
    private void unregister(){
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry);

        // Stays registered until the first matching broadcast or until onDestroy, whichever comes
        // first.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                messageReceiver,
                new IntentFilter("TIMED_ALERT_DIALOG")
        );

        iInquiryPresenter = new InquiryPresenter(this);

        etFullname = findViewById(R.id.inquiry_et_fullname);
        etEmail = findViewById(R.id.inquiry_et_email);
        rFollow = findViewById(R.id.rFollowup);
        rMember = findViewById(R.id.rMembership);
        rEligibility = findViewById(R.id.rElegibility);
        rOther = findViewById(R.id.rOthers);
        etMessage = findViewById(R.id.inquiry_et_mess);

        tilName = findViewById(R.id.text_input_layout_fullname);
        tilEmail = findViewById(R.id.text_input_layout_email);
        tvMessageErr = findViewById(R.id.inquiry_tv_message_err);

        // Locking the fields means a logged-in user always sends the stored account name and
        // email.
        if (SharedPreference.isLoggedIn(this)) {
            AccountResponse accountResponse = SharedPreference.fetchAccount(this);
            etFullname.setText(accountResponse.getData().getName());
            etEmail.setText(accountResponse.getData().getEmail());

            etFullname.setEnabled(false);
            etEmail.setEnabled(false);
        }

        realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> customizationsRealmRealmResult = realm.where(CustomizationsRealm.class).findAll();
                if (customizationsRealmRealmResult != null) {

                    for (int x = 0; x < customizationsRealmRealmResult.size() ; x++) {

                        // Each pass overwrites the color, so the last record wins; with two
                        // records, the second one's color is used.
                        btnSecondaryTxtColor = customizationsRealmRealmResult.get(x).getBtnSecondaryTextColor();

                    }
                }
            }
        });

        btnInquiry = findViewById(R.id.inquiry_btn_login);
        btnInquiry.setTextColor(btnSecondaryTxtColor);
        btnInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks within 1000 ms of the last accepted one. For example, if the last
                // accepted click was at 5000 ms, a click at 5600 is dropped, while one at 6100
                // goes through and becomes the new mark.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                tvMessageErr.setVisibility(View.GONE);

                String fullname = etFullname.getText().toString();
                String email = etEmail.getText().toString();
                String message = etMessage.getText().toString();
                String subject = "";

                // Clears the previous errors so that only the first failing check below shows.
                tilName.setError("");
                tilEmail.setError("");

                // The checks run in order (empty name, empty email, empty message, email format),
                // and the first failure returns. Only an exactly empty string fails here, so a
                // name of spaces passes.
                if (fullname.equals("")) {
                    tilName.setError("Name should not be empty.");
                    return;
                }

                if (email.equals("")) {
                    tilEmail.setError("Email should not be empty.");
                    return;
                }

                if (message.equals("")) {
                    tvMessageErr.setVisibility(View.VISIBLE);
                    return;
                }

                if (!isEmailValid(email)) {
                    tilEmail.setError("Invalid Email format.");
                    return;
                }

                // Checked in this order, so if several were checked the last match would set the
                // subject; with none checked, the subject stays "".
                if (rFollow.isChecked()) {
                    subject = "Follow-up";
                }

                if (rMember.isChecked()) {
                    subject = "Membership";
                }

                if (rEligibility.isChecked()) {
                    subject = "Eligibility";
                }

                if (rOther.isChecked()) {
                    subject = "Others";
                }

                // The network check comes after the form checks, so field errors still show when
                // offline.
                if (!Utils.isNetworkAvailable(InquiryActivity.this)) {
                    Toast.makeText(InquiryActivity.this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                    return;
                }

                // The progress dialog stays up until one of the presenter callbacks below cancels
                // it.
                Utils.displayProgressDialog(InquiryActivity.this);

                InquiryRequest inquiryRequest = new InquiryRequest();
                inquiryRequest.setName(fullname);
                inquiryRequest.setEmail(email);
                inquiryRequest.setSubject(subject);
                inquiryRequest.setMessage(message);
                // bRestInterface is inherited from BaseActivity; the login token is fetched fresh
                // for each send.
                iInquiryPresenter.sendInquiry(InquiryActivity.this, bRestInterface, SharedPreference.getLoginToken(InquiryActivity.this), inquiryRequest);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters in case no broadcast ever arrived, so the receiver does not outlive the
        // activity.
        unregister();
        // Closes the Realm instance opened in onCreate.
        realm.close();
    }

    @Override
    public void onInquiryFailed(String message) {
        // Dismisses the progress dialog shown before sending, then reports the presenter's
        // message.
        Utils.cancelProgressDialog();
        displayErrorDialog(message, InquiryActivity.this);
    }

    @Override
    public void onInquirySuccessful(InquiryResponse inquiryResponse) {
        Utils.cancelProgressDialog();
        // The inquiry response's message is shown, and the form is left as it was.
        Utils.displaySuccessDialog(InquiryActivity.this, inquiryResponse.getMessage(), false);
    }
}
