/*
 * Offers stateless helpers for day differences between dates and for converting boxed boolean
 * lists to primitive arrays.
 */
package com.brasavex.tvshowsquiz.domain;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Utils{

    private static final String TAG = Utils.class.getName();

    public Utils() {
    }

    /**
     * The result is signed, positive when date1 is later. Conversion truncates toward zero: 36
     * hours gives 1 day, and minus 36 hours gives minus 1.
     */
    public long datesDifference(Date date1, Date date2) {
        // Get msec from each, and subtract.
        long diff = date1.getTime() - date2.getTime();
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    /**
     * A null or empty list yields a zero-length array, never null. Otherwise each element is
     * unboxed in list order.
     */
    public boolean[] toBooleanArray(List<Boolean> booleanList) {
        boolean[] primitiveBooleanArray = new boolean[0];
        if(booleanList!=null && !booleanList.isEmpty()){
            primitiveBooleanArray = new boolean[booleanList.size()];
            for (int i = 0; i < booleanList.size(); i++) {
                primitiveBooleanArray[i] = booleanList.get(i);
            }
        }
        return primitiveBooleanArray;
    }
}
