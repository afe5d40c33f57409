/*
 * Binds ProductionDao to Room. Most methods are abstract with SQL annotations, while
 * insertOrUpdate is written out and combines the two. It relies on insert returning -1 when OR
 * IGNORE skips a production whose key already exists, and then copies that production's fields
 * through update, which leaves favorite unchanged.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brasavex.tvshowsquiz.domain.db.entities.Production;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

@Dao
public abstract class ProductionRoomDao implements ProductionDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insert(Production production);

    /**
     * Emits the matching production and emits again after changes to the Production table.
     */
    @Query("SELECT * FROM Production WHERE hash = :hash LIMIT 1")
    public abstract Flowable<Production> byHash(String hash);

    /**
     * Inserts each production; when the insert is ignored because it already exists,
     * its stored fields are updated instead.
     *
     * @param productions to be insert or update
     */
    public void insertOrUpdate(List<Production> productions) {
        // Example: for [A new, B stored], A's insert returns its new row id and A is left alone,
        // while B's insert returns -1 and its colors, titles, date, hasQuestions and sortIndex are
        // overwritten. An empty list does nothing.
        for (Production production : productions) {
            if (insert(production) == -1) {
                update(production.getHash(),
                        production.getStartColor(),
                        production.getEndColor(),
                        production.getIconColor(),
                        production.getTextColor(),
                        production.getTitle(),
                        production.getOriginalTitle(),
                        production.getCreatedDate(),
                        production.hasQuestions(),
                        production.getSortIndex());
            }
        }
    }

    @Query("UPDATE Production " +
            "SET startColor = :startColor," +
            "endColor = :endColor," +
            "iconColor = :iconColor," +
            "textColor = :textColor," +
            "title = :title," +
            "originalTitle = :originalTitle," +
            "createdDate = :createdDate," +
            "hasQuestions = :hasQuestions," +
            "sortIndex = :sortIndex " +
            "WHERE hash = :hash")
    public abstract void update(String hash, String startColor, String endColor, String iconColor,
                                String textColor, String title, String originalTitle, Date createdDate, boolean hasQuestions, int sortIndex);

    /**
     * This touches only favorite, so later insertOrUpdate calls do not reset it.
     */
    @Query("UPDATE Production SET favorite = :isFavorite WHERE hash = :hash")
    public abstract void favorite(String hash, boolean isFavorite);

    /**
     * Returns rows in no stated order; sortIndex is stored but not applied here.
     */
    @Query("SELECT * FROM Production")
    public abstract Flowable<List<Production>> getAll();

}
