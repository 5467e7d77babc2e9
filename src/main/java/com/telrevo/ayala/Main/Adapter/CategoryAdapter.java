/*
 * Binds each CategoryObject to an inflated chip showing its title and image, and passes taps back
 * to the owner as a position through an optional ClickListener. The list is held by reference, not
 * copied, so the owner's later changes to it show once the adapter is notified.
 */
package com.telrevo.ayala.Main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Main.Object.CategoryObject;
import com.telrevo.ayala.R;

import java.util.List;

/**
 * Horizontal row of category chips. A selected category is drawn fully opaque and the others
 * faded; the owner keeps the selection in the CategoryObject list and calls notifyDataSetChanged.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    //Interface For Clicking On A Category
    public interface ClickListener {
        /**
         * The position is getAdapterPosition at tap time, which RecyclerView reports as
         * NO_POSITION while the data is changing.
         */
        void onItemClick(int position, View v);
    }

    /**
     * The same list object the owner passed in; both binding and item count read it live.
     */
    private List<CategoryObject> mData;
    private LayoutInflater mInflater;
    private ClickListener mClickListener;

    public CategoryAdapter(Context context, List<CategoryObject> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_category_chip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryObject category = mData.get(position);
        holder.tvTitle.setText(category.getCategoryTitle());
        holder.ivImage.setImageDrawable(category.getCategoryImage());
        // Unselected chips are still bound and tappable, only faded; with the second of three
        // selected, the alphas are 0.5, 1 and 0.5.
        holder.itemView.setAlpha(category.isSelected() ? 1f : 0.5f);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The holders read the listener when a tap happens, so it can be set or replaced after rows
     * already exist.
     */
    public void setOnItemClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivImage;
        private TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.category_chip_iv_image);
            tvTitle = itemView.findViewById(R.id.category_chip_tv_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, taps on a chip do nothing.
            if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition(), view);
        }
    }
}
