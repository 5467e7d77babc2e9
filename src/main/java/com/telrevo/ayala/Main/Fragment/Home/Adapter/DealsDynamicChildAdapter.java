/*
 * Binds one horizontal row of deal cards, each showing a deal's image, title, discount and a heart
 * icon whose shape follows the deal's liked flag when a user is logged in. Colors come from the
 * CustomizationsRealm rows in Realm: overlay and text colors are read when a holder is created,
 * and the heart tint on every bind. Card and heart taps are not handled here but passed to the
 * ItemClickListener set by the owner, along with this row's section index.
 */
package com.telrevo.ayala.Main.Fragment.Home.Adapter;

import android.content.Context;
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
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class DealsDynamicChildAdapter extends RecyclerView.Adapter<DealsDynamicChildAdapter.ViewHolder> {

    private List<DealsRealmObject> mDealsList;
    private LayoutInflater mInflater;
    private Context mContext;
    private ItemClickListener mClickListener;
    /**
     * dealsSectionPosition is this row's index among the sections and is sent back with every
     * click; favoritesIconColor is rewritten on each bind and stays 0 until a customization row
     * has been read.
     */
    private int dealsSectionPosition, favoritesIconColor;

    Realm realm;

    /**
     * The list is kept by reference, so changes the caller makes to it show up on the next bind.
     */
    public DealsDynamicChildAdapter(Context context, List<DealsRealmObject> dealsList, int mDealsSectionPosition) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDealsList = dealsList;
        this.dealsSectionPosition = mDealsSectionPosition;
    }

    @Override
    public int getItemCount() {
        return mDealsList.size();
    }

    public List<DealsRealmObject> getmDealsList() {
        return mDealsList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A default Realm is opened and closed on each bind to read the heart tint; with several
        // customization rows the loop leaves the last row's color, and with none the previous
        // value stays.
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> results = realm.where(CustomizationsRealm.class).findAll();
                if (results != null) {
                    for (int i = 0; i < results.size(); i++) {
                        favoritesIconColor = results.get(i).getFavoritesIconColor();
                    }
                }
            }
        });
        realm.close();

        DealsRealmObject deal = mDealsList.get(position);
        Utils.picassoImageView(mContext, holder.ivDealImage, deal.getUrl());

        holder.tvDealTitle.setText(deal.getTitle());
        holder.tvDealDiscount.setText(deal.getDiscount());

        // Logged-in users see a filled or outline heart matching isLiked; logged-out users always
        // see the outline, and both get the same tint.
        if (SharedPreference.isLoggedIn(mContext)) {
            holder.ivDealLike.setColorFilter(favoritesIconColor);

            if (!deal.isLiked())
                holder.ivDealLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_favorite_outline));
            else
                holder.ivDealLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_favorite));
        } else {
            holder.ivDealLike.setColorFilter(favoritesIconColor);
            holder.ivDealLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_favorite_outline));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_dynamic_deals, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the backing list without notifying the RecyclerView, so callers must call a notify
     * method afterwards for rows to redraw.
     */
    public void setmDealsList(List<DealsRealmObject> dealsList) {
        this.mDealsList = dealsList;
    }

    public void setClickListener(ItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * The tapped view is passed so the handler can tell the card from the heart by view id, along
     * with the deal and this row's section index.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, DealsRealmObject deal, int dealsSectionPosition);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int overlay, discountTxt, titleTxt;
        Realm realm;
        private ImageView ivDealImage, ivDealLike;
        private LinearLayout cardOverlay;
        private TextView tvDealTitle, tvDealDiscount;
        private CardView cvDeal;

        ViewHolder(final View view) {
            super(view);

            ivDealImage = view.findViewById(R.id.rvdl_iv_deal_image);
            ivDealLike = view.findViewById(R.id.rvdl_iv_deal_like);
            tvDealDiscount = view.findViewById(R.id.rvdl_tv_deal_discount);
            tvDealTitle = view.findViewById(R.id.rvdl_tv_deal_title);
            cvDeal = view.findViewById(R.id.rvdl_cardview);
            cardOverlay = view.findViewById(R.id.card_overlay);

            // Colors are applied once, when the holder is created, so later changes to the stored
            // customizations only reach holders created afterwards; each row's colors are set in
            // turn and the last row's stay.
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<CustomizationsRealm> results = realm.where(CustomizationsRealm.class).findAll();
                    if (results != null) {
                        for (int i = 0; i < results.size(); i++) {
                            overlay = results.get(i).getDealTitleOverlayColor();
                            discountTxt = results.get(i).getDealTitleDiscountTextColor();
                            titleTxt = results.get(i).getDealTitleTextColor();

                            cardOverlay.setBackgroundColor(overlay);
                            tvDealDiscount.setTextColor(discountTxt);
                            tvDealTitle.setTextColor(titleTxt);
                        }
                    }
                }
            });
            realm.close();

            cvDeal.setOnClickListener(this);
            ivDealLike.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The current adapter position is used so the deal passed on matches what the holder
            // shows now, even after recycling.
            if (mClickListener != null)
                mClickListener.onItemClick(view, getAdapterPosition(), mDealsList.get(getAdapterPosition()), dealsSectionPosition);
        }
    }
}
