/*
 * Checks two Utils helpers: the whole-day difference between two dates, and list-to-array
 * conversion that treats null as empty.
 */
package com.brasavex.tvshowsquiz.domain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Date;
import org.junit.Test;

public class UtilsTest {
    private final Utils utils = new Utils();

    @Test
    public void datesDifferenceCountsWholeDaysTowardZero() {
        Date now = new Date(1_000_000_000_000L);
        // 36 hours is 1.5 days, so the result is 1 one way and −1 the other: it truncates toward
        // zero, not down.
        Date later = new Date(now.getTime() + 36L * 60 * 60 * 1000);
        assertEquals(1, utils.datesDifference(later, now));
        assertEquals(-1, utils.datesDifference(now, later));
        assertEquals(3, utils.datesDifference(new Date(now.getTime() + 3L * 24 * 60 * 60 * 1000), now));
    }

    @Test
    public void toBooleanArrayKeepsOrderAndNeverReturnsNull() {
        assertArrayEquals(new boolean[]{true, false, true}, utils.toBooleanArray(Arrays.asList(true, false, true)));
        // A null list yields an empty array, not null.
        assertEquals(0, utils.toBooleanArray(null).length);
    }
}
