// Stands in for Realm's io.realm.Realm (realm-android cannot run on the JVM, it needs its native
// library). Each configuration name has one in-memory store, a list of objects per class, shared by
// every thread. Objects are the app's own RealmObject instances; queries read their declared fields
// by reflection. Data lasts as long as the process.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<String, Map<Class<?>, List<RealmObject>>> STORES = new HashMap<>();
    // Like Realm, one instance per thread and configuration, counted by getDefaultInstance/close.
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<RealmObject>> store;
    private int references;
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            Map<Class<?>, List<RealmObject>> s = STORES.get(configuration.name);
            if (s == null) {
                s = new HashMap<>();
                STORES.put(configuration.name, s);
            }
            this.store = s;
        }
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (!initialized) {
            initialized = true;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            if (!initialized || defaultConfiguration == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            configuration = defaultConfiguration;
        }
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(configuration.name);
        if (realm == null) {
            realm = new Realm(configuration);
            instances.put(configuration.name, realm);
        }
        realm.references++;
        return realm;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        // Realm refuses createObject(Class) for a class with a primary key and wants the key
        // passed in; this stub creates the object without reading any annotation.
        checkInTransaction();
        E object = newInstance(clazz);
        add(object);
        return object;
    }

    // Stores a copy; the object passed in stays unmanaged, as with Realm's insert.
    public void insert(RealmObject object) {
        checkInTransaction();
        RealmObject copy = newInstance(object.getClass());
        try {
            // Values are copied as they stand, so a linked object or list is shared with the
            // original and not stored itself, whereas Realm also inserts the objects an inserted
            // object references.
            for (Field field : fields(object.getClass())) {
                field.set(copy, field.get(object));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        add(copy);
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.name);
        }
        // The flag is per instance, so write transactions on two threads run together here, while
        // Realm makes the second thread's beginTransaction wait for the first to finish.
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
    }

    // The transaction is ended and the exception passed on if execute throws. Changes made before
    // the throw are kept: the in-memory store has no rollback.
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            inTransaction = false;
        }
    }

    public void close() {
        if (references > 0 && --references == 0) {
            INSTANCES.get().remove(configuration.name);
        }
    }

    // Closed once every getDefaultInstance call on this thread has been matched by close.
    public boolean isClosed() {
        return references == 0;
    }

    // As Realm does, a closed instance refuses further use.
    void checkIfValid() {
        // Realm also throws when an instance is used from a thread other than the one that opened
        // it; this only checks for closing.
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // A copy of the objects of one class, in insertion order.
    <E extends RealmObject> List<E> objects(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        synchronized (store) {
            List<RealmObject> list = store.get(clazz);
            if (list != null) {
                for (RealmObject object : list) {
                    result.add(clazz.cast(object));
                }
            }
        }
        return result;
    }

    void remove(RealmObject object) {
        synchronized (store) {
            List<RealmObject> list = store.get(object.getClass());
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) == object) {
                        list.remove(i);
                        break;
                    }
                }
            }
        }
        object.realm = null;
        object.deleted = true;
    }

    private void add(RealmObject object) {
        synchronized (store) {
            List<RealmObject> list = store.get(object.getClass());
            if (list == null) {
                list = new ArrayList<>();
                store.put(object.getClass(), list);
            }
            list.add(object);
        }
        object.realm = this;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
    }

    // The persisted fields: every non-static, non-transient field declared below RealmObject.
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Unlike Realm, fields annotated @Ignore are not left out, so they are copied, queried and
        // sorted on like any other.
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object readField(RealmObject object, String fieldName) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(fieldName)) {
                try {
                    return field.get(object);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + object.getClass().getSimpleName());
    }
}
