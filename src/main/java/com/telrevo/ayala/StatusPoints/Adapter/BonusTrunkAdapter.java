/*
 * Lists bonus rewards as tappable cards. Each card shows an icon chosen by bonus type, the name,
 * the description, a "Valid until" date and a tag button. Every position reports the BONUS view
 * type, so each row is a TrunkBonusViewHolder over the shared row layout, filled from the list
 * entry. The tag button opens TrunkInfoActivity, while tapping the details area opens
 * TrunkBaseActivity for points bonuses and TrunkInfoActivity otherwise. Because rows are recycled,
 * each bind sets the button styling explicitly, either to the redeemed look or back to the
 * defaults.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Activity.TrunkInfoActivity;
import com.telrevo.ayala.StatusPoints.Object.BonusRewardRealmObj;
import com.telrevo.ayala.StatusPoints.TrunkBaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BonusTrunkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "BONUSDAPTER";
    private Context context;
    private List<BonusRewardRealmObj> bonusRewardsList;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int REWARD = 0;
    private static final int BONUS = 1;

    public BonusTrunkAdapter(Context context, List<BonusRewardRealmObj> bonusRewardsList) {
        this.context = context;
        this.bonusRewardsList = bonusRewardsList;
    }

    /**
     * Besides the row views, this holder stores the tag button's look as first inflated, so a
     * recycled row can be set back after showing the redeemed style.
     */
    public class TrunkBonusViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBonusImg;
        TextView tvTitleBonus, tvDescBonus, tvBonusTag, tvValid;
        RelativeLayout rlBonusTrunkDetails;
        Button btnTag;
        Drawable btnTagDefaultBg;
        ColorStateList btnTagDefaultTextColors;
        CharSequence btnTagDefaultText;
        float btnTagDefaultAlpha;

        public TrunkBonusViewHolder(View itemView) {
            super(itemView);

            ivBonusImg = itemView.findViewById(R.id.iv_trunk_image);
            tvTitleBonus = (TextView) itemView.findViewById(R.id.tv_title_trunk);
            tvDescBonus = (TextView) itemView.findViewById(R.id.tv_desc_trunk);
            rlBonusTrunkDetails = (RelativeLayout) itemView.findViewById(R.id.rl_rewards_details);
            tvBonusTag = itemView.findViewById(R.id.tv_tag);
            tvValid = itemView.findViewById(R.id.tv_valid);
            btnTag = itemView.findViewById(R.id.btn_tag);
            // Captured once, before any bind changes the button; these values restore the
            // unredeemed look.
            btnTagDefaultBg = btnTag.getBackground();
            btnTagDefaultTextColors = btnTag.getTextColors();
            btnTagDefaultText = btnTag.getText();
            btnTagDefaultAlpha = btnTag.getAlpha();
        }
    }

    public class TrunkRewardViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVoucherImg;
        TextView tvTitleVoucher, tvDescVoucher, tvVoucherTag, tvValid;
        RelativeLayout rlTrunkDetails;
        Button btnTag;

        public TrunkRewardViewHolder(View itemView) {
            super(itemView);

            ivVoucherImg = itemView.findViewById(R.id.iv_trunk_image);
            tvTitleVoucher = itemView.findViewById(R.id.tv_title_trunk);
            tvDescVoucher = itemView.findViewById(R.id.tv_desc_trunk);
            rlTrunkDetails = itemView.findViewById(R.id.rl_rewards_details);
            tvVoucherTag = itemView.findViewById(R.id.tv_tag);
            tvValid = itemView.findViewById(R.id.tv_valid);
            btnTag = itemView.findViewById(R.id.btn_tag);
        }
    }

    /**
     * Returns BONUS for every position, whatever the entry holds.
     */
    @Override
    public int getItemViewType(int position) {
        return BONUS;
    }

    @Override
    public int getItemCount() {
        return bonusRewardsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The type comes from the holder, which RecyclerView tagged when onCreateViewHolder built
        // it.
        int type = viewHolder.getItemViewType();

        switch (type) {
            case REWARD:
            case BONUS:
                final TrunkBonusViewHolder trunkBonusViewHolder = (TrunkBonusViewHolder) viewHolder;
                final BonusRewardRealmObj bonus = bonusRewardsList.get(i);

                // Null entries skip all text, image and styling, leaving the recycled row's
                // previous content.
                if (bonus != null) {
                    setImage(bonus.getBonusType(), trunkBonusViewHolder.ivBonusImg);

                    trunkBonusViewHolder.tvTitleBonus.setText(bonus.getBonusName());
                    trunkBonusViewHolder.tvDescBonus.setText(bonus.getBonusDesc());
                    // tvBonusTag always reads "Redeem"; the redeemed state shows only through
                    // btnTag.
                    trunkBonusViewHolder.tvBonusTag.setText("Redeem");

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM dd, yyyy");

                    // The redeemed styling applies once count reaches the limit; other rows get
                    // the button's original styling back.
                    if (bonus.getRewardRedemptionCount() >= bonus.getRewardRedemptionLimit()) {
                        // For example, a count of 3 with a limit of 3 takes this branch and shows
                        // "Redeemed", while 2 of 3 takes the else branch.
                        trunkBonusViewHolder.btnTag.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.button_tag_redeemed_bg));
                        trunkBonusViewHolder.btnTag.setTextColor(context.getResources().getColor(R.color.colorBtnGray));
                        trunkBonusViewHolder.btnTag.setAlpha(.65f);
                        trunkBonusViewHolder.btnTag.setText("Redeemed");
                    } else {
                        // Restores the defaults saved in the holder, undoing any redeemed styling
                        // left from a row bound earlier.
                        trunkBonusViewHolder.btnTag.setBackground(trunkBonusViewHolder.btnTagDefaultBg);
                        trunkBonusViewHolder.btnTag.setTextColor(trunkBonusViewHolder.btnTagDefaultTextColors);
                        trunkBonusViewHolder.btnTag.setAlpha(trunkBonusViewHolder.btnTagDefaultAlpha);
                        trunkBonusViewHolder.btnTag.setText(trunkBonusViewHolder.btnTagDefaultText);
                    }

                    try {
                        // A year-month-day end date is shown as full month name, day and year
                        // after "Valid until"; on a parse failure tvValid is left unchanged.
                        Date bonusDate = sdf.parse(bonus.getRewDateEnd());
                        String bonusPriceStr = sdf2.format(bonusDate);
                        trunkBonusViewHolder.tvValid.setText("Valid until " + bonusPriceStr);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // The tag button opens TrunkInfoActivity as a bonus not reached from a quest,
                // passing the bonus name and id.
                trunkBonusViewHolder.btnTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TrunkInfoActivity.class);
                        intent.putExtra("rewardName", bonus.getBonusName());
                        intent.putExtra("isBonus", true);
                        intent.putExtra("fromQuest", false);
                        intent.putExtra("rewardId", bonus.getBonusRewardId());
                        context.startActivity(intent);
                    }
                });

                // Set on every bind, so a recycled row routes using the entry now bound to it.
                trunkBonusViewHolder.rlBonusTrunkDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        // This check ignores case while setImage matches exactly: a type of
                        // "points" routes to TrunkBaseActivity yet keeps the free icon.
                        if (bonus.getBonusType().equalsIgnoreCase("points")) {
                            intent = new Intent(context, TrunkBaseActivity.class);
                            intent.putExtra("isBonusPointsType", true);
                            intent.putExtra("bonusRewardName", bonus.getBonusName());
                        } else {
                            intent = new Intent(context, TrunkInfoActivity.class);
                            intent.putExtra("rewardName", bonus.getBonusName());
                            intent.putExtra("isBonus", true);
                            intent.putExtra("fromQuest", false);
                            intent.putExtra("rewardId", bonus.getBonusRewardId());
                        }
                        context.startActivity(intent);
                    }
                });

                break;
            default:
                return;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Both holder types wrap the same inflated bonus row layout; only the holder class
        // differs.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_trunk_bonus, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = null;
        // i is the view type that getItemViewType reported for the position being created.
        switch (i) {
            case REWARD:
                viewHolder = new TrunkRewardViewHolder(view);
                break;
            case BONUS:
                viewHolder = new TrunkBonusViewHolder(view);
                break;
        }

        return viewHolder;
    }

    /**
     * Maps a bonus type to its icon by case-sensitive match. Unknown types fall back to the
     * initial drawable value. A null type throws
     * NullPointerException from the string switch.
     */
    public void setImage(String bonusType, ImageView imageView){
        // Starts with the free icon, so any type outside the three cases, such as lower-case
        // "points", shows it.
        int drawable = R.drawable.ic_sp_bonus_free;
        switch (bonusType){
            case "FREE":
                drawable = R.drawable.ic_sp_bonus_free;
                break;
            case "POINTS":
                drawable = R.drawable.ic_sp_bonus_points;
                break;
            case "DISCOUNT":
                drawable = R.drawable.ic_sp_bonus_off;
                break;
            default:
                break;
        }
        // AppCompatResources loads the drawable, which also handles vector drawables on older
        // platform versions.
        imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context,drawable));
    }
}
