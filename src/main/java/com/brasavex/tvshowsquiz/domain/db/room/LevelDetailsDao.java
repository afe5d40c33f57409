/*
 * Declares storage for per-level flags of a production, each level addressed by production hash
 * and index: a batch insert that skips conflicting rows, two updates that set a flag to true, and
 * a single-row lookup.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;

import java.util.List;

@Dao
public interface LevelDetailsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(List<LevelDetails> details);

    @Query("UPDATE LevelDetails SET isBought = 1 WHERE productionHash = :productionHash AND `index` = :index")
    void setBought(String productionHash, int index);

    @Query("UPDATE LevelDetails SET isPassed = 1 WHERE productionHash = :productionHash AND `index` = :index")
    void setPassed(String productionHash, int index);

    @Query("SELECT * FROM LevelDetails WHERE productionHash = :productionHash AND `index` = :index LIMIT 1")
    LevelDetails byIndex(String productionHash, int index);

}
