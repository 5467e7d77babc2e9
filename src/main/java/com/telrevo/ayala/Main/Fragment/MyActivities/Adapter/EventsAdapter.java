/*
 * Shows a list of MyEventsResponse.Data entries in a RecyclerView, with one recyclerview_events
 * row per entry. Each ViewHolder reads its heading text color from the stored CustomizationsRealm
 * rows once, when it is created. onBindViewHolder fills a row's text and image for its position
 * and shows the view_event area only when a deal matching the entry's deal id is found. Row clicks
 * go through the holder's onClick to the ItemClickListener last passed to setClickListener,
 * together with the adapter position.
 */
package com.telrevo.ayala.Main.Fragment.MyActivities.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyEventsResponse;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class EventsAdapter  extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {
    //Interface For Clicking On The Row Item
    public interface ItemClickListener {
        /**
         * Receives the clicked row view and its adapter position, which indexes into the list
         * given to the constructor and can be passed to getItem.
         */
        void onItemClick(View view, int position);
    }

    //Instance Variables
    private List<MyEventsResponse.Data> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    private final String TAG = "EVENTSADAPTER";

    public static MyEventsResponse.Data eventsData;
    public static List<MyEventsResponse.Data> eventsList;


    // data is passed into the constructor
    public EventsAdapter(Context context, List<MyEventsResponse.Data> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;

        this.context = context;
    }

    /**
     * There is no bounds check: an id outside 0 to getItemCount()-1 throws
     * IndexOutOfBoundsException from the list.
     */
    public MyEventsResponse.Data getItem(int id) {
        return mData.get(id);
    }
    @NonNull
    @Override
    public EventsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself, while
        // passing parent still lets the layout params resolve against it.
        View view = mInflater.inflate(R.layout.recyclerview_events, parent, false);
        return new EventsAdapter.ViewHolder(view);
    }

    // Binds the data to the TextView in each row
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull EventsAdapter.ViewHolder holder, int position) {
        MyEventsResponse.Data data = mData.get(position);

        // The deal lookup runs on every bind, so scrolling repeats it for each row that comes into
        // view.
        DealsRealmObject dealsRealmObject = RealmUtils.fetchDealsInfoEvent(getItem(position).getDealId());


        holder.tvDiscount.setText(data.getDealName());
        holder.tvTime.setText(Utils.formatDate(data.getDealEventDate()));
        // getStatus must return non-null, since toUpperCase is called on it directly.
        holder.tvStatus.setText(data.getStatus().toUpperCase());
        Utils.picassoImageViewMerch(context,holder.ivIcon,data.getDealImage());
        // Both branches set the visibility, so a recycled holder never keeps the previous row's
        // state.
        holder.rlViewEvent.setVisibility(dealsRealmObject != null ? View.VISIBLE : View.GONE);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvDiscount;
        private TextView tvTime;
        private TextView tvStatus;
        private ImageView ivIcon;
        private CardView cardFavorite;
        private RelativeLayout rlViewEvent;
        Realm realm;
        private int itemBgColor,headingTextColor;

        ViewHolder(View itemView) {
            super(itemView);


            tvDiscount = itemView.findViewById(R.id.event_rv_tv_title);
            tvTime = itemView.findViewById(R.id.event_tv_time);
            tvStatus = itemView.findViewById(R.id.event_btn_status);
            ivIcon = itemView.findViewById(R.id.event_rv_iv_deal);
            rlViewEvent = itemView.findViewById(R.id.view_event);


            itemView.setOnClickListener(this);

            // Colors are read once per holder, not per bind, so a later change to the
            // customizations reaches only holders created after it. The values are copied into int
            // fields before close, so they stay valid after the Realm is closed.
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<CustomizationsRealm> customizationsRealm = realm.where(CustomizationsRealm.class).findAll();
                    if (customizationsRealm != null){
                        // Each pass overwrites the fields, so the last stored customization wins.
                        // With no rows both stay 0, which as a color is fully transparent.
                        for (int customization = 0; customization < customizationsRealm.size(); customization++){
                            headingTextColor = customizationsRealm.get(customization).getTxtHeaderColor();
                            itemBgColor = customizationsRealm.get(customization).getBgListItemColor();
                        }
                    }
                }
            });
            realm.close();
            tvDiscount.setTextColor(headingTextColor);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed, so listeners should check it before calling getItem.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }


    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // The listener is read at click time, so it can be set before or after holders are
        // created, and passing null turns clicks off.
        this.mClickListener = itemClickListener;
    }



}
