/*
 * Lists DealsRealmObject entries in a RecyclerView using recyclerview_favorites rows. Each row
 * shows a deal's discount, title and image and hides the time view. It uses the deal's end
 * timestamp to decide whether to show an expiry warning, which appears only when fewer than 14
 * whole days remain. Holders take their heading color from the stored CustomizationsRealm rows
 * once at creation, and clicks are forwarded with the adapter position to the listener set through
 * setClickListener.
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
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FavoritesAdapter  extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> {
    //Interface For Clicking On The Row Item
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    //Instance Variables
    private List<DealsRealmObject> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public FavoritesAdapter(Context context, List<DealsRealmObject> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    /**
     * Visible only inside this package; an out-of-range id throws from the list.
     */
    DealsRealmObject getItem(int id) {
        return mData.get(id);
    }
    @NonNull
    @Override
    public FavoritesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_favorites, parent, false);
        return new FavoritesAdapter.ViewHolder(view);
    }

    // Binds the data to the TextView in each row
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull FavoritesAdapter.ViewHolder holder, int position) {
        DealsRealmObject data = mData.get(position);
        holder.tvDiscount.setText(data.getDiscount());
        holder.tvMechant.setText(data.getTitle());
        // This raw end timestamp is replaced by the countdown text whenever fewer than 14 days
        // remain.
        holder.tvExpires.setText(data.getEndsAt());
        holder.tvTime.setVisibility(View.GONE);

       Utils.picassoImageViewMerch(context,holder.ivIcon,data.getUrl());




        // endsAt is expected to match the pattern below; otherwise the expiry area is hidden.
        String endDate = data.getEndsAt();

        Date dateEnds = null;
        try {
            // The trailing 'Z' is matched as literal text, not as a zone, so the timestamp is read
            // in the device's default time zone.
            java.text.DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            dateEnds  = formatter.parse(endDate);
        } catch (ParseException e)  {
            // A parse failure is only logged; dateEnds stays null and the check below hides the
            // expiry area.
            e.printStackTrace();
        }
        // Returning early skips the countdown, so a row with an unreadable end date always has its
        // expiry area hidden, even when recycled from a row that showed it.
        if (dateEnds == null) {
            holder.llExpires.setVisibility(View.INVISIBLE);
            return;
        }
        Date now = Calendar.getInstance().getTime();
        long diff = dateEnds.getTime() - now.getTime();
        // toDays truncates toward zero: a difference of 3.9 days' worth of milliseconds gives 3,
        // shown as "EXPIRES IN 3 DAYS". An end time already past gives 0 or a negative count,
        // which is also below 14, so that row shows the warning as well.
        long getDays = TimeUnit.MILLISECONDS.toDays(diff);
        if (getDays < 14){
            holder.tvExpires.setText("EXPIRES IN "+getDays+" DAYS");
            holder.llExpires.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the area's space, so rows keep the same height
            // whether or not the warning shows.
            holder.llExpires.setVisibility(View.INVISIBLE);
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvDiscount;
        private TextView tvMechant;
        private TextView tvExpires;
        private TextView tvTime;
        private ImageView ivIcon;
        private RelativeLayout cardFavorite;
        private LinearLayout llExpires;

        /**
         * Set from the customizations in the constructor; it stays 0, which is transparent, if
         * none are stored.
         */
        private int txtHeadingColor;

        Realm realm;


        ViewHolder(View itemView) {
            super(itemView);
            tvDiscount = itemView.findViewById(R.id.redeem_rv_tv_title);
            tvMechant = itemView.findViewById(R.id.redeem_rv_tv_merchant);
            tvExpires = itemView.findViewById(R.id.redeem_btn_expires);
            llExpires = itemView.findViewById(R.id.redeem_ll_expires);
            tvTime = itemView.findViewById(R.id.redeem_tv_time);
            ivIcon = itemView.findViewById(R.id.redeem_rv_iv_deal);



            itemView.setOnClickListener(this);

            // Runs once per holder, so the heading color is fixed at creation and later
            // customization changes reach only new holders. The int is copied out before close, so
            // it outlives the Realm instance.
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<CustomizationsRealm> customizationsRealm = realm.where(CustomizationsRealm.class).findAll();
                    if (customizationsRealm != null){
                        // Each pass overwrites the color, so the heading color of the last stored
                        // customization is the one used.
                        for (int customization = 0; customization < customizationsRealm.size(); customization++){
                            txtHeadingColor = customizationsRealm.get(customization).getTxtlistItemHeadingColor();
                        }
                    }
                }
            });
            realm.close();
            tvDiscount.setTextColor(txtHeadingColor);

        }

        @Override
        public void onClick(View view) {
            // The position may be RecyclerView.NO_POSITION (-1) during removal, so listeners
            // should check it before calling getItem.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Read at click time, so it may be set after holders exist; null turns clicks off.
        this.mClickListener = itemClickListener;
    }



}
