/*
 * Lists milestones from milestoneInfoRealmObjList, and each row shows the milestone's title, its
 * description, the linked reward name with the point limit, and a star-progress image chosen from
 * the milestone's percentage. Rows past currentMilestone are dimmed and disabled, and the row at
 * currentMilestone also sends isCurrentMilestone when opened. A tap opens TrunkInfoActivity with
 * the milestone and its reward. Highlighting comes from the static selectedPos, which
 * setSelectedPos changes for every instance of this adapter at once without notifying, so rows
 * show a new selection only when they are rebound.
 */
package com.telrevo.ayala.StatusPoints.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Activity.TrunkInfoActivity;
import com.telrevo.ayala.StatusPoints.Object.MilestoneInfo;
import com.telrevo.ayala.StatusPoints.Object.MilestoneInfoRealmObj;
import com.telrevo.ayala.StatusPoints.Object.RewardInfoRealmObj;

import java.util.List;

public class MilestoneQuestAdapter extends RecyclerView.Adapter<MilestoneQuestAdapter.MilestoneViewHolder> {

    private Context context;
    private List<MilestoneInfo> milestoneList;
    private List<MilestoneInfoRealmObj> milestoneInfoRealmObjList;
    private int currentMilestone;
    private static final String TAG = "MILESTONEADAPTER";
    /**
     * The constructor stores this value, but binding reads each milestone's own getPercentage
     * instead.
     */
    private float percentage;
    /**
     * The field is static, so all adapters of this class share it; -1 means no row is selected.
     */
    protected static int selectedPos = -1;

    public MilestoneQuestAdapter(Context context, List<MilestoneInfoRealmObj> milestoneList, int milestoneCount, float percentage) {
        this.context = context;
        this.milestoneInfoRealmObjList = milestoneList;
        this.currentMilestone = milestoneCount;
        this.percentage = percentage;
    }

    @Override
    public MilestoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View cartView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_milestone, parent, false);

        return new MilestoneViewHolder(cartView);
    }


    @Override
    public void onBindViewHolder(final MilestoneViewHolder holder, final int position) {
        final MilestoneInfoRealmObj milestone = milestoneInfoRealmObjList.get(position);

            Utils.logger(TAG, "currentMilestone"+currentMilestone);
        Utils.logger(TAG, "position"+position);
        Utils.logger(TAG, "milestone"+milestone.getMilestoneTitle());
            holder.tvTitleMil.setText(milestone.getMilestoneTitle());
            holder.tvDescMil.setText(milestone.getMilestoneDesc());
            // The reward is looked up on every bind. It supplies the points label and, captured by
            // the listener, the rewardId extra.
            final RewardInfoRealmObj reward = RealmUtils.fetchRewardByMilestoneId(milestone.getMilestoneId());
            holder.tvPoints.setText(reward.getRewardName() + " - " + milestone.getMilestonePointsLimit() + " pts");

        // With no selection (-1), setSelected is not called, so a recycled row keeps the selected
        // state from its previous bind.
        if(selectedPos >= 0){
            holder.itemView.setSelected(selectedPos == position);
            holder.itemView.requestFocus();
        }

        Log.d(TAG, "selected: "+selectedPos);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goTrunkInfo = new Intent(context, TrunkInfoActivity.class);
                goTrunkInfo.putExtra("milestoneName", milestone.getMilestoneTitle());
                goTrunkInfo.putExtra("fromMilestone", true);
                goTrunkInfo.putExtra("milestoneId", milestone.getMilestoneId());
                goTrunkInfo.putExtra("rewardId", reward.getRewardId());

                // position is the value captured at bind time. removeAt's range change rebinds the
                // later rows, so the comparison uses the current index.
                if (position == currentMilestone)
                    goTrunkInfo.putExtra("isCurrentMilestone",true);

                context.startActivity(goTrunkInfo);
            }
        });

        // Scales the milestone percentage to the index of a star progress drawable
        float increment = ((float) milestone.getPercentage() / 21.0f) * 4.41f;

        Log.d(TAG, "percentage: "+milestone.getPercentage());

        // The scaled value is percentage × 0.21 (4.41/21), truncated by the cast. For example, 100
        // gives 21 and the name ic_quest_progress021, 50 gives 10.5 and then 10, and 5 gives 1.05
        // and then 1, which yields ic_quest_progress01.
        setImage((int) increment, holder.ivStarProgress);

        // Only the row whose index equals selectedPos gets the yellow background; every other row
        // is reset to the plain one, which keeps recycled rows correct.
        holder.rlMilestoneDetails.setBackground(selectedPos == position ?
                context.getResources().getDrawable(R.drawable.bg_rv_quest_yellow, null) :
                context.getResources().getDrawable(R.drawable.bg_rv_quest, null));
        holder.rlMilestoneDetails.requestFocus();

        // For example, with currentMilestone 2, rows 0 to 2 stay enabled at full opacity and rows
        // from 3 on are half-transparent and disabled, so they do not deliver the click set above.
        if(position > currentMilestone) {
            holder.itemView.setEnabled(false);
            holder.itemView.setAlpha(0.5f);
        } else {
            holder.itemView.setEnabled(true);
            holder.itemView.setAlpha(1f);
        }
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        MilestoneQuestAdapter.selectedPos = selectedPos;
    }

    @Override
    public int getItemCount() {
        return milestoneInfoRealmObjList.size();
    }

    private void setImage(int increment, ImageView starImage) {
        String package_name = context.getPackageName();
        String r_path = "drawable";

            String image = "ic_quest_progress0"+increment;
            // getIdentifier returns 0 when no drawable has the built name, which happens when a
            // scaled percentage has no matching progress image.
            starImage.setImageResource(context.getResources().getIdentifier(image, r_path, package_name));
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * After the removal, the range change makes rows from position onward rebind. That refreshes
     * the positions their click listeners captured and their comparisons against currentMilestone.
     */
    public void removeAt(int position) {
        milestoneInfoRealmObjList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, milestoneInfoRealmObjList.size());
    }

    /**
     * This works like removeAt and also hides the given holder's view.
     */
    private void deleteItem(int position,  RecyclerView.ViewHolder viewHolder) {
        milestoneInfoRealmObjList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, milestoneInfoRealmObjList.size());
        viewHolder.itemView.setVisibility(View.GONE);
    }

    public class MilestoneViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitleMil, tvDescMil, tvPoints;
        ImageView ivStarProgress;
        RelativeLayout rlMilestoneDetails;

        public MilestoneViewHolder(View itemView) {
            super(itemView);

            this.ivStarProgress = (ImageView) itemView.findViewById(R.id.iv_mil_image);
            this.tvTitleMil = (TextView) itemView.findViewById(R.id.tv_mil_trunk);
            this.tvDescMil = (TextView) itemView.findViewById(R.id.tv_desc_mil);
            this.tvPoints = (TextView) itemView.findViewById(R.id.tv_points_mil);
            this.rlMilestoneDetails = (RelativeLayout) itemView.findViewById(R.id.rl_mil_details);
        }
    }

}
