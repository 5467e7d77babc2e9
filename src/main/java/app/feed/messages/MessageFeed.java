package app.feed.messages;

/**
 * An interface defining common functionality expected of a message feed backed by a
 * {@link androidx.recyclerview.widget.RecyclerView} adapter.
 */
public interface MessageFeed {

    /**
     * Inserts an item into the feed at the given position.
     * @param obj The item to insert.
     * @param position The position at which to insert the item.
     */
    void insertItem(Object obj, int position);

    /**
     * Determines whether the feed is scrolled to the bottom.
     * The list counts as at the bottom if the position after the last completely visible
     * item is at least count - 1.
     * @return True if this adapter's associated
     * {@link androidx.recyclerview.widget.RecyclerView} is at the bottom,
     * otherwise false.
     */
    boolean isAtBottom();

    /**
     * Determines the index of a given item in the feed.
     * @param item The item to find in the feed.
     * @return The index of the item in the feed, or -1 if the item cannot be found.
     */
    int indexOf(Object item);

    /**
     * Scrolls the {@link androidx.recyclerview.widget.RecyclerView} to it's
     * last element.
     */
    void scrollToBottom();

    /**
     * Notifies the feed that the given {@code obj} has changed, so that its view
     * is updated.
     * @param obj The object to update in the feed.
     */
    void updateItem(Object obj);
}
