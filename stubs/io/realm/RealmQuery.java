// Stands in for Realm's io.realm.RealmQuery (realm-android cannot run on the JVM). Conditions are
// joined with AND and tested on each stored object's field values; the sort is applied last.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean test(RealmObject object);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();
    private String[] sortFields;
    private Sort[] sortOrders;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalValue(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return notEqualTo(fieldName, (Object) value, casing);
    }

    private RealmQuery<E> notEqualTo(final String fieldName, final Object value, final Case casing) {
        checkField(fieldName);
        conditions.add(new Condition() {
            @Override
            public boolean test(RealmObject object) {
                return !same(Realm.readField(object, fieldName), value, casing);
            }
        });
        return this;
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(final String fieldName, final String value, final Case casing) {
        checkField(fieldName);
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        conditions.add(new Condition() {
            @Override
            public boolean test(RealmObject object) {
                Object field = Realm.readField(object, fieldName);
                // Realm rejects contains on a field that is not a String when the condition is
                // added; here such an object just fails to match.
                if (!(field instanceof String)) {
                    return false;
                }
                if (casing == Case.INSENSITIVE) {
                    return ((String) field).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
                }
                return ((String) field).contains(value);
            }
        });
        return this;
    }

    // Conditions are always joined with AND, so this only reads as a connective.
    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (String fieldName : fieldNames) {
            checkField(fieldName);
        }
        this.sortFields = fieldNames;
        this.sortOrders = sortOrders;
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        // Unlike Realm, which throws once its Realm is closed, this reads the store even after
        // close.
        for (E object : realm.objects(clazz)) {
            boolean match = true;
            for (Condition condition : conditions) {
                if (!condition.test(object)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                found.add(object);
            }
        }
        if (sortFields != null) {
            // A stable sort, so equal keys keep insertion order.
            Collections.sort(found, new Comparator<E>() {
                @Override
                public int compare(E left, E right) {
                    for (int i = 0; i < sortFields.length; i++) {
                        int order = compareValues(Realm.readField(left, sortFields[i]), Realm.readField(right, sortFields[i]));
                        if (order != 0) {
                            return sortOrders[i] == Sort.DESCENDING ? -order : order;
                        }
                    }
                    return 0;
                }
            });
        }
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> equalValue(final String fieldName, final Object value) {
        checkField(fieldName);
        conditions.add(new Condition() {
            @Override
            public boolean test(RealmObject object) {
                return same(Realm.readField(object, fieldName), value, Case.SENSITIVE);
            }
        });
        return this;
    }

    private void checkField(String fieldName) {
        // Only fields declared on the class itself are accepted, so a linked path such as
        // owner.name throws here, while Realm follows it through the link.
        for (Field field : Realm.fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
    }

    private static boolean same(Object field, Object value, Case casing) {
        if (field == null || value == null) {
            return field == value;
        }
        if (field instanceof Number && value instanceof Number) {
            return Double.compare(((Number) field).doubleValue(), ((Number) value).doubleValue()) == 0;
        }
        if (casing == Case.INSENSITIVE && field instanceof String && value instanceof String) {
            return ((String) field).equalsIgnoreCase((String) value);
        }
        // Realm throws on a value whose type does not fit the field, such as a String for an int
        // field; here equals just gives false, so such a pair counts as different.
        return field.equals(value);
    }

    // Nulls come first in ascending order, as in Realm.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object left, Object right) {
        if (left == null || right == null) {
            return left == right ? 0 : (left == null ? -1 : 1);
        }
        if (left instanceof Number && right instanceof Number) {
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        if (left instanceof Comparable) {
            return ((Comparable) left).compareTo(right);
        }
        return left.toString().compareTo(right.toString());
    }
}
