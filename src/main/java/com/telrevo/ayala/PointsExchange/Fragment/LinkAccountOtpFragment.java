/*
 * Collects a one-time pin through its own digit keypad, counts down its expiry, and sends the pin
 * for verification or asks for a new one. Arguments from newInstance give the reference id, pin
 * length and expiry seconds, and onCreateView binds the views, starts a CountDownTimer and
 * installs the listeners. Submit and resend go through VerifyOtpPresenter and ResendOtpPresenter,
 * whose callbacks on this fragment update the status texts using the shared isTimeLapse and
 * isWrongAttempt flags. A verified pin triggers a wallet fetch via MyWalletPresenter, whose result
 * is copied into temporary Realm storage before moving to the success screen.
 */
package com.telrevo.ayala.PointsExchange.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.PointsExchange.Dialog.MaxOtpDlgFragment;
import com.telrevo.ayala.PointsExchange.Object.Request.OTPResendRequest;
import com.telrevo.ayala.PointsExchange.Object.Request.OTPVerificationRequest;
import com.telrevo.ayala.PointsExchange.Object.Response.OTPResendResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.OTPVerificationResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;
import com.telrevo.ayala.PointsExchange.Presenter.MyWalletPresenter;
import com.telrevo.ayala.PointsExchange.Presenter.ResendOtpPresenter;
import com.telrevo.ayala.PointsExchange.Presenter.VerifyOtpPresenter;
import com.telrevo.ayala.PointsExchange.View.IMyWalletView;
import com.telrevo.ayala.PointsExchange.View.IResendOtpView;
import com.telrevo.ayala.PointsExchange.View.IVerifyOtpView;
import com.telrevo.ayala.PointsExchange.WalletBaseFragment;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.SettingsContent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LinkAccountOtpFragment extends WalletBaseFragment implements View.OnClickListener, IVerifyOtpView, IResendOtpView, IMyWalletView {
    private static final String TAG = "LINKACCOUNT_FRAG";
    private static final String OTP_REF = "otpRefId";
    private static final String OTP_LENGTH = "otpLength";
    private static final String OTP_EXPIRY = "otpExpiry";
    private TextView tvStatus,tvStatusIncorrect;
    private TextView tvResendOtp;
    private Button btnSubmitOtp;
    private VerifyOtpPresenter verifyOtpPresenter;
    private ResendOtpPresenter resendOtpPresenter;
    private MyWalletPresenter myWalletPresenter;
    private EditText edt_otp;
    private String otp;
    /**
     * Maximum digits accepted; it feeds the length filter on edt_otp and stays 0 when no arguments
     * were passed.
     */
    private int otpLength;
    /**
     * Seconds until the pin expires; 0 makes setTimer fall back to three minutes.
     */
    private int otpExpiry;
    private int otpRefId;
    private boolean isError=false;
    private CountDownTimer timer;
    private int count=0;
    private String errorMsg;
    private boolean isCountdownTimerRunning;
    /**
     * Set by the verify failure callback on PEVE0004 and cleared whenever the field becomes empty;
     * afterTextChanged reads it to choose between the incorrect and status texts.
     */
    private boolean isWrongAttempt=false;
    /**
     * Set when the countdown finishes and cleared only by a resend callback that carries a
     * message; while true, the verify and text-change paths keep the lapse text visible.
     */
    private boolean isTimeLapse=false;
    private OTPVerificationRequest request;
    private ImageView key_del;
    /**
     * Cached in onCreate and used for runOnUiThread and the progress dialogs.
     */
    private Activity mActivity;
    private String successMsg;

    /**
     * Also hides the incorrect-pin text, which afterTextChanged relies on when the field empties.
     */
    private void disableButton() {
        tvStatusIncorrect.setVisibility(View.INVISIBLE);
        btnSubmitOtp.setEnabled(false);
        Drawable bg = getResources().getDrawable(R.drawable.button_big_round_disable_convert);
        btnSubmitOtp.setBackground(bg);
        btnSubmitOtp.setTextColor(getResources().getColor(R.color.colorBtnGray));
    }

    /**
     * Also makes the status text visible, so typing a digit brings the countdown back into view.
     */
    private void enableButton() {
        tvStatus.setVisibility(View.VISIBLE);
        btnSubmitOtp.setEnabled(true);
        Drawable bg = getResources().getDrawable(R.drawable.button_secondary);
        btnSubmitOtp.setBackground(bg);
        btnSubmitOtp.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * All ten digit keys and the delete key share this fragment's onClick.
     */
    private void initProps(View view){
        edt_otp=view.findViewById(R.id.edit_otp);
        btnSubmitOtp=view.findViewById(R.id.btn_otp_submit);
        key_del=view.findViewById(R.id.otp_key_delete);
        tvStatus=view.findViewById(R.id.tv_status_otp);
        tvStatusIncorrect=view.findViewById(R.id.tv_status_incorrect);
        tvResendOtp=view.findViewById(R.id.tv_resend_otp);

        view.findViewById(R.id.otp_key_1).setOnClickListener(this);
        view.findViewById(R.id.otp_key_2).setOnClickListener(this);
        view.findViewById(R.id.otp_key_3).setOnClickListener(this);
        view.findViewById(R.id.otp_key_4).setOnClickListener(this);
        view.findViewById(R.id.otp_key_5).setOnClickListener(this);
        view.findViewById(R.id.otp_key_6).setOnClickListener(this);
        view.findViewById(R.id.otp_key_7).setOnClickListener(this);
        view.findViewById(R.id.otp_key_8).setOnClickListener(this);
        view.findViewById(R.id.otp_key_9).setOnClickListener(this);
        view.findViewById(R.id.otp_key_0).setOnClickListener(this);
        key_del.setOnClickListener(this);
    }

    public LinkAccountOtpFragment() { }

    public static LinkAccountOtpFragment newInstance() {
        LinkAccountOtpFragment fragment = new LinkAccountOtpFragment();
        return fragment;
    }

    /**
     * The three values are read back in onCreate; the no-argument factory leaves them all 0.
     */
    public static LinkAccountOtpFragment newInstance(int otpRefId, int otpLength,int otpExpiry) {
        LinkAccountOtpFragment fragment = new LinkAccountOtpFragment();
        Bundle args = new Bundle();
        args.putInt(OTP_REF,otpRefId);
        args.putInt(OTP_LENGTH, otpLength);
        args.putInt(OTP_EXPIRY,otpExpiry);
        fragment.setArguments(args);
        return fragment;
    }

    private void setTimer() {
        int totalTime;
        // Adds one second to the expiry, so 120 gives 121000 ms; a 0, including when no arguments
        // were passed, gives 180000 ms, three minutes.
        if (otpExpiry != 0) {
            totalTime = (int) (((otpExpiry + 1.0))) * 1000;
        }
        else {
            totalTime=180000;
        }
        timer=new CountDownTimer(totalTime, 1000) {

            public void onTick(long millisUntilFinished) {
                // Whole minutes, then the leftover seconds: 95000 ms gives 1 minute and 95 - 60 =
                // 35 seconds, shown as 01:35.
                String statusTxt="Your One-Time Pin will expire in " + String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );
                tvStatus.setText(statusTxt);
                tvStatus.setTextColor(Color.BLACK);
            }

            // Only this sets isTimeLapse; the red lapse text stays until a resend restarts the
            // ticks.
            public void onFinish() {
                isTimeLapse=true;
                tvStatusIncorrect.setVisibility(View.GONE);
                tvStatus.setText("* One-time Pin has Lapsed. Please Resend OTP *");
                tvStatus.setTextColor(Color.RED);
            }
        }.start();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Digits are appended through the Editable, so the length filter from onCreateView drops
        // any beyond otpLength, and each change runs the TextWatcher.
        switch (v.getId()) {
            case R.id.otp_key_1:
                edt_otp.append("1");
                break;
            case R.id.otp_key_2:
                edt_otp.append("2");
                break;
            case R.id.otp_key_3:
                edt_otp.append("3");
                break;
            case R.id.otp_key_4:
                edt_otp.append("4");
                break;
            case R.id.otp_key_5:
                edt_otp.append("5");
                break;
            case R.id.otp_key_6:
                edt_otp.append("6");
                break;
            case R.id.otp_key_7:
                edt_otp.append("7");
                break;
            case R.id.otp_key_8:
                edt_otp.append("8");
                break;
            case R.id.otp_key_9:
                edt_otp.append("9");
                break;
            case R.id.otp_key_0:
                edt_otp.append("0");
                break;
            case R.id.otp_key_delete:
                // Removes only the last character; on an empty field nothing happens.
                int length = edt_otp.getText().length();
                if (length > 0) {
                    edt_otp.getText().delete(length - 1, length);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity=getActivity();
        // Each presenter gets this fragment as its callback target, so results arrive in the
        // onVerify, onResend and onMyWallet methods below.
        verifyOtpPresenter = new VerifyOtpPresenter(this);
        resendOtpPresenter = new ResendOtpPresenter(this);
        myWalletPresenter = new MyWalletPresenter(this);
        if(getArguments() != null) {
            otpRefId = getArguments().getInt(OTP_REF);
            otpLength = getArguments().getInt(OTP_LENGTH);
            otpExpiry = getArguments().getInt(OTP_EXPIRY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_link_account_otp, container, false);

        // onCreateView runs on the UI thread, where runOnUiThread executes the runnable at once,
        // so the views are bound before the lines below use them.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initProps(view);
            }
        });
        // Reads the first hotline_number setting once; the dial handler below reuses this string.
        final String telephone = "tel:" + ((SettingsContent) RealmUtils.getSettingsValue("hotline_number").get(0)).getValue();
        setTimer();

        // Keeps tvStatus's paint flags and adds underlining.
        tvResendOtp.setPaintFlags(tvStatus.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Utils.isNetworkAvailable(getActivity())) {
                    // The countdown restarts at click time, before the resend request is answered.
                    timer.cancel();
                    setTimer();
                    tvStatus.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    Utils.displayProgressDialog(mActivity);

                    OTPResendRequest request = new OTPResendRequest();
                    request.setChannel("mobile");
                    request.setReferenceId(otpRefId);
                    resendOtpPresenter.resendOtp(view.getContext(), Utils.gRestInterface, SharedPreference.getLoginToken(getContext()), request);

                    // After a lapse, the red lapse text is set again until the restarted timer's
                    // ticks replace it with the countdown; isTimeLapse stays true until
                    // onResendOtpSuccess.
                    if (isTimeLapse) {
                        tvStatus.setText("* One-time Pin has Lapsed. Please Resend OTP *");
                        tvStatus.setTextColor(Color.RED);
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatusIncorrect.setVisibility(View.GONE);
                    }
                    tvStatusIncorrect.setVisibility(View.GONE);
                }else{
                    Toast.makeText(getActivity(),"There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                }
            }
        });

        disableButton();

        // Caps input at otpLength characters; with otpLength 0, no digit can be entered.
        edt_otp.setFilters(new InputFilter[]{new InputFilter.LengthFilter(otpLength)});
        edt_otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field, by delete or by the submit handler, clears isWrongAttempt
                // before afterTextChanged reads it.
                if(edt_otp.getText().length() == 0) {
                    isWrongAttempt = false;
                    tvStatusIncorrect.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Later checks in this method override earlier ones. A non-empty field ends with
                // the status visible and the incorrect text hidden, an empty one has
                // isWrongAttempt already reset, and a lapse keeps the status visible, so in each
                // case the method leaves the incorrect text hidden.
                if(edt_otp.getText().length() == 0) {
                    tvStatusIncorrect.setVisibility(View.INVISIBLE);
                    disableButton();
                    key_del.setVisibility(View.INVISIBLE);
                } else if (edt_otp.getText().length() > 0 && edt_otp.getText().length() <= otpLength) {
                    enableButton();
                    key_del.setVisibility(View.VISIBLE);
                }

                if (isWrongAttempt) {
                    tvStatusIncorrect.setVisibility(View.VISIBLE);
                    tvStatus.setVisibility(View.INVISIBLE);
                }else{
                    tvStatusIncorrect.setVisibility(View.INVISIBLE);
                    tvStatus.setVisibility(View.VISIBLE);

                }

                if(edt_otp.length() >= 1){
                    tvStatusIncorrect.setVisibility(View.INVISIBLE);
                    tvStatus.setVisibility(View.VISIBLE);
                }

                if (isTimeLapse) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatusIncorrect.setVisibility(View.GONE);
                }
            }
        });

        btnSubmitOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Utils.isNetworkAvailable(getActivity())) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utils.displayProgressDialog(getActivity());
                            // The pin is read into the request before the field is cleared on the
                            // following lines; the clear also resets isWrongAttempt through the
                            // TextWatcher.
                            request = new OTPVerificationRequest();
                            request.setReferenceId(otpRefId);
                            request.setOneTimePin(edt_otp.getText().toString());
                            verifyOtpPresenter.verifyOtp(getContext(), Utils.gRestInterface, SharedPreference.getLoginToken(getActivity()), request);
                            edt_otp.setText("");
                            disableButton();
                        }
                    });
                }else{
                    Toast.makeText(getActivity(),"There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                }
            }
        });

        view.findViewById(R.id.tv_issues_otp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the hotline number filled in; the user still
                // has to place the call.
                Intent dialPhoneCall=new Intent(Intent.ACTION_DIAL);
                dialPhoneCall.setData(Uri.parse(telephone));
                startActivity(dialPhoneCall);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onVerifyOtpSucess(OTPVerificationResponse response) {
        // The progress dialog is closed first; on PEVE0001 a new one is shown for the wallet
        // fetch, which the wallet callbacks close.
        Utils.cancelProgressDialog();

        if (response!=null) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatusIncorrect.setVisibility(View.GONE);
            if (isTimeLapse) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("* One-time Pin has Lapsed. Please Resend OTP *");
                tvStatus.setTextColor(Color.RED);
                tvStatusIncorrect.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
            }
            if(response!=null && response.getMessage()!=null){
                // PEVE0004 here shows the incorrect text without setting isWrongAttempt; any other
                // message is shown in an error dialog.
                if(response!=null && response.getMessage().equals("PEVE0001")){
                    Utils.displayProgressDialog(mActivity);
                    myWalletPresenter.fetchMyWallet(getContext(), Utils.gRestInterface, SharedPreference.getLoginToken(mActivity));
                }else if(response.getMessage().equals("PEVE0004")){
                    tvStatusIncorrect.setVisibility(View.VISIBLE);
                }else{
                    Utils.displayErrorDialog(getActivity(),response.getMessage());
                }
            }
        }
    }

    @Override
    public void onVerifyOtpFailed(final String errorMsg) {
        // A null message changes nothing; otherwise the message is kept in errorMsg and isError is
        // set.
        if (errorMsg!=null) {
            Utils.cancelProgressDialog();
            this.errorMsg = errorMsg;
            isError = true;
            // During a lapse, the lapse text replaces the pin-specific handling in the else
            // branch.
            if (isTimeLapse) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("* One-time Pin has Lapsed. Please Resend OTP *");
                tvStatus.setTextColor(Color.RED);
            } else {
                if (errorMsg.equals("PEVE0004")) {// Invalid one time pin
                    isWrongAttempt = true;
                    tvStatusIncorrect.setVisibility(View.VISIBLE);
                }
                tvStatus.setVisibility(View.INVISIBLE);
            }

            // This second check runs whether or not the pin has lapsed, so PEVE0004 still marks a
            // wrong attempt after a lapse, and PEVE0005 opens MaxOtpDlgFragment on the inherited
            // fragmentManager.
            if (errorMsg.equals("PEVE0005")) {//Max incorrect one time pin attempts
                MaxOtpDlgFragment.newInstance(errorMsg).show(fragmentManager, "Max incorrect OTP dialog");
            } else if (errorMsg.equals("PEVE0004")) {//Invalid one time pin
                isWrongAttempt = true;
                tvStatusIncorrect.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.INVISIBLE);
            } else {
                Utils.displayErrorDialogDynamic(getActivity(), errorMsg, "");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops the ticks, which write to tvStatus, once the view is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onResendOtpSuccess(OTPResendResponse otpRegen) {
        // A resend answered with a null message leaves the dialog and the lapse flag untouched.
        // Any message clears the lapse, and PEVE0001 also empties the field, which disables
        // submit.
        if (otpRegen.getMessage() != null) {
            Utils.cancelProgressDialog();
            isTimeLapse = false;
            tvStatus.setVisibility(View.VISIBLE);
            if (otpRegen.getMessage().equals("PEVE0001")) {
                edt_otp.setText("");
            }
        }
    }

    @Override
    public void onResendOtpFailed(final String errorMsg) {
        if (errorMsg!=null) {
            Utils.cancelProgressDialog();
            // Hides the countdown text; the timer restarted at click time keeps ticking, but its
            // text stays hidden until something makes tvStatus visible again.
            tvStatus.setVisibility(View.GONE);
            Utils.displayErrorDialogDynamic(getActivity(), errorMsg, "");
        }
    }

    @Override
    public void onMyWalletSuccess(WalletResponse response) {
        if(response!=null){
            // The temporary wallet store is emptied before refilling, so it holds only this
            // response's entries.
            RealmUtils.deleteWalletTemp();

            // Each entry is copied field by field into its own WalletResponse holding a
            // one-element list and passed with its index, so three entries are stored with indexes
            // 0, 1 and 2.
            for (int i=0;i<response.getData().size();i++)
            {
                WalletResponse walletResponse = new WalletResponse();
                List<WalletResponse.Data> dataListAdapter = new ArrayList<>();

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

                dataListAdapter.add(data);
                walletResponse.setData(dataListAdapter);

                RealmUtils.addWalletTemp(Utils.realm,i,walletResponse);
            }
            // Navigation happens only with a non-null response; the progress dialog is closed
            // either way.
            addFragment(LinkAccountSuccessFragment.newInstance("zing"), "OTP (Link Account)");
        }
        Utils.cancelProgressDialog();
    }

    @Override
    public void onMyWalletFetchFailed(final String errorMsg) {
        // Only closes the progress dialog; the fragment stays on the pin screen with no message
        // shown.
        Utils.cancelProgressDialog();
    }
}
