/*
 * Lists redeemed deals in a RecyclerView with recyclerview_redeem rows by pairing two parallel
 * lists by position. The deal at a given index supplies the discount, title and image, and the
 * redemption record at the same index supplies the transaction date and id. The row count comes
 * from the deal list alone, so the redemption list needs at least as many entries, in matching
 * order. Holders take heading and secondary text colors from the stored CustomizationsRealm rows
 * once at creation, and clicks reach the listener set through setClickListener with the adapter
 * position.
 */
package com.telrevo.ayala.Main.Fragment.MyActivities.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyRedeemResponse;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class RedeemAdapter extends RecyclerView.Adapter<RedeemAdapter.ViewHolder> {
     //Interface For Clicking On The Row Item
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    //Instance Variables
    private List<MyRedeemResponse.Data> mRedeem;
    /**
     * Drives getItemCount and getItem, so its size decides how many rows exist.
     */
    private List<DealsRealmObject> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public RedeemAdapter(Context context, List<DealsRealmObject> data, List<MyRedeemResponse.Data> myRedeemResponse) {
        this.mData = data;
        this.mRedeem = myRedeemResponse;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Returns the deal, not the redemption record, for a clicked position.
     */
    DealsRealmObject getItem(int id) {
        return mData.get(id);
    }
    @NonNull
    @Override
    public RedeemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_redeem, parent, false);
        return new RedeemAdapter.ViewHolder(view);
    }

    // Binds the data to the TextView in each row
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RedeemAdapter.ViewHolder holder, int position) {
        DealsRealmObject data = mData.get(position);
        // Throws IndexOutOfBoundsException if mRedeem is shorter than mData, since the position
        // range comes from the size of mData.
        MyRedeemResponse.Data activeRedeem  = mRedeem.get(position);

        holder.tvDiscount.setText(data.getDiscount());
        holder.tvMechant.setText(data.getTitle());
        holder.tvTime.setText(Utils.formatDate(activeRedeem.getTransactionDate()));
        // Reads the same entry as activeRedeem. The text is built by string concatenation, so a
        // null id shows as "Transaction ID: null".
        holder.tvTransactId.setText("Transaction ID: "+mRedeem.get(position).getTransactionId());
        Utils.picassoImageViewMerch(context,holder.ivIcon,data.getUrl());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Only the size of mData counts, so any entries in mRedeem beyond it are never shown.
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvDiscount;
        private TextView tvMechant;
        private TextView tvTime;
        private ImageView ivIcon;
        private RelativeLayout cardFavorite;
        private LinearLayout llExpires;
         private TextView tvTransactId;
        Realm realm;

        /**
         * Both stay 0, a fully transparent color, when no customizations are stored.
         */
        private int headingTxtColor,subTxtColor;

        ViewHolder(View itemView) {
            super(itemView);


            tvDiscount = itemView.findViewById(R.id.redeem_rv_tv_title);
            tvMechant = itemView.findViewById(R.id.redeem_rv_tv_merchant);
            tvTime = itemView.findViewById(R.id.redeem_tv_time);
            llExpires = itemView.findViewById(R.id.redeem_ll_expires);
            ivIcon = itemView.findViewById(R.id.redeem_rv_iv_deal);
            tvTransactId = itemView.findViewById(R.id.redeem_tv_transactid);


            itemView.setOnClickListener(this);

            // Read once per holder, so recycled rows keep the colors from when they were created.
            // The ints are copied out before the Realm is closed.
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<CustomizationsRealm> customizationsRealm = realm.where(CustomizationsRealm.class).findAll();
                    if (customizationsRealm != null){
                        // Each pass overwrites both colors, so the last stored customization
                        // supplies them.
                        for (int customization = 0; customization < customizationsRealm.size(); customization++){
                            headingTxtColor = customizationsRealm.get(customization).getTxtlistItemHeadingColor();
                            subTxtColor = customizationsRealm.get(customization).getTxtListItemSubColor();

                        }
                    }
                }
            });
            realm.close();
            // The heading color goes to the discount line only, while merchant, transaction id and
            // time share the secondary color.
            tvDiscount.setTextColor(headingTxtColor);
            tvMechant.setTextColor(subTxtColor);
            tvTransactId.setTextColor(subTxtColor);
            tvTime.setTextColor(subTxtColor);

        }


        @Override
        public void onClick(View view) {
            // The position may be RecyclerView.NO_POSITION (-1) during removal, so check it before
            // using it to index either list.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Read at click time, so it may be set after holders exist; null turns clicks off.
        this.mClickListener = itemClickListener;
    }



}
