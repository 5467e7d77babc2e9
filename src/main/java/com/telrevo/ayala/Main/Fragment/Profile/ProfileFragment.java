/*
 * Shows the profile tab: a header and logout button tinted from stored customization colors, and a
 * member card sized to the screen with name, card number and expiry. Rows open the account,
 * support, password, about, help, quick-link and touch-ID screens. onCreate reads the colors from
 * Realm before onCreateView applies them. Logout goes through IProfilePresenter, which answers
 * through onLogoutSuccess or onLogoutFailed; success wipes local session data and moves to the
 * logout screen. A local broadcast receiver, registered when the view is created, opens a web-view
 * dialog once per registration.
 */
package com.telrevo.ayala.Main.Fragment.Profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.WebViewDialog;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.Logout.LogoutActivity;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.Main.Fragment.Profile.Activities.AboutAyalaActivity;
import com.telrevo.ayala.Main.Fragment.Profile.Activities.AccountActivity;
import com.telrevo.ayala.Main.Fragment.Profile.Activities.ChangePasswordActivity;
import com.telrevo.ayala.Main.Fragment.Profile.Activities.CustomerSupportActivity;
import com.telrevo.ayala.Main.Fragment.Profile.Activities.DisableTouchActivity;
import com.telrevo.ayala.Main.Fragment.Profile.Activities.EnableTouchActivity;
import com.telrevo.ayala.Main.Fragment.Profile.Activities.HelpCenterActivity;
import com.telrevo.ayala.Main.Fragment.Profile.Activities.QuickLinksActivity;
import com.telrevo.ayala.Main.Fragment.Profile.Object.LogoutResponse;
import com.telrevo.ayala.Main.Fragment.Profile.Presenter.IProfilePresenter;
import com.telrevo.ayala.Main.Fragment.Profile.Presenter.ProfilePresenter;
import com.telrevo.ayala.Main.Fragment.Profile.View.IProfileView;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.salesforce.android.chat.ui.ChatUIClient;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProfileFragment extends Fragment implements IProfileView {

    private Button btnLogout;
    private LinearLayout header;
    private TextView headerText;
    Activity activity;
    private IProfilePresenter iProfilePresenter;
    /**
     * Color ints filled in onCreate and applied in onCreateView; if no customization rows exist
     * they stay 0, which Android reads as fully transparent.
     */
    private int headerColor, headerTxtColor, btnTxtSecondaryColor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        iProfilePresenter = new ProfilePresenter(this);

        try {
            //REALM INSTANCE
            Realm previousRealm = Utils.realm;
            Utils.realm = Realm.getDefaultInstance();
            if (previousRealm != null && !previousRealm.isClosed()) {
                previousRealm.close();
            }

            Utils.realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    //CREATE REALM OBJECT QUERY
                    RealmResults<CustomizationsRealm> customizationsRealms = realm.where(CustomizationsRealm.class).findAll();

                    //GET DATA
                    if (customizationsRealms != null) {
                        // Each row overwrites all three colors, so with several rows the last one
                        // wins.
                        for (int index = 0; index < customizationsRealms.size(); index++) {
                            btnTxtSecondaryColor = customizationsRealms.get(index).getBtnSecondaryTextColor();
                            headerColor = customizationsRealms.get(index).getBgTitleColor();
                            headerTxtColor = customizationsRealms.get(index).getTxtHeaderColor();

                        }
                    }
                }
            });

        } catch (Exception e) {
            // Realm failures are only printed, leaving the colors at their current values, which
            // are 0 on first creation.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered on every view creation; the receiver removes itself on its first broadcast,
        // and onDestroy removes it too.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(messageReceiver, new IntentFilter("TIMED_ALERT_DIALOG"));
        View view = inflater.inflate(R.layout.fragment_main_profile, container, false);

        header = (LinearLayout) view.findViewById(R.id.profile_header);
        // These colors were set by onCreate, which the fragment lifecycle runs before
        // onCreateView.
        header.setBackgroundColor(headerColor);

        headerText = (TextView) view.findViewById(R.id.profile_tv_title);
        headerText.setTextColor(headerTxtColor);

        btnLogout = (Button) view.findViewById(R.id.profile_btn_logout);
        btnLogout.setTextColor(btnTxtSecondaryColor);

        RelativeLayout layoutAccount = (RelativeLayout) view.findViewById(R.id.profile_rl_account);
        layoutAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), AccountActivity.class));
                // Each navigation row starts its screen and then logs the click under a fixed
                // analytics label.
                Utils.mixPanelActivityClicked("Account Details");
            }
        });

        RelativeLayout layoutCustomerSupport = (RelativeLayout) view.findViewById(R.id.profile_rl_customer);
        layoutCustomerSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), CustomerSupportActivity.class));
                Utils.mixPanelActivityClicked("Customer Support");
            }
        });

        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the logout request is not sent. Otherwise a progress dialog is
                // shown, and it stays up until onLogoutSuccess or onLogoutFailed cancels it.
                if(!Utils.isNetworkAvailable(getActivity())){
                    Toast.makeText(getActivity(), "There is no internet connection available. " +
                            "Please try again later.", Toast.LENGTH_LONG).show();
                } else {
                    Utils.displayProgressDialog(getActivity());
                    // The stored login token identifies the session to end.
                    iProfilePresenter.logout(getContext(), Utils.gRestInterface, SharedPreference.getLoginToken(getContext()));
                }
            }
        });

        RelativeLayout layoutChangePass = (RelativeLayout) view.findViewById(R.id.profile_rl_changepass);
        layoutChangePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                Utils.mixPanelActivityClicked("Change Password");
            }
        });

        RelativeLayout aboutAyala = (RelativeLayout) view.findViewById(R.id.profile_rl_about);
        aboutAyala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), AboutAyalaActivity.class));
                Utils.mixPanelActivityClicked("About ARC");
            }
        });

        RelativeLayout helpCenter = (RelativeLayout) view.findViewById(R.id.profile_rl_center);
        helpCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), HelpCenterActivity.class));
                Utils.mixPanelActivityClicked("Help Center");
            }
        });

        RelativeLayout quickLinks = (RelativeLayout) view.findViewById(R.id.profile_rl_quick);
        quickLinks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), QuickLinksActivity.class));
                Utils.mixPanelActivityClicked("Quick Links");
            }
        });

        Switch switchPush = (Switch) view.findViewById(R.id.profile_switch_push);

        // The saved state is applied before the listener is attached, so restoring it does not log
        // an analytics event or rewrite the preference.
        switchPush.setChecked(SharedPreference.getPushNotif(getActivity()));
        switchPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Utils.mixPanelActivityOthers("Turned On Notifications");
                } else {
                    Utils.mixPanelActivityOthers("Turned Off Notifications");
                }
                SharedPreference.setPushNotif(getActivity(), isChecked);
            }
        });

        tvEnableTouch = (TextView) view.findViewById(R.id.profile_tv_touchid);
        RelativeLayout touchID = (RelativeLayout) view.findViewById(R.id.profile_rl_touchid);
        touchID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored touch value opens the enable screen; any other value opens the
                // disable screen.
                if (SharedPreference.getEnableTouch(getActivity()).equals("")) {
                    getActivity().startActivity(new Intent(getActivity(), EnableTouchActivity.class));
                    Utils.mixPanelActivityClicked("Enable Touch ID Login");
                } else {
                    getActivity().startActivity(new Intent(getActivity(), DisableTouchActivity.class));
                }
            }
        });
        return view;
    }
    /**
     * Assigned in onCreateView and relabelled in onResume, which the lifecycle runs after the view
     * exists.
     */
    private TextView tvEnableTouch;

    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //notify user
            unregister();
            // The receiver has already unregistered itself, so one dialog opens per registration;
            // the url, sfID, height and width extras go straight to WebViewDialog.
            Dialog d = new WebViewDialog(activity, intent.getExtras().getString("url"),
                    intent.getExtras().getString("sfID"),
                    intent.getExtras().getInt("height"),
                    intent.getExtras().getInt("width"));
            d.setCanceledOnTouchOutside(false);
            d.show();
        }
    };

    private void unregister() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(messageReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here covers the case where no broadcast arrived while the view existed.
        unregister();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onDestroy();
    }

    @Override
    public void onLogoutFailed(String message) {
        // Only this exact message code leads to the login screen with a cleared task and resets
        // the first-launch flag and stored session; any other message is shown in an error dialog.
        if (message.equals("AUTH0008")) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().finish();
            getActivity().startActivity(intent);
            SharedPreference.setFirstApp(getActivity(), true);
            SharedPreference.loggingOut(getActivity());
        } else {
            Utils.displayErrorDialog(getActivity(), message);
        }
        // The progress dialog shown by the logout click is closed on both branches.
        Utils.cancelProgressDialog();
    }

    @Override
    public void onLogoutSuccess(LogoutResponse logoutResponse) {
        Utils.mixPanelActivityOthers("Successfully Logged Out");
        Utils.cancelProgressDialog();
        // The login token is cleared before the activity changes. Stored Realm data for the user
        // binding, recommendations, notifications and the temporary wallet is deleted afterwards.
        SharedPreference.addLoginToken(getActivity(), "");
        // finish only schedules the activity to close, so it can still start LogoutActivity on the
        // next line.
        getActivity().finish();
        getActivity().startActivity(new Intent(getActivity(), LogoutActivity.class));
        RealmUtils.deleteUserBind();
        RealmUtils.removeRecommendedList();
        SharedPreference.surveyDone(getActivity(), false);
        SharedPreference.setFirstApp(getActivity(), true);
        RealmUtils.removeNotificationList();
        RealmUtils.deleteWalletTemp();
        ChatUIClient endChat = Utils.endChat;
        // Utils.endChat may be null when no chat client was set; the chat session is ended only
        // when one exists.
        if(endChat != null){
            endChat.endChatSession();
        }
        Utils.FIRST_APP_OPEN = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshed on every resume because enabling or disabling touch login happens in another
        // activity, and returning from it resumes this fragment.
        if (SharedPreference.getEnableTouch(getActivity()).equals("")) {
            tvEnableTouch.setText("Enable Touch ID Login");
        } else {
            tvEnableTouch.setText("Disable Touch ID Login");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BitmapDrawable bd=(BitmapDrawable) getResources().getDrawable(R.drawable.arc_card);
        double imageHeight=bd.getBitmap().getHeight();
        double imageWidth = bd.getBitmap().getWidth();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        // The card keeps the drawable's aspect ratio: its width is the screen width less 80 px,
        // and its height is the full screen width times the image's height over width. For a 1080
        // px screen and a 1000 by 600 image, the card is 1000 px wide and 648 px tall.
        RelativeLayout.LayoutParams arcCardParam= new RelativeLayout.LayoutParams((int)(width-80),(int) (width*(imageHeight/imageWidth)));
        arcCardParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // -1 is RelativeLayout.TRUE, so this rule is switched on; together with
        // ALIGN_PARENT_BOTTOM and BELOW the header, it places the card centered between the header
        // and the bottom.
        arcCardParam.addRule(RelativeLayout.CENTER_IN_PARENT,-1);
        arcCardParam.addRule(RelativeLayout.BELOW,R.id.profile_header);
        RelativeLayout rlProfileStatusPoints = (RelativeLayout) view.findViewById(R.id.profile_arc_card);

        rlProfileStatusPoints.setLayoutParams(arcCardParam);
        rlProfileStatusPoints.setPadding(50,50,50,50);
        // FingerprintManager exists only from API 23 (M), so older devices and devices without
        // fingerprint hardware get the touch-ID row hidden; a device with hardware but no enrolled
        // fingerprints keeps the row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                // Device doesn't support fingerprint authentication
                view.findViewById(R.id.profile_rl_touchid).setVisibility(View.GONE);
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                // User hasn't enrolled any fingerprints to authenticate with
            }
        } else {
            view.findViewById(R.id.profile_rl_touchid).setVisibility(View.GONE);
        }

        TextView mName = (TextView) view.findViewById(R.id.profile_tv_name);
        TextView mDate = (TextView) view.findViewById(R.id.profile_tv_date);
        TextView mCard = (TextView) view.findViewById(R.id.profile_tv_card);

        TextView mSup = (TextView) view.findViewById(R.id.tv_sup);

        // Without a stored account or its data, the name, card and date views keep their layout
        // values.
        AccountResponse accountResponse = SharedPreference.fetchAccount(getActivity());
        if (accountResponse != null && accountResponse.getData() != null) {
            String name = accountResponse.getData().getName();
            String cardNo = accountResponse.getData().getCardNumber();

            mName.setText(name);
            mCard.setText(cardNo);

            // By default the supplementary label is hidden and the name aligns to the right edge.
            mSup.setVisibility(View.GONE);
            RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) mName.getLayoutParams();
            nameParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
            mName.setLayoutParams(nameParams);

            if (accountResponse.getData().isSupplementaryAccount()) {
                // For supplementary accounts the name gets fresh params, which drop the
                // right-align rule and place it before the now visible label and above the card
                // number, with a 2 px right margin and an xl_indent bottom margin.
                RelativeLayout.LayoutParams linkParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                mSup.setVisibility(View.VISIBLE);
                linkParams.setMargins(0, 0, 2, (int) getResources().getDimension(R.dimen.xl_indent));
                linkParams.addRule(RelativeLayout.START_OF, mSup.getId());
                linkParams.addRule(RelativeLayout.ABOVE, mCard.getId());
                mName.setLayoutParams(linkParams);
            }

            String dateData = accountResponse.getData().getMembershipExpirationDate();

            // A null date makes parse throw NullPointerException and an unparsable one throws
            // ParseException; both are only printed and leave the date text unset.
            DateFormat fromFormat = new SimpleDateFormat("MM/yyyy");
            Date dateDates = null;
            try {
                dateDates = fromFormat.parse(dateData);
            } catch (ParseException | NullPointerException e) {
                e.printStackTrace();
            }

            if (dateDates != null) {
                // The full month name is formatted in the default locale, upper-cased, then
                // rebuilt with only its first character upper-case. The month therefore reads as a
                // capitalized word followed by the four-digit year.
                String month_name = new SimpleDateFormat("MMMM yyyy").format(dateDates);
                month_name = month_name.toUpperCase();
                month_name = month_name.substring(0, 1).toUpperCase() + month_name.substring(1).toLowerCase();

                mDate.setText("valid until " + month_name);
            }
        }
    }
}
