/*
 * Declares the operations on buffered game items: add one and get its row id, remove one matched
 * by its key, and read the whole table at once.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.brasavex.tvshowsquiz.domain.db.entities.GamesBufferedItem;

import java.util.List;

@Dao
public abstract class GamesBufferDao {

    @Insert
    public abstract long insert(GamesBufferedItem item);

    @Delete
    public abstract void delete(GamesBufferedItem item);

    @Query("SELECT * FROM GamesBufferedItem")
    public abstract List<GamesBufferedItem> getAll();

}
