package app.feed.messages;

/**
 * An interface which supports in item grouping.
 */
public interface GroupingListener {
    /**
     * Called when the item represented by the current view holder needs to be grouped.
     */
    void onGroupView();

    /**
     * Called when the item represented by the current view holder needs to be ungrouped.
     */
    void onUngroupView();
}
