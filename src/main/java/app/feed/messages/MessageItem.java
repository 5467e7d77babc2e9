package app.feed.messages;

/**
 * An interface defining a message item which can be inserted into the {@link MessageFeed}.
 *
 * The goal of this interface is to ensure that {@link MessageItem} instances are associated with an identifier.
 */
public interface MessageItem extends Timestamped {
    /**
     * Retrieve the item's ID.
     *
     * @return The ID of the {@link MessageItem}.
     */
    String getId();
}
