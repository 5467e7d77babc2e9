/*
 * Shows a borderless, transparent progress dialog that consumes every key press and lets Back
 * cancel the network call of the presenter it was built with. The constructor used decides which
 * of the two presenters is set; with neither, Back does nothing.
 */
package com.telrevo.ayala.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.telrevo.ayala.Activation.Presenter.IActivationPresenter;
import com.telrevo.ayala.Login.Presenter.ILoginPresenter;
import com.telrevo.ayala.R;

public class LoadingDialog extends Dialog {

    private Activity activity;
    private Dialog dialog;
    private ILoginPresenter iLoginPresenter;
    private IActivationPresenter.VerificationPresenter iActivationPresenter;

    public LoadingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public LoadingDialog(Activity activity, IActivationPresenter.VerificationPresenter iActivationPresenter){
        super(activity);
        this.activity = activity;
        this.iActivationPresenter = iActivationPresenter;
    }

    public LoadingDialog(Activity activity, ILoginPresenter iLoginPresenter){
        super(activity);
        this.activity = activity;
        this.iLoginPresenter = iLoginPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);

        // Transparent background so that only the layout's progress view shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // With a login presenter the call is cancelled but the dialog stays open; only the
                // activation branch also dismisses it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (iLoginPresenter != null)
                        iLoginPresenter.cancelCall();
                    else if (iActivationPresenter != null) {
                        iActivationPresenter.cancelCall();
                        dialog.dismiss();
                    }
                }
                // Returning true consumes every key, Back included, so the default Back handling
                // never closes the dialog.
                return true;
            }
        });
    }
}
