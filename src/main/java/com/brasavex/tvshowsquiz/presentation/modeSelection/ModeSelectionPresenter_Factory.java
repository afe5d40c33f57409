/*
 * Dagger factory that builds a ModeSelectionPresenter from four providers. get() asks each
 * provider for a fresh value, calls the constructor, then runs member injection to set the
 * production DAO. create() only wraps the providers. newInstance() calls the constructor directly
 * and skips member injection.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModeSelectionPresenter_Factory implements Factory<ModeSelectionPresenter> {
  private final Provider<ModeSelectionView> viewProvider;

  private final Provider<ProductionPreferences> productionPreferencesProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public ModeSelectionPresenter_Factory(
      Provider<ModeSelectionView> viewProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.productionPreferencesProvider = productionPreferencesProvider;
    this.productionDaoProvider = productionDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public ModeSelectionPresenter get() {
    // The arguments are resolved in constructor order. A binding that is not scoped can give new
    // objects on each call.
    ModeSelectionPresenter instance =
        new ModeSelectionPresenter(
            viewProvider.get(),
            productionPreferencesProvider.get(),
            productionDaoProvider.get(),
            globalPreferencesProvider.get());
    // Runs after construction and asks the DAO provider a second time. Unless the DAO binding is
    // scoped, this instance can differ from the one passed to the constructor.
    ProductionPresenter_MembersInjector.injectSetProductionDao(
        instance, productionDaoProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ModeSelectionPresenter_Factory create(
      Provider<ModeSelectionView> viewProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new ModeSelectionPresenter_Factory(
        viewProvider,
        productionPreferencesProvider,
        productionDaoProvider,
        globalPreferencesProvider);
  }

  /**
   * The view is taken as Object and cast, so a non-view argument throws ClassCastException; member
   * injection does not run on this path.
   */
  public static ModeSelectionPresenter newInstance(
      Object view,
      ProductionPreferences productionPreferences,
      ProductionDao productionDao,
      GlobalPreferences globalPreferences) {
    return new ModeSelectionPresenter(
        (ModeSelectionView) view, productionPreferences, productionDao, globalPreferences);
  }
}
