package com.telrevo.ayala.Notifications.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Notifications.Object.NotificationObjects;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Lists notifications, one row each, and reports taps to an optional listener by adapter position.
 * The list is held by reference, so changes to it show only after the adapter is notified.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder>{

    private static String TAG = "NOTIFADAPTER";
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private List<NotificationObjects> mData;
    private Context mContext;
    /**
     * Shared scratch field, overwritten on every bind. It holds whichever item was bound last, not
     * a per-row value.
     */
    private NotificationObjects notifs;
    private String head, sub, type, btnText;

    public NotificationAdapter(Context context, List<NotificationObjects> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        mContext = context;
    }

    NotificationObjects getItem(int pos){
        return mData.get(pos);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        notifs = mData.get(position);
        holder.tvTitle.setText(notifs.getHeading());
        holder.tvTime.setText(Utils.formatDate(notifs.getSentAt()));
        // Loading happens only for a non-null, non-empty URL. Otherwise ivIcon is not touched in
        // this bind.
        if (notifs.getImageUrl() != null && !notifs.getImageUrl().equals(""))
            Utils.picassoImageView(mContext, holder.ivIcon, notifs.getImageUrl());
        boolean isRead = notifs.isOpened();
        // An item with isOpened false shows the unread marker. An opened item removes it from
        // layout.
        holder.ivUnread.setVisibility(isRead ? View.GONE : View.VISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.recyclerview_notification, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        Realm realm;
        private TextView tvTitle, tvTime;
        private ImageView ivIcon, ivUnread;
        private int headingTxtColor, subTxtColor;

        /**
         * Text colours are read once per holder, when it is created. Colour rows changed later
         * reach only holders created after the change.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.notification_rv_tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.notification_tv_time);
            ivIcon = (ImageView) itemView.findViewById(R.id.notification_rv_iv_deal);
            ivUnread = (ImageView) itemView.findViewById(R.id.notification_iv_unread);
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction(){
                @Override
                public void execute(Realm realm){
                    RealmResults<CustomizationsRealm> results = realm.where(CustomizationsRealm.class).findAll();
                    if(results!=null){
                        // If there are several CustomizationsRealm rows, the last one wins. If
                        // there are none, both colours stay 0, which setTextColor treats as fully
                        // transparent.
                        for(int x = 0; x < results.size(); x++){
                            headingTxtColor = results.get(x).getTxtlistItemHeadingColor();
                            subTxtColor = results.get(x).getTxtListItemSubColor();
                        }
                    }
                }
            });
            tvTitle.setTextColor(headingTxtColor);
            tvTime.setTextColor(subTxtColor);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position can be RecyclerView.NO_POSITION (-1) when the row is being removed, so
            // listeners should check it before indexing.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
