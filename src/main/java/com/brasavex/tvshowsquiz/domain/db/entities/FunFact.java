/*
 * Room entity for one fun fact row. Each row is keyed by hash and tied to a production through the
 * production_hash column. index gives its position, and unlocked marks whether it is available.
 */
package com.brasavex.tvshowsquiz.domain.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

@Entity
public class FunFact {
    /**
     * The primary key must be non-null, so it starts as an empty string and an instance made with
     * the no-argument constructor still has a key.
     */
    @PrimaryKey @NonNull
    String hash = "";
    String text;
    /**
     * Defaults to an empty string rather than null, so a row built without a source still has a
     * value.
     */
    String source = "";
    @ColumnInfo(name = "production_hash")
    String productionHash;
    int index;
    /**
     * Starts false. Neither constructor sets it, so only setUnlocked changes it.
     */
    boolean unlocked;

    public FunFact(){}
    /**
     * Sets every column except unlocked, which stays false until setUnlocked is called.
     */
    public FunFact(String hash, String text, String source, String productionHash, int index) {
        this.hash = hash;
        this.text = text;
        this.productionHash = productionHash;
        this.index = index;
        this.source = source;
    }

    public String getHash() {
        return hash;
    }

    public String getText() {
        return text;
    }

    public String getProductionHash() {
        return productionHash;
    }

    public int getIndex() {
        return index;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setProductionHash(String productionHash) {
        this.productionHash = productionHash;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
