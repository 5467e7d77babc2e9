/*
 * Binds recommended rewards into cards that show an image loaded from the reward's URL, the
 * milestone name, the reward name and a heart icon. Each bind first reads the favourites icon tint
 * from stored customization records in Realm. It then tints the heart and picks its filled or
 * outline form from the login state and the reward's liked flag. Tapping a card opens
 * TrunkInfoActivity with only the reward id.
 */
package com.telrevo.ayala.StatusPoints.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.StatusPoints.Activity.TrunkInfoActivity;
import com.telrevo.ayala.StatusPoints.Object.RewardInfoRealmObj;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class RecommendedMilestoneAdapter extends RecyclerView.Adapter<RecommendedMilestoneAdapter.MilestoneViewHolder> {

    private static final String TAG = "MILESTONEADAPTER";
    private List<RewardInfoRealmObj> rewardsList;
    private Context mContext;
    private int selectedItem;
    Realm realm;
    /**
     * Tint shared by all rows. It keeps its last value between binds and is 0 until a
     * customization record has been read.
     */
    private int favoritesIconColor;

    public RecommendedMilestoneAdapter(Context mContext, List<RewardInfoRealmObj> rewardsList){
        this.mContext=mContext;
        this.rewardsList=rewardsList;
    }

    @Override
    public int getItemCount() {
        return rewardsList.size();
    }

    @Override
    public void onBindViewHolder(MilestoneViewHolder milestoneViewHolder, int i) {


        final RewardInfoRealmObj rewards = rewardsList.get(i);

        // A Realm instance is opened for each bind and closed right after the transaction. Only
        // the int color is carried out of it, so no Realm-managed object is used after close.
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> customization = realm.where(CustomizationsRealm.class).findAll();
                if(customization !=null){
                    // Each record overwrites the color, so with several records the last one wins.
                    // For example, with three records the value at index 2 is used. With no
                    // records, the value from an earlier bind remains.
                    for (int i=0;i<customization.size();i++){
                        favoritesIconColor = customization.get(i).getFavoritesIconColor();
                    }
                }
            }
        });

        realm.close();

        Utils.picassoImageView(mContext,milestoneViewHolder.ivDealsImage,rewards.getImageUrl());
        milestoneViewHolder.tvDealsTitle.setText(rewards.getMilestoneName());
        milestoneViewHolder.tvDealsDiscount.setText(rewards.getRewardName());

        // Logged-in users see the filled heart for liked rewards and the outline otherwise.
        // Logged-out users always see the outline, with the same tint in both cases.
        if (SharedPreference.isLoggedIn(mContext)) {
            milestoneViewHolder.ivDealsLike.setColorFilter(favoritesIconColor);

            Drawable iconFav = !rewards.isLiked() ? mContext.getResources().getDrawable(R.drawable.ic_favorite_outline): mContext.getResources().getDrawable(R.drawable.ic_favorite);
            milestoneViewHolder.ivDealsLike.setImageDrawable(iconFav);

        } else {
            milestoneViewHolder.ivDealsLike.setColorFilter(favoritesIconColor);
            milestoneViewHolder.ivDealsLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_favorite_outline));
        }

        milestoneViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent trunkInfoMilestone = new Intent(mContext, TrunkInfoActivity.class);
                // Only the reward id is sent, so the name, milestone and fromMilestone extras that
                // the quest list sends are absent here.
                trunkInfoMilestone.putExtra("rewardId", rewards.getRewardId());
                mContext.startActivity(trunkInfoMilestone);
            }
        });

    }

    @Override
    public MilestoneViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_recommended_deals, viewGroup, false);
        MilestoneViewHolder milestoneViewHolder = new MilestoneViewHolder(view);

        return milestoneViewHolder;
    }


    public class MilestoneViewHolder extends RecyclerView.ViewHolder{



        private ImageView ivDealsImage;
        private TextView tvDealsTitle;
        private TextView tvDealsDiscount;
        private ImageView ivDealsLike;
        private CardView cvDeals;
        private LinearLayout overlay;

        public MilestoneViewHolder(View v){
            super(v);
            ivDealsImage = (ImageView)v.findViewById(R.id.rvrd_iv_recommended_deal_image);
            tvDealsTitle =(TextView)v.findViewById(R.id.rvrd_tv_recommended_deal_title);
            tvDealsDiscount = (TextView)v.findViewById(R.id.rvrd_tv_recommended_deal_discount);
            ivDealsLike = (ImageView)v.findViewById(R.id.rvrd_iv_deal_like);
            cvDeals = (CardView)v.findViewById(R.id.rvrd_cv_recommended_deals);
            overlay = (LinearLayout)v.findViewById(R.id.recommended_overlay);
        }


    }

}
