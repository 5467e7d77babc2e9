/*
 * Shows one linked rewards card with the styling of its business unit, its points, the owner's
 * name, a masked mobile number and the last point update, and lets the user rename the card.
 * onCreate fills everything from intent extras and the stored account, then wires up the name
 * field, the back control and the update button. An update click checks the new name against the
 * colon-separated list of other names, opens the progress dialog and calls updateProgramName. When
 * that succeeds, the new name is saved locally and the user returns to AccountLinkingActivity.
 * onMyWalletSuccess rebuilds the temporary wallet store and returns the same way. Both return
 * paths pass the static current position as the "editId" extra.
 */
package com.telrevo.ayala.PointsExchange;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.PointsExchange.Object.Request.UpdateBuNameRequest;
import com.telrevo.ayala.PointsExchange.Object.Response.UpdateBuNameResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;
import com.telrevo.ayala.PointsExchange.Presenter.MyWalletPresenter;
import com.telrevo.ayala.PointsExchange.View.IMyWalletView;
import com.telrevo.ayala.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class EditProgramNameActivity extends BaseActivity implements IMyWalletView {

    private static final String TAG = "EDIT_CARD_ACT";

    private EditText edtCardName;
    private TextView tvCardName, tvContact, tvAcctNo, tvLastPointUpdate,tvlblPointsUpdate, tvScardPoints;
    private Button btnUpdate;
    private RelativeLayout rlCard;
    private ImageView imgLogo;
    private LinearLayout llAccountNo;
    private View horiz;
    /**
     * Keeps the HTTP status message from the last update response that had a non-null message.
     */
    private String response;
    /**
     * buAccountSfId is the key sent with the update. progName is the name the card had when the
     * screen opened. pNames holds the names of all cards joined by colons.
     */
    private String buAccountSfId, progName,pNames;
    /**
     * Set again on every update click before it is read, so a result from an earlier click never
     * carries over.
     */
    private Boolean isSame = false;
    /**
     * Static so that onMyWalletSuccess can read it as EditProgramNameActivity.current. It comes
     * from the "currentPosition" extra, which defaults to 0.
     */
    public static int current;
    private MyWalletPresenter myWalletPresenter;
    private String rewardsType;
    /**
     * Holds the update subscription so that onDestroy can dispose it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Compares exactly and is case-sensitive, so "Beta" against "beta" gives false.
     */
    private boolean checkName(String prev, String curr){
        if (prev.contentEquals(curr)){
            return true;
        }
        return false;
    }

    private void initProps() {
        edtCardName = (EditText) findViewById(R.id.update_edt_card_name);
        tvScardPoints = (TextView) findViewById(R.id.tv_scard_points);

        tvCardName = (TextView) findViewById(R.id.update_tv_card_name);
        tvContact = (TextView) findViewById(R.id.update_tv_contact);
        tvAcctNo = (TextView) findViewById(R.id.update_tv_acctNo);
        tvLastPointUpdate = (TextView) findViewById(R.id.update_tv_last_point_date);
        tvlblPointsUpdate = (TextView) findViewById(R.id.lbl_avl_points);
        rlCard = (RelativeLayout) findViewById(R.id.update_rl_card_wallet);
        imgLogo = (ImageView) findViewById(R.id.scard_logo);
        horiz = (View) findViewById(R.id.update_horiz);
        llAccountNo = (LinearLayout) findViewById(R.id.update_ll_acctNo);
        btnUpdate = (Button) findViewById(R.id.update_btn_card_name);
    }

    /**
     * Only "BPI", "Globe" and "Zing" change the card. Any other name keeps the background, logo
     * and fonts from the layout. A null bName throws in the switch; onCreate catches that and
     * skips the rest of its setup.
     */
    private void setCard(String bName){
        Typeface font;
        switch (bName){
            case "BPI":
                rlCard.setBackground(getDrawable(R.mipmap.bg_bpi_regular));
                // The regular BPI background is set first and replaced only when rewardsType is
                // "RTRPremium". rewardsType must be non-null on this path, because equals is
                // called on it.
                if (rewardsType.equals("RTRPremium")){
                    rlCard.setBackground(getDrawable(R.mipmap.bg_bpi_premium));
                }
                imgLogo.setBackground(getDrawable(R.mipmap.logo_bpi_white));

                font = ResourcesCompat.getFont(this, R.font.bpi_font_bold);
                tvScardPoints.setTypeface(font);
                font = ResourcesCompat.getFont(this, R.font.bpi_font_reg);
                tvlblPointsUpdate.setTypeface(font);
                break;
            case "Globe":
                rlCard.setBackground(getDrawable(R.drawable.bg_globe_new_crop));
                imgLogo.setBackground(getDrawable(R.mipmap.logo_globe_rewards));
                // The cast needs the logo's parent to be a RelativeLayout. The sizes are
                // layout-parameter values in pixels, so the logo's on-screen size changes with
                // screen density.
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)imgLogo.getLayoutParams();
                params2.height = 130;
                params2.width = 130;
                imgLogo.setLayoutParams(params2);
                imgLogo.requestLayout();
                font = ResourcesCompat.getFont(this, R.font.globe_font_bold);
                tvScardPoints.setTypeface(font);
                font = ResourcesCompat.getFont(this, R.font.globe_font_reg);
                tvlblPointsUpdate.setTypeface(font);
                break;
            case "Zing":
                rlCard.setBackground(getDrawable(R.mipmap.bg_zing));
                imgLogo.setBackground(getDrawable(R.mipmap.logo_zing_rtgl));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)imgLogo.getLayoutParams();
                // The Zing logo is 130 wide by 70 high, while the Globe logo is square.
                params.height = 70;
                params.width = 130;
                imgLogo.setLayoutParams(params);
                imgLogo.requestLayout();
                font = ResourcesCompat.getFont(this, R.font.zing_font_bold);
                tvScardPoints.setTypeface(font);
                font = ResourcesCompat.getFont(this, R.font.zing_font_reg);
                tvlblPointsUpdate.setTypeface(font);
                break;
        }
    }

    /**
     * Sends the text in the edit field at call time under the given account key. The caller opens
     * the progress dialog; onNext closes it when message() is non-null, and onError always closes it.
     */
    private void updateProgramName(String key){
        try{
            // The token is read when this method runs, so the request always uses the current
            // login.
            String accessToken = SharedPreference.getLoginToken(this);
            UpdateBuNameRequest updateBuNameRequest = new UpdateBuNameRequest();
            // The new name is read from the field now. On success it is read again for the local
            // copy.
            updateBuNameRequest.setName(edtCardName.getText().toString());

            Observable<Response<UpdateBuNameResponse>> observable = Utils.gRestInterface.updateProgramName(accessToken, key, updateBuNameRequest);

            // request runs on a background scheduler, results are delivered on the main thread
            Observable<Response<UpdateBuNameResponse>> updateNameObservable = observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            DisposableObserver<Response<UpdateBuNameResponse>> updateNameDisposable = new DisposableObserver<Response<UpdateBuNameResponse>>() {
                @Override
                public void onNext(Response<UpdateBuNameResponse> updateBuNameResponseApiResponse) {
                    // Success needs message() to be non-null and a successful status. Any other status
                    // shows an error and leaves this screen open. A null message() also leaves the
                    // progress dialog showing.
                    if (updateBuNameResponseApiResponse.message() != null){
                        // The dialog is closed for a success and for a failure status alike, as
                        // long as message() is non-null.
                        Utils.cancelProgressDialog();
                        response = updateBuNameResponseApiResponse.message();
                        if (updateBuNameResponseApiResponse.isSuccessful()){
                            Utils.isEdited = true;
                            // The local card record under the same key gets the new name before
                            // the user leaves this screen.
                            RealmUtils.updateCardName(key, edtCardName.getText().toString());
                            Intent intent = new Intent(EditProgramNameActivity.this, AccountLinkingActivity.class);
                            // Together these flags clear any activities above an existing
                            // AccountLinkingActivity, so the user does not come back to this
                            // screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("editId", current);
                            startActivity(intent);
                            finish();
                        } else {
                            displayErrorDialog("Unable to update the name. Please try again later.", EditProgramNameActivity.this);
                            Utils.writeFile("Update: failed -" + updateBuNameResponseApiResponse.code() + " - " + Utils.sdfmtForLog.format(new Date()));
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                	Utils.cancelProgressDialog();
                    if (!Utils.isNetworkAvailable(EditProgramNameActivity.this)) {
                        Toast.makeText(EditProgramNameActivity.this, "There is no internet " +
                                "connection available. Please try again later.", Toast.LENGTH_LONG).show();
                    } else {
                        // When the error has no message, no dialog or log entry is written; only
                        // the progress dialog is closed.
                        if (e.getMessage() != null) {
                            displayErrorDialog(e.getMessage(), EditProgramNameActivity.this);
                            Utils.writeFile("Update: failed -" + e.getMessage() + " - " + Utils.sdfmtForLog.format(new Date()));
                        }
                    }
                }

                @Override
                public void onComplete() {

                }
            };
            updateNameObservable.subscribeWith(updateNameDisposable);
            // Registering it here lets onDestroy dispose it, so its callbacks stop once this
            // screen is destroyed.
            compositeDisposable.add(updateNameDisposable);
        }catch (Exception e){
            // If building the request throws, nothing is sent and the progress dialog opened by
            // the caller stays open.
            e.printStackTrace();
        }
    }

    /**
     * Every extra and the stored account are read inside one try block. The first failure, such as
     * missing points or an unparsable date, leaves the fields after it empty. The listeners below
     * are registered either way.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_program_name);

        initProps();
        myWalletPresenter = new MyWalletPresenter(this);
        try{
            AccountResponse accountResponse = SharedPreference.fetchAccount(this);
            String bName = getIntent().getStringExtra("BUnit");
            String programName = getIntent().getStringExtra("ProgramName");
            String accountNo = getIntent().getStringExtra("AcctNo");
            String points = getIntent().getStringExtra("Points");
            String lpu = getIntent().getStringExtra("LastUpdatePoints");
            buAccountSfId = getIntent().getStringExtra("BuAccountSfId");
            pNames = getIntent().getStringExtra("buCustomNameList");
            rewardsType = getIntent().getStringExtra("rewardsType");

            current = getIntent().getIntExtra("currentPosition", 0);
            progName = programName;

            setCard(bName);
            edtCardName.setText(programName);
            // An empty points string counts as zero, and a null one throws.
            String original = points.equals("") ? "0" : points;

            // "%,d" groups digits with commas, so "12500" becomes "12,500". Text that is not a
            // whole number within int range throws NumberFormatException.
            String formattedPoints = String.format("%,d",Integer.parseInt(original));
            tvScardPoints.setText(formattedPoints);

            // A zero balance blanks both the number and its label instead of showing "0".
            if (original.equals("0")){
                tvScardPoints.setText("");
                tvlblPointsUpdate.setText("");
            }

            tvCardName.setText(accountResponse.getData().getName());
            tvContact.setText(Utils.maskMobile(accountResponse.getData().getMobile(),4,10,'*'));

            tvAcctNo.setText(accountNo);

            // Both formats use the device's default locale and time zone. The incoming value is
            // reformatted to, for example, a month abbreviation, day, year and 24-hour time.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat strFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm");

            if (lpu != null){
                // parse reads from the start of the string and may stop early, so text after the
                // seconds, such as fractions or a zone, is ignored and not rejected.
                Date date = sdf.parse(lpu);
                lpu = strFormat.format(date);
                tvLastPointUpdate.setText(lpu);
            }else {
                lpu = "";
                tvLastPointUpdate.setText(lpu);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        edtCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button is enabled only while the field holds at least one character. Until
                // the first edit it keeps the state set in the layout.
                btnUpdate.setEnabled(true);
                if (edtCardName.getText().length() == 0) {
                    btnUpdate.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtCardName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable. A release inside
                    // its width at the right edge clears the field. The field must have that
                    // drawable, or every touch release throws here.
                    if(event.getX() >= (edtCardName.getWidth() - edtCardName.getCompoundDrawables()[2].getBounds().width())) {
                        edtCardName.setText("");
                        // Returning true consumes the release so the field does not also handle
                        // it. Any other touch returns false and is handled as normal.
                        return true;
                    }
                }
                return false;
            }
        });

        findViewById(R.id.edit_card_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.writeFile("Update: button clicked -" + Utils.sdfmtForLog.format(new Date()));
                if (!Utils.isNetworkAvailable(EditProgramNameActivity.this)) {
                    Toast.makeText(EditProgramNameActivity.this, "There is no internet " +
                            "connection available. Please try again later.", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // Splitting "Alpha:Beta" gives ["Alpha", "Beta"]. A null pNames throws;
                        // the catch below absorbs it, so the click does nothing more than write
                        // the log line.
                        String[] pName = pNames.split(":");
                        // An unchanged name skips the duplicate check and is still sent. A name
                        // that matches another card's name is stopped before any request goes out.
                        if (!edtCardName.getText().toString().equals(progName)){
                            // split always returns at least one element, so this loop runs at
                            // least once and stops at the first exact match.
                            for (int i = 0 ; i < pName.length; i++ ){
                                if (checkName(pName[i], edtCardName.getText().toString())){
                                    isSame = true;
                                    break;
                                }else {
                                    isSame = false;
                                }
                            }
                        }else {
                            isSame = false;
                        }


                        Log.d(TAG, "isSame: " + String.valueOf(isSame));

                        if (isSame){
                            displayErrorDialog("name already exists", EditProgramNameActivity.this);
                        }else {
                            // The dialog opened here is closed by updateProgramName's callbacks,
                            // which rely on the caller having opened it.
                            Utils.displayProgressDialog(EditProgramNameActivity.this);
                            Utils.isEdited = true;
                            updateProgramName(buAccountSfId);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            }
        });
    }

    @Override
    public void onMyWalletFetchFailed(String message) {

    }

    @Override
    protected void onDestroy() {
        // Disposing first means no pending update result is delivered to this activity while it is
        // being destroyed.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onMyWalletSuccess(WalletResponse walletResponse) {
        // With a null response only the progress dialog is closed and the user stays on this
        // screen.
        if (walletResponse != null){
            // The temporary wallet store is cleared first, so entries left from an earlier fetch
            // do not remain beside the new ones.
            RealmUtils.deleteWalletTemp();
            // Each entry is copied into its own WalletResponse that holds a single Data item, and
            // that response is stored at index i, so the store keeps the server's order.
            for (int i = 0; i < walletResponse.getData().size(); i++){
                WalletResponse walletResponseNew = new WalletResponse();
                List<WalletResponse.Data> dataList = new ArrayList<>();
                WalletResponse.Data dataNew = new WalletResponse.Data();
                dataNew.setBuAccountid(walletResponse.getData().get(i).getBuAccountid());
                dataNew.setBuAccountid(walletResponse.getData().get(i).getBuAccountid());
                dataNew.setBuAccountSfId(walletResponse.getData().get(i).getBuAccountSfId());
                dataNew.setBusinessUnitSfid(walletResponse.getData().get(i).getBusinessUnitSfid());
                dataNew.setBusinessUnit(walletResponse.getData().get(i).getBusinessUnit());
                dataNew.setCustomName(walletResponse.getData().get(i).getCustomName());
                dataNew.setStatus(walletResponse.getData().get(i).getStatus());
                dataNew.setPoints(walletResponse.getData().get(i).getPoints());
                dataNew.setPointsLastUpdate(walletResponse.getData().get(i).getPointsLastUpdate());
                dataNew.setAccountNumber(walletResponse.getData().get(i).getAccountNumber());
                dataNew.setTier(walletResponse.getData().get(i).getTier());
                dataNew.setRewardsType(walletResponse.getData().get(i).getRewardsType());
                dataNew.setMessage(walletResponse.getData().get(i).getMessage());
                dataList.add(dataNew);
                walletResponseNew.setData(dataList);
                RealmUtils.addWalletTemp(Utils.realm, i, walletResponseNew);
            }
            Intent intent = new Intent(EditProgramNameActivity.this, AccountLinkingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("editId", EditProgramNameActivity.current);
            startActivity(intent);
            finish();
        }
        // Closed in both cases, including after the activity has been told to finish.
        Utils.cancelProgressDialog();
    }
}
