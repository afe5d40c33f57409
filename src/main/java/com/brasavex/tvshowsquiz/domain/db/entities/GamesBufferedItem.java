/*
 * Room entity for one queued games event. Each row carries an item identifier, a type from the
 * nested constants and an integer payload, under an id that Room assigns.
 */
package com.brasavex.tvshowsquiz.domain.db.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GamesBufferedItem {
    /**
     * With autoGenerate, an id of 0 tells Room to assign the next key on insert.
     */
    @PrimaryKey(autoGenerate = true) public long id;
    public String itemId;
    public int type;
    public int data;

    public GamesBufferedItem(){}
    public GamesBufferedItem(String itemId, int type, int data) {
        this.itemId = itemId;
        this.type = type;
        this.data = data;
    }

    public String getItemId() {
        return itemId;
    }

    public int getType() {
        return type;
    }

    public int getData() {
        return data;
    }

    /**
     * Allowed values for the type field; the meaning of data depends on which one is used.
     */
    public static class Type{
        public static final int SCORE = 1;
        public static final int ACHIEVEMENT_UNLOCK = 2;
        public static final int ACHIEVEMENT_INCREMENT = 3;
    }
}
