/*
 * Collects a mobile number with its country code and a birth date, checks them on the device, and
 * then asks a presenter to match them against stored records during account activation. A click on
 * Next validates the fields, shows a progress dialog and asks the presenter to check connectivity.
 * The presenter answers through noConnectionAvailable, which copies the fields into the inherited
 * bActivationRequest and calls checkInfo; the result returns through onInfoValid or onInfoInvalid.
 * onCreate must run first because it reads the button colours from Realm and creates the presenter
 * and the request; the Realm instance it opens stays open until onDestroy.
 */
package com.telrevo.ayala.Activation.Fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.telrevo.ayala.Activation.ActivateBaseFragment;
import com.telrevo.ayala.Activation.ActivationActivity;
import com.telrevo.ayala.Activation.Object.ActivationRequest;
import com.telrevo.ayala.Activation.Object.ActivationResponse;
import com.telrevo.ayala.Activation.Presenter.ActivationPresenter;
import com.telrevo.ayala.Activation.Presenter.IActivationPresenter;
import com.telrevo.ayala.Activation.View.IActivationView;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.rilixtech.CountryCodePicker;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Acts as the verification view the presenter calls back into, so the presenter callbacks below
 * and the request field from ActivateBaseFragment are shared by the whole flow.
 */
public class VerifyEmailFragment extends ActivateBaseFragment implements IActivationView.VerificationView {
    private static final String TAG = "VERIFY_EMAIL";

    /**
     * Holds the picked birth date; it starts at the current time, is overwritten by the date
     * listener and seeds each new date dialog.
     */
    private Calendar myCalendar = Calendar.getInstance();
    /**
     * Assigned in onCreateView and passed to every DatePickerDialog built by the date field's
     * click listener.
     */
    private DatePickerDialog.OnDateSetListener date;
    // declare ui objects
    private EditText etMobile;
    private CountryCodePicker ccpCode;
    private IActivationPresenter.VerificationPresenter iVerificationPresenter;
    private EditText etDate;
    private TextInputLayout tilDate;
    private TextView tvMobileError;
    private Button btnNext;
    private Realm realm;
    /**
     * Filled in onCreate from Realm; they stay 0 when no customization rows exist.
     */
    private int btnDisabledTextColor, btnTextColor;

    public VerifyEmailFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches clickableSpans[i] to the first occurrence of links[i] in the view's current text,
     * so both arrays must be the same length and every link must occur in the text; indexOf
     * returns -1 for a missing link and setSpan rejects that range. For example, a link "LOGIN"
     * found at index 19 gets the span over 19 to 24.
     */
    private void makeLinks(TextView textView, String[] links, ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < links.length; i++) {
            ClickableSpan clickableSpan = clickableSpans[i];
            String link = links[i];

            int startIndexOfLink = textView.getText().toString().indexOf(link);
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A transparent highlight stops a tinted box from flashing over the link when it is
        // tapped.
        textView.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView does not pass touches to its ClickableSpans, so
        // the link would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment VerifyEmailFragment.
     */
    public static VerifyEmailFragment newInstance() {
        VerifyEmailFragment fragment = new VerifyEmailFragment();
        return fragment;
    }

    /**
     * Parses "dd MMMM yyyy" text into a GregorianCalendar, using the device's default locale for
     * the month name rather than Locale.US as the other date helpers do.
     */
    private Calendar returnCalendarDate(String date1) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy");
        Date date = null;
        try {
            date = simpleDateFormat.parse(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return calendar;
    }

    // converts the displayed date to yyyy-MM-dd for the request, or "" if it cannot be parsed
    private String returnCurrentDate(String date1) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
        Date date = null;
        try {
            date = simpleDateFormat.parse(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        // Example: "05 March 1990" parses and is reformatted to "1990-03-05".
        String strip = "yyyy-MM-dd";
        simpleDateFormat = new SimpleDateFormat(strip, Locale.US);
        return simpleDateFormat.format(date);
    }

    /**
     * Writes myCalendar as "dd MMMM yyyy" in Locale.US, for example "05 March 1990". This matches
     * the pattern and locale used by returnCurrentDate and the LocalDate parse in the date click
     * listener, so that text can be read back. Setting the text also fires etDate's TextWatcher,
     * which updates the Next button.
     */
    private void updateDateEdittext() {
        String myFormat = "dd MMMM yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        etDate.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Called by the presenter after checkInternetConnection; true means a connection exists and
     * the request goes out, false ends the attempt with a toast.
     */
    @Override
    public void noConnectionAvailable(boolean isConnected) {
        if (isConnected) {
            final Activity activity = getActivity();
            // A detached activity ends the request here.
            if (activity == null) {
                Utils.cancelProgressDialog();
                return;
            }
            // The request is built from the views and sent on the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bActivationRequest.setCountryCode(ccpCode.getSelectedCountryCode());
                    bActivationRequest.setMobile(etMobile.getText().toString());
                    // The birth date goes out as yyyy-MM-dd, or as "" when the field text cannot
                    // be parsed.
                    bActivationRequest.setBirthdate(returnCurrentDate(etDate.getText().toString()));

                    iVerificationPresenter.checkInfo(getContext(), ActivationActivity.fRestInterface, bActivationRequest);
                }
            });
        } else {
            // The progress dialog opened by the Next click has to be dismissed here, or it would
            // stay on screen.
            Utils.displayToast(getActivity(), "There is no internet connection available. Please try again later.");
            Utils.cancelProgressDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in a field so onDestroy can close it.
        realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> customizationsRealm = realm.where(CustomizationsRealm.class).findAll();
                if (customizationsRealm != null) {
                    // Every row is read, so with several rows the last row's colours win.
                    for (int y = 0; y < customizationsRealm.size(); y++) {
                        btnDisabledTextColor = customizationsRealm.get(y).getBtnSecondaryDisabledTextColor();
                        btnTextColor = customizationsRealm.get(y).getBtnSecondaryTextColor();
                    }
                }
            }
        });

        // The presenter keeps this fragment as its view and reports back through
        // noConnectionAvailable, onInfoValid and onInfoInvalid.
        iVerificationPresenter = new ActivationPresenter(this);
        // bActivationRequest is inherited from ActivateBaseFragment; a new one is created each
        // time the fragment is created and is filled only just before sending.
        bActivationRequest = new ActivationRequest();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_verify_email, container, false);

        ccpCode = (CountryCodePicker) view.findViewById(R.id.verification_ccp);
        etMobile = (EditText) view.findViewById(R.id.verification_et_mobile);
        tilDate = (TextInputLayout) view.findViewById(R.id.text_input_layout_date);
        tvMobileError = (TextView) view.findViewById(R.id.verification_tv_err);

        //set listener for date
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero based like Calendar.MONTH, so monthOfYear is stored
                // unchanged.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateEdittext();
            }
        };

        etDate = (EditText) view.findViewById(R.id.verification_et_date);
        etDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's starting date from myCalendar is replaced by one of the updateDate
                // calls below before it is shown.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Dialog,
                        date,
                        myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                // A user has to pick a date at least 18 years before today, because later dates
                // are blocked by the picker's maximum.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -18); // subtract from current date the 18 years
                DatePicker dp = datePickerDialog.getDatePicker(); //set max as 18 years below today
                dp.setMaxDate(calendar.getTimeInMillis());

                // An empty field opens the dialog on 1 January 2000 (month 0 is January).
                if (etDate.getText().toString().equals("")) {
                    datePickerDialog.updateDate(2000, 0, 1);
                    datePickerDialog.show();
                } else {
                    // The field text is parsed with the same pattern and locale updateDateEdittext
                    // writes. getMonthValue is 1 based, so 1 is subtracted: "05 March 1990"
                    // becomes updateDate(1990, 2, 5).
                    LocalDate aDate = LocalDate.parse(etDate.getText().toString(), DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.US));

                    datePickerDialog.updateDate(aDate.getYear(), (aDate.getMonthValue() - 1), aDate.getDayOfMonth());
                    datePickerDialog.show();
                }
            }
        });

        view.findViewById(R.id.verification_btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Earlier errors are cleared and the default mobile message is restored on every
                // click, because later branches replace that text.
                tilDate.setError(null);
                tvMobileError.setVisibility(View.GONE);
                tvMobileError.setText("Please enter your registered mobile number.");

                // With an empty mobile number the date is also checked so both errors can show at
                // once, and nothing else runs.
                if (etMobile.getText().toString().equals("")) {
                    tvMobileError.setVisibility(View.VISIBLE);

                    if (etDate.getText().toString().equals("")) {
                        tilDate.setError("Please enter your registered birth date.");
                    }

                    return;
                }

                // Safe to take here because the empty case has already returned; the last
                // character is checked after the date check below.
                String lastChar = etMobile.getText().toString().substring(etMobile.getText().toString().length() - 1);

                // When ccpCode.isValid() returns false, the number must begin with one of the listed
                // prefixes. Only a minimum length is enforced, never a maximum.
                if (ccpCode.isValid() == false) {
                    Log.d(TAG, "ccpCode.isValid(): " + ccpCode.isValid());
                    if (etMobile.getText().toString().startsWith("0895") || etMobile.getText().toString().startsWith("0896") || etMobile.getText().toString().startsWith("0897") || etMobile.getText().toString().startsWith("0898") || etMobile.getText().toString().startsWith("0991") || etMobile.getText().toString().startsWith("0992") || etMobile.getText().toString().startsWith("0993") || etMobile.getText().toString().startsWith("0994") || etMobile.getText().toString().startsWith("0813") || etMobile.getText().toString().startsWith("0907") || etMobile.getText().toString().startsWith("0908") || etMobile.getText().toString().startsWith("0909") || etMobile.getText().toString().startsWith("0900") || etMobile.getText().toString().startsWith("0904") || etMobile.getText().toString().startsWith("0910") || etMobile.getText().toString().startsWith("0911") || etMobile.getText().toString().startsWith("0912") || etMobile.getText().toString().startsWith("0913") || etMobile.getText().toString().startsWith("0924") || etMobile.getText().toString().startsWith("0931") || etMobile.getText().toString().startsWith("0940") || etMobile.getText().toString().startsWith("0941") || etMobile.getText().toString().startsWith("0944") || etMobile.getText().toString().startsWith("0951") || etMobile.getText().toString().startsWith("0952") || etMobile.getText().toString().startsWith("0953") || etMobile.getText().toString().startsWith("0954") || etMobile.getText().toString().startsWith("0957") || etMobile.getText().toString().startsWith("0958") || etMobile.getText().toString().startsWith("0959") || etMobile.getText().toString().startsWith("0960") || etMobile.getText().toString().startsWith("0961") || etMobile.getText().toString().startsWith("0962") || etMobile.getText().toString().startsWith("0963") || etMobile.getText().toString().startsWith("0964") || etMobile.getText().toString().startsWith("0968") || etMobile.getText().toString().startsWith("0969") || etMobile.getText().toString().startsWith("0970") || etMobile.getText().toString().startsWith("0971") || etMobile.getText().toString().startsWith("0972") || etMobile.getText().toString().startsWith("0978") || etMobile.getText().toString().startsWith("0980") || etMobile.getText().toString().startsWith("0981") || etMobile.getText().toString().startsWith("0982") || etMobile.getText().toString().startsWith("0983") || etMobile.getText().toString().startsWith("0984") || etMobile.getText().toString().startsWith("0985")) {
                        // A number with a four-character prefix from the list must be at least 11
                        // characters: "09071234567" passes and "0907123456" fails.
                        if (etMobile.getText().toString().length() < 11) {
                            tvMobileError.setVisibility(View.VISIBLE);
                            tvMobileError.setText("Please enter correct mobile number format.");
                            return;
                        }

                    } else if (etMobile.getText().toString().startsWith("895") || etMobile.getText().toString().startsWith("896") || etMobile.getText().toString().startsWith("897") || etMobile.getText().toString().startsWith("898") || etMobile.getText().toString().startsWith("991") || etMobile.getText().toString().startsWith("992") || etMobile.getText().toString().startsWith("993") || etMobile.getText().toString().startsWith("994") || etMobile.getText().toString().startsWith("813") || etMobile.getText().toString().startsWith("907") || etMobile.getText().toString().startsWith("908") || etMobile.getText().toString().startsWith("909") || etMobile.getText().toString().startsWith("900") || etMobile.getText().toString().startsWith("904") || etMobile.getText().toString().startsWith("910") || etMobile.getText().toString().startsWith("911") || etMobile.getText().toString().startsWith("912") || etMobile.getText().toString().startsWith("913") || etMobile.getText().toString().startsWith("924") || etMobile.getText().toString().startsWith("931") || etMobile.getText().toString().startsWith("940") || etMobile.getText().toString().startsWith("941") || etMobile.getText().toString().startsWith("944") || etMobile.getText().toString().startsWith("951") || etMobile.getText().toString().startsWith("952") || etMobile.getText().toString().startsWith("953") || etMobile.getText().toString().startsWith("954") || etMobile.getText().toString().startsWith("957") || etMobile.getText().toString().startsWith("958") || etMobile.getText().toString().startsWith("959") || etMobile.getText().toString().startsWith("960") || etMobile.getText().toString().startsWith("961") || etMobile.getText().toString().startsWith("962") || etMobile.getText().toString().startsWith("963") || etMobile.getText().toString().startsWith("964") || etMobile.getText().toString().startsWith("968") || etMobile.getText().toString().startsWith("969") || etMobile.getText().toString().startsWith("970") || etMobile.getText().toString().startsWith("971") || etMobile.getText().toString().startsWith("972") || etMobile.getText().toString().startsWith("978") || etMobile.getText().toString().startsWith("980") || etMobile.getText().toString().startsWith("981") || etMobile.getText().toString().startsWith("982") || etMobile.getText().toString().startsWith("983") || etMobile.getText().toString().startsWith("984") || etMobile.getText().toString().startsWith("985")) {

                        // Without the leading 0 the prefix is three characters and the minimum
                        // drops to 10: "9071234567" passes.
                        if (etMobile.getText().toString().length() < 10) {
                            tvMobileError.setVisibility(View.VISIBLE);
                            tvMobileError.setText("Please enter correct mobile number format.");
                            return;
                        }


                    } else {
                        // A number matching neither list is rejected; these prefix lists are
                        // consulted only when the picker reports the number invalid.
                        tvMobileError.setVisibility(View.VISIBLE);
                        tvMobileError.setText("Please enter correct mobile number format.");
                        return;
                    }

                }

                Log.d(TAG, "ccpCode.isValid() out" + ccpCode.isValid() + etMobile.getText().toString());
                // The date is checked only after the mobile checks pass, so a mobile format error
                // hides a missing date.
                if (etDate.getText().toString().equals("")) {
                    tilDate.setError("Please enter your registered birth date.");
                    return;
                }

                Log.d(TAG, "phone" + ccpCode.getPhoneNumber());
                Log.d(TAG, "lastChar" + lastChar);
                Log.d(TAG, "mobile" + etMobile.getText().toString());

                // Only the final character must be a digit: "0907123456a" is rejected here, while
                // letters earlier in the number are not checked by this test.
                if (!lastChar.matches("[0-9]+")) {
                    tvMobileError.setVisibility(View.VISIBLE);
                    tvMobileError.setText("Please enter correct mobile number format.");
                    return;
                }

                // The dialog is dismissed in noConnectionAvailable when there is no connection or
                // no activity, and in onInfoValid and onInfoInvalid.
                Utils.displayProgressDialog(getActivity(), iVerificationPresenter);
                // The answer comes back through noConnectionAvailable.
                iVerificationPresenter.checkInternetConnection(getActivity());
            }
        });

        // Links the picker to etMobile; isValid and getPhoneNumber, used by the Next click, work
        // on the number in that field.
        ccpCode.registerPhoneNumberTextView(etMobile);
        etMobile.setHint("");
        ccpCode.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(com.rilixtech.Country selectedCountry) {
                // After the country changes to phone code "63" the hint is cleared again; other
                // codes leave the hint as it is.
                if (selectedCountry.getPhoneCode().equals("63")) {
                    etMobile.setHint("");
                }
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records an "Opened" activation event through Utils.
        Utils.mixPanelActivityTracker("Activation Interacted", "Opened", "N/A");

        // Both drawables are loaded once and shared by the two text watchers below.
        final Drawable btnDisable = getResources().getDrawable(R.drawable.button_big_round_disable);
        final Drawable btnEnable = getResources().getDrawable(R.drawable.button_secondary);

        btnNext = (Button) view.findViewById(R.id.verification_btn_next);
        // Next starts disabled because both fields start empty; the watchers enable it later.
        btnNext.setBackground(btnDisable);
        btnNext.setTextColor(btnDisabledTextColor);
        btnNext.setEnabled(false);

        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same rule is used in both watchers, so the button reflects both fields
                // whichever one changed last: enabled only when neither is empty.
                if (!etMobile.getText().toString().equals("") && !etDate.getText().toString().equals("")) {
                    btnNext.setTextColor(btnTextColor);
                    btnNext.setBackground(btnEnable);
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setTextColor(btnDisabledTextColor);
                    btnNext.setBackground(btnDisable);
                    btnNext.setEnabled(false);
                }
            }
        });

        etDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires when updateDateEdittext writes a picked date, so choosing a date can
                // enable Next.
                if (!etMobile.getText().toString().equals("") && !etDate.getText().toString().equals("")) {
                    btnNext.setTextColor(btnTextColor);
                    btnNext.setBackground(btnEnable);
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setTextColor(btnDisabledTextColor);
                    btnNext.setBackground(btnDisable);
                    btnNext.setEnabled(false);
                }
            }
        });
        // Opens the login screen with FROM_ACTIVATION set to true and records the click.
        ClickableSpan clickableSpanLogin = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("FROM_ACTIVATION", true);
                getActivity().startActivity(intent);
                Utils.mixPanelActivityClicked("Login (Activate Screen)");
            }
        };

        TextView textView5 = (TextView) view.findViewById(R.id.veification_tv_login);

        // The link colour has to be set here; makeLinks only adds the spans.
        textView5.setLinkTextColor(Color.BLACK);

        // The text of veification_tv_login must contain "LOGIN" exactly, or makeLinks cannot place
        // the span.
        makeLinks(textView5, new String[]{
                "LOGIN",
        }, new ClickableSpan[]{
                clickableSpanLogin,
        });
    }

    /**
     * Called by the presenter when the details do not match; it logs the message, dismisses the
     * progress dialog, shows the message in an error dialog and records the failed attempt.
     */
    @Override
    public void onInfoInvalid(String message) {
        Utils.logger(message);
        Utils.cancelProgressDialog();
        displayErrorDialog(message);
        Utils.mixPanelActivityTracker("Activation Interacted", "Attempted", "Information does not match records");
    }

    /**
     * Called by the presenter when the details match; it dismisses the progress dialog and hands a
     * new NominateFragment to the base class's addFragment under the tag "Nominate".
     */
    @Override
    public void onInfoValid(ActivationResponse response) {
        Utils.cancelProgressDialog();
        addFragment(NominateFragment.newInstance(), "Nominate");
    }

    @Override
    public void onDestroy() {
        // Closes the Realm opened in onCreate; the isClosed check keeps a second call from closing
        // it twice.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

}
