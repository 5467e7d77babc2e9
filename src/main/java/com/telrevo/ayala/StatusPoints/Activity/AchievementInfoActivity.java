/*
 * Shows the details of one achievement log entry. onCreate inflates the layout and binds the views
 * through initProps, then reads a log number from the launching Intent. It fetches the matching
 * record through RealmUtils and copies each of its fields into a TextView. The back icon is the
 * only click target, and it closes the screen.
 */
package com.telrevo.ayala.StatusPoints.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Object.AchievementLogRealmObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AchievementInfoActivity extends BaseActivity implements View.OnClickListener{

    private static String TAG = "ACHIVEMENT_INFO";
    private int logNumber;
    private TextView tvBuBrand, tvDesc, tvRef, tvDate, tvBranch,tvPrice, tvPointsEarned;

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.iv_back) {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_achievement_info);
        initProps();

        findViewById(R.id.iv_back).setOnClickListener(this);
        // A missing extra falls back to 0, and that 0 is still used as the lookup key.
        logNumber = getIntent().getIntExtra("logNumber", 0);
        AchievementLogRealmObj achievementObj = RealmUtils.fetchAchievementByLogNumber(logNumber);
        tvBuBrand.setText(achievementObj.getLogBuBrand());
        tvDesc.setText(achievementObj.getLogDesc());
        tvRef.setText(achievementObj.getLogReference());

        // The stored end date must be in yyyy-MM-dd form; it is re-printed as the full month name,
        // a two-digit day and the year. Both formatters use the device's default locale, so the
        // language of the month name follows the device.
        SimpleDateFormat formatPattern = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatPattern2 = new SimpleDateFormat("MMMM dd, yyyy");
        Date date = null;
        try {
            date = formatPattern.parse(achievementObj.getLogDateTo());
            tvDate.setText(formatPattern2.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        tvBranch.setText(achievementObj.getLogBuName());
        // The amount is appended as is after the "Php " prefix, with no number formatting.
        tvPrice.setText("Php "+achievementObj.getLogAmount());
        tvPointsEarned.setText(String.valueOf(achievementObj.getLogPointsEarned()));

    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout.
     */
    private void initProps() {
        tvBuBrand = findViewById(R.id.tv_bu_brand);
        tvDesc = findViewById(R.id.tv_desc_ach);
        tvRef = findViewById(R.id.tv_reference);
        tvDate = findViewById(R.id.tv_reference_date);
        tvBranch = findViewById(R.id.tv_branch);
        tvPrice = findViewById(R.id.tv_price);
        tvPointsEarned = findViewById(R.id.tv_points_earned);
    }
}
