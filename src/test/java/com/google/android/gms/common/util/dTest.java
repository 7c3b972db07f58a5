/*
 * Checks d's read-only collection helpers. setOf must equal a HashSet of its input, with
 * duplicates collapsed, at lengths 0 to 5 and at 400 elements, and it must throw
 * NullPointerException for a null array. mapOf takes alternating keys and values, and a later key
 * overwrites an earlier one.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class dTest {

    /**
     * Passes only when add throws UnsupportedOperationException; a successful add fails with the
     * message "writable".
     */
    static void assertReadOnly(Collection<String> c) {
        try {
            c.add("new");
            fail("writable");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void setsCollapseDuplicatesAndAreReadOnlyAtEveryLength() {
        List<String[]> inputs = new ArrayList<>(Arrays.asList(new String[0], new String[] {"a"},
                new String[] {"a", "a"}, new String[] {"a", "b", "a"}, new String[] {"a", "b", "c", "b"},
                new String[] {"a", "b", "c", "d", "a"}));
        String[] large = new String[400];
        for (int i = 0; i < large.length; i++) {
            // i % 300 makes entries 300 to 399 repeat s0 to s99, so 400 inputs give 300 distinct
            // strings.
            large[i] = "s" + (i % 300);
        }
        inputs.add(large);
        for (String[] input : inputs) {
            Set<String> set = d.setOf(input);
            assertEquals(new HashSet<>(Arrays.asList(input)), set);
            assertReadOnly(set);
        }
        try {
            // The cast makes null the array itself rather than a single null element.
            d.setOf((String[]) null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void mapsLetALaterDuplicateKeyWinAndAreReadOnly() {
        Map<String, Integer> two = d.mapOf("k", 1, "k", 2);
        assertEquals(Map.of("k", 2), two);
        // Keys a and c each appear twice, so the expected map keeps their last values, 3 and 6.
        Map<String, Integer> six = d.mapOf("a", 1, "b", 2, "a", 3, "c", 4, "d", 5, "c", 6);
        Map<String, Integer> expected = new HashMap<>(Map.of("a", 3, "b", 2, "c", 6, "d", 5));
        assertEquals(expected, six);
        for (Map<String, Integer> map : List.of(two, six)) {
            try {
                map.put("new", 0);
                fail("writable");
            } catch (UnsupportedOperationException expected2) {
            }
        }
    }
}
