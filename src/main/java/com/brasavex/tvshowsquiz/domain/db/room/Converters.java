package com.brasavex.tvshowsquiz.domain.db.room;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Dates are stored as epoch milliseconds; null stays null both ways.
 */
public class Converters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
