/*
 * Runs the screen that links a loyalty account for one of three programs: "BPI", "GLOBE" or
 * "ZING". onCreate reads the program key and any saved name parts from the arguments. onCreateView
 * then shapes the form for that program, wires the listeners, flags disallowed characters in the
 * names and creates a batch id. The Next button calls setLinkAccountScreen, which checks the
 * input, counts format failures and sends a LinkAccountRequest through LinkAccountPresenter. The
 * presenter answers through onLinkAccountSuccess or onLinkAccountFailed; a BPI success goes on to
 * fetch the wallet, caches it locally in onMyWalletSuccess and then shows the success fragment.
 */
package com.telrevo.ayala.PointsExchange.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.Fragment.Home.Presenter.HomeFragPresenter;
import com.telrevo.ayala.PointsExchange.Dialog.FullnameDialogFragment;
import com.telrevo.ayala.PointsExchange.Dialog.LinkAccountDetailsDlgFragment;
import com.telrevo.ayala.PointsExchange.Dialog.MaxOtpDlgFragment;
import com.telrevo.ayala.PointsExchange.Object.Request.LinkAccountRequest;
import com.telrevo.ayala.PointsExchange.Object.Response.LinkBUAccountResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;
import com.telrevo.ayala.PointsExchange.Presenter.LinkAccountPresenter;
import com.telrevo.ayala.PointsExchange.Presenter.MyWalletPresenter;
import com.telrevo.ayala.PointsExchange.View.ILinkAccountView;
import com.telrevo.ayala.PointsExchange.View.IMyWalletView;
import com.telrevo.ayala.PointsExchange.WalletBaseFragment;
import com.telrevo.ayala.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Use the {@link LinkAccountLoyaltyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class LinkAccountLoyaltyFragment extends WalletBaseFragment implements ILinkAccountView, IMyWalletView {
    /**
     * Bundle keys written by the newInstance factories; onCreate reads back the program, the three
     * name parts and the account number.
     */
    private static final String LOGO = "logo";
    private static final String FIRST = "first";
    private static final String MIDDLE = "middle";
    private static final String LAST = "last";
    private static final String LOYALTY_PROGRAM = "loyaltyProgram";
    private static final String ACCT_NUMBER = "acctNumber";
    private static final String LOYALTY_NAME = "loyaltyName";
    private static final String MOBILE_NUMBER = "mobileNumber";

    private TextView tvShortDesc;
    private ImageView imgLoyaltyLogo;
    private Button btnNextToSummary;
    private EditText inputAcctNum, inputFullName, inputMobile;
    private TextInputLayout inputLayoutAcctNo, inpuLayoutMobileNo;
    /**
     * first, middle and last come from the fragment arguments, not from the text field;
     * setLinkAccountScreen validates them and copies them into the request. batchId is set once
     * per view creation in onCreateView.
     */
    private String first, middle, last, fullname, pLoyalty, batchId, pAcctNum, errResponse, errorMsg, pMobile, pLogo, pDesc, pEmail, pName, pLoyaltyName;
    /**
     * refId, buResp, otpLength and otpExpiry are filled from the latest successful link response.
     * Because they are static, every instance of this class shares them, and they outlive any one
     * fragment.
     */
    private static int refId;
    private static LinkBUAccountResponse buResp;
    private static int otpLength;
    private static int otpExpiry;
    private LinkAccountPresenter iLinkAccountPresenter;
    private MyWalletPresenter myWalletPresenter;
    private HomeFragPresenter homeFragPresenter;
    private TextView tvLabelInput, tvErrorStatus, tvLabelFulname, tvDisclamerBpiGlobe, tvDisclamerZing;
    /**
     * isMobileNum is set only by the mobile-field watcher for ZING; it is true when the text is
     * numeric. The ZING branch of setLinkAccountScreen sends nothing while it is false.
     */
    private Boolean isMobileNum = false, isError = false;
    private static final String DESCRIPTION = "desc", EMAIL = "email";
    /**
     * Counts format failures of the account or mobile number. A submit that passes every check
     * resets it to 0. When it reaches exactly 3, the maximum-attempts dialog is shown in place of
     * the format error.
     */
    private int count = 0;
    /**
     * Computed once in onCreateView with the special-character pattern; true means that name part
     * holds a character outside the allowed set. Later edits to the names do not update these
     * flags.
     */
    boolean checkFirst = false, checkMiddle = false, checkLast = false;
    private Matcher fName, mName, lName;

    private static final String TAG = "LINKLOYALTY_FRAG";

    public LinkAccountLoyaltyFragment() {
        // Required empty public constructor
    }

    /**
     * Binds every view field from the inflated layout. It must run before setLinkAccountProperties
     * and before any listener is attached, because those use these fields.
     */
    private void initProps(View v) {
        tvShortDesc = v.findViewById(R.id.txt_short_desc);
        imgLoyaltyLogo = v.findViewById(R.id.loyalty_logo);
        btnNextToSummary = v.findViewById(R.id.btn_next_la);
        inputAcctNum = v.findViewById(R.id.edt_la_acct_num);
        inputFullName = v.findViewById(R.id.edt_la_full_name);
        inputLayoutAcctNo = v.findViewById(R.id.input_layount_acct_no);
        inpuLayoutMobileNo = v.findViewById(R.id.input_layout_mobile_no);
        inputMobile = v.findViewById(R.id.edt_la_mobile_num);
        tvLabelInput = v.findViewById(R.id.lbl_la_input);
        tvErrorStatus = v.findViewById(R.id.tv_inc_bpi);
        tvLabelFulname = v.findViewById(R.id.lbl_la_input_full_name);
        tvDisclamerBpiGlobe = v.findViewById(R.id.txt_disclaimerForBpiGlobe);
        tvDisclamerZing = v.findViewById(R.id.txt_disclaimer);
    }

    /**
     * Turns Next on with the secondary style and primary text colour. disableButton changes only
     * the enabled state and the background, so the text keeps whatever colour it had last.
     */
    private void enableButton() {
        btnNextToSummary.setEnabled(true);
        btnNextToSummary.setBackgroundResource(R.drawable.button_secondary);
        btnNextToSummary.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void disableButton() {
        btnNextToSummary.setEnabled(false);
        btnNextToSummary.setBackgroundResource(R.drawable.button_big_round_disable);
    }

    public static LinkAccountLoyaltyFragment newInstance() {
        LinkAccountLoyaltyFragment fragment = new LinkAccountLoyaltyFragment();
        return fragment;
    }

    /**
     * The arguments carry only the program key, so onCreate sets first, middle, last and pAcctNum
     * to null, because Bundle.getString returns null for absent keys.
     */
    public static LinkAccountLoyaltyFragment newInstance(String loyaltyProgram) {
        LinkAccountLoyaltyFragment fragment = new LinkAccountLoyaltyFragment();
        Bundle args = new Bundle();
        args.putString(LOYALTY_PROGRAM, loyaltyProgram);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries the program, the three name parts and the account number, the same five values the
     * name field's click hands to FullnameDialogFragment, so that onCreate can restore the form.
     */
    public static LinkAccountLoyaltyFragment newInstance(String loyaltyProgram, String mFirst, String mMiddle, String mLast, String mAcctNum) {
        LinkAccountLoyaltyFragment fragment = new LinkAccountLoyaltyFragment();
        Bundle args = new Bundle();
        args.putString(LOYALTY_PROGRAM, loyaltyProgram);
        args.putString(FIRST, mFirst);
        args.putString(MIDDLE, mMiddle);
        args.putString(LAST, mLast);
        args.putString(ACCT_NUMBER, mAcctNum);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shapes the form for the program key. A null or unknown key returns before the disclaimer
     * step, so those views keep their layout defaults. BPI shows the account field, GLOBE shows
     * the mobile field, and ZING shows the mobile field and hides the name field and its label.
     */
    private void setLinkAccountProperties(String mLoyalty) {
        if (mLoyalty == null) {
            return;
        }
        switch (mLoyalty) {
            case "BPI":
                tvShortDesc.setText(R.string.bpi_loyalty_short_desc);
                imgLoyaltyLogo.setImageResource(R.drawable.logo_bpi_rtgl);
                inputLayoutAcctNo.setVisibility(View.VISIBLE);
                inputAcctNum.setVisibility(View.VISIBLE);
                inputMobile.setVisibility(View.GONE);
                break;
            case "GLOBE":
                // Caps input at 11 characters, matching the 11-character minimum in
                // setLinkAccountScreen. A GLOBE number is therefore exactly "09" plus nine digits.
                inputMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                // The number class with the password variation gives a numeric keypad and masks
                // the typed digits.
                inputMobile.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                tvShortDesc.setText(R.string.globe_loyalty_short_desc);
                imgLoyaltyLogo.setImageResource(R.drawable.logo_globe_rtgl);
                tvLabelInput.setText("Mobile Number");
                inputLayoutAcctNo.setVisibility(View.GONE);
                inpuLayoutMobileNo.setVisibility(View.VISIBLE);
                break;
            case "ZING":
                inputMobile.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                tvShortDesc.setText(R.string.zing_loyalty_short_desc);
                imgLoyaltyLogo.setImageResource(R.drawable.logo_zing_sq);
                tvLabelInput.setText("Mobile Number");
                inputLayoutAcctNo.setVisibility(View.GONE);
                inpuLayoutMobileNo.setVisibility(View.VISIBLE);
                inputFullName.setVisibility(View.GONE);
                tvLabelFulname.setVisibility(View.GONE);
                break;
            default:
                return;
        }

        //disclaimer
        if (mLoyalty.equals("ZING")) {
            tvDisclamerBpiGlobe.setVisibility(View.GONE);
            tvDisclamerZing.setVisibility(View.VISIBLE);
        } else {
            tvDisclamerBpiGlobe.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks and submits the form for the program given. A null program makes the String switch
     * throw NullPointerException, which the Next button's click handler catches and prints. Each
     * failed check shows a dialog through Utils.displayErrorDialog2 and returns. Only a full pass
     * sends a request through the presenter.
     */
    private void setLinkAccountScreen(String mLoyalty, String mName, String mMobile, String mAcctNumber) {
        String errMsg = null;
        LinkAccountRequest LAControl;
        // Read before the switch; only the BPI branch uses it, as the account in the request.
        String acctNum = inputAcctNum.getText().toString();
        switch (mLoyalty) {
            case "BPI":

                try {
                    // The BPI account needs at least 16 characters and the prefix "020100". For
                    // example, "0201001234" fails on length, and a 16-character number with
                    // another prefix fails on the prefix.
                    if (((inputAcctNum.getText().length() < 16) || (!inputAcctNum.getText().toString().startsWith("020100")))) {
                        // The first and second failures show "Invalid Account Format". The third
                        // shows only the maximum-attempts dialog and returns.
                        count++;
                        if (count == 3) {
                            errMsg = "3x";
                            Utils.displayErrorDialog2(errMsg, "You have reached the maximum number of attempts.  Please try again later.", getActivity());
                            return;
                        } else {
                            errMsg = "Invalid Account Format";
                        }
                        Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                    } else {
                        // The name checks run in a fixed order, and the first one that fails shows
                        // "Invalid Information" and stops; the log tag tells which one failed.
                        // Only the emptiness of the display text is checked, while every other
                        // check uses the stored first, middle and last fields.
                        if (inputFullName.length() == 0 || inputFullName.getText().toString().equals("")) {
                            errMsg = "Invalid Information";
                            Log.d(TAG, "error1");
                            Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                            return;
                        } else if (first.equals("") && middle.equals("") && last.equals("")) {
                            errMsg = "Invalid Information";
                            Log.d(TAG, "error2");
                            Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                            return;
                        } else if (first.equals("") || last.equals("")) {
                            errMsg = "Invalid Information";
                            Log.d(TAG, "error3");
                            Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                            return;
                        } else if (Utils.isNumeric(first) || Utils.isNumeric(middle) || Utils.isNumeric(last)) {
                            errMsg = "Invalid Information";
                            Log.d(TAG, "error4");
                            Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                            return;
                        } else if (first.length() < 2) {
                            errMsg = "Invalid Information";
                            Log.d(TAG, "error50");
                            Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                            return;
                        } else if (last.length() < 2) {
                            errMsg = "Invalid Information";
                            Log.d(TAG, "error6");
                            Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                            return;
                        } else if (!middle.equals("") && middle.length() < 2) {
                            errMsg = "Invalid Information";
                            Log.d(TAG, "error7");
                            Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                            return;
                        } else if (checkFirst) {
                            errMsg = "Invalid Information";
                            Log.d(TAG, "error8");
                            Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                            return;
                        } else if (!middle.equals("") && checkMiddle) {
                            errMsg = "Invalid Information";
                            Log.d(TAG, "error9");
                            Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                            return;
                        } else  if (checkLast) {
                            errMsg = "Invalid Information";
                            Log.d(TAG, "error10");
                            Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                            return;
                        }

                        // Every check passed, so the attempt counter restarts. The business-unit
                        // id comes from LinkAccountDetailsDlgFragment.setBu for the current
                        // program, and every request from this view shares the same batchId.
                        count = 0;
                        LAControl = new LinkAccountRequest();
                        LAControl.setFirstName(first);
                        LAControl.setMiddleName(middle);
                        LAControl.setLastName(last);
                        LAControl.setBatchId(batchId);
                        LAControl.setBuAccountSfid(LinkAccountDetailsDlgFragment.setBu(pLoyalty));
                        LAControl.setBuAccount(acctNum);

                        // The request goes to the presenter before the progress dialog opens. The
                        // result comes back through onLinkAccountSuccess or onLinkAccountFailed,
                        // and those are the callbacks that cancel the dialog.
                        iLinkAccountPresenter.linkAccount(getContext(), Utils.gRestInterface,
                                SharedPreference.getLoginToken(getActivity()), LAControl);
                        Utils.displayProgressDialog(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Same flow as BPI, except the mobile number must have at least 11 characters and
            // start with "09". Unlike the BPI branch, this one has no try block of its own.
            case "GLOBE":
                String newPnum = inputMobile.getText().toString();
                if ((inputMobile.getText().length() < 11) || (!inputMobile.getText().toString().startsWith("09"))) {
                    count++;
                    if (count == 3) {
                        errMsg = "3x";
                        Utils.displayErrorDialog2(errMsg, "You have reached the maximum number of attempts.  Please try again later.", getActivity());
                        return;
                    } else {
                        errMsg = "Invalid Account Format";
                    }
                    Utils.displayErrorDialog2(errMsg, "mobile number", getActivity());
                } else {
                    // The name errors here show the same "customer number" detail text as the BPI
                    // branch.
                    if (inputFullName.length() == 0 || inputFullName.getText().toString().equals("")) {
                        errMsg = "Invalid Information";
                        Log.d(TAG, "error1");
                        Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                        return;
                    } else if (first.equals("") && middle.equals("") && last.equals("")){
                        errMsg = "Invalid Information";
                        Log.d(TAG, "error2");
                        Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                        return;
                    } else if (first.equals("") || last.equals("")) {
                        errMsg = "Invalid Information";
                        Log.d(TAG, "error3");
                        Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                        return;
                    } else if (Utils.isNumeric(first) || Utils.isNumeric(middle) || Utils.isNumeric(last)) {
                        errMsg = "Invalid Information";
                        Log.d(TAG, "error4");
                        Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                        return;
                    } else if (first.length() < 2) {
                            errMsg = "Invalid Information";
                            Log.d(TAG, "error50");
                            Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                            return;
                    } else if (last.length() < 2) {
                        errMsg = "Invalid Information";
                        Log.d(TAG, "error6");
                        Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                        return;
                    } else if (!middle.equals("") && middle.length() < 2) {
                        errMsg = "Invalid Information";
                        Log.d(TAG, "error7");
                        Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                        return;
                    } else if (checkFirst) {
                            errMsg = "Invalid Information";
                            Log.d(TAG, "error8");
                            Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                            return;
                    } else if (!middle.equals("") && checkMiddle) {
                        errMsg = "Invalid Information";
                        Log.d(TAG, "error9");
                        Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                        return;
                    } else if (checkLast) {
                            errMsg = "Invalid Information";
                            Log.d(TAG, "error10");
                            Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                            return;
                    } else if (inputFullName.getText().toString().contains("--")) {
                        errMsg = "Invalid Information";
                        Log.d(TAG, "error11");
                        Utils.displayErrorDialog2(errMsg, "customer number", getActivity());
                        return;
                    }

                    count = 0;
                    LAControl = new LinkAccountRequest();
                    Log.d(TAG, "full valid: " + first + " " + middle + " " + last);
                    LAControl.setFirstName(first);
                    LAControl.setMiddleName(middle);
                    LAControl.setLastName(last);
                    LAControl.setBatchId(batchId);
                    LAControl.setBuAccountSfid(LinkAccountDetailsDlgFragment.setBu(pLoyalty));
                    LAControl.setBuAccount(newPnum);

                    iLinkAccountPresenter.linkAccount(getContext(), Utils.gRestInterface,
                            SharedPreference.getLoginToken(getActivity()), LAControl);
                    Utils.displayProgressDialog(getActivity());
                }
                break;

            // ZING sends the mobile number only, with empty name parts. While isMobileNum is
            // false, a press does nothing: no dialog appears and the counter does not move.
            case "ZING":
                if (isMobileNum) {
                    // Same rule as GLOBE: at least 11 characters starting with "09". The numeric
                    // input is capped at 11, so only an exact 11-digit number gets through.
                    if ((inputMobile.getText().length() < 11) || (!inputMobile.getText().toString().startsWith("09"))) {
                        count++;
                        if (count == 3) {
                            errMsg = "3x";
                            Utils.displayErrorDialog2(errMsg, "You have reached the maximum number of attempts.  Please try again later.", getActivity());
                            return;
                        }
                        Utils.displayErrorDialog2("Invalid Account Format", "mobile number", getActivity());
                    } else {
                        count = 0;
                        LAControl = new LinkAccountRequest();
                        LAControl.setFirstName("");
                        LAControl.setMiddleName("");
                        LAControl.setLastName("");
                        LAControl.setBatchId(batchId);
                        LAControl.setBuAccountSfid(LinkAccountDetailsDlgFragment.setBu(pLoyalty));
                        LAControl.setBuAccount(inputMobile.getText().toString());

                        iLinkAccountPresenter.linkAccount(getContext(), Utils.gRestInterface,
                                SharedPreference.getLoginToken(getActivity()), LAControl);
                        Utils.displayProgressDialog(getActivity());
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The empty-string defaults hold only when there are no arguments. Otherwise each value is
        // replaced by getString, which yields null for any key the factory did not set.
        super.onCreate(savedInstanceState);
        first = "";
        middle = "";
        last = "";
        pAcctNum = "";
        fullname = "";

        if (getArguments() != null) {
            pLoyalty = getArguments().getString(LOYALTY_PROGRAM);
            first = getArguments().getString(FIRST);
            middle = getArguments().getString(MIDDLE);
            last = getArguments().getString(LAST);
            pAcctNum = getArguments().getString(ACCT_NUMBER);
        }

        // Created here so that setLinkAccountScreen can use it once the view exists. The wallet
        // presenter is created later, in onCreateView.
        iLinkAccountPresenter = new LinkAccountPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order matters: views are bound first, then shaped for the program, and only then do
        // the listeners and prefills that read them run.
        View v = inflater.inflate(R.layout.fragment_link_loyalty, container,
                false);
        initProps(v);
        setLinkAccountProperties(pLoyalty);

        //init presenter
        myWalletPresenter = new MyWalletPresenter(this);

        // Appends a timestamped entry to the file log kept by Utils.
        Utils.writeFile("Linking Page: " + Utils.sdfmtForLog.format(new Date()));

        // Restores the account number passed in through the arguments, if there was one.
        if (pAcctNum != null) {
            inputAcctNum.setText(pAcctNum);
        }

        v.findViewById(R.id.acct_link_loyalty_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackToPrevious();
            }
        });
        v.findViewById(R.id.btn_cancel_la).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        inputAcctNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables Next for 1 to 16 characters and disables it otherwise. Clearing the
                // field, or typing a 17th character, turns the button off.
                if ((inputAcctNum.getText().length() > 0) && (inputAcctNum.getText().length() <= 16)) {
                    enableButton();
                } else {
                    disableButton();
                }
            }
        });

        // Tapping the name field opens the full-name dialog with the current name parts and
        // account text. Any exception while showing it is printed and swallowed.
        inputFullName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    FullnameDialogFragment.newInstance(pLoyalty, first, middle, last, inputAcctNum.getText().toString())
                            .show(fragmentManager, "Full Name Entry");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            // Builds the display name: the parts are joined with spaces, the middle part is left
            // out when it is null or empty, and the result is upper-cased. For example, first
            // "Ana", middle "", last "Reyes" becomes "ANA REYES". Next is enabled here only when
            // an account number is already present.
            if ((first == null) && (last == null)) {
                inputFullName.setText("");
            } else {
                fullname = first + " " + middle + " " + last;
                if (middle == null || middle.equals("")) {
                    fullname = first + " " + last;
                }
                String input = fullname.toUpperCase();
                inputFullName.setText(input);
                if (inputAcctNum.getText().length() != 0) {
                    enableButton();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        inputMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The baseline is enabled when there is any text and disabled when the field is
                // empty. The switch that follows can enable the button again, or, for an unknown
                // program, disable it.
                if (inputMobile.getText().length() == 0) {
                    disableButton();
                } else {
                    enableButton();
                }

                switch (pLoyalty) {
                    case "GLOBE":
                        if (inputMobile.getText().length() < 11) {
                            enableButton();
                        }
                        break;
                    case "ZING":
                        if ((inputMobile.getText().length() > 0)) {
                            enableButton();
                        }
                        // For ZING, numeric text caps the field at 11 characters and marks it as a
                        // mobile number. Any other text allows up to 50 characters and clears the
                        // flag, which blocks the submit.
                        if (Utils.isNumeric(inputMobile.getText().toString())) {
                            inputMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                            isMobileNum = true;
                        } else {
                            isMobileNum = false;
                            inputMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                        }
                        break;
                    case "BPI":
                        // The BPI case only sets a 16-character cap on this field.
                        inputMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                        break;
                    default:
                        disableButton();
                        break;
                }
            }
        });

        // Matches any character other than a space, an ASCII letter, ñ or Ñ, a digit or a hyphen.
        // find() is therefore true when a name holds something like an apostrophe or a period, as
        // in "O'Neil".
        String specialChar = "[^ \u00f1a-z\u00d1A-Z0-9\\-]";
        Pattern p = Pattern.compile(specialChar);
        if (first != null || last != null) {
            fName = p.matcher(first);
            lName = p.matcher(last);
            mName = p.matcher(middle);
            checkFirst = fName.find();
            checkMiddle = mName.find();
            checkLast = lName.find();
        }

        // These are copies of the fields as they stood when the view was created. Typing later
        // does not update them; setLinkAccountScreen reads the input views directly.
        pAcctNum = inputAcctNum.getText().toString();
        pMobile = inputMobile.getText().toString();
        // The batch id is the MD5 of the current date string, made once per view creation, so
        // every attempt from this screen sends the same batchId.
        batchId = Utils.hashMd5(new Date().toString());

        btnNextToSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connectivity check comes before validation, so pressing Next while offline
                // shows a toast and does not count toward the three attempts.
                if (!Utils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(),
                            "There is no internet connection available. Please try again later.",
                            Toast.LENGTH_LONG).show();
                } else {
                    try {
                        setLinkAccountScreen(pLoyalty, pName, pMobile, pAcctNum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Autosizes the short description from 10sp up to a maximum that depends on the density
        // level from Utils.getDpi: 13sp at level 1 or below and 16sp above, in steps of 1sp.
        int lev = com.telrevo.ayala.Base.Utils.Utils.getDpi(getContext());
        Log.d(TAG, "dpi: + " + lev);
        int minSize = 10;
        int maxSize;
        int measureStep = 1;
        if (lev <= 1) {
            maxSize = 13;
        } else {
            maxSize = 16;
        }
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                tvShortDesc, minSize, maxSize, measureStep, TypedValue.COMPLEX_UNIT_SP);
    }

    @Override
    public void onLinkAccountFailed(String message) {
        // A null message is ignored entirely. The code "PEAL0008" opens the maximum-attempts
        // dialog; any other message is shown as it is through Utils.displayErrorDialogDynamic. The
        // failure is logged, and then the progress dialog is cancelled.
        if (message != null) {
            isError = true;
            errorMsg = message;
            Log.d(TAG, "responseMesgError: " + errorMsg);
            if (errorMsg.equals("PEAL0008")) {
                MaxOtpDlgFragment.newInstance(errorMsg)
                        .show(fragmentManager, "Max BU Account attempt dialog");
            } else {
                Utils.displayErrorDialogDynamic(getActivity(), errorMsg, "");
            }
            Utils.writeFile("Linking Page: failed -" + pLoyalty + " - " + errorMsg + " - " + Utils.sdfmtForLog.format(new Date()));
            Utils.cancelProgressDialog();
        }
    }

    @Override
    public void onLinkAccountSuccess(LinkBUAccountResponse response) {
        // Stores the reference id, OTP length and OTP expiry in the static fields before it
        // branches on the message code. "PEAL0001" means success, and "PEAL0008" opens the
        // maximum-attempts dialog.
        if (response != null) {
            buResp = response;
            refId = response.getData().getReference_id();
            otpLength = response.getData().getOtpLength();
            otpExpiry = response.getData().getOtpExpiry();
            if (pLoyalty.equals("BPI")) {
                // On a BPI success a new progress dialog opens and the wallet is fetched. Control
                // goes on to onMyWalletSuccess or onMyWalletFailed, which cancel that dialog.
                if (response.getMessage().equals("PEAL0001")) {
                    Utils.displayProgressDialog(getActivity());
                    myWalletPresenter.fetchMyWallet(getContext(), Utils.gRestInterface, SharedPreference.getLoginToken(getActivity()));

                } else if (response.getMessage().equals("PEAL0008")) {
                    MaxOtpDlgFragment.newInstance(response.getMessage())
                            .show(fragmentManager, "Max BU Account attempt dialog");
                    Utils.cancelProgressDialog();
                } else {
                    Utils.displayErrorDialogDynamic(getActivity(), response.getMessage(), "");
                    Utils.cancelProgressDialog();
                }
            } else {
                // For the other programs, success opens the details dialog with the typed mobile
                // number, the reference id and the OTP settings. Whatever the code, the progress
                // dialog is cancelled afterwards.
                if (response.getMessage().equals("PEAL0001")) {
                    LinkAccountDetailsDlgFragment
                            .newInstance(pLoyalty, pName, inputMobile.getText().toString(),
                                    response.getData().getReference_id(), response.getData().getOtpLength(), response.getData().getOtpExpiry())
                            .show(fragmentManager, "Link Loyalty Program");
                } else if (response.getMessage().equals("PEAL0008")) {
                    MaxOtpDlgFragment.newInstance(response.getMessage())
                            .show(fragmentManager, "Max BU Account attempt dialog");
                } else {
                    Utils.displayErrorDialogDynamic(getActivity(), response.getMessage(), "");
                }
                Utils.cancelProgressDialog();
            }

            Utils.writeFile("Linking Page: success -" + pLoyalty + " - " + Utils.sdfmtForLog.format(new Date()));
        }
    }

    @Override
    public void onMyWalletFetchFailed(String message) {
        Utils.cancelProgressDialog();
        Log.d(TAG, "onMyWalletFetchFailed");
    }

    @Override
    public void onMyWalletSuccess(WalletResponse response) {
        Log.d(TAG, "onMyWalletSuccess");

        if (response != null) {
            try {
                RealmUtils.deleteWalletTemp();

                for(int i = 0; i<response.getData().size(); i++) {
                    WalletResponse wr = new WalletResponse();
                    List<WalletResponse.Data> dataList = new ArrayList<WalletResponse.Data>();
                    WalletResponse.Data data = new WalletResponse.Data();

                    data.setBuAccountid(response.getData().get(i).getBuAccountid());
                    data.setBuAccountid(response.getData().get(i).getBuAccountid());
                    data.setBuAccountSfId(response.getData().get(i).getBuAccountSfId());
                    data.setBusinessUnitSfid(response.getData().get(i).getBusinessUnitSfid());
                    data.setBusinessUnit(response.getData().get(i).getBusinessUnit());
                    data.setCustomName(response.getData().get(i).getCustomName());
                    data.setStatus(response.getData().get(i).getStatus());
                    data.setPoints(response.getData().get(i).getPoints());
                    data.setPointsLastUpdate(response.getData().get(i).getPointsLastUpdate());
                    data.setAccountNumber(response.getData().get(i).getAccountNumber());
                    data.setTier(response.getData().get(i).getTier());
                    data.setRewardsType(response.getData().get(i).getRewardsType());
                    data.setMessage(response.getData().get(i).getMessage());
                    dataList.add(data);
                    wr.setData(dataList);
                    try{
                        // The empty catch means a failed write skips only that entry, and the loop
                        // goes on to the rest.
                        RealmUtils.addWalletTemp(Utils.realm, i, wr); //local
                    }catch (Exception e){}
                }

                // Add Successful Link Account Fragment
                addFragment(LinkAccountSuccessFragment.newInstance("For Account Verification", "Please give us a maximum of 5 working days to have BPI verify the information you provided."), "");
                // The success fragment is added just before this call; if an exception is thrown
                // earlier in the try block, that fragment is not added.
                Utils.cancelProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs on every path, including a null response and an exception caught above, so the
        // progress dialog opened in onLinkAccountSuccess is closed in each case.
        Utils.cancelProgressDialog();
    }
}
