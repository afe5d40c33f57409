/*
 * Room entity recording, for one level of one production, whether it was bought and whether it was
 * passed. The composite key of productionHash and index allows one row per level of each
 * production.
 */
package com.brasavex.tvshowsquiz.domain.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"productionHash", "index"})
public class LevelDetails {
    // It is part of the primary key, so it must be non-null. It defaults to an empty string for
    // instances built with the no-argument constructor.
    @NonNull
    String productionHash = "";
    int index;
    boolean isBought;
    boolean isPassed;

    public LevelDetails(){}

    public LevelDetails(String productionHash, int index, boolean isBought, boolean isPassed) {
        this.productionHash = productionHash;
        this.index = index;
        this.isBought = isBought;
        this.isPassed = isPassed;
    }

    // Leaves isBought and isPassed false, describing a level that is neither bought nor passed.
    public LevelDetails(String productionHash, int index){
        this.productionHash = productionHash;
        this.index = index;
    }

    public String getProductionHash() {
        return productionHash;
    }

    public int getIndex() {
        return index;
    }

    public boolean isBought() {
        return isBought;
    }

    public boolean isPassed() {
        return isPassed;
    }

    // The setters change only the flags, so a level keeps the same key while its state changes.
    public void setBought(boolean bought) {
        isBought = bought;
    }

    public void setPassed(boolean passed) {
        isPassed = passed;
    }

    public void setProductionHash(String productionHash) {
        this.productionHash = productionHash;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
