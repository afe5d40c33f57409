/*
 * Declares Room queries over the Question table: inserts that skip conflicts, counts and lookups
 * per game hash and level range, and random picks from unanswered, favorite or answered questions.
 * A question counts as answered when answerTime is not null. insertOrUpdate pairs the ignoring
 * insert with updateTexts, so a stored question keeps its other columns, such as answerTime, while
 * its text and four answers are refreshed.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.brasavex.tvshowsquiz.domain.db.entities.Question;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class QuestionDao {

    /**
     * Returns the new row id, or -1 when the insert is skipped because of a conflict.
     */
    @Insert (onConflict = OnConflictStrategy.IGNORE)
    public abstract long insert(Question question);

    @Query("SELECT * FROM Question")
    public abstract Flowable<List<Question>> all();

    /**
     * Each question is handled on its own; for example, with two new and one stored, two rows are
     * inserted and the stored one gets updateTexts, matched by its hash.
     */
    public void insertOrUpdate(List<Question> questions) {
        for (Question question : questions) {
            if (insert(question) == -1L) {
                //not inserted, already there: refresh its texts
                updateTexts(question.getHash(),question.getText(), question.getAnswer1(), question.getAnswer2(), question.getAnswer3(), question.getAnswer4());
            }

        }
    }

    @Query("SELECT count(id) FROM Question WHERE gameHash = :hash")
    public abstract int getCount(String hash);

    /**
     * index is a zero-based offset into this game's questions ordered by id, so 0 gives the lowest
     * id; an index past the end finds no row.
     */
    @Query("SELECT * FROM Question WHERE gameHash = :hash ORDER BY id LIMIT 1 OFFSET :index")
    public abstract Question byIndex(String hash, int index);

    @Query("SELECT count(id) FROM Question WHERE answerTime is not null")
    public abstract int getAnsweredCount();

    @Query("SELECT count(id) FROM Question WHERE gameHash = :hash AND answerTime is not null")
    public abstract int getAnsweredCount(String hash);

    /**
     * min and max are inclusive, so min 2 and max 2 counts level 2 only.
     */
    @Query("SELECT count(id) FROM Question WHERE gameHash = :hash AND answerTime is not null and level >= :min and level <= :max")
    public abstract int getAnsweredCount(String hash, int min, int max);

    @Query("SELECT Question.* from Question where gameHash = :hash and level >= :min and level <= :max order by id")
    public abstract List<Question> byLevel(String hash, int min, int max);

    @Update
    public abstract void update(Question question);

    @Query("SELECT * FROM Question WHERE answerTime is NULL ORDER BY RANDOM() LIMIT 1")
    public abstract Question getNotAnsweredQuestion();

    /**
     * Picks one random unanswered question whose Production has favorite set to 1; finds nothing
     * when there is no such question.
     */
    @Query("SELECT Question.* FROM Question INNER JOIN Production Game ON Question.gameHash = Game.hash AND Game.favorite = 1 WHERE answerTime is NULL ORDER BY RANDOM() LIMIT 1")
    public abstract Question getQuestionFromFavoriteProductions();

    @Query("SELECT Question.* FROM Question INNER JOIN Production Game ON Question.gameHash = Game.hash WHERE answerTime is not NULL ORDER BY RANDOM() LIMIT 1")
    public abstract Question getQuestionFromAnsweredProductions();

    @Query("UPDATE Question SET text = :text, answer1 = :answer1, answer2 = :answer2, answer3 = :answer3, answer4 = :answer4 WHERE hash = :hash")
    public abstract void updateTexts(String hash, String text, String answer1, String answer2, String answer3, String answer4);
}
