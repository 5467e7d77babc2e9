/*
 * Shows one milestone's detail screen. It looks up the milestone record by the id passed in the
 * launching intent, puts its title in both the header and the title view, and loads the image of
 * the reward tied to the same id. The back icon closes the screen.
 */
package com.telrevo.ayala.StatusPoints.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Object.MilestoneInfoRealmObj;

public class QuestInfoActivity extends BaseActivity implements View.OnClickListener{

    private static final String TAG = "QUESTINFO";

    private String milestoneTitle, milestoneId;
    private TextView tvHeader, tvTitle;
    private ImageView img;
    private Button btnRedeem;


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_trunk_back:
                finish();
                break;
        }
    }

    private void initProps(){
        tvHeader    = (TextView) findViewById(R.id.tv_trunk_header);
        btnRedeem   = (Button) findViewById(R.id.trunk_btn_redeem);
        tvTitle     = (TextView) findViewById(R.id.trunk_tv_title);
        img         = (ImageView) findViewById(R.id.trunk_iv_image);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quest_info);
        initProps();

        // milestoneId keys both lookups below: the milestone record for the texts and its reward
        // for the image.
        milestoneTitle = getIntent().getStringExtra("milestoneName");
        milestoneId = getIntent().getStringExtra("milestoneId");

        MilestoneInfoRealmObj obj = RealmUtils.fetchMilestoneById(milestoneId);
        tvHeader.setText(obj.getMilestoneTitle());
        tvHeader.setText(obj.getMilestoneTitle());
        tvTitle.setText(obj.getMilestoneTitle());

        // setMaxHeight takes pixels, not dp, so the capped height looks different on screens of
        // different density.
        if (img != null) img.setMaxHeight(220);
        Utils.picassoImageViewCarousel(this, img, RealmUtils.fetchRewardByMilestoneId(milestoneId).getImageUrl());

        findViewById(R.id.iv_trunk_back).setOnClickListener(this);
    }
}
