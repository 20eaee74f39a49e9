/*
 * Static helpers for lists, maps and arrays that accept null: null inputs yield new empty
 * collections, and the emptiness checks treat null as empty. concat, copy and copyMap iterate over
 * snapshots of their inputs and always return new mutable collections. filter and map build new
 * lists sized to the input.
 */
package app.util.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import java.util.function.Function;

public final class CollectionUtils {

    @SafeVarargs

    public static <TypeT> List<TypeT> concat(List<TypeT> ...lists) {
        if (lists.length == 0) {
            return new ArrayList<>();
        }
        List<TypeT> result = new ArrayList<>();
        // Null or empty lists inside the varargs are skipped; for example, concat([1,2], null,
        // [3]) gives [1,2,3].
        for (List<TypeT> list : new CopyOnWriteArrayList<>(lists)) {
            if (isNotEmpty(list)) {
                for (TypeT object : new CopyOnWriteArrayList<>(list)) {
                    result.add(object);
                }
            }
        }
        return result;
    }

    public static <TypeT> List<TypeT> copy(List<TypeT> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        // Iteration runs over the CopyOnWriteArrayList snapshot rather than over the source list.
        CopyOnWriteArrayList<TypeT> c = new CopyOnWriteArrayList<>(list);
        List<TypeT> result = new ArrayList<>(c.size());
        for (TypeT t : c) {
            result.add(t);
        }
        return result;
    }

    public static <KeyT, ValueT> Map<KeyT, ValueT> copyMap(Map<KeyT, ValueT> map) {
        if (map == null) {
            return new HashMap<>();
        }
        Map<KeyT, ValueT> syncMap = Collections.synchronizedMap(map);
        // The result is a new HashMap, so later writes to it leave the source map untouched.
        Map<KeyT, ValueT> result = new HashMap<>();
        result.putAll(syncMap);
        return result;
    }

    public static <TypeT> List<TypeT> nullToEmpty(List<TypeT> list) {
        // Returns the caller's own list when it has items, but a new list for both null and empty
        // input.
        return isEmpty(list) ? new ArrayList<>() : list;
    }

    public static <TypeT> List<TypeT> filter(Collection<TypeT> collection, Function<TypeT, Boolean> filter) {
        if (collection == null) {
            return new ArrayList<>(0);
        }
        List<TypeT> result = new ArrayList<>(collection.size());
        for (TypeT item : collection) {
            // A filter that returns a null Boolean throws NullPointerException when it is unboxed
            // here.
            if (filter.apply(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static <TypeT, ReturnT> List<ReturnT> map(Collection<TypeT> collection, Function<TypeT, ReturnT> mapper) {
        if (collection == null) {
            return new ArrayList<>(0);
        }
        List<ReturnT> result = new ArrayList<>(collection.size());
        for (TypeT item : collection) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    public static <TypeT> boolean isEmpty(Collection<TypeT> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <TypeT> boolean isNotEmpty(Collection<TypeT> collection) {
        return !isEmpty(collection);
    }

    public static <TypeT> boolean hasItems(TypeT[] collection) {
        // An empty array counts as having no items, the same as null.
        return collection != null && collection.length != 0;
    }

}
