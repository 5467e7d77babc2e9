package app.lifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to collect the non-null {@link Listener} fields of an object, excluding the object itself.
 */

public class ListenerCollector {

    /**
     * Only fields declared on the subscriber's own class are read, not inherited ones. A listener
     * held in two fields is added twice.
     */
    public static List<Listener> collectListeners(Object subscriber){
        Field[] fields = subscriber.getClass().getDeclaredFields();

        Class<Listener> type = Listener.class;

        List<Listener> listeners = new ArrayList<>();

        for (Field field : fields) {

            // Matches the object's own fields whose declared type is Listener or a subtype. A field
            // typed as Object that holds a Listener is skipped, and so is a static field.
            if(!type.isAssignableFrom(field.getType()) || Modifier.isStatic(field.getModifiers())){
                continue;
            }

            // Saved so the field's accessibility flag is put back after reading.
            boolean previousAccessibility = field.isAccessible();

            field.setAccessible(true);

            try {
                Listener listener = (Listener) field.get(subscriber);
                // Skipping the subscriber keeps a self-referencing field from calling back into
                // its own onUpdate.
                if(listener != null && listener != subscriber){
                    listeners.add(listener);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            field.setAccessible(previousAccessibility);
        }

        return listeners;
    }

    public static void notifyListeners(Object subscriber){
        List<Listener> listeners = collectListeners(subscriber);
        for (Listener listener : listeners) {
            listener.onUpdate();
        }
    }

}
