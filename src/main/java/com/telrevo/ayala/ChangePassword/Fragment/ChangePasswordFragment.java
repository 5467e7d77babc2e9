/*
 * Collects and checks a new password, then submits it through IChangePresenter together with the
 * reset token held by ChangeActivity. The submit button validates in order: empty fields, then
 * length, then match, then network. It stops at the first failure. After that it shows a progress
 * dialog and calls the presenter. onChangePasswordSuccessful and onChangePasswordFailed both close
 * the dialog: the first swaps in SuccessfulChangePasswordFragment on the back stack, and the
 * second shows an error dialog. Touching the eye icon on the first field switches both fields
 * between plain and masked text at once.
 */
package com.telrevo.ayala.ChangePassword.Fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.ChangePassword.ChangeActivity;
import com.telrevo.ayala.ChangePassword.Object.ChangePasswordRequest;
import com.telrevo.ayala.ChangePassword.Object.ChangePasswordResponse;
import com.telrevo.ayala.ChangePassword.Presenter.ChangePresenter;
import com.telrevo.ayala.ChangePassword.Presenter.IChangePresenter;
import com.telrevo.ayala.ChangePassword.View.IChangeView;
import com.telrevo.ayala.R;

import io.realm.Realm;

public class
ChangePasswordFragment extends Fragment implements IChangeView{

    private Button btnSubmit;
    private EditText etPassword, etRepassword;
    private TextInputLayout tilPassword, tilRepassword;
    private int btnSecondaryTxtColor;
    /**
     * Created in onCreate, which the fragment lifecycle runs before onCreateView, so the listeners
     * set there can use it. It is cancelled in onDestroy.
     */
    private IChangePresenter iChangePresenter;

    /**
     * Starts false. The first tap on the icon sets it true and shows both fields as plain text.
     */
    private boolean isPassword;
    /**
     * elapsedRealtime of the last accepted submit tap. It starts at 0.
     */
    private long mLastClickTime;

    private Realm realm;

    public ChangePasswordFragment()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iChangePresenter = new ChangePresenter(this);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_changepass, container, false);

        tilPassword = (TextInputLayout) view.findViewById(R.id.text_input_layout_password);
        tilRepassword = (TextInputLayout) view.findViewById(R.id.text_input_layout_repassword);

        etPassword = (EditText) view.findViewById(R.id.changepass_et_password);
        etRepassword = (EditText) view.findViewById(R.id.changepass_et_repassword);

        btnSubmit = (Button) view.findViewById(R.id.changepass_btn_next);

        // visible and notVisible take turns as the right-hand eye icon of etPassword, while
        // password stays on the left.
        final Drawable visible = getResources().getDrawable(R.drawable.ic_visibility_black);
        final Drawable notVisible = getResources().getDrawable(R.drawable.ic_visibility);
        final Drawable password = getResources().getDrawable(R.drawable.ic_password);

        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // A release counts only when it lands over the right-hand compound drawable:
                    // X in the field at or past its width minus that drawable's width. With width
                    // 1000 and drawable width 48, X from 952 up is accepted. The field must have a
                    // right drawable.
                    if(event.getX() >= (etPassword.getWidth()- etPassword.getCompoundDrawables()[2].getBounds().width())) {

                        // true means the text is currently plain, so this branch masks both fields
                        // and shows notVisible. The else branch does the reverse.
                        if(isPassword){
                            isPassword = false;

                            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            etRepassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            // Setting the drawables again keeps a right drawable in place, which
                            // the bounds check needs on the next touch.
                            etPassword.setCompoundDrawablesWithIntrinsicBounds(password, null, notVisible, null);
                        }

                        else{
                            isPassword = true;
                            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            etRepassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            etPassword.setCompoundDrawablesWithIntrinsicBounds(password, null, visible, null);
                        }

                        tilPassword.setActivated(true);

                        // Returning true consumes the release so the EditText does not handle it
                        // too. Every other touch returns false and behaves normally.
                        return true;
                    }
                }

                return false;
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Drops a tap within 2000 ms of the last accepted one. If the last accepted tap
                // was at 10000 ms, a tap at 11500 is ignored and one at 12000 passes.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                String password = etPassword.getText().toString();
                String rePassword = etRepassword.getText().toString();

                // Clears old errors so only the messages from this attempt show.
                tilPassword.setError(null);
                tilRepassword.setError(null);

                if (password.equals(""))
                {
                    // If both fields are empty, both get an error. If only the first is empty,
                    // only it is flagged.
                    if (rePassword.equals(""))
                    {
                        tilRepassword.setError("Retype password should not be empty.");
                    }
                    tilPassword.setError("Please do not leave blank.");
                    return;
                }
                else if (password.length() <= 5)
                {
                    // Reached when the length is 5 or less, so five characters fail and six pass.
                    // Only the first field is measured.
                    tilPassword.setError("Your password has to be at least 6 characters long.");
                    return;
                }
                else if (!password.equals(rePassword))
                {
                    // The mismatch error is shown on the first field, not on the retype field.
                    tilPassword.setError("Your passwords do not match. Please try again.");
                    return;
                }
                else if (!Utils.isNetworkAvailable(getActivity()))
                {
                    // Network is checked only after every local rule passes, so field errors show
                    // even when offline.
                    Toast.makeText(getActivity(), "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                    return;
                }

                // Closed by both presenter callbacks. A tap dropped by the debounce never opens
                // it.
                Utils.displayProgressDialog(getActivity());

                ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
                changePasswordRequest.setNewPassword(etPassword.getText().toString());
                // The cast requires ChangeActivity as host.
                changePasswordRequest.setResetPasswordToken(((ChangeActivity) getActivity()).resetToken);

                // The presenter answers through onChangePasswordSuccessful or
                // onChangePasswordFailed below.
                iChangePresenter.onSendNewPassword(getContext(), Utils.gRestInterface, changePasswordRequest);
            }
        });

        return view;
    }

    /**
     * Replaces the content of change_frag_frame and records the step on the back stack under
     * stringTag, so Back returns to this form. It does nothing when no fragment manager is
     * attached.
     */
    void addFragment(Fragment fragment, String stringTag) {
        if (getFragmentManager() == null) {
            return;
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.change_frag_frame, fragment, stringTag);
        ft.addToBackStack(stringTag);
        // Lets the commit go through even after the activity has saved its state, at the risk of
        // the change being lost on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Asks the presenter to cancel its call before the fragment is torn down.
        iChangePresenter.cancelCall();
        super.onDestroy();
    }

    @Override
    public void onChangePasswordSuccessful(ChangePasswordResponse changePasswordResponse) {
        // The response object is not read. Success only closes the dialog and shows the
        // confirmation screen.
        Utils.cancelProgressDialog();
        Fragment fragment = SuccessfulChangePasswordFragment.newInstance();
        String fragmentName = "SuccessfulChangeFragment";
        addFragment(fragment, fragmentName);
    }

    @Override
    public void onChangePasswordFailed(String error) {
        Utils.cancelProgressDialog();
        // The error text is shown as given, in a dialog over the host activity.
        Utils.displayErrorDialog(getActivity(), error);
    }

}
