package app.feed.messages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An interface defines the traits of an object responsible for creating, binding and providing view types for
 * the Base Message Feed.
 */
public interface ViewHolderFactory {
    /**
     * Returns the view type of the item at <code>object</code> for the purposes of view recycling.
     *
     * @param object The object to return the view type for
     * @return The view type of the object item
     */
    int getItemViewType(Object object);

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} using an inflator instance of the given
     * {@code viewType} to display an item of a specific {@code viewType}.
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. Your viewtype factory should not populate the content of the holder
     * with data. Use {@link #onBindViewHolder(RecyclerView.ViewHolder, int, Object)} to bind data
     * to views.
     * <p>
     * If you don't need to support multiple item types just ignore the {@code viewType}.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(RecyclerView.ViewHolder, int, Object)}. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@code findViewById} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @param inflater The inflater to use to inflate the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(Object)
     * @see #onBindViewHolder(RecyclerView.ViewHolder, int, Object)
     */
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType,
                                               LayoutInflater inflater);

    /**
     * Called by RecyclerView to display the given object. This method should
     * update the contents of the {@link RecyclerView.ViewHolder#itemView} to reflect the object.
     *
     * @param holder   The ViewHolder which should be updated to represent the object.
     * @param viewType The view type of the holder.
     * @param object The object to bind.
     */
    void onBindViewHolder(RecyclerView.ViewHolder holder, int viewType, Object object);
}
