/*
 * Binds DealsRealmObject rows to deal cards showing discount, title and a merchant image loaded
 * through Utils.picassoImageViewMerch, plus a distance line in distance mode. A tap reads the deal
 * at that position from the same list and starts DealsInfoActivity with its id and a destination
 * tag.
 */
package com.telrevo.ayala.Main.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.DealsInfo.DealsInfoActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import java.util.List;
import java.util.Locale;

/**
 * Lists deals found by a search, a category or a scanned merchant. With isDistance the deals come
 * sorted by distance and each row shows the nearest branch and its distance. A tap opens the deal,
 * with the source as destination tag ("DISTANCE" for the distance list).
 */
public class SearchFragmentAdapter extends RecyclerView.Adapter<SearchFragmentAdapter.ViewHolder> {

    /**
     * Held by reference; binding and taps both index into it, so it has to stay in step with what
     * the adapter was last notified of.
     */
    private List<DealsRealmObject> mData;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Fixed at construction; it switches both the distance line and the tag sent with a tap.
     */
    private boolean isDistance;
    private String source;

    /**
     * When isDistance is true, source is never sent, so any value, null included, works there.
     */
    public SearchFragmentAdapter(Context context, List<DealsRealmObject> data, boolean isDistance, String source) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mData = data;
        this.isDistance = isDistance;
        this.source = source;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_search_deal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DealsRealmObject data = mData.get(position);
        holder.tvDiscount.setText(data.getDiscount());
        holder.tvTitle.setText(data.getTitle());
        Utils.picassoImageViewMerch(context, holder.ivIcon, data.getUrl());

        // The distance from the distance lookup is shown as kilometres.
        if (isDistance && data.getDistance() != null) {
            holder.tvDistance.setVisibility(View.VISIBLE);
            // A null branch becomes an empty string, and trim drops the leading space that leaves:
            // branch "Main" with 2.36 gives "Main 2.4 km", and no branch gives "2.4 km". Locale.US
            // keeps a dot as the decimal separator.
            holder.tvDistance.setText(String.format(Locale.US, "%s %.1f km", data.getBranch() == null ? "" : data.getBranch(), data.getDistance()).trim());
        } else {
            // Holders are recycled, so the line is hidden again explicitly; otherwise a distance
            // left from an earlier row would still show.
            holder.tvDistance.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivIcon;
        private TextView tvDiscount;
        private TextView tvTitle;
        private TextView tvDistance;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.search_rv_iv_deal);
            tvDiscount = itemView.findViewById(R.id.search_rv_tv_discount);
            tvTitle = itemView.findViewById(R.id.search_rv_tv_title);
            tvDistance = itemView.findViewById(R.id.search_rv_tv_distance);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION while the list is changing.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Intent intent = new Intent(context, DealsInfoActivity.class);
            // The id is read from the list at tap time, so the deal opened is the one now at that
            // position.
            intent.putExtra(Utils.KEY_DEALS_ID, mData.get(position).getId());
            // Distance mode overrides the source given to the constructor.
            intent.putExtra(Utils.KEY_DEST, isDistance ? "DISTANCE" : source);
            context.startActivity(intent);
        }
    }
}
