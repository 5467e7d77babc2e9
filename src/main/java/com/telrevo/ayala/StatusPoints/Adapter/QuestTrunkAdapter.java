/*
 * Shows one row per reward in a list: an icon chosen by reward type, the reward's name and
 * description, a fixed tag text, a valid-until date and a button whose look shows whether the
 * redemption limit has been reached. onCreateViewHolder inflates the row, and the holder records
 * the button's layout defaults so that onBindViewHolder can restore them for rewards that can
 * still be redeemed. Tapping the button or the details area opens TrunkInfoActivity with the same
 * extras for that reward, plus a current-milestone flag when the row's position matches
 * Utils.currentMilestone.
 */
package com.telrevo.ayala.StatusPoints.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Activity.TrunkInfoActivity;
import com.telrevo.ayala.StatusPoints.Object.RewardInfoRealmObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class QuestTrunkAdapter extends RecyclerView.Adapter<QuestTrunkAdapter.TrunkViewHolder> {

    private static final String TAG = "TRUNKADAPTER";
    private Context context;
    private List<RewardInfoRealmObj> rewardsList;
    private int curMil;

    public QuestTrunkAdapter(Context context, List<RewardInfoRealmObj> rewardsList) {
        this.context = context;
        this.rewardsList = rewardsList;
    }

    @Override
    public int getItemCount() {
        return rewardsList.size();
    }

    @Override
    public void onBindViewHolder(TrunkViewHolder trunkViewHolder, final int position) {

        // Each bind reads its reward by adapter position, which stays inside the list because
        // getItemCount reports the list's size.
        final RewardInfoRealmObj voucherInfo = rewardsList.get(position);

        Utils.logger(TAG, "isEqualToMilestone: "+Utils.isEqualToMilestone);

        // getRewardType must be non-null for every reward in the list, because setImage switches
        // on it.
        setImage(voucherInfo.getRewardType(), trunkViewHolder.ivVoucherImg);

        trunkViewHolder.tvTitleVoucher.setText(voucherInfo.getRewardName());
        trunkViewHolder.tvDescVoucher.setText(voucherInfo.getRewardDescription());

        // The tag text is the same for every row, whatever the redemption state.
        trunkViewHolder.tvVoucherTag.setText("Redeem");

        // dateEnd is expected as year-month-day and is rewritten as the full month name, a
        // two-digit day, a comma and a four-digit year. The month name uses the device's default
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("MMMM dd, yyyy");


        curMil = Utils.currentMilestone;

        // The redeemed look is applied once the redemption count reaches the limit. Otherwise the
        // button's original look from the layout is restored.
        if (voucherInfo.getRedemptionCount() >= voucherInfo.getRedemptionLimit()) {
            trunkViewHolder.btnTag.setBackground(AppCompatResources.getDrawable(context, R.drawable.button_tag_redeemed_bg));
            trunkViewHolder.btnTag.setTextColor(context.getResources().getColor(R.color.colorBtnGray));
            // Together with the gray background and gray text, the lowered alpha dims the button
            // for rewards whose limit has been reached.
            trunkViewHolder.btnTag.setAlpha(0.65f);
            trunkViewHolder.btnTag.setText("Redeemed");


        } else {
            // A recycled holder may still carry the redeemed look from an earlier row. Every
            // property changed in the branch above is reset here to the values captured in the
            // holder's constructor.
            trunkViewHolder.btnTag.setBackground(trunkViewHolder.defaultTagBg);
            trunkViewHolder.btnTag.setTextColor(trunkViewHolder.defaultTagColors);
            trunkViewHolder.btnTag.setAlpha(trunkViewHolder.defaultTagAlpha);
            trunkViewHolder.btnTag.setText(trunkViewHolder.defaultTagText);
        }

        try {

            // If the end date is empty or does not match the pattern, parse throws. tvValid then
            // keeps whatever text it already had, either the layout's text or text from an earlier
            // row.
            String endDt = sdf1.format(sdf.parse(voucherInfo.getDateEnd()));

            trunkViewHolder.tvValid.setText("Valid until "+endDt);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The button and the details area build identical intents. fromMilestone is always false
        // from this list.
        trunkViewHolder.btnTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goToTrunkInfo = new Intent(context, TrunkInfoActivity.class);
                goToTrunkInfo.putExtra("rewardName",voucherInfo.getRewardName());
                goToTrunkInfo.putExtra("milestoneName", voucherInfo.getMilestoneName());
                goToTrunkInfo.putExtra("fromMilestone", false);
                goToTrunkInfo.putExtra("rewardId", voucherInfo.getRewardId());

                // The position captured at bind time is compared with the global current
                // milestone. The flag is added only on a match, so on other rows the extra is
                // absent rather than false.
                if (position == Utils.currentMilestone) {
                    goToTrunkInfo.putExtra("isCurrentMilestone", true);
                }

                context.startActivity(goToTrunkInfo);
            }
        });

        trunkViewHolder.rlTrunkDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goToTrunkInfo = new Intent(context, TrunkInfoActivity.class);
                goToTrunkInfo.putExtra("rewardName",voucherInfo.getRewardName());
                goToTrunkInfo.putExtra("milestoneName", voucherInfo.getMilestoneName());
                goToTrunkInfo.putExtra("fromMilestone", false);
                goToTrunkInfo.putExtra("rewardId", voucherInfo.getRewardId());

                if (position == Utils.currentMilestone) {
                    goToTrunkInfo.putExtra("isCurrentMilestone", true);
                }

                context.startActivity(goToTrunkInfo);
            }
        });
    }

    @Override
    public TrunkViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_trunk, viewGroup, false);
        TrunkViewHolder trunkViewHolder = new TrunkViewHolder(view);

        return trunkViewHolder;
    }

    /**
     * Picks the icon for FREE, DISCOUNT or POINTS. Any other type clears the image. A null type
     * throws NullPointerException from the string switch.
     */
    public void setImage(String type, ImageView image) {

        switch (type) {

            case "FREE":
                image.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_sp_bonus_free));
                break;
            case "DISCOUNT":
                image.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_sp_bonus_off));
                break;
            case "POINTS":
                image.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_sp_bonus_points));
                break;
            default:
                image.setImageDrawable(null);
                break;

        }
    }


    public class TrunkViewHolder extends RecyclerView.ViewHolder {

        ImageView ivVoucherImg;
        TextView tvTitleVoucher;
        TextView tvDescVoucher;
        RelativeLayout rlTrunkDetails;
        TextView tvVoucherTag;
        TextView tvValid;
        Button btnTag;
        Drawable defaultTagBg;
        ColorStateList defaultTagColors;
        float defaultTagAlpha;
        CharSequence defaultTagText;

        public TrunkViewHolder(View view) {
            super(view);

            ivVoucherImg = (ImageView) view.findViewById(R.id.iv_trunk_image);
            tvTitleVoucher = (TextView) view.findViewById(R.id.tv_title_trunk);
            tvDescVoucher = (TextView) view.findViewById(R.id.tv_desc_trunk);
            rlTrunkDetails = (RelativeLayout) view.findViewById(R.id.rl_rewards_details);
            tvVoucherTag = (TextView) view.findViewById(R.id.tv_voucher_tag);
            tvValid = (TextView) view.findViewById(R.id.tv_valid);
            btnTag = (Button) view.findViewById(R.id.btn_tag);
            // The defaults are read right after lookup, before any bind changes the button. They
            // hold the layout's own background, colors, alpha and text for the restore branch in
            // onBindViewHolder.
            defaultTagBg = btnTag.getBackground();
            defaultTagColors = btnTag.getTextColors();
            defaultTagAlpha = btnTag.getAlpha();
            defaultTagText = btnTag.getText();
        }
    }
}
