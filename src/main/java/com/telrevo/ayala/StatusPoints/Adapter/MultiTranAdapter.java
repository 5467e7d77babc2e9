/*
 * Renders one row per transaction in notificationList, showing the brand, the reference, the
 * branch name, the amount formatted as currency, and the points earned. Rows are bound
 * independently and have no click handling. The second constructor also stores notifId and a
 * second reference to the same list.
 */
package com.telrevo.ayala.StatusPoints.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Notifications.Object.NotificationInfoResponse;
import com.telrevo.ayala.Notifications.Presenter.INotificationPresenter;
import com.telrevo.ayala.R;

import java.util.List;

public class MultiTranAdapter extends RecyclerView.Adapter<MultiTranAdapter.MultiTranViewHolder> {

    private List<NotificationInfoResponse.Data.NotificationData> notificationList;
    private List<NotificationInfoResponse.Data.NotificationData> notificationList2;
    private Context context;
    private static final String TAG = "ACHIEVEADAPTER";
    private int selectedItem;
    private int notifId;
    private INotificationPresenter iNotificationPresenter;

    public MultiTranAdapter(Context context, List<NotificationInfoResponse.Data.NotificationData> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }

    public MultiTranAdapter(Context context, List<NotificationInfoResponse.Data.NotificationData> notificationList, int notifId) {
        this.context = context;
        this.notificationList = notificationList;
        // notificationList2 points at the same list object, so a change made through either
        // reference is seen through both.
        this.notificationList2 = notificationList;
        this.notifId = notifId;
    }

    @Override
    public MultiTranViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cartView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_multi_transact, parent, false);
        return new MultiTranViewHolder(cartView);
    }

    @Override
    public void onBindViewHolder(final MultiTranViewHolder holder, final int position) {
        final NotificationInfoResponse.Data.NotificationData notif = notificationList.get(position);
        holder.tvBuName.setText(notif.getBuBrand());
        holder.tvReference.setText(notif.getTranRef());
        holder.tvBranch.setText(notif.getBuName());
        // The amount arrives as a string and is parsed with Double.valueOf, so a non-numeric value
        // throws NumberFormatException during bind. Grouping and the decimal mark follow the
        // default locale; in an English locale "1234.5" becomes "Php 1,234.50".
        String amountFormat = String.format("Php %,.2f", Double.valueOf(notif.getTranAmount()));
        holder.tvPrice.setText(amountFormat);
        // Points are rounded to a whole number and grouped, so "1500.4" gives "1,500" and "12.5"
        // gives "13".
        String ptsFormat = String.format("%,.0f", Double.valueOf(notif.getPointsEarned())) ;
        holder.tvPoints.setText(String.valueOf(ptsFormat));

    }


    @Override
    public int getItemCount() {
        // The count is the list's current size, read on each call, so a change to the shared list
        // shows up only after the adapter is notified.
        return notificationList.size();
    }


    public class MultiTranViewHolder extends RecyclerView.ViewHolder {
        TextView tvBuName, tvBranch, tvPrice, tvPoints, tvReference;
        RelativeLayout rlAch;

        /**
         * The view ids come from recyclerview_multi_transact, the layout inflated in
         * onCreateViewHolder.
         */
        public MultiTranViewHolder(View itemView) {
            super(itemView);

            this.tvBuName = (TextView) itemView.findViewById(R.id.tv_title);
            this.tvBranch = (TextView) itemView.findViewById(R.id.tv_branch);
            this.tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            this.tvPoints = (TextView) itemView.findViewById(R.id.tv_points);
            this.tvReference = (TextView) itemView.findViewById(R.id.tv_reference);
            this.rlAch = (RelativeLayout) itemView.findViewById(R.id.rl_ac_details);

        }
    }
}
