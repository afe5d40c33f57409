package com.brasavex.tvshowsquiz.domain.db.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class FunFactDao {

    /**
     * With IGNORE, a fact whose hash is already stored is not replaced, and the call returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insert(FunFact fact);

    /**
     * Facts already stored get only their text rewritten, so unlocked survives a refresh.
     */
    public void insertOrUpdate(List<FunFact> facts) {
        for (FunFact fact : facts) {
            if (insert(fact) == -1L) {
                updateText(fact.getHash(), fact.getText());
            }
        }
    }

    @Query("UPDATE FunFact SET text = :text where hash = :hash")
    public abstract void updateText(String hash, String text);

    @Query("UPDATE FunFact SET unlocked = 1 where hash = :hash")
    public abstract void setUnlocked(String hash);

    @Query("SELECT * FROM FunFact WHERE production_hash = :productionHash AND `index` = :index LIMIT 1")
    public abstract Flowable<FunFact> byIndex(String productionHash, int index);

    @Query("SELECT * FROM FunFact WHERE production_hash = :productionHash ORDER BY `index` ASC")
    public abstract Flowable<List<FunFact>> byProduction(String productionHash);
}
