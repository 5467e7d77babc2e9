/*
 * Collects a six-digit redemption code from an on-screen keypad and submits it to redeem a deal.
 * onCreate gathers the six digit fields in order and routes every keypad button to onClick, which
 * fills or clears the field at editTextPosition and calls redeemCode after each digit. redeemCode
 * does nothing until the sixth field holds a digit. It then joins the fields and passes the code
 * and the deal ID to the presenter, which reports back through redeemCodeSuccessful or
 * redeemCodeFailed. The progress dialog opened in redeemCode is closed in both callbacks, and a
 * default Realm instance is held for the activity's lifetime.
 */
package com.telrevo.ayala.DealsInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.DealsInfo.Object.DealsInfoResponse;
import com.telrevo.ayala.DealsInfo.Object.RedeemResponse;
import com.telrevo.ayala.DealsInfo.Presenter.DealsInfoPresenter;
import com.telrevo.ayala.DealsInfo.Presenter.IDealsInfoPresenter;
import com.telrevo.ayala.DealsInfo.View.IDealsInfoView;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrRequest;
import com.telrevo.ayala.R;

import io.realm.Realm;

import java.util.ArrayList;

public class RedeemActivity extends BaseActivity implements IDealsInfoView, View.OnClickListener {

    /**
     * Opened in onCreate and closed in onDestroy; each getDefaultInstance call has to be matched
     * by a close.
     */
    Realm realm;
    private IDealsInfoPresenter iDealsInfoPresenter;

    /**
     * Deal title from the KEY_SUCCESS_REDEEM extra, passed on unchanged to the success screen
     * under the same key.
     */
    private String dealsTitle;
    /**
     * Deal identifier from the intent, or -1 when the extra is absent. It is sent with the code
     * and forwarded to the success screen.
     */
    private int dealsId;

    /**
     * Position of the edit text currently being filled
     */
    private int editTextPosition;

    /**
     * The six digit fields in display order; index 5 is the last digit and the one redeemCode
     * checks.
     */
    private ArrayList<EditText> etRedeemDigitsList;


    /**
     * Required by IDealsInfoView; this screen takes no action on deals-info results.
     */
    @Override
    public void fetchDealsInfoSuccessful(DealsInfoResponse dealsInfoResponse) {

    }

    @Override
    public void fetchDealsInfoFailed(String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this screen out of screenshots and the recent-apps preview when the
        // security switch is on.
        if (Utils.securityOn)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        //setting up the layout for displaying the keypad and edit texts
        setContentView(R.layout.activity_redeem_code);
        realm = Realm.getDefaultInstance();
        //getting the deals to be redeemed
        dealsId = getIntent().getExtras().getInt(Utils.KEY_DEALS_ID, -1);
        dealsTitle = getIntent().getExtras().getString(Utils.KEY_SUCCESS_REDEEM);

        //instantiating in instance of the presenter
        iDealsInfoPresenter = new DealsInfoPresenter(this);

        //setting up to the first edit text to be displayed
        editTextPosition = 0;

        // The order of additions here sets the order of characters in the submitted code, so dig1
        // becomes the first character.
        etRedeemDigitsList = new ArrayList<>();
        etRedeemDigitsList.add((EditText) findViewById(R.id.promo_et_dig1));
        etRedeemDigitsList.add((EditText) findViewById(R.id.promo_et_dig2));
        etRedeemDigitsList.add((EditText) findViewById(R.id.promo_et_dig3));
        etRedeemDigitsList.add((EditText) findViewById(R.id.promo_et_dig4));
        etRedeemDigitsList.add((EditText) findViewById(R.id.promo_et_dig5));
        etRedeemDigitsList.add((EditText) findViewById(R.id.promo_et_dig6));
        findViewById(R.id.promo_key_1).setOnClickListener(this);
        findViewById(R.id.promo_key_2).setOnClickListener(this);
        findViewById(R.id.promo_key_3).setOnClickListener(this);
        findViewById(R.id.promo_key_4).setOnClickListener(this);
        findViewById(R.id.promo_key_5).setOnClickListener(this);
        findViewById(R.id.promo_key_6).setOnClickListener(this);
        findViewById(R.id.promo_key_7).setOnClickListener(this);
        findViewById(R.id.promo_key_8).setOnClickListener(this);
        findViewById(R.id.promo_key_9).setOnClickListener(this);
        findViewById(R.id.promo_key_0).setOnClickListener(this);
        findViewById(R.id.promo_key_delete).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        //displaying or clearing of digits on edit text
        switch (v.getId()) {
            // Each digit key follows the same steps: it writes only into an empty current field,
            // submits if that was the last field, and otherwise moves focus and the position
            // forward. Example: with 1-2-3-4-5 entered the position is 5, and pressing 6 fills the
            // last field so redeemCode sends "123456".
            case R.id.promo_key_0:
                // The current field can only be filled when it is the last one. In that case
                // further digits are ignored until delete clears it.
                if (etRedeemDigitsList.get(editTextPosition).getText().toString().equals("")) {
                    etRedeemDigitsList.get(editTextPosition).setText("0");
                    if (editTextPosition == etRedeemDigitsList.size() - 1) {
                        redeemCode();
                        break;
                    }
                    etRedeemDigitsList.get(editTextPosition + 1).requestFocus();
                    editTextPosition++;
                    // This call returns at once, because the sixth field is still empty at this
                    // point.
                    redeemCode();
                }
                break;
            case R.id.promo_key_1:
                if (etRedeemDigitsList.get(editTextPosition).getText().toString().equals("")) {
                    etRedeemDigitsList.get(editTextPosition).setText("1");
                    if (editTextPosition == etRedeemDigitsList.size() - 1) {
                        redeemCode();
                        break;
                    }
                    etRedeemDigitsList.get(editTextPosition + 1).requestFocus();
                    editTextPosition++;
                    redeemCode();
                }
                break;
            case R.id.promo_key_2:
                if (etRedeemDigitsList.get(editTextPosition).getText().toString().equals("")) {
                    etRedeemDigitsList.get(editTextPosition).setText("2");
                    if (editTextPosition == etRedeemDigitsList.size() - 1) {
                        redeemCode();
                        break;
                    }
                    etRedeemDigitsList.get(editTextPosition + 1).requestFocus();
                    editTextPosition++;
                    redeemCode();
                }
                break;
            case R.id.promo_key_3:
                if (etRedeemDigitsList.get(editTextPosition).getText().toString().equals("")) {
                    etRedeemDigitsList.get(editTextPosition).setText("3");
                    if (editTextPosition == etRedeemDigitsList.size() - 1) {
                        redeemCode();
                        break;
                    }
                    etRedeemDigitsList.get(editTextPosition + 1).requestFocus();
                    editTextPosition++;
                    redeemCode();
                }
                break;
            case R.id.promo_key_4:
                if (etRedeemDigitsList.get(editTextPosition).getText().toString().equals("")) {
                    etRedeemDigitsList.get(editTextPosition).setText("4");
                    if (editTextPosition == etRedeemDigitsList.size() - 1) {
                        redeemCode();
                        break;
                    }
                    etRedeemDigitsList.get(editTextPosition + 1).requestFocus();
                    editTextPosition++;
                    redeemCode();
                }
                break;
            case R.id.promo_key_5:
                if (etRedeemDigitsList.get(editTextPosition).getText().toString().equals("")) {
                    etRedeemDigitsList.get(editTextPosition).setText("5");
                    if (editTextPosition == etRedeemDigitsList.size() - 1) {
                        redeemCode();
                        break;
                    }
                    etRedeemDigitsList.get(editTextPosition + 1).requestFocus();
                    editTextPosition++;
                    redeemCode();
                }
                break;
            case R.id.promo_key_6:
                if (etRedeemDigitsList.get(editTextPosition).getText().toString().equals("")) {
                    etRedeemDigitsList.get(editTextPosition).setText("6");
                    if (editTextPosition == etRedeemDigitsList.size() - 1) {
                        redeemCode();
                        break;
                    }
                    etRedeemDigitsList.get(editTextPosition + 1).requestFocus();
                    editTextPosition++;
                    redeemCode();
                }
                break;
            case R.id.promo_key_7:
                if (etRedeemDigitsList.get(editTextPosition).getText().toString().equals("")) {
                    etRedeemDigitsList.get(editTextPosition).setText("7");
                    if (editTextPosition == etRedeemDigitsList.size() - 1) {
                        redeemCode();
                        break;
                    }
                    etRedeemDigitsList.get(editTextPosition + 1).requestFocus();
                    editTextPosition++;
                    redeemCode();
                }
                break;
            case R.id.promo_key_8:
                if (etRedeemDigitsList.get(editTextPosition).getText().toString().equals("")) {
                    etRedeemDigitsList.get(editTextPosition).setText("8");
                    if (editTextPosition == etRedeemDigitsList.size() - 1) {
                        redeemCode();
                        break;
                    }
                    etRedeemDigitsList.get(editTextPosition + 1).requestFocus();
                    editTextPosition++;
                    redeemCode();
                }
                break;
            case R.id.promo_key_9:
                if (etRedeemDigitsList.get(editTextPosition).getText().toString().equals("")) {
                    etRedeemDigitsList.get(editTextPosition).setText("9");
                    if (editTextPosition == etRedeemDigitsList.size() - 1) {
                        redeemCode();
                        break;
                    }
                    etRedeemDigitsList.get(editTextPosition + 1).requestFocus();
                    editTextPosition++;
                    redeemCode();
                }
                break;
            // Delete on a filled last field clears that field and keeps the position at 5.
            // Otherwise it clears the field before the position and steps back. Example: after six
            // digits, one delete empties field 6 and a second empties field 5, leaving the
            // position at 4. At position 0 nothing happens.
            case R.id.promo_key_delete:
                String redeemV = etRedeemDigitsList.get(etRedeemDigitsList.size() - 1).getText().toString();
                if (editTextPosition == 5 && !redeemV.equals("")) {
                    etRedeemDigitsList.get(etRedeemDigitsList.size() - 1).setText("");
                    break;
                }
                if (editTextPosition != 0) {
                    etRedeemDigitsList.get(editTextPosition - 1).setText("");
                    editTextPosition--;
                }
                break;
        }
    }

    /**
     * Runs after every digit but goes on only when the sixth field is filled. The fields fill
     * strictly in order, so that means all six hold a digit.
     */
    private void redeemCode() {
        //api call of redeem code


        if (etRedeemDigitsList.get(5).getText().toString().equals("")) {
            return;
        }

        // The progress dialog opens before the request and is cancelled in redeemCodeSuccessful or
        // redeemCodeFailed. With no network only a toast appears and the typed digits stay in
        // place.
        if (Utils.isNetworkAvailable(this)) {
            Utils.displayProgressDialog(this);
        } else {
            Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the fields in list order into a six-character code such as "048213".
        for (EditText et : etRedeemDigitsList) {
            stringBuilder.append(et.getText().toString());
        }
        String code = stringBuilder.toString();
        QrRequest qrRequest = new QrRequest();
        qrRequest.setRedemptionCode(code);
        // The request carries the stored login token, the code and dealsId; the outcome arrives
        // through the two callbacks below.
        iDealsInfoPresenter.redeemDeals(getApplicationContext(), bRestInterface, SharedPreference.getLoginToken(getApplicationContext()), qrRequest, dealsId);

    }

    @Override
    public void redeemCodeFailed(String message) {
        Utils.cancelProgressDialog();
        // The digits stay filled after a failure. The last field is occupied, so the user must
        // delete before entering a different code.
        displayErrorDialog(message, this);
    }

    @Override
    public void redeemCodeSuccessful(RedeemResponse redeemResponse) {
        Utils.cancelProgressDialog();


        // The success screen receives the title, the server's transaction date and ID, the deal ID
        // and the REDEMPTION_TYPE extra copied from this activity's own intent.
        Intent intent = new Intent(this, RedeemSuccessActivity.class);
        intent.putExtra(Utils.KEY_SUCCESS_REDEEM, dealsTitle);
        intent.putExtra(Utils.KEY_SUCCESS_REDEEM_TIME, redeemResponse.getData().getTransactionDate());
        intent.putExtra(Utils.KEY_SUCCESS_REDEEM_ID, redeemResponse.getData().getTransactionId());
        intent.putExtra(Utils.KEY_DEALS_ID, dealsId);
        intent.putExtra("REDEMPTION_TYPE", getIntent().getExtras().getString("REDEMPTION_TYPE"));
        startActivity(intent);
        // Finishing removes the keypad from the back stack, so pressing back does not return to
        // the code that was just redeemed.
        finish();

    }

    @Override
    protected void onDestroy() {
        // Closing before super.onDestroy releases the Realm instance opened in onCreate.
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }


}
