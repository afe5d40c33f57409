/*
 * Lists the production operations callers use without depending on Room: single insert, batch
 * insert-or-update, field update, favorite toggle, and reactive reads of one production or all of
 * them.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import com.brasavex.tvshowsquiz.domain.db.entities.Production;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

public interface ProductionDao {

    long insert(Production production);

    Flowable<Production> byHash(String hash);

    void insertOrUpdate(List<Production> productions);

    void update(String hash, String startColor, String endColor, String iconColor,
                String textColor, String title, String originalTitle, Date createdDate, boolean hasQuestions, int sortIndex);

    void favorite(String hash, boolean isFavorite);

    Flowable<List<Production>> getAll();

}
