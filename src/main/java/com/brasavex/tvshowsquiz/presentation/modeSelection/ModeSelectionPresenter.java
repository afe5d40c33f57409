/*
 * Backs the mode-selection screen for one production: it toggles the production's favorite flag,
 * keeps the stored "newest created date" moving forward, and reads or writes per-production update
 * times and a global tooltip-seen flag. The production comes from the base class through
 * getProduction() and getProdHash(), so a production must be loaded before any of these methods is
 * called. favorite() runs in stages: it flips the in-memory flag, writes that flag to the DAO,
 * then reports to the view on the main thread.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

public class ModeSelectionPresenter extends ProductionPresenter<ModeSelectionView> {

    private final ProductionPreferences productionPreferences;

    private final GlobalPreferences globalPreferences;

    /**
     * Log and analytics tag; getName() gives the fully qualified class name.
     */
    private static final String TAG = ModeSelectionPresenter.class.getName();

    @Inject
    public ModeSelectionPresenter(final ModeSelectionView view, final ProductionPreferences productionPreferences,
                                  final ProductionDao productionDao, final GlobalPreferences globalPreferences) {

        super(view, productionDao);
        this.productionPreferences = productionPreferences;
        // Assigns the productionDao field, which is not declared here; the same DAO is also handed
        // to the base constructor above.
        this.productionDao = productionDao;
        this.globalPreferences = globalPreferences;
    }

    /**
     * Subscriptions go through addToDisposable so the base class can dispose of them.
     */
    void favorite() {
        addToDisposable(
                Completable.fromAction(
                        () -> getProduction().setFavorite(!getProduction().isFavorite()))
                        .subscribeOn(Schedulers.io())
                        .andThen(Completable.fromAction(
                                () -> productionDao.favorite(getProduction().getHash(), getProduction().isFavorite()))
                        .subscribeOn(Schedulers.io()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> view.onFavoriteSuccess(getProduction().isFavorite()),
                        e -> {
                            // A failure in either stage ends up here: it is logged, sent to
                            // analytics, and shown as a generic error.
                            LogHelper.d(TAG, "Adding production to favorites error", e);
                            AnalyticsFactory.INSTANCE.logException(TAG, "favorite", e);
                            view.onError(R.string.unexpected_error);
                        })
        );
    }

    /**
     * The stored date only moves forward, because after() is strict; an equal or older created
     * date leaves it unchanged.
     */
    public void updateNewestCreatedDate() {
        if (getProduction().getCreatedDate().after(productionPreferences.getNewestCreatedDate()))
            productionPreferences.setNewestCreatedDate(getProduction().getCreatedDate());
    }

    public boolean isFunFactListTooltipSeen() {
        return globalPreferences.isFunFactListTooltipSeen();
    }

    public Date getProductionLastUpdate() {
        return productionPreferences.getProductionLastUpdate(getProdHash());
    }

    /**
     * Stores the time as epoch milliseconds under this production's hash; a null lastUpdate throws
     * NullPointerException.
     */
    public void setProductionLastUpdate(Date lastUpdate) {
        productionPreferences.setProductionLastUpdate(getProdHash(), lastUpdate.getTime());
    }

    public void setFunFactListTooltipSeen() {
        globalPreferences.setFunFactListTooltipSeen();
    }
}
