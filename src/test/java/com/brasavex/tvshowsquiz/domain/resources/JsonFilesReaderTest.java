/*
 * Checks that the bundled JSON fits together: three shows with valid colours, a questions file per
 * show, seven questions per level for each show that has questions, one fun fact per level, and
 * hashes unique across shows, questions and fun facts. Per-show resources are found by name from
 * the show id.
 */
package com.brasavex.tvshowsquiz.domain.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;

import com.brasavex.tvshowsquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonFilesReaderTest {

    @Test
    public void bundledShowsQuestionsAndLevelsFitTogether() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        JsonFilesReader reader = new JsonFilesReader();
        // shows.json must list exactly three shows.
        List<ProductionJsonDao> shows = reader.getProductions(res.openRawResource(R.raw.shows));
        assertEquals(3, shows.size());
        Set<String> hashes = new HashSet<>();
        int withQuestions = 0;
        for (ProductionJsonDao show : shows) {
            // One set holds every hash of shows, questions and fun facts, so a duplicate anywhere
            // fails.
            assertTrue(hashes.add(show.getHash()));
            for (String colour : new String[]{show.getStartColor(), show.getEndColor(), show.getTextColor(), show.getIconColor()}) {
                // parseColor throws on a malformed colour string, which fails the test.
                Color.parseColor(colour);
            }
            assertTrue(show.getCreatedDate().getTime() > 0);
            // Each show's questions file is the raw resource named questions_ plus its id.
            int rawId = res.getIdentifier("questions_" + show.getId(), "raw", app.getPackageName());
            ProductionDataDao data = reader.getProductionData(res.openRawResource(rawId));
            assertTrue(data.getLastUpdate().getTime() > 0);
            // A show without questions must still have a file, with an empty question list.
            if (!show.hasQuestions()) {
                assertTrue(data.getQuestions().isEmpty());
                continue;
            }
            withQuestions++;
            int levelsId = res.getIdentifier("levels_" + show.getId(), "array", app.getPackageName());
            int levels = res.getStringArray(levelsId).length;
            // The levels_ string array gives the level count, and each level holds seven
            // questions.
            assertEquals(levels * 7, data.getQuestions().size());
            for (int i = 0; i < data.getQuestions().size(); i++) {
                QuestionJsonDao q = data.getQuestions().get(i);
                // Each question's index must equal its position in the file.
                assertEquals(i, q.getIndex());
                assertTrue(hashes.add(q.getHash()));
                // The four answers must all differ, so the right one is never duplicated.
                assertEquals(4, new HashSet<>(Arrays.asList(q.getAnswer1(), q.getAnswer2(), q.getAnswer3(), q.getAnswer4())).size());
            }
            assertEquals(levels, data.getFunFacts().size());
            for (FunFactJsonDao fact : data.getFunFacts()) {
                // Each fun fact needs a unique hash, a level index below the level count and a
                // non-empty source.
                assertTrue(hashes.add(fact.getHash()) && fact.getIndex() < levels && !fact.getSource().isEmpty());
            }
        }
        // Two of the three shows have questions.
        assertEquals(2, withQuestions);
    }
}
