/*
 * Binds a list of event deals into RecyclerView rows, each showing an image, the discount text, a
 * stacked start date and a status button coloured from the deal's hex strings. Rows whose event
 * starts within the next seven days get a bordered background through eventDateHighliter.
 * onCreateViewHolder hands every holder an anonymous ClickListener, and the holder's onClick
 * routes card taps and button taps to it by view id, passing its layout position. Card taps share
 * one debounce timestamp across all rows and open DealsInfoActivity only when the network is
 * available.
 */
package com.telrevo.ayala.Main.Fragment.Home.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.DealsInfo.DealsInfoActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EventsDealsAdapter extends RecyclerView.Adapter<EventsDealsAdapter.ViewHolder> {

    /**
     * Tag passed to Utils.logger when a holder logs the customization title colour.
     */
    private static final String TAG = "EVENTADAPTER";
    private LayoutInflater mInflater;
    private List<DealsRealmObject> mEventList;
    private Context mContext;
    /**
     * Holds the last tinted button background; it is reassigned on every bind whose deal has a
     * status background, so it belongs to no particular row.
     */
    private GradientDrawable drawable;
    /**
     * Set from the bound deal at the start of each bind and read only in that same bind; it holds
     * hex digits without the leading '#'.
     */
    private String bgColor;
    /**
     * Elapsed-realtime milliseconds of the last accepted card tap. Every row of this adapter
     * shares it, so a tap on any card within 1000 ms of the previous accepted tap is dropped.
     */
    private long mLastClickTime = 0;

    public EventsDealsAdapter(Context context, List<DealsRealmObject> eventList) {

        mInflater = LayoutInflater.from(context);
        this.mEventList = eventList;
        this.mContext = context;

    }

    // True when the event starts within the next seven days
    private boolean eventDateHighliter(String param) {

        // The pattern has no zone part, so the text is read in the device's default time zone;
        // DateFormat.parse(String) needs only the start of the text to match, so a trailing "Z" is
        // ignored.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date convertedDate = null;
        Long dF = Utils.getNewDate().getTime();
        try {
            convertedDate = simpleDateFormat.parse(param);
            // 7 days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
            long sevenDays = 7 * 24 * 60 * 60 * 1000L;
            long sevenDaysFromCurrentDate = dF + sevenDays;
            Date currentDateWithSeven = new Date(sevenDaysFromCurrentDate);
            // Both bounds are exclusive. If now is day 0 at noon, an event on day 3 qualifies,
            // while an event already past or exactly at now plus seven days does not.
            return currentDateWithSeven.after(convertedDate) && Utils.getNewDate().before(convertedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;

    }

    @Override
    public int getItemCount() {
        return mEventList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DealsRealmObject dealsRealmObject = mEventList.get(position);
        Utils.picassoImageViewCarousel(mContext, holder.ivDealsImage, dealsRealmObject.getUrl());
        holder.tvDealsTitle.setText(dealsRealmObject.getDiscount());

        bgColor = dealsRealmObject.getEventStatusBackground();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        try {
            simpleDateFormat.parse(dealsRealmObject.getStartsAt());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Each space in the formatted date becomes a newline plus a space, so the date parts stack
        // vertically in the label.
        if (dealsRealmObject.getEventStartsAt() != null) {
            String df = Utils.simpleFormatDate(dealsRealmObject.getEventStartsAt());
            holder.tvStartDate.setText(df.replace(" ", "\n "));
        }

        // The background is set or cleared on every bind because holders are recycled; without the
        // else branch a highlighted border would carry over to a row that should not have one.
        if (dealsRealmObject.getEventStartsAt() != null && eventDateHighliter(dealsRealmObject.getEventStartsAt())) {
            holder.llDeals.setBackground(mContext.getDrawable(R.drawable.linear_event_border));
        } else {
            holder.llDeals.setBackground(null);
        }

        // INVISIBLE keeps the button's space in the layout, so row contents do not shift between
        // deals with and without a status.
        if (dealsRealmObject.getEventStatus() != null) {
            holder.btnReserve.setVisibility(View.VISIBLE);
        } else {
            holder.btnReserve.setVisibility(View.INVISIBLE);
        }
        holder.btnReserve.setText(dealsRealmObject.getEventStatus());

        // The resource is cast to GradientDrawable, so button_event must be a shape drawable. The
        // colour is "#" plus the stored hex, e.g. "FF0000" gives red; Color.parseColor throws
        // IllegalArgumentException for malformed text.
        if (dealsRealmObject.getEventStatusBackground() != null) {
            drawable = (GradientDrawable) ContextCompat.getDrawable(holder.btnReserve.getContext(), R.drawable.button_event);
            drawable.setColor(Color.parseColor("#" + bgColor));
            holder.btnReserve.setBackground(drawable);
        } else {
            // Restores the untinted background so a recycled holder drops the previous deal's
            // colour.
            holder.btnReserve.setBackgroundResource(R.drawable.button_event);
        }

        if(dealsRealmObject.getEventStatusFont() != null){
            holder.btnReserve.setTextColor(Color.parseColor("#"+dealsRealmObject.getEventStatusFont()));
        } else {
            // Falls back to the colours captured when the holder was built, so a recycled holder
            // does not keep another deal's font colour.
            holder.btnReserve.setTextColor(holder.defaultReserveTextColors);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View view = mInflater.inflate(R.layout.recyclerview_events_deals, parent, false);
        return new ViewHolder(view, new ViewHolder.ClickListener() {
            @Override
            public void onEventDetailClick(int position) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // mContext is cast to Activity, so the adapter has to be built with an Activity
            // context.
            if (!Utils.isNetworkAvailable((Activity) mContext)) {
                Toast.makeText(mContext, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            }else{
                Intent intent = new Intent(new Intent(mContext, DealsInfoActivity.class));
                // The deal id and the source tag "EVENTS" tell DealsInfoActivity which deal to
                // load and which list it came from.
                intent.putExtra(Utils.KEY_DEALS_ID, mEventList.get(position).getId());
                intent.putExtra(Utils.KEY_DEST, "EVENTS");
                mContext.startActivity(intent);
            }
            }

            @Override
            public void onEventReserveClick(int position) {

                Log.d("mer0", "add me "+position+" :  : "+mEventList.get(position).getTitle());
            }
        });
    }

    /**
     * Caches the row's views, applies the global customization colours once at creation and
     * forwards clicks to the adapter's listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivDealsImage;
        private TextView tvStartDate;
        private TextView tvDealsTitle;
        private CardView cvDeals;
        private LinearLayout llDeals,llOverlay;
        private ClickListener listener;
        private Button btnReserve;
        /**
         * Captured before any bind changes the button, so it keeps the layout's own text colours
         * for later resets.
         */
        private ColorStateList defaultReserveTextColors;
        Realm realm;
        private int overlay, titleTxt;

        ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            ivDealsImage = (ImageView) itemView.findViewById(R.id.rved_iv_event_deal_image);
            tvStartDate = (TextView) itemView.findViewById(R.id.rved_tv_event_deal_date);
            tvDealsTitle = (TextView) itemView.findViewById(R.id.rved_tv_event_deal_title);
            cvDeals = (CardView) itemView.findViewById(R.id.rved_cv_event_deals);
            llDeals = (LinearLayout) itemView.findViewById(R.id.lin_lay_category);
            btnReserve = (Button) itemView.findViewById(R.id.rved_btn_reserve);
            defaultReserveTextColors = btnReserve.getTextColors();
            llOverlay = (LinearLayout) itemView.findViewById(R.id.rved_ll_gray);
            // Reads every CustomizationsRealm row and sets the overlay colour. With several rows
            // the last one wins; with none the overlay keeps its layout background. The instance
            // is closed straight after.
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(
                    new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            RealmResults<CustomizationsRealm> results = realm.where(CustomizationsRealm.class).findAll();
                            if (results != null) {
                                int size = results.size();
                                for (int i = 0; i < size; i++) {
                                    overlay = results.get(i).getDealTitleOverlayColor();
                                    titleTxt = results.get(i).getDealTitleTextColor();
                                    llOverlay.setBackgroundColor(overlay);
                                    Utils.logger(TAG,"titleTxt"+titleTxt);
                                }
                            }
                        }
                    });
            realm.close();
            this.listener = listener;
            cvDeals.setOnClickListener(this);
            btnReserve.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // getLayoutPosition reports the position as currently drawn, which the listener uses
            // to index mEventList.
            switch (v.getId()) {
                case R.id.rved_cv_event_deals://Item Touch
                    listener.onEventDetailClick(getLayoutPosition());
                    break;
                case R.id.rved_btn_reserve:// RESERVE DEAL Button
                    listener.onEventReserveClick(getLayoutPosition());
                    break;
            }
        }

        /**
         * Implemented by the adapter, which receives the row position for card taps and reserve
         * taps.
         */
        public interface ClickListener {
            void onEventReserveClick(int position);
            void onEventDetailClick(int position);
        }
    }
}
