/*
 * Login screen that signs the user in with a mobile number or email and a password, or through
 * fingerprint confirmation. Password login checks the input, builds a LoginObject with the device
 * id and hands it to LoginPresenter. The fingerprint path calls checkInternetConnection; when
 * noConnectionAvailable is told the device is online, it rebuilds the LoginObject and sends it.
 * onLoginSuccessful stores the token, fetches account data through HomeFragPresenter and refreshes
 * settings, and fetchLoginDataSuccessful then either opens MainActivity or just finishes. Failures
 * clear the fingerprint mode, cancel the progress dialog and show a coded error, except AUTH0009,
 * which opens a force-login dialog.
 */
package com.telrevo.ayala.Login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.onesignal.OneSignal;
import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.ForceLoginDialog;
import com.telrevo.ayala.ForgotPassword.ChangePasswordActivity;
import com.telrevo.ayala.Login.Object.LoginObject;
import com.telrevo.ayala.Login.Object.LoginResponse;
import com.telrevo.ayala.Login.Presenter.ILoginPresenter;
import com.telrevo.ayala.Login.Presenter.LoginPresenter;
import com.telrevo.ayala.Login.View.ILoginView;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.Main.Fragment.Home.Presenter.HomeFragPresenter;
import com.telrevo.ayala.Main.Fragment.Home.Presenter.IHomeFragPresenter;
import com.telrevo.ayala.Main.Fragment.Home.View.IHomeFragView;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.SettingsContent;
import com.telrevo.ayala.Splash.Object.SettingsResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import me.aflak.libraries.dialog.FingerprintDialog;

import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Response;

public class LoginActivity extends BaseActivity implements ILoginView, IHomeFragView {
    private static String TAG = "LOGIN";

    private RestInterface restInterface;
    /**
     * Read from the FROM_ACTIVATION intent extra. When true, a successful login opens MainActivity
     * even if this activity is not the task root.
     */
    private boolean isFromActivation;

    private IHomeFragPresenter iHomeFragPresenter;
    private ILoginPresenter iLoginPresenter;
    private LoginObject loginObject;

    private EditText etUsername, etPassword;
    private ImageView ivFingerprint;

    /**
     * True while the password is shown as plain text; flipped by taps on the field's right-hand
     * icon.
     */
    private boolean isPassword;
    /**
     * Set only after a fingerprint scan succeeds and cleared by both failure callbacks. While set,
     * login credentials come from the stored account instead of the text fields.
     */
    private boolean isFingerprint;
    // Prevent multiple presses
    private long mLastClickTime;
    private TextInputLayout tilUsername, tilPassword;
    private CompositeDisposable disposables = new CompositeDisposable();
    private Response<SettingsResponse> settingsResponse;


    private class FingerprintException extends Exception {
        public FingerprintException(Exception e) {
            super(e);
        }
    }

    /**
     * Checks connectivity before showing the dialog and again after the scan succeeds. On success
     * it sets isFingerprint, asks the presenter to check the connection and shows a progress
     * dialog tied to that presenter. Cancelling only logs.
     */
    private void callFingerprintLogin(){
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(getApplicationContext(), "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }

        FingerprintDialog fingerPrint = (FingerprintDialog) FingerprintDialog.initialize(this);
        fingerPrint.title("Fingerprint Authentication");
        fingerPrint.message("Confirm login with your fingerprint.");
        fingerPrint.callback(new me.aflak.libraries.callback.FingerprintDialogCallback() {
            @Override
            public void onAuthenticationSucceeded() {
                if (!Utils.isNetworkAvailable(LoginActivity.this)) {
                    Toast.makeText(getApplicationContext(),
                            "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                    return;
                }
                isFingerprint = true;
                iLoginPresenter.checkInternetConnection(LoginActivity.this);
                Utils.displayProgressDialog(LoginActivity.this, iLoginPresenter);
            }

            @Override
            public void onAuthenticationCancel() {
                Log.e("FPRINT", "onAuthenticationCancel: 5");
            }
        });
        fingerPrint.show();
    }

    /**
     * Accepts only digits, commas and plus signs. The * would also match an empty string, but the
     * click handler rejects empty input before this runs.
     */
    private boolean isNumbers(String string) {
        return string.matches("^[0-9,+]*$");
    }

    private boolean isEmailValid(String email) {
        Pattern ptn = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);
        return ptn.matcher(email.trim()).matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When Utils.securityOn is set, FLAG_SECURE keeps the window content out of screenshots
        // and non-secure displays.
        if (Utils.securityOn)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_login);
        isFromActivation = getIntent().getBooleanExtra("FROM_ACTIVATION",false);
        iHomeFragPresenter = new HomeFragPresenter(this);
        iLoginPresenter = new LoginPresenter(this);
        etUsername = (EditText) findViewById(R.id.login_et_username);
        etPassword = (EditText) findViewById(R.id.login_et_password);
        tilUsername = (TextInputLayout) findViewById(R.id.text_input_layout_username);
        tilPassword = (TextInputLayout) findViewById(R.id.text_input_layout_password);

        SharedPreference.loggingOut(this);

        findViewById(R.id.login_btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Prevent multiple clicks of a button
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // The next click is compared against this time. Presses less than 1000 ms after
                // the last accepted one are dropped, so a second tap 400 ms later returns early.
                mLastClickTime = SystemClock.elapsedRealtime();

                String username = etUsername.getText().toString();
                String password = etPassword.getText().toString();

                // Clears earlier errors so that only the problems found in this attempt are shown.
                tilUsername.setError(null);
                tilPassword.setError(null);

                // An empty username flags that field, and the password field too if it is also
                // empty, then stops. A non-empty username must pass either the email check or the
                // digits check.
                if (username.equals("")) {
                    tilUsername.setError("Please enter your registered mobile number or email.");
                    if (password.equals(""))
                        tilPassword.setError("Please enter your password.");
                    return;
                } else {
                    if (!isEmailValid(username) && !isNumbers(username)) {
                        tilUsername.setError("Not a valid Email/Mobile Number");
                        return;
                    }
                }

                // Connectivity is checked only after the input is valid, so field errors come
                // before the no-connection toast.
                if (password.equals("")) {
                    tilPassword.setError("Please enter your password.");
                    return;
                } else {
                    if (!Utils.isNetworkAvailable(LoginActivity.this)) {
                        Toast.makeText(getApplicationContext(), "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                Utils.displayProgressDialog(LoginActivity.this);

                // A new object is built for each attempt and kept in the field so onLoginFailed
                // can pass it to ForceLoginDialog.
                loginObject = new LoginObject();
                loginObject.setDeviceId(globalUUID);

                Log.e("FPRINT", "isFingerprint: " + isFingerprint);

                // In fingerprint mode, the username is the stored account email and the password
                // is the stored touch value, whatever is typed.
                if (isFingerprint) {
                    AccountResponse accountResponse = SharedPreference.fetchAccount(LoginActivity.this);
                    loginObject.setUsername(accountResponse.getData().getEmail());
                    loginObject.setPassword(SharedPreference.getEnableTouch(LoginActivity.this));
                } else {
                    loginObject.setUsername(etUsername.getText().toString().trim());
                    loginObject.setPassword(etPassword.getText().toString().trim());
                }

                iLoginPresenter.onLogin(loginObject, bRestInterface, getApplicationContext());

            }
        });


        // stay is shown while the password is visible and reveal while it is masked; passIcon
        // stays as the left icon in both states.
        Drawable stay = getResources().getDrawable(R.drawable.ic_visibility_black);
        Drawable reveal = getResources().getDrawable(R.drawable.ic_visibility);
        Drawable passIcon = getResources().getDrawable(R.drawable.ic_password);
        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacts only when the finger lifts within the right compound drawable's width of
                // the field's right edge. For a 600 px field with a 48 px icon, that means x >=
                // 552. Returning true consumes the touch, so the field does not also treat it as a
                // normal tap.
                if (event.getAction() == event.ACTION_UP) {
                    if (event.getX() >= (etPassword.getWidth() - etPassword.getCompoundDrawables()[2].getBounds().width())) {
                        if (isPassword) {
                            isPassword = false;
                            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            etPassword.setCompoundDrawablesWithIntrinsicBounds(passIcon, null, reveal, null);
                        } else {
                            isPassword = true;

                            // HideReturnsTransformationMethod shows the typed characters.
                            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            etPassword.setCompoundDrawablesWithIntrinsicBounds(passIcon, null, stay, null);

                        }
                        return true;
                    }
                }
                return false;
            }
        });

        findViewById(R.id.login_btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is finished, so RegisterActivity's back icon starts a new LoginActivity
                // rather than returning to this one.
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                finish();
                Utils.mixPanelActivityClicked("Register");
            }
        });

        findViewById(R.id.login_tv_forgotpass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ChangePasswordActivity.class));
            }
        });

        ivFingerprint = (ImageView) findViewById(R.id.login_iv_finger);
        ivFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFingerprintLogin();
            }
        });


        // An empty stored touch value hides the fingerprint icon. Otherwise the fingerprint dialog
        // opens straight away when the system returns a FingerprintManager.
        if (SharedPreference.getEnableTouch(LoginActivity.this).equals("")) {
            ivFingerprint.setVisibility(View.GONE);
        } else {

            // Check fingerprint hardware
            FingerprintManager fm = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            if (fm != null)
                callFingerprintLogin();

        }


    }

    @Override
    public void fetchLoginDataFailed(String code) {
        // Clearing isFingerprint makes the next button press use the typed credentials.
        isFingerprint = false;
        Utils.logger(code);
        Utils.cancelProgressDialog();
        RealmUtils.returnCodeMessage(Utils.realm, code);
        displayErrorDialog(code, LoginActivity.this);
    }

    @Override
    public void fetchLoginDataSuccessful(AccountResponse accountResponse) {
        Log.d(TAG, "fetchLoginDataSuccessful");
        SharedPreference.setGuestMode(this, false);

        // Opens MainActivity in a new, cleared task when nothing sits below this screen or it came
        // from activation. Otherwise it only finishes and returns to the screen that launched it.
        if (isTaskRoot() || isFromActivation) {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("LOGGED_IN", true);
            intent.putExtra("FROM_GUEST", true);
            startActivity(intent);
        }
        finish();

        Utils.addMixPanelPeopleProperties(this);
        Utils.mixPanelActivityOthers("Successfully Logged In");
        Utils.cancelProgressDialog();
    }

    @Override
    public void onLoginSuccessful(LoginResponse loginResponse) {

        Utils.addMixPanelPeopleProperties(getApplicationContext());

        SharedPreference.setGuestMode(this, false);

        Log.d(TAG, "isGUest: " + Utils.isGuestMode);
        Log.d(TAG, "onLoginSuccessful");

        // The survey flag is kept both in Utils and in preferences.
        Utils.isSurveyDone = loginResponse.getData().isSurveyDone();
        SharedPreference.surveyDone(this, Utils.isSurveyDone);

        // The stored token is the global UUID followed by the server token. The same combined
        // string is used to fetch the account and is sent as the OneSignal "device-token" tag.
        SharedPreference.addLoginToken(this, Utils.gGlobalUUID + loginResponse.getData().getToken());

        iHomeFragPresenter.fetchLoginData(this, bRestInterface, SharedPreference.getLoginToken(this));
        OneSignal.sendTag("device-token", SharedPreference.getLoginToken(this));

        // The settings refresh runs asynchronously, so the carousel_delay lookup below reads
        // whatever settings Realm already holds. get(0) needs at least one stored entry, and
        // parseInt needs a numeric value.
        getSettings();

        List<SettingsContent> settingsContents = RealmUtils.getSettingsValue("carousel_delay");


        Log.d(TAG, "delay " + Integer.parseInt(settingsContents.get(0).getValue()));


    }

    private void getSettings() {
        Log.d(TAG, "getSettings");

        // Fetches settings with an empty-string argument. Only a 200 response is written to Realm;
        // errors and completion do nothing.
        Observable<Response<SettingsResponse>> call = Utils.gRestInterface.FETCH_SETTINGS_DATA("");
        CompositeDisposable disposables = new CompositeDisposable();
        disposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<SettingsResponse>>() {
                    @Override
                    public void onNext(Response<SettingsResponse> value) {
                        if (value.raw().code() == 200) {
                            SettingsResponse settingsResponse1 = value.body();
                            RealmUtils.addSettingsToRealm(Utils.realm, settingsResponse1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void onLoginFailed(String code) {
        Utils.logger(code);
        Utils.cancelProgressDialog();
        RealmUtils.returnCodeMessage(Utils.realm, code);
        isFingerprint = false;
        // AUTH0009 opens a ForceLoginDialog that carries the same login object and activation
        // flag. Every other code shows the generic error dialog.
        if (code.equals("AUTH0009")) {
            new ForceLoginDialog(LoginActivity.this, RealmUtils.returnCodeMessage(Utils.realm, code), loginObject, bRestInterface, isFromActivation).show();
        } else
            displayErrorDialog(code, LoginActivity.this);
    }

    @Override
    public void noConnectionAvailable(boolean online) {
        // The work runs on the UI thread because it reads the text fields. The LoginObject is
        // rebuilt from the fingerprint or typed credentials as they stand now, and the device id
        // is set in both cases.
        if (online) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFingerprint) {
                        AccountResponse accountResponse = SharedPreference.fetchAccount(LoginActivity.this);
                        loginObject = new LoginObject();
                        loginObject.setUsername(accountResponse.getData().getEmail());
                        loginObject.setPassword(SharedPreference.getEnableTouch(LoginActivity.this));
                    } else {
                        loginObject = new LoginObject();
                        loginObject.setUsername(etUsername.getText().toString().trim());
                        loginObject.setPassword(etPassword.getText().toString().trim());
                    }
                    loginObject.setDeviceId(globalUUID);
                    iLoginPresenter.onLogin(loginObject, bRestInterface, getApplicationContext());
                }
            });
        } else {
            // When offline, the user is told so and the progress dialog shown by the fingerprint
            // path is dismissed.
            Utils.displayToast(LoginActivity.this, "There is no internet connection available. Please try again later.");
            Utils.cancelProgressDialog();
        }
    }
}
