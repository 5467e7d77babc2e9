/*
 * Shows where the activation link was sent, lets the user request another link, and after repeated
 * resends offers a button that dials a hotline. It relies on bNominateResponse having been set by
 * NominateFragment before this fragment was added: onCreateView reads its email and the resend
 * request reads its token. A resend shows a progress dialog and asks the presenter to check
 * connectivity. noConnectionAvailable then posts the request, and resendSuccessful or resendFailed
 * updates the screen.
 */
package com.telrevo.ayala.Activation.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telrevo.ayala.Activation.ActivateBaseFragment;
import com.telrevo.ayala.Activation.ActivationActivity;
import com.telrevo.ayala.Activation.Object.ResendRequest;
import com.telrevo.ayala.Activation.Object.ResendResponse;
import com.telrevo.ayala.Activation.Presenter.ActivationPresenter;
import com.telrevo.ayala.Activation.Presenter.IActivationPresenter;
import com.telrevo.ayala.Activation.View.IActivationView;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.SettingsContent;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ResendFragment extends ActivateBaseFragment implements IActivationView.ResendView {

    private Button btnCallUs, btnResend;
    private String telephone;
    private TextView tvNotification, tvDesc;
    /**
     * resendCount holds the send count from the latest successful resend. btntextColor comes from
     * the last customizations row.
     */
    private int resendCount, btntextColor;
    /**
     * Kept open from onCreateView until onDestroyView closes it.
     */
    private Realm realm;
    private IActivationPresenter.ResendPresenter iResendPresenter;

    public static ResendFragment newInstance() {
        return new ResendFragment();
    }

    /**
     * Needs bNominateResponse from NominateFragment. A detached activity ends the request here.
     */
    @Override
    public void noConnectionAvailable(boolean hasConnection) {
        if (hasConnection) {
            final Activity activity = getActivity();
            if (activity == null) {
                Utils.cancelProgressDialog();
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The request carries only the resend token from the stored nominate response.
                    ResendRequest resend = new ResendRequest();
                    resend.setResendToken(bNominateResponse.getData().getResendToken());
                    iResendPresenter.resendPassword(getContext(), ActivationActivity.fRestInterface, resend);
                }
            });
        } else {
            Utils.displayToast(getActivity(), "There is no internet connection available. Please try again later.");
            Utils.cancelProgressDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iResendPresenter = new ActivationPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_resend, container, false);

        // Only the text colour is read, and with several rows the last one wins. Unlike in
        // NominateFragment, the instance is not closed here but in onDestroyView.
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> customizationsRealms = realm.where(CustomizationsRealm.class).findAll();

                if (customizationsRealms != null) {
                    for (int i = 0; i < customizationsRealms.size(); i++) {
                        btntextColor = customizationsRealms.get(i).getBtnSecondaryTextColor();
                    }
                }
            }
        });

        // Only the first stored value is used. The "tel:" prefix makes a URI that ACTION_DIAL
        // accepts.
        List<SettingsContent> settingsContentList = RealmUtils.getSettingsValue("hotline_number");

        // Fall back to a default hotline when no setting is stored
        if (settingsContentList == null || settingsContentList.size() == 0) telephone = "tel:0255501234";
        else telephone = "tel:" + settingsContentList.get(0).getValue();

        tvNotification = v.findViewById(R.id.resend_tv_notification);
        btnCallUs = v.findViewById(R.id.resend_btn_callus);
        btnCallUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
                // call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(telephone));
                startActivity(intent);
            }
        });
        btnResend = v.findViewById(R.id.resend_btn_resend);
        // Only the text colour is customised here; the background stays as the layout sets it
        // until the resend limit disables it.
        btnResend.setTextColor(btntextColor);
        btnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.displayProgressDialog(getActivity());
                iResendPresenter.checkInternetConnection(getActivity());
            }
        });

        // The email is placed inside an HTML fragment, so fromHtml renders it bold and coloured
        // within the sentence.
        String email = bNominateResponse.getData().getEmail();

        tvDesc = v.findViewById(R.id.resend_tv_desc);
        tvDesc.setText(Html.fromHtml("Your account is not active yet. An activation link has been sent to <font color='#8a141d'><b>" + email + "</b></font>, along with instructions for activating your account."));

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires each time the view is created, including when the fragment's view is recreated.
        Utils.mixPanelActivityTracker("Activation Interacted", "Submitted", "N/A");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView a no-op.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void resendFailed(String error) {
        Utils.logger(error);
        Utils.cancelProgressDialog();
        displayErrorDialog(error);
    }

    @Override
    public void resendSuccessful(ResendResponse response) {
        Utils.cancelProgressDialog();
        // The count alone decides the UI. A count of 2 reveals the notification with its layout
        // text. A count of 3 replaces that text, shows the call button and disables resend. Any
        // other count changes nothing.
        resendCount = response.getData().getSendCount();

        if (resendCount == 2) {
            tvNotification.setVisibility(View.VISIBLE);
        } else if (resendCount == 3) {
            tvNotification.setText("You have exceeded the number of allowed attempts to resend the verification code. Please contact the ARC concierge for assistance or email support@loyalty.example.");
            tvNotification.setVisibility(View.VISIBLE);
            btnCallUs.setVisibility(View.VISIBLE);
            Drawable disable = getResources().getDrawable(R.drawable.button_big_round_disable);
            btnResend.setEnabled(false);
            btnResend.setBackground(disable);
        }
    }
}
