/*
 * Tests FunFactListAdapter on its own, creating row holders in a bare FrameLayout with a plain
 * Application so that nothing is injected. It binds a locked and an unlocked fact, checks their
 * number, locked text and shortened text, and checks which row clicks reach the listener.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FunFactListAdapterTest {

    @Test
    public void unlockedRowsShowShortTextAndOpenLockedRowsShowTheirNumberAndIgnoreClicks() {
        Application app = RuntimeEnvironment.getApplication();
        // Too long for a row: the expected text keeps its first 47 characters and appends "...".
        FunFact unlocked = new FunFact("h1", "The lighthouse on the north pier was built in 1887 by a fisherman.",
                "", "p", 0);
        unlocked.setUnlocked(true);
        // Its last constructor value is 4 and the locked text is formatted with 5, so the
        // displayed count is that value plus one, while its number column shows position 0 plus
        // one.
        FunFact locked = new FunFact("h2", "Secret", "", "p", 4);
        List<Integer> opened = new ArrayList<>();
        // Locked first, unlocked second; the listener records each Integer it is given.
        FunFactListAdapter adapter = new FunFactListAdapter(Arrays.asList(locked, unlocked), opened::add);
        FrameLayout parent = new FrameLayout(app);

        FunFactListAdapter.FunFactViewHolder lockedRow = bind(adapter, parent, 0);
        FunFactListAdapter.FunFactViewHolder unlockedRow = bind(adapter, parent, 1);

        assertEquals("1", lockedRow.tvFunFactNumber.getText().toString());
        assertEquals(app.getString(com.brasavex.tvshowsquiz.R.string.fun_fact_list_locked, 5),
                lockedRow.tvFunFactText.getText().toString());
        assertEquals("The lighthouse on the north pier was built in 1...",
                unlockedRow.tvFunFactText.getText().toString());

        // Only the unlocked row's click reaches the listener, and it delivers 0, the fact's last
        // constructor value rather than its position 1.
        adapter.onFunFactClick(0);
        adapter.onFunFactClick(1);
        assertEquals(Arrays.asList(0), opened);
    }

    private static FunFactListAdapter.FunFactViewHolder bind(FunFactListAdapter adapter, FrameLayout parent, int pos) {
        // A new holder is inflated for each bind, with view type 0.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, pos);
        return (FunFactListAdapter.FunFactViewHolder) holder;
    }
}
