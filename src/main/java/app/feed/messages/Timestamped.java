package app.feed.messages;

import java.util.Date;

/**
 * An interface defining a {@link Timestamped} object which allows for retrieval of the data's timestamp.
 */
public interface Timestamped {

    /**
     * Retrieve the date representing the time at which the item or event took place.
     * @return The timestamp of the object implementing the {@link Timestamped} interface.
     */
    Date getTimestamp();
}
