/*
 * Collects a new password twice, gates the Next button on the agreement checkbox, and sends the
 * password through the nominate presenter. Clicking Next validates the fields locally, shows a
 * progress dialog and asks the presenter to check connectivity. The presenter answers through
 * noConnectionAvailable, which fills bActivationRequest and starts the nominate call.
 * nominateSuccessful stores the response in bNominateResponse and then adds ResendFragment, which
 * reads that field. Button colours come from stored customizations, and the agreement text gets
 * two tappable spans that open the terms and privacy screens.
 */
package com.telrevo.ayala.Activation.Fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.telrevo.ayala.Activation.ActivateBaseFragment;
import com.telrevo.ayala.Activation.ActivationActivity;
import com.telrevo.ayala.Activation.Object.NominateResponse;
import com.telrevo.ayala.Activation.Presenter.ActivationPresenter;
import com.telrevo.ayala.Activation.Presenter.IActivationPresenter;
import com.telrevo.ayala.Activation.View.IActivationView;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

public class NominateFragment extends ActivateBaseFragment implements IActivationView.NominateView {

    private static final String TAG = "NOMINATE_FRAGMENT";
    private CheckBox cbAgreement;
    private Button btnNext;
    private EditText etPassword, etRepassword;
    private TextInputLayout tilPassword, tilRepassword;
    private TextView tvTermsAndPrivacy;
    /**
     * True while both fields show plain text and the black eye icon. It starts false, so the first
     * tap on the icon reveals the text.
     */
    private boolean isPassword;
    /**
     * Both are set from the last CustomizationsRealm row in onCreateView and stay 0 when there are
     * no rows. btntextColor becomes the Next text colour once the box is checked.
     */
    private int btnSecondaryColor, btntextColor;
    private Realm realm;


    private IActivationPresenter.NominatePresenter iNominatePresenter;

    /**
     * Pairs links[i] with clickableSpans[i], so clickableSpans must be at least as long as links.
     * Each phrase must appear in the view's current text; otherwise indexOf gives -1, which
     * setSpan rejects as a start.
     */
    private void makeLinks(TextView textView, String[] links, ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < links.length; i++) {
            ClickableSpan clickableSpan = clickableSpans[i];
            String link = links[i];

            // Only the first occurrence is linked. For the text "Read Terms and Conditions and
            // Privacy Policy", "Terms and Conditions " (21 chars, trailing space included) starts
            // at 5, so the span covers 5 to 26.
            int startIndex = textView.getText().toString().indexOf(link);
            spannableString.setSpan(clickableSpan, startIndex, startIndex
                    + link.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        // ClickableSpan only gets clicks with LinkMovementMethod set, and the transparent
        // highlight hides the tap flash. The spanned copy replaces the plain text.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    public static NominateFragment newInstance() {
        return new NominateFragment();
    }

    @Override
    public void noConnectionAvailable(boolean hasConnection) {
        // Any exception is caught and only printed, including one from getActivity returning null
        // on a detached fragment. In that case the progress dialog is not cancelled here.
        try {
            if (hasConnection) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bActivationRequest.setPassword(etPassword.getText().toString());
                        bActivationRequest.setTermsAndPolicyAccepted(true);

                        iNominatePresenter.nominatePassword(getContext(), ActivationActivity.fRestInterface, bActivationRequest);
                    }
                });
            } else {
                Utils.displayToast(getActivity(), "There is no internet connection available. Please try again later.");
                Utils.cancelProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void nominateFailed(String error) {
        // The dialog is dismissed first in every case. A null error shows nothing further.
        Utils.cancelProgressDialog();
        if (error != null) {
            Utils.logger(error);
            displayErrorDialog(error);
        }

    }

    @Override
    public void nominateSuccessful(NominateResponse response) {
        Utils.cancelProgressDialog();
        if (response != null) {
            // Stored before adding ResendFragment, because its onCreateView reads the email from
            // bNominateResponse.
            bNominateResponse = response;
            addFragment(ResendFragment.newInstance(), "Resend");

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment is the presenter's callback target. Both the Next click and
        // noConnectionAvailable use this presenter.
        iNominatePresenter = new ActivationPresenter(this);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nominate, container, false);
        final Drawable visioIcB = getResources().getDrawable(R.drawable.ic_visibility_black);
        final Drawable visioIcW = getResources().getDrawable(R.drawable.ic_visibility);
        final Drawable passwordIc = getResources().getDrawable(R.drawable.ic_password);

        // Only ints are copied out of the query, so the instance can be closed right after. With
        // several rows, the last one wins.
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> customizationsRealms = realm.where(CustomizationsRealm.class).findAll();

                if (customizationsRealms != null) {
                    for (int i = 0; i < customizationsRealms.size(); i++) {
                        btnSecondaryColor = customizationsRealms.get(i).getBtnSecondaryColor();
                        btntextColor = customizationsRealms.get(i).getBtnSecondaryTextColor();
                    }
                }
            }
        });
        realm.close();

        tilPassword = v.findViewById(R.id.text_input_layout_password);
        tilRepassword = v.findViewById(R.id.text_input_layout_repassword);
        etRepassword = v.findViewById(R.id.nominate_et_repassword);
        etPassword = v.findViewById(R.id.nominate_et_password);

        // Tapping the end drawable toggles password visibility for both fields
        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift inside the end drawable's width from the right edge toggles.
                // For a 600px field with a 48px icon, x >= 552 toggles. Returning true consumes
                // that touch; any other touch returns false, so normal editing proceeds.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= (etPassword.getWidth() - etPassword.
                            getCompoundDrawables()[2].getBounds().width())) {
                        // Both fields switch together so they always show the same mode. Only the
                        // password field carries the eye icon.
                        if (isPassword) {
                            isPassword = false;
                            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            etRepassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            etPassword.setCompoundDrawablesWithIntrinsicBounds(passwordIc, null
                                    , visioIcW,
                                    null);
                            tilPassword.setActivated(true);
                        } else {
                            isPassword = true;
                            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            etRepassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            etPassword.setCompoundDrawablesWithIntrinsicBounds(passwordIc, null
                                    , visioIcB,
                                    null);
                            tilPassword.setActivated(false);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        tvTermsAndPrivacy = v.findViewById(R.id.nominate_tv_agreement);
        tvTermsAndPrivacy.setLinkTextColor(Color.BLACK);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                addFragment(TermsFragment.newInstance(), "Terms");
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                addFragment(PrivacyFragment.newInstance(), "Privacy");
            }
        };

        // Each phrase must match the layout text exactly, including the trailing space after
        // "Conditions", or makeLinks gets -1.
        makeLinks(tvTermsAndPrivacy, new String[]{"Terms and Conditions ", "Privacy Policy"},
                new ClickableSpan[]{clickableSpan1, clickableSpan2});

        // Loaded once and reused on every check, while the disabled background is reloaded on each
        // change.
        final Drawable enable = getResources().getDrawable(R.drawable.button_secondary);

        cbAgreement = v.findViewById(R.id.nominate_cb_agreement);
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Drawable disable = getResources().getDrawable(R.drawable.button_big_round_disable);

                // Unchecking swaps the background and disables the button, but leaves the last
                // text colour in place.
                if (cbAgreement.isChecked()) {
                    btnNext.setBackground(enable);
                    btnNext.setTextColor(btntextColor);
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setBackground(disable);
                    btnNext.setEnabled(false);
                }
            }
        });

        // Assigned after the checkbox listener is registered. That listener only runs on a later
        // check change, by which time btnNext is set.
        btnNext = v.findViewById(R.id.nominate_btn_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = etPassword.getText().toString();
                String repassword = etRepassword.getText().toString();
                // Clears messages from the previous attempt so only the current failure shows.
                tilPassword.setError("");
                tilRepassword.setError("");
                // Checks run in order: empty, then length, then match. An empty password also
                // flags an empty retype. "abc12" (5 chars) fails the length rule, while "abc123"
                // passes it. Only full success shows the dialog and hands over to the connectivity
                // check.
                if (password.equals("")) {
                    if (repassword.equals("")) {
                        tilRepassword.setError("Retype password should not be empty.");
                    }

                    tilPassword.setError("Please do not leave blank.");
                } else if (password.length() <= 5) {
                    tilPassword.setError("Your password has to be at least 6 characters long.");
                } else if (!password.equals(repassword)) {
                    tilPassword.setError("Your passwords do not match. Please try again.");
                    // Only a mismatch is reported to the tracker; the other validation failures
                    // are not.
                    Utils.mixPanelActivityTracker("Activation Interacted", "Attempted", "Password did not match");
                } else {
                    Utils.displayProgressDialog(getActivity());
                    iNominatePresenter.checkInternetConnection(getActivity());
                }
            }
        });

        return v;
    }
}
