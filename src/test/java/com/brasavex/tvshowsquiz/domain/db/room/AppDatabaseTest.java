/*
 * Checks the Room DAOs against an in-memory AppDatabase that is rebuilt for every test: refreshing
 * questions, productions and fun facts by hash must keep the user's progress flags. The tests also
 * check the answered counts per index range that levels rely on, with seven questions per level.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    private AppDatabase db;

    @Before
    public void open() {
        // In-memory, so each test starts empty; main-thread queries let the DAOs be called
        // directly from the test.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    private static Question question(String hash, String text, int index) {
        // Every question belongs to production "show" and lists "right" first, then the three
        // wrong answers.
        return new Question(hash, text, "right", "w1", "w2", "w3", "show", index);
    }

    private static Production production(String title) {
        // Always uses hash "show", so repeated inserts refresh the same production row.
        return new Production("show", title, title, "#000000", "#FFFFFF", "#FFFFFF", "#FF0000", true, 1, new Date(5), 1);
    }

    @Test
    public void questionRefreshKeepsOneRowPerHashWithNewTextsAndOldProgress() {
        QuestionDao dao = db.questionDao();
        dao.insertOrUpdate(Arrays.asList(question("h0", "old", 0), question("h1", "one", 1)));
        Question first = dao.byIndex("show", 0);
        first.setAnswered(true);
        dao.update(first);

        // h0 gets new text, h1 is not in this batch, and h2 is new, so three rows remain.
        dao.insertOrUpdate(Arrays.asList(question("h0", "new", 0), question("h2", "two", 2)));

        assertEquals(3, dao.getCount("show"));
        Question refreshed = dao.byIndex("show", 0);
        assertEquals("new", refreshed.getText());
        // The refresh replaced the text but kept the answered flag set earlier.
        assertTrue(refreshed.isAnswered());
        assertEquals("h2", dao.byIndex("show", 2).getHash());
        // byIndex returns null for an index with no row.
        assertNull(dao.byIndex("show", 3));
    }

    @Test
    public void answeredCountsFollowCorrectAnswersPerLevelRange() {
        QuestionDao dao = db.questionDao();
        List<Question> questions = new ArrayList<>();
        // Fourteen questions make two levels of seven: indices 0 to 6 and 7 to 13.
        for (int i = 0; i < 14; i++) {
            questions.add(question("h" + i, "q" + i, i));
        }
        dao.insertOrUpdate(questions);
        for (int index : new int[]{1, 2, 9, 10}) {
            Question q = dao.byIndex("show", index);
            // Indices 1, 2 and 9 are answered; 10 is written but stays false, so three are
            // answered in total.
            q.setAnswered(index != 10);
            dao.update(q);
        }

        assertEquals(3, dao.getAnsweredCount());
        assertEquals(3, dao.getAnsweredCount("show"));
        assertEquals(0, dao.getAnsweredCount("other"));
        // Ranges are inclusive: 0 to 6 holds 1 and 2, and 7 to 13 holds only 9.
        assertEquals(2, dao.getAnsweredCount("show", 0, 6));
        assertEquals(1, dao.getAnsweredCount("show", 7, 13));
        List<Question> level1 = dao.byLevel("show", 7, 13);
        assertEquals(7, level1.size());
        assertEquals("h7", level1.get(0).getHash());
        assertEquals(Arrays.asList("right", "w1", "w2", "w3"), level1.get(0).getAnswers());
        // Entry 2 is index 9 and entry 3 is index 10, since the level is returned in index order
        // starting at h7.
        assertTrue(level1.get(2).isAnswered());
        assertFalse(level1.get(3).isAnswered());
    }

    @Test
    public void everyLevelKeepsItsOwnDetailsRowAndFlags() {
        LevelDetailsDao dao = db.levelDetailsDao();
        List<LevelDetails> levels = Arrays.asList(new LevelDetails("show", 0), new LevelDetails("show", 1));
        dao.insert(levels);
        dao.setPassed("show", 0);
        dao.setBought("show", 1);
        // Inserting the same levels again must not reset the passed and bought flags.
        dao.insert(levels);

        assertTrue(dao.byIndex("show", 0).isPassed());
        assertFalse(dao.byIndex("show", 0).isBought());
        assertTrue(dao.byIndex("show", 1).isBought());
        // No row exists for level 2, so byIndex returns null.
        assertNull(dao.byIndex("show", 2));
    }

    @Test
    public void favouriteAndUnlockedSurviveDataRefreshes() {
        ProductionDao productions = db.productionDao();
        QuestionDao questions = db.questionDao();
        productions.insertOrUpdate(Collections.singletonList(production("Old")));
        questions.insertOrUpdate(Collections.singletonList(question("h0", "q", 0)));
        // No production is a favourite yet, so there is no question to pick.
        assertNull(questions.getQuestionFromFavoriteProductions());

        productions.favorite("show", true);
        productions.insertOrUpdate(Collections.singletonList(production("New")));
        // byHash is a stream, and blockingFirst takes its current value.
        Production stored = productions.byHash("show").blockingFirst();
        assertTrue(stored.isFavorite());
        // The refresh updates the title but keeps the favourite flag.
        assertEquals("New", stored.getTitle());
        assertEquals("h0", questions.getQuestionFromFavoriteProductions().getHash());

        FunFactDao facts = db.funFactDao();
        facts.insertOrUpdate(Collections.singletonList(new FunFact("f0", "old", "src", "show", 0)));
        facts.setUnlocked("f0");
        facts.insertOrUpdate(Arrays.asList(new FunFact("f0", "new", "src", "show", 0),
                new FunFact("f1", "other", "src", "show", 1)));
        FunFact fact = facts.byIndex("show", 0).blockingFirst();
        // As with questions, a refreshed fun fact keeps its unlocked flag and gets the new text.
        assertTrue(fact.isUnlocked());
        assertEquals("new", fact.getText());
        List<FunFact> all = facts.byProduction("show").blockingFirst();
        assertEquals(2, all.size());
        // The list holds both facts, and its second entry is locked.
        assertFalse(all.get(1).isUnlocked());
    }
}
