package app.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * A factory class responsible for instantiating a {@link LayoutInflater} instance.
 *
 * This class can be extended in order to customize the process of creating a LayoutInflater instance.
 */
public class InflaterProvider {
    /**
     * Creates a {@link LayoutInflater} instance from or using a provided context.
     * @param context The context to use to create the {@link LayoutInflater} instance.
     * @return The created {@link LayoutInflater} instance.
     */
    public LayoutInflater createInflater(Context context) {
        // MessageFeedAdapter calls this on every onCreateViewHolder with the parent view's
        // context, so an override changes the inflater for every item view.
        return LayoutInflater.from(context);
    }
}
