/*
 * Shows a summary, which cannot be cancelled, of an account about to be linked: the name, a masked
 * account identifier and a masked mobile number. It then moves on to the OTP entry step. Each
 * newInstance overload packs the program code, name and account into the arguments, plus OTP
 * settings or a mobile number in some overloads. onCreateDialog unpacks them and captures the
 * fragment manager. onCreateView fills the layout and prefers the name and mobile of the account
 * stored in SharedPreference over the arguments. setDialogProps changes labels, icon and masking
 * according to the program code. Both the OK button and the close icon push LinkAccountOtpFragment
 * when a network is available; otherwise they show a toast and keep the dialog open.
 */
package com.telrevo.ayala.PointsExchange.Dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrevo.ayala.Activation.ActivationActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.PointsExchange.Fragment.LinkAccountOtpFragment;
import com.telrevo.ayala.PointsExchange.Object.Request.LinkAccountRequest;
import com.telrevo.ayala.PointsExchange.Object.Response.LinkBUAccountResponse;
import com.telrevo.ayala.PointsExchange.Presenter.LinkAccountPresenter;
import com.telrevo.ayala.R;

import java.util.Date;

/**
 * A simple {@link Fragment} subclass.
 */
public class LinkAccountDetailsDlgFragment extends DialogFragment {


    /**
     * Argument keys shared by the newInstance overloads and onCreateDialog.
     */
    private static final String LOYALTY = "LoyaltyProgram";
    private static final String NAME = "AccountName";
    private static final String ACCTNUM = "AccountNum";
    private static final String MOBILE = "AccountMobile";

    private static final String OTPREF = "OtpRef";
    private static final String OTPLENGTH = "OtpLength";
    private static final String OTPEXPIRY = "OtpExpiry";

    private static final String TAG = "LA_DLG_FRAG";

    private LinearLayout llAcctNo;
    private LinearLayout llContact;
    private TextView lblContactNo;
    private TextView lblAcctNum;

    private String pLoyalty;
    private String pName;
    private String pAccountNum;
    private String pMobile;

    /**
     * OTP settings from the arguments. Bundle.getInt returns 0 for a key that was never put, so
     * the overloads without OTP values pass zeros on to LinkAccountOtpFragment.
     */
    private int otpRef;
    private int otpLength;
    private int otpExpiry;

    private Button btnOk;

    private TextView tvName;
    private TextView tvAcctNo;
    private TextView tvMobileNo;
    private TextView tvSummaryText;
    private ImageView ivIcon;
    private ImageView ivIconBPI;

    private LinkAccountPresenter iLinkAccountPresenter;

    private LinkBUAccountResponse buResp;

    private String errorMsg;
    /**
     * The mobile shown on the summary: the stored account's mobile when an account is saved,
     * otherwise the MOBILE argument.
     */
    private String arcMobileNo;

    private void initProps(View view) {
        tvName = view.findViewById(R.id.txt_name_la_summary);
        tvAcctNo = view.findViewById(R.id.txt_acct_no_la_summary);
        tvMobileNo = view.findViewById(R.id.txt_mobile_no_la_summary);
        llAcctNo = view.findViewById(R.id.ll_acct_no);
        llContact = view.findViewById(R.id.ll_contact);
        lblContactNo = view.findViewById(R.id.lbl_contact_no);
        lblAcctNum = view.findViewById(R.id.lbl_acct_num);
        btnOk = view.findViewById(R.id.btn_ok_la_summary);
        tvSummaryText = view.findViewById(R.id.txt_short_desc_la_summary);
        ivIcon = (ImageView) view.findViewById(R.id.iv_la_summary_icon);
        ivIconBPI = (ImageView) view.findViewById(R.id.iv_la_summary_icon_bpi);
    }

    private Boolean isError = false;

    /**
     * Replaces every character except the last four with '*', so "1234567890" becomes
     * "******7890". Strings of four characters or fewer come back unchanged, and a null account
     * throws a NullPointerException.
     */
    private String maskAcctNum(String acctNum) {
        StringBuilder acctNumMasked = new StringBuilder();
        for (int i = 0; i < acctNum.length(); i++) {
            if (i < acctNum.length() - 4) {
                acctNumMasked.append("*");
            } else {
                acctNumMasked.append(acctNum.charAt(i));
            }
        }
        return acctNumMasked.toString();
    }

    /**
     * Leaves MOBILE unset, so arcMobileNo is null when no account is stored.
     */
    public static LinkAccountDetailsDlgFragment newInstance(String loyaltyProgram, String accountName, String accountNum) {
        LinkAccountDetailsDlgFragment fragment = new LinkAccountDetailsDlgFragment();
        Bundle args = new Bundle();
        args.putString(LOYALTY, loyaltyProgram);
        args.putString(NAME, accountName);
        args.putString(ACCTNUM, accountNum);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The only overload that carries OTP settings on to the next step.
     */
    public static LinkAccountDetailsDlgFragment newInstance(String loyaltyProgram, String accountName, String accountNum, int otpRef, int otpLength, int otpExpiry) {
        LinkAccountDetailsDlgFragment fragment = new LinkAccountDetailsDlgFragment();
        Bundle args = new Bundle();
        args.putString(LOYALTY, loyaltyProgram);
        args.putString(NAME, accountName);
        args.putString(ACCTNUM, accountNum);

        args.putInt(OTPREF, otpRef);
        args.putInt(OTPLENGTH, otpLength);
        args.putInt(OTPEXPIRY, otpExpiry);
        fragment.setArguments(args);
        return fragment;
    }

    public static LinkAccountDetailsDlgFragment newInstance(String loyaltyProgram, String accountName, String accountNum, String accountMobile) {
        LinkAccountDetailsDlgFragment fragment = new LinkAccountDetailsDlgFragment();
        Bundle args = new Bundle();
        args.putString(LOYALTY, loyaltyProgram);
        args.putString(NAME, accountName);
        args.putString(ACCTNUM, accountNum);
        args.putString(MOBILE, accountMobile);
        fragment.setArguments(args);
        return fragment;
    }

    /* this function is to get the exact BU number */
    public static String setBu(String bu)
    {
        // Maps the three program codes to fixed identifiers and returns null for any other code; a
        // null code throws a NullPointerException at the switch on a String.
        String bu_num = null;
        switch (bu) {
            case "BPI":
                bu_num = "a230o000005kz9IAAQ";
                break;
            case "GLOBE":
                bu_num = "a230o000005kz9KAAQ";
                break;
            case "ZING":
                bu_num = "a230o000005kz9JAAQ";
                break;
        }
        return bu_num;
    }

    public LinkAccountDetailsDlgFragment() {
        // Required empty public constructor
    }


    /**
     * Adjusts the summary for the program code, and an unknown code keeps the layout defaults. The
     * caller catches anything thrown here, so after a failure the dialog still shows with whatever
     * was set before it.
     */
    private void setDialogProps(String pid) throws Exception {
        switch (pid) {
            case "BPI":
                String test = maskAcctNum(pAccountNum);
                Log.d(TAG, "ddd: " + arcMobileNo);

                // BPI switches to its own icon and shows the account masked by maskAcctNum. The
                // mobile text written here is later replaced in onCreateView by the masked form.
                ivIcon.setVisibility(View.GONE);
                ivIconBPI.setVisibility(View.VISIBLE);

                tvAcctNo.setText(maskAcctNum(pAccountNum));
                tvMobileNo.setText(arcMobileNo);

                tvSummaryText.setText("Your information will be send to BPI for validation.");

                break;
            case "GLOBE":
                String mobile = Utils.maskMobile(pAccountNum, 2, 8, '*');
                // GLOBE masks the account value with Utils.maskMobile and hides the separate
                // contact row, leaving the masked account as the only number under the SMS notice.
                tvAcctNo.setText(Utils.maskMobile(pAccountNum, 2, 8, '*'));
                lblAcctNum.setText("Contact No.:");
                llContact.setVisibility(View.GONE);
                lblAcctNum.setText("Account:");
                tvSummaryText.setText("You will be receiving a One-Time PIN to be sent via SMS to the number below.");
                break;
            case "ZING":
                pAccountNum = pAccountNum.replaceAll("(?<=.{1}).(?=[^@]*?.{4}@)","*");

                tvAcctNo.setText(pAccountNum);
                tvSummaryText.setText("Heads up! The mobile number registered in ARC may be different from the one you used in Zing. Please make sure your mobile number for Zing is on stand-by to receive your One-Time PIN.");
                // A purely numeric value, which the email mask leaves untouched, is shown as a
                // masked phone number instead, with the contact row hidden.
                if(Utils.isNumeric(pAccountNum))
                {
                    tvAcctNo.setText(Utils.maskMobile(pAccountNum, 2, 8, '*'));
                    llContact.setVisibility(View.GONE);
                    tvSummaryText.setText("You will be receiving a One-Time PIN to be sent via SMS to the number below.");

                }
                lblAcctNum.setText("Account:");
                break;
            default:
                break;
        }
    }

    /**
     * Set in onCreateDialog; addFragment dereferences it, so addFragment must not be called before
     * the dialog is created.
     */
    protected FragmentManager fragmentManager;
    /**
     * On the back stack like the other linking steps, so the success screen's return to the
     * wallet, which pops them all, takes the OTP step off the screen too.
     */
    protected void addFragment(Fragment fragment, String tag)
    {
        ActivationActivity.bFragment=fragment;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.account_link_frag_frame, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Captured here for addFragment. When the fragment is shown as a dialog, this runs before
        // onCreateView, so the argument fields are ready when the layout is filled.
        fragmentManager = getFragmentManager();
        if (getArguments() != null) {
            pName = getArguments().getString(NAME);
            pAccountNum = getArguments().getString(ACCTNUM);
            pMobile = getArguments().getString(MOBILE);
            pLoyalty=getArguments().getString(LOYALTY);

            otpRef=getArguments().getInt(OTPREF);
            otpLength=getArguments().getInt(OTPLENGTH);
            otpExpiry=getArguments().getInt(OTPEXPIRY);
        }
        return super.onCreateDialog(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_link_account_details_dlg, container,false);
        // The stored account from SharedPreference; when present, its name and mobile override the
        // NAME and MOBILE arguments.
        AccountResponse account = SharedPreference.fetchAccount(getContext());

        setCancelable(false);

        initProps(root);

        LinkAccountRequest linkAccountRequest = new LinkAccountRequest();

        /*Add the parmaeter for the batchId the BU_ACCOUNT AND THE SFID*/
        linkAccountRequest.setBatchId(Utils.hashMd5(new Date().toString()));
        // setBu returns null for any program code other than the three it knows.
        linkAccountRequest.setBuAccountSfid(setBu(pLoyalty));
        // Filled before setDialogProps, which may overwrite pAccountNum with a masked form for
        // ZING, so the request holds the account as it was passed in.
        linkAccountRequest.setBuAccount(pAccountNum);


        /*
         * This is for the get of the info for the ARC account of the user
         * for the mobile no
         * */
        arcMobileNo = account != null ? account.getData().getMobile() : pMobile;
        try {
            // Runs before the masking line below, so that line's masked mobile replaces whatever
            // the BPI case wrote to tvMobileNo.
            setDialogProps(pLoyalty);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String name = account != null ? account.getData().getName() : pName;

        Log.d(TAG, "arcMobileNo: " + arcMobileNo);

        tvName.setText(name);
        try {
            // Masks the mobile through Utils.maskMobile with 4 and 10 as arguments; any exception
            // it throws is caught and leaves the earlier text in place.
            tvMobileNo.setText(Utils.maskMobile(arcMobileNo, 4, 10, '*'));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // When offline, the toast is shown and return skips dismiss, keeping the summary open for
        // a retry. When online, the OTP step is pushed and the dialog is dismissed, even if
        // addFragment threw.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(getActivity())) {
                    try {

                        addFragment(LinkAccountOtpFragment.newInstance(otpRef,otpLength,otpExpiry), null);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            } else {
                    Toast.makeText(getActivity(), "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                    return;
                }
                dismiss();
            }
        });

        // The close icon runs the same path as OK, so closing also goes on to the OTP step when
        // online.
        view.findViewById(R.id.dlg_la_summary_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(getActivity())) {
                    try {

                        addFragment(LinkAccountOtpFragment.newInstance(otpRef,otpLength,otpExpiry), null);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            } else {
                    Toast.makeText(getActivity(), "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                    return;
                }
                dismiss();
            }
        });

        super.onViewCreated(view, savedInstanceState);
    }


}
