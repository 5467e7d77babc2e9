/*
 * Screen that shows either an empty-trunk panel or a list panel, sets its RecyclerView up as a
 * list, builds three sample VoucherInfo entries with types free, off and points, and closes itself
 * when the back arrow is tapped. Views are looked up in initProps, so that must follow
 * setContentView.
 */
package com.telrevo.ayala.StatusPoints;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Object.VoucherInfo;

import java.util.ArrayList;
import java.util.List;

public class TrunkActivity extends BaseActivity implements View.OnClickListener{

    private static final String TAG = "TRUNK";
    private RelativeLayout rlEmptyTrunk;
    private RelativeLayout rlChildTrunk;
    private boolean isEmpty = false;
    private RecyclerView rvTrunk;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Looks up the three views in activity_trunk, so call it only after setContentView, or
     * findViewById returns null and the visibility calls below fail.
     */
    private void initProps() {
        rvTrunk = findViewById(R.id.rv_trunk_details);
        rlChildTrunk = findViewById(R.id.rl_child_trunk);
        rlEmptyTrunk = findViewById(R.id.rl_empty_trunk);
    }

    @Override
    public void onClick(View bView) {
        // Only the back arrow is handled, and clicks from any other view are ignored.
        if(bView.getId() == R.id.iv_quest_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trunk);
        initProps();
        // Because isEmpty is set to true here, the check below always runs, so the empty panel
        // ends up visible and the list panel hidden.
        isEmpty = true;
        rlEmptyTrunk.setVisibility(View.GONE);
        rlChildTrunk.setVisibility(View.VISIBLE);
        if(isEmpty) {
            rlEmptyTrunk.setVisibility(View.VISIBLE);
            rlChildTrunk.setVisibility(View.GONE);
        }
        // A LinearLayoutManager lays the RecyclerView out as a vertical scrolling list by default.
        linearLayoutManager = new LinearLayoutManager(this);
        rvTrunk.setLayoutManager(linearLayoutManager);
        List<VoucherInfo> voucherInfoList = new ArrayList<>();
        VoucherInfo voucherInfo = new VoucherInfo();
        voucherInfo.setVoucherTitle("Voucher title 1");
        voucherInfo.setVoucherDesc(getString(R.string.lorem_ipsum));
        voucherInfo.setVoucherTag("View");
        voucherInfo.setVoucherType("free");
        voucherInfoList.add(voucherInfo);
        VoucherInfo voucherInfo2 = new VoucherInfo();
        voucherInfo2.setVoucherTitle("Voucher title 2");
        voucherInfo2.setVoucherDesc("Voucher desc");
        voucherInfo2.setVoucherTag("View");
        voucherInfo2.setVoucherType("off");
        voucherInfoList.add(voucherInfo2);
        VoucherInfo voucherInfo3 = new VoucherInfo();
        voucherInfo3.setVoucherTitle("Voucher title 3");
        voucherInfo3.setVoucherDesc("Voucher desc");
        voucherInfo3.setVoucherTag("View");
        voucherInfo3.setVoucherType("points");
        voucherInfoList.add(voucherInfo3);
        // The listener is attached last, after the panels have been set and the sample list has
        // been built.
        findViewById(R.id.iv_quest_back).setOnClickListener(this);
    }

}
