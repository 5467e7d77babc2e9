/*
 * Wraps an ItemAdapter in a RecyclerView.Adapter: the RecyclerView talks to this class, and each
 * listed callback is passed unchanged to the delegate after Preconditions.checkNotNull checks it.
 * Notification methods such as notifyItemInserted stay on this class, so the delegate announces
 * data changes through it, as MessageFeedAdapter does after calling setDelegate with itself.
 */
package app.feed.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.validation.Preconditions;

/**
 * Class used to defer calls to its implemented methods to another {@link ItemAdapter} instance,
 * set through {@link #setDelegate(ItemAdapter)}.
 *
 * @param <VH> A {@link RecyclerView.ViewHolder} implementation
 */
public class DelegatingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements ItemAdapter<VH> {
    /**
     * Must be set before the adapter is attached or queried; setDelegate is the only place that
     * assigns it.
     */
    private ItemAdapter<VH> delegate;

    /**
     * Replacing the delegate sends no change notification, so the RecyclerView keeps the views it
     * already built.
     */
    public void setDelegate(ItemAdapter<VH> delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getItemCount() {
        Preconditions.checkNotNull(delegate);
        return delegate.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        Preconditions.checkNotNull(delegate);
        return delegate.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        Preconditions.checkNotNull(delegate);
        return delegate.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Preconditions.checkNotNull(delegate);
        delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        Preconditions.checkNotNull(delegate);
        delegate.onBindViewHolder(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNull(delegate);
        return delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Preconditions.checkNotNull(delegate);
        delegate.onDetachedFromRecyclerView(recyclerView);
    }
}
