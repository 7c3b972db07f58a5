/*
 * Static factories for small unmodifiable sets and maps. Every factory fills a fresh collection
 * from createSet or createMap, then wraps it so callers can't change it. Those helpers pick the
 * compact ArraySet or ArrayMap for sizes up to 256 and a hashed collection above that. Duplicates
 * collapse, so setOf(x, x, y) has two elements, and a repeated key keeps the value put last.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class d {
    public static <K, V> Map<K, V> mapOf(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5, K k6, V v6) {
        Map createMap = createMap(6, false);
        createMap.put(k1, v1);
        createMap.put(k2, v2);
        createMap.put(k3, v3);
        createMap.put(k4, v4);
        createMap.put(k5, v5);
        createMap.put(k6, v6);
        return Collections.unmodifiableMap(createMap);
    }

    /**
     * Up to 256 elements use ArraySet. Above that, a HashSet with load factor 1.0
     * holds size entries without rehashing.
     */
    private static <T> Set<T> createSet(int size, boolean preserveOrder) {
        return size <= 256 ? new ArraySet(size) : new HashSet(size, 1.0f);
    }

    public static <T> Set<T> setOf(T t1, T t2, T t3) {
        Set createSet = createSet(3, false);
        createSet.add(t1);
        createSet.add(t2);
        createSet.add(t3);
        return Collections.unmodifiableSet(createSet);
    }

    public static <T> Set<T> setOf(T... ts) {
        // Lengths 0 and 1 use the shared empty set and a singleton. Lengths 2 to 4 fill a set of
        // exact size. Longer arrays go through addAll, so 300 elements get a HashSet sized 300.
        switch (ts.length) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(ts[0]);
            case 2:
                T t = ts[0];
                T t2 = ts[1];
                Set createSet = createSet(2, false);
                createSet.add(t);
                createSet.add(t2);
                return Collections.unmodifiableSet(createSet);
            case 3:
                // Java prefers the fixed-arity three-argument overload over the varargs form, so
                // this call doesn't recurse back into this method.
                return setOf(ts[0], ts[1], ts[2]);
            case 4:
                t = ts[0];
                t2 = ts[1];
                T t3 = ts[2];
                T t4 = ts[3];
                createSet = createSet(4, false);
                createSet.add(t);
                createSet.add(t2);
                createSet.add(t3);
                createSet.add(t4);
                return Collections.unmodifiableSet(createSet);
            default:
                Set createSet2 = createSet(ts.length, false);
                Collections.addAll(createSet2, ts);
                return Collections.unmodifiableSet(createSet2);
        }
    }

    /**
     * Same 256-entry cutoff as createSet. A load factor of 1.0 lets a HashMap sized for size
     * entries be filled without rehashing.
     */
    private static <K, V> Map<K, V> createMap(int size, boolean preserveOrder) {
        return size <= 256 ? new ArrayMap(size) : new HashMap(size, 1.0f);
    }

    public static <K, V> Map<K, V> mapOf(K k1, V v1, K k2, V v2) {
        Map createMap = createMap(2, false);
        createMap.put(k1, v1);
        createMap.put(k2, v2);
        return Collections.unmodifiableMap(createMap);
    }
}
