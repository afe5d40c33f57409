/*
 * Robolectric tests for the shows list. The first test feeds a fixed list through
 * ShowsListPresenter.getShows, using a proxy DAO and a view that records what it receives, and
 * checks the display order. The second test drives GridAdapter and its ProductionListFilter with
 * search queries, then binds two tiles and reads their title text and new-badge visibility. The Rx
 * io and main-thread schedulers are swapped for trampoline so that each chain finishes before the
 * next assertion, and reset() restores them after every test.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionSharedPreferences;
import com.brasavex.tvshowsquiz.presentation.showsList.adapters.GridAdapter;
import com.brasavex.tvshowsquiz.presentation.showsList.adapters.ProductionListAdapter;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import io.reactivex.Flowable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShowsListTest {

    /**
     * Builds a Production whose title fills both of the first two constructor arguments, whose
     * original title is "Original " plus the title, with fixed colours, id 1, creation time
     * "created" in millis and the given sort index. The favourite flag is not a constructor
     * argument, so it is set afterwards.
     */
    private static Production production(String title, int sortIndex, long created, boolean favorite, boolean hasQuestions) {
        Production p = new Production(title, title, "Original " + title, "#000000", "#111111", "#FFFFFF",
                "#222222", hasQuestions, 1, new Date(created), sortIndex);
        p.setFavorite(favorite);
        return p;
    }

    /**
     * Joins the titles with single spaces and trims the trailing space, so an empty list gives ""
     * and the result compares directly against an expected string.
     */
    private static String titles(List<Production> productions) {
        StringBuilder s = new StringBuilder();
        for (Production p : productions) s.append(p.getTitle()).append(' ');
        return s.toString().trim();
    }

    /**
     * Clears the scheduler hooks so that trampoline handlers set in one test do not carry into
     * later tests in the same JVM.
     */
    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void showsAreOrderedNewThenFavouritesThenWithQuestionsThenTheRest() {
        // With trampoline in place of the io and main-thread schedulers, getShows delivers
        // onProdsLoadCompleted on this thread before the assertion below runs.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        List<Production> all = Arrays.asList(
                production("none", 0, 10, false, false),
                production("quest9", 9, 10, false, true),
                production("new5", 5, 300, false, true),
                production("fav3", 3, 10, true, true),
                production("quest1", 1, 10, false, true),
                production("newFav1", 1, 300, true, false),
                production("fav2", 2, 100, true, false));
        // A dynamic proxy answers every ProductionDao method with a Flowable of the same seven
        // items, whichever query the presenter calls.
        ProductionDao dao = (ProductionDao) Proxy.newProxyInstance(ProductionDao.class.getClassLoader(),
                new Class<?>[]{ProductionDao.class}, (proxy, method, args) -> Flowable.just(all));
        List<Production> shown = new ArrayList<>();
        // The view records the delivered list, and getNewestProdDate returns 100, which is the
        // cutoff creation time for counting a show as new.
        ShowsListPresenter.ShowsListView view = new ShowsListPresenter.ShowsListView() {
            @Override public void onProdsLoadCompleted(List<Production> list) { shown.addAll(list); }
            @Override public void onProdsLoadFailed() { }
            @Override public Date getNewestProdDate() { return new Date(100); }
            @Override public void onProductionsNamesSuccess(List<String> names) { }
            @Override public void onProductionsNamesFailed() { }
        };

        // The expected order comes from these groups. New shows (created 300, later than 100) are
        // newFav1 with index 1 and new5 with index 5. Favourites are fav2 (index 2) and fav3
        // (index 3). Shows with questions are quest1 and quest9. Then comes none. Within each
        // group the expected order follows ascending sortIndex, and the new group ranks above
        // favourite status, since newFav1 is first.
        new ShowsListPresenter(view, null, dao, null).getShows();

        // created exactly at the newest date (fav2) is not new
        assertEquals("newFav1 new5 fav2 fav3 quest1 quest9 none", titles(shown));
    }

    /**
     * Reads the adapter's current items position by position, so it reflects whatever the last
     * filter left visible.
     */
    private static String titles(GridAdapter adapter) {
        List<Production> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) items.add(adapter.getItem(i));
        return titles(items);
    }

    @Test
    public void searchFiltersTheFullListByTitleAndTilesShowOriginalTitleAndNewMark() {
        Application app = RuntimeEnvironment.getApplication();
        ProductionSharedPreferences productionPreferences = new ProductionSharedPreferences(app);
        // The newest date is stored as 100, so Harbor Lights (created 300) should show the new
        // badge and Orbit Station (created 10) should not.
        productionPreferences.setNewestCreatedDate(new Date(100));
        GridAdapter adapter = new GridAdapter(pos -> { }, new AndroidUtils(app), new ProductionListFilter(),
                productionPreferences, new GlobalSharedPreferences(app));
        // The third item has a null title. The queries below must pass over it without matching
        // it, and an empty query must bring it back.
        adapter.setProductions(Arrays.asList(production("Harbor Lights", 1, 300, false, true),
                production("Orbit Station", 2, 10, false, true), production(null, 3, 10, false, true)));
        ProductionListFilter filter = adapter.getFilter();

        // The padded, upper-case query still matches "Orbit Station", so the expected match
        // ignores surrounding spaces and letter case.
        filter.filter(" ORBIT ");
        assertEquals("Orbit Station", titles(adapter));
        // the next query searches all shows again, not the previous results
        filter.filter("r");
        assertEquals("Harbor Lights Orbit Station", titles(adapter));
        // An empty query restores all three items, including the one with the null title.
        filter.filter("");
        assertEquals(3, adapter.getItemCount());

        // The original-titles preference is switched on after the adapter was built, so the
        // expected "Original ..." text shows that the setting is read when a tile is bound.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(GlobalPreferences.PREF_USE_ORIGINAL_TITLES, true).apply();
        FrameLayout parent = new FrameLayout(app);
        String[] shown = new String[2];
        // Each position gets a fresh holder, and the recorded string is the tile title followed by
        // whether the new badge is visible.
        for (int pos = 0; pos < 2; pos++) {
            ProductionListAdapter.ProductionViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, pos);
            shown[pos] = ((TextView) holder.itemView.findViewById(R.id.tvProductionTitle)).getText() + " "
                    + (holder.itemView.findViewById(R.id.tvProductionNew).getVisibility() == View.VISIBLE);
        }
        assertEquals("Original Harbor Lights true", shown[0]);
        assertEquals("Original Orbit Station false", shown[1]);
    }
}
