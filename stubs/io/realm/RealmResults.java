// Stands in for Realm's io.realm.RealmResults (realm-android cannot run on the JVM): the objects a
// query found, as a read-only list taken when the query ran.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    // Deletes every object in these results from the Realm; the results are then empty.
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (objects.isEmpty()) {
            return false;
        }
        for (E object : objects) {
            if (object.isValid()) {
                realm.remove(object);
            }
        }
        objects.clear();
        return true;
    }

    // Deletes the last object of these results from the Realm; false when there is none.
    public boolean deleteLastFromRealm() {
        realm.checkInTransaction();
        if (objects.isEmpty()) {
            return false;
        }
        E last = objects.remove(objects.size() - 1);
        if (last.isValid()) {
            realm.remove(last);
        }
        return true;
    }
}
