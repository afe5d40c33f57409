/*
 * Loads productions from the DAO off the main thread, orders them into new, favorite,
 * with-questions and remaining groups, and delivers the result to the view on the main thread. It
 * also forwards production titles from ProductionsUtils. Both loads are registered through
 * addToDisposable and handle failure by logging, sending the exception to analytics and calling
 * the view's failure method. The view supplies the cutoff date for "new" by calling back into
 * getNewestCreatedDate, which reads ProductionPreferences. searchingOn is plain state that the
 * activity reads and flips when search is toggled.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ShowsListPresenter extends BasePresenter<ShowsListPresenter.ShowsListView> {

    private static final String TAG = ShowsListPresenter.class.getName();
    private final ProductionsUtils productionsUtils;
    private final ProductionDao productionDao;
    private final ProductionPreferences productionPreferences;
    /**
     * Starts false, so the first toggle enters search mode; it lives only in this presenter
     * instance.
     */
    private boolean searchingOn;

    @Inject
    public ShowsListPresenter(ShowsListView view,
            ProductionsUtils productionsUtils,
            ProductionDao productionDao,
            ProductionPreferences productionPreferences) {
        super(view);
        this.productionsUtils = productionsUtils;
        this.productionDao = productionDao;
        this.productionPreferences = productionPreferences;
    }

    void loadProductionsNames() {
        // No scheduler is set here, so the threads used for this work are decided by the
        // ProductionsUtils call.
        addToDisposable(productionsUtils.loadProductionsNames()
                .subscribe(
                        names -> view.onProductionsNamesSuccess(names),
                        throwable -> {
                            // A failure is logged and reported, and only then is the view told,
                            // which leaves the suggestions empty.
                            LogHelper.d(TAG, "Loading productions names error", throwable);
                            AnalyticsFactory.INSTANCE.logException(TAG,
                                    "loadProductionsNames",
                                    throwable);
                            view.onProductionsNamesFailed();
                        }
                ));
    }

    void getShows() {
        addToDisposable(
                productionDao
                        .getAll()
                        .subscribeOn(Schedulers.io())
                        .map(productions -> {
                            // new first, then favorites, then with questions, then the rest
                            Date newestProdDate = view.getNewestProdDate();
                            List<Production> newProdList = new ArrayList<>();
                            List<Production> favProdList = new ArrayList<>();
                            List<Production> otherList = new ArrayList<>();
                            List<Production> otherListNoQuest = new ArrayList<>();
                            // Each production goes into the first group it matches, so a new
                            // favorite lands only in the new group.
                            for (Production production : productions) {
                                // isNew is checked against the date the view returned, which comes
                                // from ProductionPreferences through this presenter.
                                if (production.isNew(newestProdDate)) {
                                    newProdList.add(production);
                                    continue;
                                }

                                if (production.isFavorite()) {
                                    favProdList.add(production);
                                    continue;
                                }

                                if (production.hasQuestions()) {
                                    otherList.add(production);
                                } else {
                                    otherListNoQuest.add(production);
                                }
                            }

                            // Groups are sorted separately, so sortIndex orders items only within
                            // a group, never across groups.
                            ShowsComparator showsComparator = new ShowsComparator();
                            Collections.sort(newProdList, showsComparator);
                            Collections.sort(favProdList, showsComparator);
                            Collections.sort(otherList, showsComparator);
                            Collections.sort(otherListNoQuest, showsComparator);

                            // Example: new A (index 5), favorite B (index 1) and C with questions
                            // (index 0) come out as A, B, C, despite the indexes.
                            List<Production> cuttedProductions = new ArrayList<>(newProdList);
                            cuttedProductions.addAll(favProdList);
                            cuttedProductions.addAll(otherList);
                            cuttedProductions.addAll(otherListNoQuest);

                            return cuttedProductions;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                cuttedProductions -> {
                                    // Delivered on the main thread because of observeOn above, so
                                    // the view can touch the RecyclerView directly.
                                    view.onProdsLoadCompleted(cuttedProductions);
                                },
                                throwable -> {
                                    LogHelper.d(TAG, "Loading shows error", throwable);
                                    AnalyticsFactory.INSTANCE.logException(TAG, "loadShows",
                                            throwable);
                                    view.onProdsLoadFailed();
                                }
                        )
        );
    }

    public Date getNewestCreatedDate() {
        // Called from the mapping step on the IO thread, by way of the view.
        return productionPreferences.getNewestCreatedDate();
    }

    boolean isSearchingOn() {
        return searchingOn;
    }

    void setSearchingOn(boolean searchingOn) {
        this.searchingOn = searchingOn;
    }

    /**
     * The name callbacks come from ProductionNamesListener, which is why the activity overrides
     * onProductionsNamesSuccess and onProductionsNamesFailed.
     */
    public interface ShowsListView extends ProductionsUtils.ProductionNamesListener {

        void onProdsLoadCompleted(List<Production> list);

        void onProdsLoadFailed();

        Date getNewestProdDate();
    }

    static class ShowsComparator implements Comparator<Production> {
        @Override
        public int compare(Production prod1, Production prod2) {
            System.out.println("p1: " + prod1.getSortIndex() + ", t1: " + prod1.getSortIndex());
            // Integer.compare sorts in ascending sortIndex and avoids the overflow that
            // subtracting two large ints could cause.
            return Integer.compare(prod1.getSortIndex(), prod2.getSortIndex());
        }
    }
}
