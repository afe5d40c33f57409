/*
 * Shows the productions in a RecyclerView and lets the user toggle a search bar that filters them.
 * Each time the screen resumes, the parameterless init asks the presenter for the ordered
 * productions and for title suggestions. The presenter answers through onProdsLoadCompleted and
 * onProductionsNamesSuccess, which fill the list and the autocomplete field. The scroll position
 * is captured in onPause and onSaveInstanceState and reapplied when the data arrives. The search
 * on/off state lives in the presenter, and the toggle handler chooses constraints, padding, icon
 * and keyboard from it.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.adapters.GridAdapter;
import com.brasavex.tvshowsquiz.presentation.showsList.adapters.ProductionListAdapter;

import dagger.android.AndroidInjection;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own item-click listener and as the presenter's view, so the presenter's results come
 * back through the overrides below.
 */
public class ShowsListActivity extends ToolbarShowActivity<ShowsListPresenter> implements OnProductionItemClickListener,
        ShowsListPresenter.ShowsListView {

    @BindView(R.id.rvShowsList)
    RecyclerView rvShowsList;
    @BindView(R.id.vRoot)
    ConstraintLayout vRoot;
    @BindView(R.id.bProdSearch)
    ImageButton bProdSearch;
    @BindView(R.id.atvProdSearch)
    AutoCompleteTextView atvProdSearch;
    /**
     * Field injection needs these fields to be non-private, because the generated injector assigns
     * them directly.
     */
    @Inject
    ProductionListAdapter productionsAdapter;
    @Inject
    ArrayAdapter<String> namesAdapter;
    /**
     * First fully visible item, saved on pause and state save and scrolled to after each load; it
     * stays 0 until something is saved.
     */
    private int scrollItemPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter and adapters are already set when
        // the base class's onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // This is the init(int) overload taking a layout id, distinct from the parameterless init
        // below.
        init(R.layout.activity_shows_list);
    }

    /**
     * Runs on every resume, so both loads are requested again and a fresh layout manager replaces
     * the old one each time.
     */
    private void init() {
        setTitleText(getString(R.string.production_list_title));

        // presenter
        presenter.getShows();
        presenter.loadProductionsNames();

        // grid for the grid adapter, plain list otherwise
        LinearLayoutManager manager;
        // The adapter type decides the layout: GridAdapter gets three columns, and any other
        // adapter gets a single vertical list.
        if (productionsAdapter instanceof GridAdapter) {
            manager = new GridLayoutManager(getApplicationContext(), 3);
        } else {
            manager = new LinearLayoutManager(getApplicationContext());
        }

        // Set layout manager
        rvShowsList.setLayoutManager(manager);
        // Fixed size lets RecyclerView skip remeasuring itself when items change; content changes
        // never resize the view.
        rvShowsList.setHasFixedSize(true);
        rvShowsList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onRestoreInstanceState runs before onResume, so a restored scroll position is in place
        // before the load it is applied to.
        init();
    }

    @Override
    public void onProductionItemClick(int pos) {
        // The position is an adapter position, so after filtering it points into the filtered
        // list, not the full one.
        final Production production = productionsAdapter.getItem(pos);
        startActivity(ModeSelectionActivity.start(this, production.getHash(), production.getTitle(),
                production.getId()));
    }

    @Override
    public void onProdsLoadCompleted(List<Production> productions) {
        // Only an empty adapter takes the new list, so reloads on later resumes keep the items the
        // adapter already holds.
        if (productionsAdapter.getItemCount() == 0) {
            productionsAdapter.setProductions(productions);
        }

        rvShowsList.setAdapter(productionsAdapter);
        // Scrolls only after the adapter is attached; the layout manager was replaced in init, so
        // the position has to be reapplied.
        if (rvShowsList != null && rvShowsList.getLayoutManager() != null) {
            rvShowsList.getLayoutManager().scrollToPosition(scrollItemPosition);
        }
    }

    @Override
    public void onProdsLoadFailed() {
        EsToast.error(this, R.string.overall_loading_failed);
    }

    @Override
    public Date getNewestProdDate() {
        // The presenter calls this from its mapping step on the IO thread; the call goes straight
        // back to the presenter's preferences.
        return presenter.getNewestCreatedDate();
    }

    @OnClick(R.id.bProdSearch)
    public void onProdSearchClick() {
        // Create a constraint set based on the previous constraints
        ConstraintSet set1 = new ConstraintSet();
        set1.clone(vRoot);

        // Create a constraint set based on the new layout file
        ConstraintSet set2 = new ConstraintSet();
        // Overwritten in both branches below; which layout is finally cloned depends on the
        // current search state.
        set2.clone(this, R.layout.activity_shows_list_searching);

        // Set up a transition animation for the changes
        TransitionSet transition = new TransitionSet();
        transition.addTransition(new Fade());
        transition.addTransition(new ChangeBounds());
        // The delayed transition must start before the new constraints and padding are applied, so
        // the fade and bounds change animate those edits.
        TransitionManager.beginDelayedTransition(vRoot, transition);

        // The flag still holds the old state here, so true means leave search mode and false means
        // enter it.
        if (presenter.isSearchingOn()) {
            //Go to list mode
            // Create the new constraint set that's based on
            // the modified layout file
            set2.clone(this, R.layout.activity_shows_list);

            // Resize RecyclerView to original size
            float heightPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
            // 45dp is converted to pixels for the current density, e.g. 45 × 3.0 = 135px, and the
            // cast truncates any fraction.
            rvShowsList.setPadding(0, (int) heightPx, 0, 0);
            // Jumps back to the top when leaving search, so the list does not stay scrolled to
            // where the filtered results were.
            rvShowsList.scrollToPosition(0);

            // The flag flips before the final check at the end of the method, so that check sees
            // the new mode.
            presenter.setSearchingOn(false);
            bProdSearch.setImageDrawable(VectorDrawableCompat.create(getResources(),
                    R.drawable.ic_search_white_24dp, null));

            // Leaving search hides the keyboard from the search field's window.
            showKeyboard(false);
        } else {
            //Go to search mode
            // Create the new constraint set that's based on
            // the modified layout file
            set2.clone(this, R.layout.activity_shows_list_searching);

            // Padding drops to 0 in search mode so the list starts right under the search layout.
            rvShowsList.setPadding(0, 0, 0, 0);

            presenter.setSearchingOn(true);
            bProdSearch.setImageDrawable(VectorDrawableCompat.create(getResources(),
                    R.drawable.ic_chevron_left_white_24dp, null));
        }

        // Apply/start this transition
        set2.applyTo(vRoot);

        // Only search mode gets the focus and keyboard; list mode hid them above.
        if (presenter.isSearchingOn()) {
            // The field takes focus first, because showSoftInput targets that view.
            atvProdSearch.requestFocus();
            showKeyboard(true);
        }
    }

    private void showKeyboard(boolean show) {
        // If the input service is unavailable, the keyboard change is skipped without error.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        if (show) {
            // SHOW_IMPLICIT asks for the keyboard as a non-forced request, so the system may
            // decline it.
            imm.showSoftInput(atvProdSearch, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(atvProdSearch.getWindowToken(), 0);
        }
    }

    @Override
    public void onProductionsNamesSuccess(List<String> names) {
        namesAdapter.clear();
        namesAdapter.addAll(names);
        // A threshold of 1 makes suggestions appear after the first typed character.
        atvProdSearch.setThreshold(1);
        atvProdSearch.setAdapter(namesAdapter);
    }

    @Override
    public void onProductionsNamesFailed() {

    }

    @OnTextChanged(R.id.atvProdSearch)
    public void prodSearchTextChanged(Editable text) {
        // Only a GridAdapter supports filtering here; with any other adapter, typing leaves the
        // list unchanged.
        if (productionsAdapter instanceof GridAdapter) {
            ((GridAdapter) productionsAdapter).getFilter().filter(text.toString());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (rvShowsList != null && rvShowsList.getLayoutManager() != null) {
            // The position is written to the bundle under the same key that onRestoreInstanceState
            // reads back.
            scrollItemPosition = ((GridLayoutManager) rvShowsList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        // The regular bundle is the one onRestoreInstanceState reads.
        outState.putInt("scrollItemPosition", scrollItemPosition);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If the key is missing, getInt returns 0, which scrolls to the top.
        scrollItemPosition = savedInstanceState.getInt("scrollItemPosition");
    }

    @Override
    protected void onPause() {
        if (rvShowsList != null && rvShowsList.getLayoutManager() != null) {

            // GridLayoutManager extends LinearLayoutManager, so a grid matches both checks, and
            // both compute the same position.
            if (rvShowsList.getLayoutManager() instanceof GridLayoutManager) {
                scrollItemPosition = ((GridLayoutManager) rvShowsList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            }
            if (rvShowsList.getLayoutManager() instanceof LinearLayoutManager) {
                scrollItemPosition = ((LinearLayoutManager) rvShowsList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            }
        }

        super.onPause();
    }
}
