/*
 * Shows a camera QR scanner, checks that a decoded code is numeric, and passes it to the scan
 * presenter. The presenter answers through onScanSuccess, which opens the deal details screen, or
 * onScanFailed, which opens the merchant screen if Realm holds deals for the code and otherwise
 * shows an error. Button and card backgrounds are styled from the stored CustomizationsRealm
 * values in onCreate, onCreateView, onResume and handleResult. The camera starts once permission
 * is granted. It stops in onPause and when the fragment is hidden, and setScanner restarts it on
 * resume, when the fragment is shown again, and after a rejected or failed scan.
 */
package com.telrevo.ayala.Main.Fragment.Scan;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.DealsInfo.DealsInfoActivity;
import com.telrevo.ayala.Dialogs.ErrorDialog;
import com.telrevo.ayala.Main.Fragment.Scan.Activity.MerchantActivity;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrResponse;
import com.telrevo.ayala.Main.Fragment.Scan.Presenter.IScanPresenter;
import com.telrevo.ayala.Main.Fragment.Scan.Presenter.ScanPresenter;
import com.telrevo.ayala.Main.Fragment.Scan.View.IScanView;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanFragment extends Fragment implements ZXingScannerView.ResultHandler, IScanView {

    /**
     * Styled backgrounds, reloaded from resources and restyled with the customization fields below
     * each time the styling block runs.
     */
    private GradientDrawable btnPrimary;
    private GradientDrawable btnSecondary;
    private GradientDrawable btnDisabled;
    private GradientDrawable btnTransparent;
    private GradientDrawable cardFavorites;

    /**
     * Values copied from the last CustomizationsRealm row read. They stay 0 until a row exists,
     * and they keep their earlier values if a later read finds no rows.
     */
    private int btnPrimaryColor;
    private int btnSecondaryColor;
    private int btnOutlineColor;
    private int cardFavoritesColor;
    private int btnRadius;
    private int btnDisabledColor;

    /**
     * Captured in onAttach and used as the context for the permission check, toasts, dialogs and
     * intents.
     */
    private Activity mActivity;
    private AlertDialog alertDialog;

    /**
     * Created in onCreate with this fragment as its view, so scan results come back through
     * onScanSuccess and onScanFailed.
     */
    private IScanPresenter iScanPresenter;

    /**
     * Bound in onCreateView, so the lifecycle and callback methods that use it rely on the view
     * having been created.
     */
    private ZXingScannerView scannerView;

    /**
     * Set by handleResult only when the decoded text parses as an int. The presenter callbacks
     * read it, so it always holds the latest numeric code.
     */
    private String dealsId;
    private ErrorDialog bErrorDialog;

    /**
     * Opened in onCreate, replaced with a fresh instance in onResume, and closed in onDestroy.
     */
    Realm realm;

    String url;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iScanPresenter = new ScanPresenter(this);
        // This instance serves every customization read until onResume swaps it.
        realm = Realm.getDefaultInstance();

        btnPrimary = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_primary);
        btnSecondary = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_secondary);
        btnDisabled = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_big_round_disable);
        btnTransparent = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_transparent);
        cardFavorites = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.card_activities);

        // The transaction only reads. Each loop pass overwrites every field, so with two rows the
        // second row's colors and radius win.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                RealmResults<CustomizationsRealm> realmResults = realm.where(CustomizationsRealm.class).findAll();

                if (realmResults != null) {
                    for (int i=0; i<realmResults.size(); i++){
                        btnRadius = realmResults.get(i).getBtnRadius();
                        btnPrimaryColor = realmResults.get(i).getBtnPrimaryColor();
                        btnSecondaryColor = realmResults.get(i).getBtnSecondaryColor();
                        btnOutlineColor = realmResults.get(i).getOutlineButtonColor();
                        cardFavoritesColor = realmResults.get(i).getBgListItemColor();

                        btnRadius = realmResults.get(i).getBtnRadius();
                        btnDisabledColor = realmResults.get(i).getBtnSecondaryDisabledColor();

                    }
                }
            }
        });

        // Applies the values read above. If no row has ever been found, the tint and radius are
        // both 0.
        btnPrimary.setTint(btnPrimaryColor);
        btnPrimary.setCornerRadius(btnRadius);

        btnSecondary.setTint(btnSecondaryColor);
        btnSecondary.setCornerRadius(btnRadius);

        btnDisabled.setTint(btnDisabledColor);
        btnDisabled.setCornerRadius(btnRadius);

        // Draws a 1-pixel outline in the outline color and sets no tint.
        btnTransparent.setStroke(1, btnOutlineColor);
        btnTransparent.setCornerRadius(btnRadius);

        cardFavorites.setTint(cardFavoritesColor);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        View view = inflater.inflate(R.layout.fragment_scan, container, false);

        // Repeats the styling from onCreate on freshly loaded drawables, using whatever the
        // customization rows hold now.
        btnPrimary = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_primary);
        btnSecondary = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_secondary);
        btnDisabled = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_big_round_disable);
        btnTransparent = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_transparent);
        cardFavorites = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.card_activities);

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                RealmResults<CustomizationsRealm> realmResults = realm.where(CustomizationsRealm.class).findAll();

                if (realmResults != null) {
                    for (int i=0; i<realmResults.size(); i++){
                        btnRadius = realmResults.get(i).getBtnRadius();
                        btnPrimaryColor = realmResults.get(i).getBtnPrimaryColor();
                        btnSecondaryColor = realmResults.get(i).getBtnSecondaryColor();
                        btnOutlineColor = realmResults.get(i).getOutlineButtonColor();
                        cardFavoritesColor = realmResults.get(i).getBgListItemColor();

                        btnRadius = realmResults.get(i).getBtnRadius();
                        btnDisabledColor = realmResults.get(i).getBtnSecondaryDisabledColor();

                    }
                }
            }
        });

        btnPrimary.setTint(btnPrimaryColor);
        btnPrimary.setCornerRadius(btnRadius);

        btnSecondary.setTint(btnSecondaryColor);
        btnSecondary.setCornerRadius(btnRadius);

        btnDisabled.setTint(btnDisabledColor);
        btnDisabled.setCornerRadius(btnRadius);

        btnTransparent.setStroke(1, btnOutlineColor);
        btnTransparent.setCornerRadius(btnRadius);

        cardFavorites.setTint(cardFavoritesColor);

        scannerView = (ZXingScannerView) view.findViewById(R.id.zxscan);
        scannerView.setAutoFocus(true);
        // Registering this fragment routes each decoded code to handleResult.
        scannerView.setResultHandler(this);

        // The camera starts here only if permission is already held. Otherwise the request goes
        // out with code 1 and onRequestPermissionsResult starts the camera.
        if (ContextCompat.checkSelfPermission(mActivity ,Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            scannerView.startCamera();
        }

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in onCreateView.
        if (requestCode == 1) {
            // A denied or cancelled request gives an empty or non-granted result and leaves the
            // camera off.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scannerView.startCamera();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restyles again on every resume so the drawables reflect the current customization rows.
        btnPrimary = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_primary);
        btnSecondary = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_secondary);
        btnDisabled = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_big_round_disable);
        btnTransparent = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_transparent);
        cardFavorites = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.card_activities);

        // The previous Realm instance is closed and a fresh default one replaces the field before reading.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                RealmResults<CustomizationsRealm> realmResults = realm.where(CustomizationsRealm.class).findAll();

                if (realmResults != null) {
                    for (int i=0; i<realmResults.size(); i++){
                        btnRadius = realmResults.get(i).getBtnRadius();
                        btnPrimaryColor = realmResults.get(i).getBtnPrimaryColor();
                        btnSecondaryColor = realmResults.get(i).getBtnSecondaryColor();
                        btnOutlineColor = realmResults.get(i).getOutlineButtonColor();
                        cardFavoritesColor = realmResults.get(i).getBgListItemColor();

                        btnRadius = realmResults.get(i).getBtnRadius();
                        btnDisabledColor = realmResults.get(i).getBtnSecondaryDisabledColor();

                    }
                }
            }
        });

        btnPrimary.setTint(btnPrimaryColor);
        btnPrimary.setCornerRadius(btnRadius);

        btnSecondary.setTint(btnSecondaryColor);
        btnSecondary.setCornerRadius(btnRadius);

        btnDisabled.setTint(btnDisabledColor);
        btnDisabled.setCornerRadius(btnRadius);

        btnTransparent.setStroke(1, btnOutlineColor);
        btnTransparent.setCornerRadius(btnRadius);

        cardFavorites.setTint(cardFavoritesColor);
        // onPause stopped the camera, so each resume restarts it.
        setScanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the fragment leaves the foreground.
        scannerView.stopCamera();
    }

    // Another tab hides this one without pausing it: the camera stops there and starts again when
    // the tab is shown.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            scannerView.stopCamera();
        } else {
            setScanner();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes whichever instance is current, including one that onResume swapped in.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void handleResult(Result result) {
        btnPrimary = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_primary);
        btnSecondary = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_secondary);
        btnDisabled = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_big_round_disable);
        btnTransparent = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_transparent);
        cardFavorites = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.card_activities);

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                RealmResults<CustomizationsRealm> realmResults = realm.where(CustomizationsRealm.class).findAll();

                if (realmResults != null) {
                    for (int i=0; i<realmResults.size(); i++){
                        btnRadius = realmResults.get(i).getBtnRadius();
                        btnPrimaryColor = realmResults.get(i).getBtnPrimaryColor();
                        btnSecondaryColor = realmResults.get(i).getBtnSecondaryColor();
                        btnOutlineColor = realmResults.get(i).getOutlineButtonColor();
                        cardFavoritesColor = realmResults.get(i).getBgListItemColor();

                        btnRadius = realmResults.get(i).getBtnRadius();
                        btnDisabledColor = realmResults.get(i).getBtnSecondaryDisabledColor();

                    }
                }
            }
        });

        btnPrimary.setTint(btnPrimaryColor);
        btnPrimary.setCornerRadius(btnRadius);

        btnSecondary.setTint(btnSecondaryColor);
        btnSecondary.setCornerRadius(btnRadius);

        btnDisabled.setTint(btnDisabledColor);
        btnDisabled.setCornerRadius(btnRadius);

        btnTransparent.setStroke(1, btnOutlineColor);
        btnTransparent.setCornerRadius(btnRadius);

        cardFavorites.setTint(cardFavoritesColor);
        // The network is checked before the progress dialog appears, so this early return has no
        // dialog to cancel.
        if (!Utils.isNetworkAvailable(mActivity)){
            Toast.makeText(mActivity, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            setScanner();
            return;
        }

        // The dialog stays up until a presenter callback or the parse failure below cancels it.
        Utils.displayProgressDialog(mActivity);
        String scannedString = result.getText();

        // Only numeric codes are accepted as deal ids
        try {
            // Only the parse matters, and its value is discarded. "1024" and "-5" pass. "ABC",
            // "12.5" and "99999999999" (beyond int range) all throw and show the error dialog.
            Integer.parseInt(scannedString);
            dealsId = scannedString;
        } catch(NumberFormatException e){
            Utils.cancelProgressDialog();
            Utils.displayErrorDialog(mActivity, "GNRC0006");
            setScanner();
            return;
        }

        // The presenter receives the shared REST interface and the code, and its answer arrives
        // via onScanSuccess or onScanFailed.
        iScanPresenter.scanQR(mActivity, Utils.gRestInterface, dealsId);
    }

    /**
     * Stopping before starting makes this work both when the camera is running and when it is off.
     * The handler and autofocus are set again each time.
     */
    private void setScanner() {
        scannerView.stopCamera();
        scannerView.setAutoFocus(true);
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    public void onScanFailed(String errorMessage) {

        // Clears the progress dialog that handleResult opened.
        Utils.cancelProgressDialog();

        // A failed lookup still succeeds if Realm has merchant deals stored under the scanned
        // code. In that case the merchant screen opens instead of the error.
        if (RealmUtils.fetchMerchantDeals(dealsId).size() == 0){
            bErrorDialog = new ErrorDialog(mActivity, errorMessage);
            bErrorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(66, 255, 255, 0)));
            // Shows the dialog only if the activity is still running.
            if (!mActivity.isFinishing()) {
                bErrorDialog.show();
            }

            // Dismissing the error restarts the scanner so another code can be read.
            bErrorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setScanner();
                }
            });
        } else {
            Intent intent = new Intent(new Intent(mActivity, MerchantActivity.class));
            // The scanned code is passed as the merchant key.
            intent.putExtra(Utils.KEY_MERCHANT, dealsId);
            startActivity(intent);
        }
    }

    @Override
    public void onScanSuccess(QrResponse qrResponse) {
        // Clears the progress dialog before leaving this screen.
        Utils.cancelProgressDialog();
        Intent intent = new Intent(new Intent(mActivity, DealsInfoActivity.class));
        // The deal id comes from the response data. "QR" marks where the user came from, and the
        // raw scanned code goes under "KEY_QR_CODE".
        intent.putExtra(Utils.KEY_DEALS_ID, qrResponse.getData());
        intent.putExtra(Utils.KEY_DEST, "QR");
        intent.putExtra("KEY_QR_CODE", dealsId);
        mActivity.startActivity(intent);
    }
}
