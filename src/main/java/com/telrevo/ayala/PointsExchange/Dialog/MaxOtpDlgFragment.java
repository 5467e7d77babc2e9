/*
 * Shows a dialog telling the user that the One-Time PIN attempt limit was reached, with a button
 * that leaves the current screen and a link that opens the phone dialer. The optional code passed
 * to newInstance is stored in the arguments, read back in onCreateDialog, and then used in
 * onCreateView to look up the title and message in the local database. Where to go when the button
 * is pressed, and what the button says, both depend on the shared Utils.isTriggeredFromHome flag.
 */
package com.telrevo.ayala.PointsExchange.Dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.PointsExchange.AccountLinkingActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.SettingsContent;

/**
 * A simple {@link DialogFragment} subclass.
 * Use the {@link MaxOtpDlgFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MaxOtpDlgFragment extends DialogFragment {
    private static final String SUBMSG = "SubMessage";
    private static final String TAG = "MAXOTP_DLG";

    private String subMessage;
    private String message;
    private String title;
    private Button btnGoBack;
    private TextView tvSubMsg;
    private TextView tvTitle;

    public MaxOtpDlgFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     * @return A new instance of fragment MaxOtpDlgFragment.
     */
    public static MaxOtpDlgFragment newInstance() {
        return new MaxOtpDlgFragment();
    }

    /**
     * The value is stored under SUBMSG so that it survives the fragment being recreated, and is
     * read back from the arguments rather than kept in a field.
     */
    public static MaxOtpDlgFragment newInstance(String param1) {
        MaxOtpDlgFragment fragment = new MaxOtpDlgFragment();
        Bundle args = new Bundle();
        args.putString(SUBMSG, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // AndroidX DialogFragment calls onCreateDialog before onCreateView, so subMessage is
        // already set when the view text is chosen. With no arguments it stays null and the fixed
        // fallback text is used.
        if (getArguments() != null) {
            subMessage = getArguments().getString(SUBMSG);
        }

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_max_otp_dlg, container, false);
        // The number comes from the first settings row stored under "hotline_number".
        String contactNumber = ((SettingsContent) RealmUtils.getSettingsValue("hotline_number").get(0)).getValue();
        final String telephone = "tel:" + contactNumber;
        // An empty lookup for the code gives "Please try again." for both title and message. For
        // example, a code with no stored text shows that phrase twice, while a known code shows
        // its header as the title and its message below it.
        message = RealmUtils.returnCodeMessage(Utils.realm, subMessage).isEmpty() ? "Please try again." : RealmUtils.returnCodeMessage(Utils.realm, subMessage);
        title = RealmUtils.returnCodeMessage(Utils.realm, subMessage).isEmpty() ? "Please try again." : RealmUtils.returnCodeMessageHeader(Utils.realm, subMessage);

        btnGoBack = view.findViewById(R.id.btn_back_to_wallet_otp_max_dialog);
        tvSubMsg = (TextView)view.findViewById(R.id.tv_attempt_text);
        tvTitle = (TextView)view.findViewById(R.id.tv_dlg_header);

        // The looked-up title and message are only shown when a code was passed in; otherwise the
        // title keeps the layout's text.
        if(subMessage != null) {
            tvTitle.setText(title);
            tvSubMsg.setText(message);
        } else {
            tvSubMsg.setText("You have reached the maximum number of attempts in entering your " +
                    "One-Time PIN. Please contact support@mail.example for assistance.");
        }

        if(Utils.isTriggeredFromHome) btnGoBack.setText("Back to home");

        btnGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                // Home-triggered flows return to MainActivity; all others go back to
                // AccountLinkingActivity. The host activity is finished, so Back does not return
                // to the OTP screen.
                Intent intent = Utils.isTriggeredFromHome ? new Intent(getActivity(), MainActivity.class) : new Intent(getActivity(), AccountLinkingActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        TextView tvHavingIssue = view.findViewById(R.id.tv_having_issue);
        tvHavingIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only fills in the hotline number in the dialer; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(telephone));
                startActivity(intent);
            }
        });
        return view;
    }
}
