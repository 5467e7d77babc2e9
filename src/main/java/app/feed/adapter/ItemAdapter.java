package app.feed.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A subset of RecyclerView.Adapter that is made to be generic.
 * @param <VH> The view holder type
 */
public interface ItemAdapter<VH extends RecyclerView.ViewHolder> {

    /**
     * These signatures match RecyclerView.Adapter, so DelegatingAdapter meets this interface just
     * by extending it and forwarding each call.
     */
    int getItemCount();

    long getItemId(int position);

    int getItemViewType(int position);

    void onAttachedToRecyclerView(RecyclerView recyclerView);

    void onBindViewHolder(VH holder, int position);

    VH onCreateViewHolder(ViewGroup parent, int viewType);

    void onDetachedFromRecyclerView(RecyclerView recyclerView);

}
