package com.telrevo.ayala.DealsInfo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.R;

import java.util.List;

/**
 * RecyclerView adapter that lists location names as plain strings.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {

    private List<String> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public LocationAdapter(Context context, List<String> data) {
        this.mInflater = LayoutInflater.from(context);
        // The list is stored by reference, not copied.
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public LocationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_location_list, parent, false);
        LocationAdapter.ViewHolder viewHolder = new LocationAdapter.ViewHolder(view);
        return viewHolder;
    }

    // binds the data to the view in each row
    @Override
    public void onBindViewHolder(LocationAdapter.ViewHolder holder, int position) {
        String title = mData.get(position);
        holder.myTextView.setText(title);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Uses the same indexing as the rows, so position n returns the name shown in row n.
     */
    String getItem(int index) {
        return mData.get(index);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView =  itemView.findViewById(R.id.location_tv_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return -1 while an item is being removed or laid out. The
            // listener receives it unchecked.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Callback for row taps. The position given is the adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
