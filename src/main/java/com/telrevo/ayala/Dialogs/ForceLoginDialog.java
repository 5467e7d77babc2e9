/*
 * Shows an error message with a login button that retries the login with the force flag set, and
 * on success makes a second request for account data before moving the user on. The dialog is the
 * view for two presenters created in onCreate. Tapping login calls the login presenter. Its
 * success callback saves the token and calls the home presenter, whose success callback opens
 * MainActivity or finishes the host activity. Both failure callbacks cancel the shared progress
 * dialog and open a separate ErrorDialog on the host, because this dialog has already dismissed
 * itself after the tap.
 */
package com.telrevo.ayala.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.onesignal.OneSignal;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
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
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

public class ForceLoginDialog extends Dialog implements View.OnClickListener, ILoginView, IHomeFragView {

    /**
     * Host activity. It is used for the progress dialog, the follow-up dialogs and the toast, and
     * it is finished after a successful account fetch.
     */
    private Activity activity;
    private String errorMessage;
    private Button btnLogin;
    /**
     * Secondary text color copied from the stored customization rows in onCreate; stays 0 when no
     * row exists.
     */
    private int btnSecondaryTxtColor;
    private ILoginPresenter iLoginPresenter;
    private IHomeFragPresenter iHomeFragPresenter;
    private LoginObject loginObject;
    private RestInterface restInterface;
    /**
     * When true, a successful account fetch starts MainActivity in a fresh task even if the host
     * is not the root of its task.
     */
    private boolean isFromActivation;

    public ForceLoginDialog(Activity activity, String error, LoginObject loginObject, RestInterface restInterface, boolean isFromActivation) {
        super(activity);
        this.activity = activity;
        this.errorMessage = error;
        this.loginObject = loginObject;
        this.restInterface = restInterface;
        this.isFromActivation = isFromActivation;
    }

    /**
     * Builds an ErrorDialog on the given activity, gives its window a translucent tinted
     * background (alpha 66 of 255) and shows it at once.
     */
    protected void displayErrorDialog(String message, Activity activity) {
        Dialog dialog = new ErrorDialog(activity, message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(66, 255, 255, 0)));
        dialog.show();
    }

    @Override
    public void fetchLoginDataFailed(String errorMessage) {
        Utils.logger(errorMessage);
        Utils.cancelProgressDialog();
        // The looked-up text is not used here; the ErrorDialog shows the raw message passed in.
        RealmUtils.returnCodeMessage(Utils.realm, errorMessage);
        displayErrorDialog(errorMessage, activity);
    }

    @Override
    public void fetchLoginDataSuccessful(AccountResponse accountResponse) {
        Utils.addMixPanelPeopleProperties(getContext());
        dismiss();
        // MainActivity is started with NEW_TASK and CLEAR_TASK only when the host is the task root
        // or came from activation, which wipes the old stack. Otherwise, finishing the host
        // returns to whatever activity lies below it.
        if (activity.isTaskRoot() || isFromActivation) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
        Utils.addMixPanelPeopleProperties(getContext());
        Utils.mixPanelActivityOthers("Successfully Logged In");
        Utils.cancelProgressDialog();
    }

    @Override
    public void noConnectionAvailable(boolean unauthorized) {
        Utils.cancelProgressDialog();
        Utils.displayToast(activity, "There is no internet connection available. Please try again later.");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dlg_err_iv_close:
                dismiss();
                break;
            case R.id.dlg_err_btn_login:
                Utils.displayProgressDialog(activity);
                // Set before the presenter call so the login request carries the force flag.
                loginObject.setForce(true);
                iLoginPresenter.onLogin(loginObject, restInterface, activity);
                // Reads whatever token is stored now; onLoginSuccessful replaces it later, so this
                // may still be an earlier token.
                OneSignal.sendTag("device-token", SharedPreference.getLoginToken(getContext()));
                break;
        }
        // Runs for every view id, so the dialog closes right after the login request starts, and
        // results arrive through the callbacks below.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_login);

        TextView tvErrorDesc = (TextView) findViewById(R.id.dlg_err_tv_desc);

        // Reads the customization rows inside a transaction on the shared Utils.realm. With
        // several rows, the last row's color wins.
        Utils.realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> result = realm.where(CustomizationsRealm.class).findAll();
                if (result != null){
                    for (int ctr=0 ; ctr<result.size() ; ctr++){
                        btnSecondaryTxtColor = result.get(ctr).getBtnSecondaryTextColor();
                    }
                }
            }
        });

        tvErrorDesc.setText(errorMessage);

        btnLogin = (Button) findViewById(R.id.dlg_err_btn_login);
        btnLogin.setTextColor(btnSecondaryTxtColor);
        btnLogin.setOnClickListener(this);

        findViewById(R.id.dlg_err_iv_close).setOnClickListener(this);

        // The presenters are only created here, and the login click needs iLoginPresenter, so
        // onClick relies on onCreate having run first.
        iLoginPresenter = new LoginPresenter(this);
        iHomeFragPresenter = new HomeFragPresenter(this);
    }

    @Override
    public void onLoginFailed(String errorMessage) {
        Utils.logger(errorMessage);
        Utils.cancelProgressDialog();
        RealmUtils.returnCodeMessage(Utils.realm, errorMessage);
        displayErrorDialog(errorMessage, activity);
    }

    @Override
    public void onLoginSuccessful(LoginResponse response) {
        Utils.isSurveyDone = response.getData().isSurveyDone();
        SharedPreference.surveyDone(activity, Utils.isSurveyDone);
        // Stores the token prefixed with Utils.gGlobalUUID. The next line reads it back to
        // authorize the account fetch, so this write must come first.
        SharedPreference.addLoginToken(activity, Utils.gGlobalUUID + response.getData().getToken());
        iHomeFragPresenter.fetchLoginData(getContext(), Utils.gRestInterface, SharedPreference.getLoginToken(activity));
        OneSignal.sendTag("device-token", SharedPreference.getLoginToken(getContext()));
    }
}
