/*
 * Shows one reward or bonus reward for redemption. onCreate reads the launch extras and loads the
 * matching stored record through RealmUtils. It then fills in the title, description, image and
 * formatted end date, and shows the redemption code both as text and as a QR bitmap from
 * encodeAsBitmap. The isBonus extra alone decides whether the bonus or the regular reward is
 * shown. The click handler reads fields set in onCreate (the link to open and the code to copy),
 * so clicks rely on onCreate having run first.
 */
package com.telrevo.ayala.StatusPoints.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Object.BonusRewardRealmObj;
import com.telrevo.ayala.StatusPoints.Object.RewardInfoRealmObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RedeemRewardActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "REDEEM_REWARD";
    /**
     * Opaque ARGB colors: the top byte is full alpha, so both the dark modules and the light
     * background draw fully opaque.
     */
    private static final int BLACK = 0xFF000000;
    private static final int WHITE = 0xFFFFFFFF;
    /**
     * Each of these strings is copied from a launch intent extra in onCreate and stays null when
     * that extra is absent.
     */
    private String rewardName;
    private String rewardId;
    private String bonusRewardName;
    private String redeemCode;
    private String linkOutUrl;
    private String milestoneName;

    private boolean isFromQuest = false;
    private boolean isBonus = false;

    private TextView tvHeader, tvRedeemCode, tvTitle, tvDesc, tvValid;
    private ImageView ivImage, ivQr;

    /**
     * reward is looked up by rewardId on every launch; bonus is looked up by name only when
     * isBonus is true.
     */
    private RewardInfoRealmObj reward;
    private BonusRewardRealmObj bonus;

    /**
     * Asks for a 180x180 black-on-white ARGB bitmap of str. Returns null if the call throws
     * IllegalArgumentException; WriterException propagates to the caller.
     */
    private Bitmap encodeAsBitmap(String str) throws WriterException {
        com.google.zxing.common.BitMatrix result;
        try {
            result = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, 180, 180, null);
        } catch (IllegalArgumentException iae) {
            return null;
        }

        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];

        // Fills pixels row by row: cell (x, y) lands at index y * w + x, so with w = 180 the cell
        // (2, 1) goes to index 182.
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, 180, 0, 0, w, h);

        return bitmap;
    }

    /**
     * Caches the views from the inflated layout, so it must run after setContentView or every
     * lookup returns null.
     */
    private void initProps(){
        tvHeader = findViewById(R.id.tv_header);
        tvRedeemCode = findViewById(R.id.tv_redeem_code);
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        tvValid = findViewById(R.id.tv_valid);
        ivImage = findViewById(R.id.iv_img);
        ivQr = findViewById(R.id.iv_qr);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_go_to:
                // Opens linkOutUrl with ACTION_VIEW, letting the system choose an app that handles
                // the URI.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(linkOutUrl));
                startActivity(intent);
                break;
            case R.id.tv_redeem_code:
                ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);

                ClipData clip;

                // Copies the redemption code as plain text labelled "redemption_code" and confirms
                // with a short toast.
                clip = ClipData.newPlainText("redemption_code", redeemCode);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_reward);

        initProps();

        rewardName = getIntent().getStringExtra("rewardName");
        rewardId = getIntent().getStringExtra("rewardId");
        bonusRewardName = getIntent().getStringExtra("bonusRewardName");
        redeemCode = getIntent().getStringExtra("redemptionCode");
        linkOutUrl = getIntent().getStringExtra("linkUrl");
        milestoneName = getIntent().getStringExtra("milestoneName");
        isFromQuest = getIntent().getBooleanExtra("isFromMilestone", false);
        isBonus = getIntent().getBooleanExtra("isBonus", false);

        // The reward lookup happens before the isBonus check, so it runs for bonus launches too.
        reward = RealmUtils.fetchRewardById(rewardId);

        // sdf reads stored end dates in year-month-day form and sdf2 writes them with the full
        // month name, day and year, using the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM dd, yyyy");

        Utils.logger(TAG, "bonusRewardName"+bonusRewardName);

        if (isBonus) {
            bonus = RealmUtils.fetchBonusRewardByName(bonusRewardName);

            tvTitle.setText(bonusRewardName);
            tvDesc.setText(bonus.getRewardDesc());

            Utils.picassoImageViewCarousel(this,ivImage,bonus.getRewImageUrl());

            // On a ParseException the trace is printed and tvValid keeps its layout text.
            try {
                Date date = sdf.parse(bonus.getRewDateEnd());
                tvValid.setText(sdf2.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            tvTitle.setText(reward.getRewardName());
            tvDesc.setText(reward.getRewardDescription());

            Utils.picassoImageViewCarousel(this,ivImage,reward.getImageUrl());

            try {
                Date date = sdf.parse(reward.getDateEnd());
                tvValid.setText(sdf2.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // If encodeAsBitmap returns null, setImageBitmap(null) leaves the QR view empty while the
        // code text is still shown.
        Bitmap bitmap = null;
        try {
            bitmap = encodeAsBitmap(redeemCode);
            ivQr.setImageBitmap(bitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        }
        tvRedeemCode.setText(redeemCode);
        // Only bonus launches change the header; other launches keep the header text from the
        // layout.
        if (isBonus)
            tvHeader.setText("Claim Bonus");

        // Listeners are attached last, after every field the click handler reads has been set.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_go_to).setOnClickListener(this);
        findViewById(R.id.tv_redeem_code).setOnClickListener(this);
    }
}
