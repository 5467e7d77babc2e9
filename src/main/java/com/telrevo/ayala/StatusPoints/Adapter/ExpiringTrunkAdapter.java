/*
 * Shows one list of reward or bonus cards in a RecyclerView, with the kind fixed at construction
 * by trunkListType: 0 draws rewardList, and 1 or any other value draws bonusRewardsList.
 * getItemViewType returns the same constant for every position, so onCreateViewHolder builds one
 * holder type per adapter from the shared recyclerview_trunk_bonus layout, and onBindViewHolder
 * casts to it. Binding sets an icon through setImage, reformats the end date, styles the button
 * from redemption counts, and wires the button and details area to open a detail or base activity.
 * Each holder snapshots the button's layout-defined look so that a recycled row can be restored
 * after showing a redeemed item.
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Activity.TrunkInfoActivity;
import com.telrevo.ayala.StatusPoints.Object.BonusRewardRealmObj;
import com.telrevo.ayala.StatusPoints.Object.RewardInfoRealmObj;
import com.telrevo.ayala.StatusPoints.TrunkBaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExpiringTrunkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RewardInfoRealmObj> rewardList;
    private List<BonusRewardRealmObj> bonusRewardsList;
    private Context context;
    private static final String TAG = "BONUSDAPTER";
    /**
     * Only REWARD (0) selects rewardList; any other value falls through to the bonus branch in
     * both getItemCount and getItemViewType, so the two always agree on which list is in use.
     */
    private int trunkListType;
    private static final int REWARD = 0;
    private static final int BONUS = 1;
    /**
     * dfOld parses end dates stored as year-month-day, and dfNew renders them with the full month
     * name in the device's default locale. Both formatters are instance fields, so every bind on
     * this adapter reuses the same two objects.
     */
    private SimpleDateFormat dfOld = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat dfNew = new SimpleDateFormat("MMMM dd, yyyy");

    /**
     * Both lists are kept by reference. Only the one matching type is ever read by getItemCount or
     * onBindViewHolder, so the other is never dereferenced.
     */
    public ExpiringTrunkAdapter(Context context, List<BonusRewardRealmObj> bonusRewardRealmObjList, List<RewardInfoRealmObj> rewardInfoRealmObjList, int type) {
        this.context = context;
        bonusRewardsList = bonusRewardRealmObjList;
        rewardList = rewardInfoRealmObjList;
        this.trunkListType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only REWARD or BONUS, so one of the two cases always runs and
        // holder is never returned as null.
        RecyclerView.ViewHolder holder = null;

        // Both holder types inflate the same layout and look up the same view ids; only their
        // field names differ.
        View cartView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_trunk_bonus, parent, false);

        switch (viewType){
            case REWARD:
                holder = new TrunkRewardViewHolder(cartView);
                break;
            case BONUS:
                holder = new TrunkBonusViewHolder(cartView);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The branch follows the holder's type rather than trunkListType. The two match because
        // getItemViewType derives the type from trunkListType.
        final int viewType =  holder.getItemViewType();

        switch (viewType){
            case REWARD:
                TrunkRewardViewHolder trunkRewardViewHolder = (TrunkRewardViewHolder)holder;
                // position indexes the list chosen by trunkListType, and getItemCount bounds it by
                // that same list's size.
                final RewardInfoRealmObj rewards = rewardList.get(position);
                setImage(rewards.getRewardType(), trunkRewardViewHolder.ivVoucherImg);
                trunkRewardViewHolder.tvTitleVoucher.setText(rewards.getRewardName());
                trunkRewardViewHolder.tvDescVoucher.setText(rewards.getRewardDescription());
                // The tag text is fixed; only btnTag changes with the redemption state.
                trunkRewardViewHolder.tvVoucherTag.setText("Redeem");

                // Styles the button as redeemed once the count reaches the limit.
                if (rewards.getRedemptionCount() >= rewards.getRedemptionLimit()) {
                    // A count equal to the limit already counts as redeemed, so 3 of 3 takes this
                    // branch. The click listeners below are attached either way.
                    trunkRewardViewHolder.btnTag.setBackground(AppCompatResources.getDrawable(context, R.drawable.button_tag_redeemed_bg));
                    trunkRewardViewHolder.btnTag.setTextColor(context.getResources().getColor(R.color.colorBtnGray));
                    trunkRewardViewHolder.btnTag.setAlpha(0.65f);
                    trunkRewardViewHolder.btnTag.setText("Redeemed");
                } else {
                    // Restores the look captured in the holder constructor. A recycled holder
                    // needs this after it has shown a redeemed item, or the gray style would carry
                    // over.
                    trunkRewardViewHolder.btnTag.setBackground(trunkRewardViewHolder.defaultBtnBg);
                    trunkRewardViewHolder.btnTag.setTextColor(trunkRewardViewHolder.defaultBtnTextColors);
                    trunkRewardViewHolder.btnTag.setAlpha(trunkRewardViewHolder.defaultBtnAlpha);
                    trunkRewardViewHolder.btnTag.setText(trunkRewardViewHolder.defaultBtnText);
                }

                try {
                    // On a ParseException only the stack trace is printed, and tvValid keeps
                    // whatever text it had from its previous bind.
                    Date newDate = dfOld.parse(rewards.getDateEnd());
                    String dateOutput = dfNew.format(newDate);
                    trunkRewardViewHolder.tvValid.setText("Valid until "+dateOutput);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                // The button and the details layout launch TrunkInfoActivity with identical
                // extras. fromMilestone is always false from this adapter, whereas
                // MilestoneQuestAdapter sends true.
                trunkRewardViewHolder.btnTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent goTrunkInfo = new Intent(context, TrunkInfoActivity.class);
                        goTrunkInfo.putExtra("rewardName", rewards.getRewardName());
                        goTrunkInfo.putExtra("fromMilestone", false);
                        goTrunkInfo.putExtra("rewardId", rewards.getRewardId());
                        goTrunkInfo.putExtra("milestoneName", rewards.getMilestoneName());
                        context.startActivity(goTrunkInfo);
                    }
                });
                // Repeats the button's intent, so a tap on the details area opens the same screen
                // as a tap on the button.
                trunkRewardViewHolder.rlTrunkDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent goTrunkInfo = new Intent(context, TrunkInfoActivity.class);
                        goTrunkInfo.putExtra("rewardName", rewards.getRewardName());
                        goTrunkInfo.putExtra("fromMilestone", false);
                        goTrunkInfo.putExtra("rewardId", rewards.getRewardId());
                        goTrunkInfo.putExtra("milestoneName", rewards.getMilestoneName());
                        context.startActivity(goTrunkInfo);
                    }
                });
            break;
        case BONUS:
            TrunkBonusViewHolder trunkBonusViewHolder = (TrunkBonusViewHolder)holder;
            // position is bounded by bonusRewardsList.size() through getItemCount, because this
            // branch runs only when trunkListType is not REWARD.
            final BonusRewardRealmObj bonusRewards = bonusRewardsList.get(position);
            setImage(bonusRewards.getBonusType(), trunkBonusViewHolder.ivBonusImg);
            trunkBonusViewHolder.tvTitleBonus.setText(bonusRewards.getBonusName());
            trunkBonusViewHolder.tvDescBonus.setText(bonusRewards.getBonusDesc());

            trunkBonusViewHolder.tvBonusTag.setText("Redeem");
            // This uses the same at-or-over-limit rule as rewards, applied to the bonus's reward
            // redemption count and limit.
            if (bonusRewards.getRewardRedemptionCount() >= bonusRewards.getRewardRedemptionLimit()) {
                trunkBonusViewHolder.btnTag.setBackground(AppCompatResources.getDrawable(context, R.drawable.button_tag_redeemed_bg));
                trunkBonusViewHolder.btnTag.setTextColor(context.getResources().getColor(R.color.colorBtnGray));
                trunkBonusViewHolder.btnTag.setAlpha(0.65f);
                trunkBonusViewHolder.btnTag.setText("Redeemed");
            } else {
                trunkBonusViewHolder.btnTag.setBackground(trunkBonusViewHolder.defaultBtnBg);
                trunkBonusViewHolder.btnTag.setTextColor(trunkBonusViewHolder.defaultBtnTextColors);
                trunkBonusViewHolder.btnTag.setAlpha(trunkBonusViewHolder.defaultBtnAlpha);
                trunkBonusViewHolder.btnTag.setText(trunkBonusViewHolder.defaultBtnText);
            }

            try {
                // The bonus end date goes through the same parse and format path, and a failure
                // also leaves the earlier text in place.
                Date newDate = dfOld.parse(bonusRewards.getRewDateEnd());
                String dateOutput = dfNew.format(newDate);
                trunkBonusViewHolder.tvValid.setText("Valid until "+dateOutput);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }

            // The bonus type is compared case-insensitively here, so "points" and "POINTS" both
            // open TrunkBaseActivity with isBonusPointsType and the bonus name. Every other type
            // opens TrunkInfoActivity with isBonus true and the bonus reward id. setImage needs
            // exact "POINTS" to show the points icon, so a lowercase value routes here as points
            // but gets no icon.
            trunkBonusViewHolder.btnTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent switchTrunk = null;
                    if(bonusRewards.getBonusType().equalsIgnoreCase("points")) {
                        switchTrunk = new Intent(context, TrunkBaseActivity.class);
                        switchTrunk.putExtra("isBonusPointsType", true);
                        switchTrunk.putExtra("bonusRewardName", bonusRewards.getBonusName());
                        context.startActivity(switchTrunk);
                    } else {
                        switchTrunk = new Intent(context, TrunkInfoActivity.class);
                        switchTrunk.putExtra("rewardName", bonusRewards.getBonusName());
                        switchTrunk.putExtra("isBonus", true);
                        switchTrunk.putExtra("fromQuest", false);
                        switchTrunk.putExtra("rewardId", bonusRewards.getBonusRewardId());
                        context.startActivity(switchTrunk);
                    }
                }
            });

            // Repeats the button's routing, so the details area and the button behave alike for
            // both points and non-points bonuses.
            trunkBonusViewHolder.rlBonusTrunkDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent switchTrunk = null;
                    if(bonusRewards.getBonusType().equalsIgnoreCase("points")) {
                        switchTrunk = new Intent(context, TrunkBaseActivity.class);
                        switchTrunk.putExtra("isBonusPointsType", true);
                        switchTrunk.putExtra("bonusRewardName", bonusRewards.getBonusName());
                        context.startActivity(switchTrunk);
                    } else {
                        switchTrunk = new Intent(context, TrunkInfoActivity.class);
                        switchTrunk.putExtra("rewardName", bonusRewards.getBonusName());
                        switchTrunk.putExtra("isBonus", true);
                        switchTrunk.putExtra("fromQuest", false);
                        switchTrunk.putExtra("rewardId", bonusRewards.getBonusRewardId());
                        context.startActivity(switchTrunk);
                    }
                }
            });
            break;
        }
    }

    /**
     * Matches exact upper-case names only. Any other value clears the image, and a null string
     * throws NullPointerException from the switch.
     */
    public void setImage(String imageType, ImageView img){

        switch (imageType) {
            case "DISCOUNT":
                img.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_sp_bonus_off));
                break;
            case "POINTS":
                img.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_sp_bonus_points));
                break;
            case "FREE":
                img.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_sp_bonus_free));
                break;
            default:
                // Clearing the image keeps a recycled view from showing the previous row's icon
                // when the type has no match.
                img.setImageDrawable(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        int listSize = 0;

        // The count is the size of the list for trunkListType. For example, type 1 with five
        // bonuses gives 5, whatever rewardList holds.
        switch (trunkListType){
            case REWARD:
                listSize = rewardList.size();
                break;
            case BONUS:
            default:
                listSize = bonusRewardsList.size();
                break;
        }
        return listSize;
    }


    /**
     * Holds the reward row's views, plus the button's original look so that binding can undo the
     * redeemed style.
     */
    public class TrunkRewardViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitleVoucher, tvDescVoucher, tvVoucherTag, tvValid;
        ImageView ivVoucherImg;
        RelativeLayout rlTrunkDetails;
        Button btnTag;
        Drawable defaultBtnBg;
        ColorStateList defaultBtnTextColors;
        CharSequence defaultBtnText;
        float defaultBtnAlpha;

        public TrunkRewardViewHolder(View itemView) {
            super(itemView);

            this.ivVoucherImg = (ImageView) itemView.findViewById(R.id.iv_trunk_image);
            this.tvTitleVoucher = (TextView) itemView.findViewById(R.id.tv_title_trunk);
            this.tvDescVoucher = (TextView) itemView.findViewById(R.id.tv_desc_trunk);
            this.rlTrunkDetails = (RelativeLayout) itemView.findViewById(R.id.rl_rewards_details);
            this.tvVoucherTag = (TextView) itemView.findViewById(R.id.tv_tag);
            this.tvValid = (TextView) itemView.findViewById(R.id.tv_valid);
            this.btnTag = (Button) itemView.findViewById(R.id.btn_tag);
            // The button's state is captured right after lookup, before any bind changes it, so
            // these fields hold the layout's own background, text colors, text and alpha.
            this.defaultBtnBg = btnTag.getBackground();
            this.defaultBtnTextColors = btnTag.getTextColors();
            this.defaultBtnText = btnTag.getText();
            this.defaultBtnAlpha = btnTag.getAlpha();
        }
    }

    public class TrunkBonusViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitleBonus, tvDescBonus, tvBonusTag, tvValid;
        ImageView ivBonusImg;
        RelativeLayout rlBonusTrunkDetails;
        Button btnTag;
        Drawable defaultBtnBg;
        ColorStateList defaultBtnTextColors;
        CharSequence defaultBtnText;
        float defaultBtnAlpha;
        public TrunkBonusViewHolder(View itemView) {
            super(itemView);

            this.ivBonusImg = (ImageView) itemView.findViewById(R.id.iv_trunk_image);
            this.tvTitleBonus = (TextView) itemView.findViewById(R.id.tv_title_trunk);
            this.tvDescBonus = (TextView) itemView.findViewById(R.id.tv_desc_trunk);
            this.rlBonusTrunkDetails = (RelativeLayout) itemView.findViewById(R.id.rl_rewards_details);
            this.tvBonusTag = (TextView) itemView.findViewById(R.id.tv_tag);
            this.tvValid = (TextView) itemView.findViewById(R.id.tv_valid);
            this.btnTag = (Button) itemView.findViewById(R.id.btn_tag);
            // These fields serve the same purpose as in TrunkRewardViewHolder: the defaults are
            // read before the first bind so that the else branch can restore them.
            this.defaultBtnBg = btnTag.getBackground();
            this.defaultBtnTextColors = btnTag.getTextColors();
            this.defaultBtnText = btnTag.getText();
            this.defaultBtnAlpha = btnTag.getAlpha();
        }
    }
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;

        // Every position gets the same type, so a single adapter never mixes reward and bonus
        // rows.
        switch (trunkListType){
            case REWARD:
                viewType = REWARD;
                break;
            case BONUS:
            default:
                viewType = BONUS;
                break;
        }
        return viewType;
    }
}
