package app.feed.messages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.adapter.DelegatingAdapter;
import app.feed.adapter.InflaterProvider;
import app.feed.adapter.ItemAdapter;
import app.common.util.validation.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * This class owns the item list and the grouping rules. delegateAdapter is what the RecyclerView
 * actually holds, and it forwards every adapter call back here.
 */
public class MessageFeedAdapter implements ItemAdapter<RecyclerView.ViewHolder>, MessageFeed {

    private final DelegatingAdapter<RecyclerView.ViewHolder> delegateAdapter;
    private List<Object> items = new ArrayList<>();
    private final ViewHolderFactory viewHolderFactory;
    private final InflaterProvider inflaterProvider;
    /**
     * This is in milliseconds. The Builder defaults it to 60000, which is one minute.
     */
    private final long maxTimeGap;

    protected RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    MessageFeedAdapter(Builder builder) {
        this.viewHolderFactory = builder.viewHolderFactory;
        this.inflaterProvider = builder.inflaterProvider;
        this.delegateAdapter = builder.delegateAdapter;
        // The adapter registers itself as the delegate here, so the delegate is never null once
        // build() returns.
        delegateAdapter.setDelegate(this);
        this.maxTimeGap = builder.maxTimeGap;
    }

    private void groupViewHolder(RecyclerView.ViewHolder holder) {
        if (holder != null && holder instanceof GroupingListener) {
            ((GroupingListener) holder).onGroupView();
        }
    }

    private boolean isSameMessage(@NonNull MessageItem a, @NonNull MessageItem b) {
        return isWithinTimeGap(a, b) && a.getId().equals(b.getId());
    }

    private boolean isWithinTimeGap(@NonNull Timestamped a, @NonNull Timestamped b) {
        // Only the gap from a to b is bounded. If b is earlier, the difference is negative and
        // always passes. With the default gap, a at 0 ms groups with b at 59000 but not with b at
        // 61000.
        return (b.getTimestamp().getTime() - a.getTimestamp().getTime()) <= maxTimeGap;
    }

    /**
     * Null on either side never groups, which covers the ends of the list. Two MessageItems need
     * equal ids and the time gap. Other Timestamped pairs need only the gap. A MessageItem beside
     * a plain Timestamped never groups.
     */
    private boolean shouldGroup(@Nullable Object first, @Nullable Object second) {
        if (first != null && second != null) {
            if (isBothInstance(first, second, MessageItem.class)) {
                return isSameMessage((MessageItem) first, (MessageItem) second);
            } else if (isBothInstance(first, second, Timestamped.class)) {

                /*
                 * Allow timestamped item type to be grouped outside messages.
                 * The check below prevents message items from being treated
                 * as plain timestamped items.
                 */
                return !isAnyInstance(first, second, MessageItem.class) && isWithinTimeGap((Timestamped) first, (Timestamped) second);
            }
        }

        return false;
    }

    private boolean isAnyInstance(@NonNull Object a, @NonNull Object b, @NonNull Class seekedClass) {
        return seekedClass.isInstance(a) || seekedClass.isInstance(b);
    }

    private void ungroupViewHolder(RecyclerView.ViewHolder holder) {
        if (holder != null && holder instanceof GroupingListener) {
            ((GroupingListener) holder).onUngroupView();
        }
    }

    private boolean isBothInstance(@NonNull Object a, @NonNull Object b, @NonNull Class seekedClass) {
        return seekedClass.isInstance(a) && seekedClass.isInstance(b);
    }

    public Object getItem(int position) {
        // Any out-of-range position returns null instead of throwing. onBindViewHolder relies on
        // this for the item after the last one.
        if (items.isEmpty() || position >= items.size() || position < 0) {
            return null;
        }

        return items.get(position);
    }

    public void attachAdapterTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void updateItem(Object item) {
        if (!items.contains(item)) {
            return;
        }

        int positionOfChangedItem = items.indexOf(item);
        delegateAdapter.notifyItemChanged(positionOfChangedItem);
    }

    @Override
    public void insertItem(Object item, int position) {
        // If we should add the item to the end of the list,
        // check to see if we should group the item with the current
        // last item, and if so, group the current last view holder.
        int lastItemPosition = items.size();
        // Only an insert at the end regroups the previous last holder. A middle insert does not
        // rebind its neighbours' grouping.
        if (position == lastItemPosition || position == (lastItemPosition + 1)) {
            if (shouldGroup(getLastItem(), item)) {
                groupViewHolder(getLastViewHolder());
            }
        }

        // Adds the object to the items list.
        // This must be done before notifying the adapter, because the adapter reads
        // the added item from the list once notified.
        this.items.add(position, item);

        // Notify the delegate of the item insertion at the given position.
        delegateAdapter.notifyItemInserted(position);
    }

    @Override
    public boolean isAtBottom() {
        // The layout manager is null before attach and after detach, so the feed is never at the
        // bottom then.
        if (layoutManager == null) {
            return false;
        }

        int lastRowIndex = layoutManager.findLastCompletelyVisibleItemPosition();

        // With 10 items, a last fully visible index of 8 gives 9 >= 9, which is true; index 7
        // gives 8 >= 9, which is false. With no fully visible row (-1), this is still true for 0
        // or 1 items.
        return lastRowIndex + 1 >= getItemCount() - 1;
    }

    @Override
    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    public Object getLastItem() {
        return getItem(items.size() - 1);
    }

    public void scrollToPosition(final int position) {
        if (recyclerView != null) {
            // Run the scroll on the view's UI thread.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(position);
                }
            });
        }
    }

    RecyclerView.ViewHolder getLastViewHolder() {
        // If we don't have a RecyclerView or the items are empty,
        // we can't return a view holder.
        if (recyclerView == null || items.isEmpty()) {
            return null;
        }

        // This is null when the last position has no laid-out holder, for example when it is
        // scrolled off screen. The group and ungroup helpers ignore null.
        return recyclerView.findViewHolderForAdapterPosition(items.size() - 1);
    }

    public void addItem(Object item) {
        // If we should group a given item with the current last item, group the last view holder.
        if (shouldGroup(getLastItem(), item)) {
            groupViewHolder(getLastViewHolder());
        }

        // Adds the object to the items list.
        // This must be done before notifying the adapter, because the adapter reads
        // the added item from the list once notified.
        this.items.add(item);

        // Notify the delegate of the item insertion at the end of the list.
        delegateAdapter.notifyItemInserted(items.size() - 1);
    }

    /**
     * This changes only the list. The RecyclerView is not notified of the move.
     */
    public void moveToTop(Object item) {
        items.remove(item);
        items.add(0, item);
    }

    /**
     * The item is moved to the end, and grouping is re-evaluated against the new last item.
     */
    public void refreshItem(Object o) {
        removeItem(o);
        addItem(o);
    }

    public void removeItem(Object item) {
        if (!items.contains(item)) {
            return;
        }

        // Find the index of the first occurrence of the given item within the items list.
        int indexOfObject = items.indexOf(item);

        // Remove that occurrence only.
        items.remove(indexOfObject);

        // Ungroup the view holder of the item that is now last in the list.
        ungroupViewHolder(getLastViewHolder());

        // Notify the delegate of the item removal at the first occurrence of the removed item.
        delegateAdapter.notifyItemRemoved(indexOfObject);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItem, this throws for an out-of-range position.
        Object item = items.get(position);
        return viewHolderFactory.getItemViewType(item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The RecyclerView must use a LinearLayoutManager; any other manager makes this cast
        // throw.
        layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object currentItem = items.get(position);
        // Grouping looks forward: a holder is grouped when the next item continues it. The last
        // item gets null here, so it is always bound ungrouped.
        Object itemAfter = getItem(position + 1);
        if (shouldGroup(currentItem, itemAfter)) {
            groupViewHolder(holder);
        } else {
            ungroupViewHolder(holder);
        }

        // The holder's own view type is passed, not one recomputed from the item.
        viewHolderFactory.onBindViewHolder(holder, holder.getItemViewType(), currentItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = inflaterProvider.createInflater(parent.getContext());
        return viewHolderFactory.onCreateViewHolder(parent, viewType, inflater);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The stored view is cleared only when it is the one being detached, so detaching from
        // another RecyclerView keeps the current one.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
            layoutManager = null;
        }
    }

    @Override
    public void scrollToBottom() {
        scrollToPosition(getItemCount() - 1);
    }

    public static class Builder {
        ViewHolderFactory viewHolderFactory;
        InflaterProvider inflaterProvider;
        DelegatingAdapter<RecyclerView.ViewHolder> delegateAdapter;
        /**
         * This is boxed so that null means unset and build() can apply the default.
         */
        Long maxTimeGap;

        /**
         * Set an InflaterProvider instance for the message feed.
         *
         * @param inflaterProvider An InflaterProvider instance used to create a LayoutInflater corresponding to a
         *                         specific Android context.
         * @return The current builder instance.
         * @see android.view.LayoutInflater
         */
        public Builder setInflaterProvider(InflaterProvider inflaterProvider) {
            this.inflaterProvider = inflaterProvider;
            return this;
        }

        /**
         * Sets the {@link ViewHolderFactory} instance to be used
         * within the {@link MessageFeedAdapter}.
         *
         * @param viewHolderFactory The {@link ViewHolderFactory} instance
         *                          to be used in the {@link MessageFeedAdapter}.
         * @return The current builder instance.
         */
        public Builder setViewHolderFactory(ViewHolderFactory viewHolderFactory) {
            this.viewHolderFactory = viewHolderFactory;
            return this;
        }

        /**
         * Build the {@link MessageFeedAdapter} instance.
         *
         * @return The built {@link MessageFeedAdapter} instance.
         */
        public MessageFeedAdapter build() {
            // Only the ViewHolderFactory is required; build() fills in defaults for every other
            // field.
            Preconditions.checkNotNull(viewHolderFactory, "Please provide a ViewHolderFactory instance to the MessageFeedAdapter.");

            if (inflaterProvider == null) {
                inflaterProvider = new InflaterProvider();
            }

            if (delegateAdapter == null) {
                delegateAdapter = new DelegatingAdapter<>();
            }

            if (maxTimeGap == null) {
                maxTimeGap = 60 * 1000L;
            }

            return new MessageFeedAdapter(this);
        }
    }
}
