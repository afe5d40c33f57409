/*
 * Dagger factory for the ModeSelectionPresenter binding declared in ModeSelectionActivityModule.
 * It takes the activity rather than a ModeSelectionView, plus both preference stores and the
 * production DAO, and leaves construction to the module method. It does not go through
 * ModeSelectionPresenter_Factory, so any member injection depends on what the module method does.
 * A null from the module is turned into an exception.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.di;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModeSelectionActivityModule_ProvidePresenterFactory implements Factory<ModeSelectionPresenter> {
  private final ModeSelectionActivityModule module;

  private final Provider<ModeSelectionActivity> activityProvider;

  private final Provider<ProductionPreferences> productionPreferencesProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public ModeSelectionActivityModule_ProvidePresenterFactory(
      ModeSelectionActivityModule module,
      Provider<ModeSelectionActivity> activityProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.productionPreferencesProvider = productionPreferencesProvider;
    this.productionDaoProvider = productionDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public ModeSelectionPresenter get() {
    // The arguments are resolved in the order the module method expects them: activity, production
    // preferences, DAO, global preferences.
    return providePresenter(module, activityProvider.get(), productionPreferencesProvider.get(), productionDaoProvider.get(), globalPreferencesProvider.get());
  }

  /**
   * Only stores the module and the providers; the presenter is built when get() is called.
   */
  public static ModeSelectionActivityModule_ProvidePresenterFactory create(
      ModeSelectionActivityModule module,
      Provider<ModeSelectionActivity> activityProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new ModeSelectionActivityModule_ProvidePresenterFactory(module, activityProvider, productionPreferencesProvider, productionDaoProvider, globalPreferencesProvider);
  }

  public static ModeSelectionPresenter providePresenter(ModeSelectionActivityModule instance,
      ModeSelectionActivity activity, ProductionPreferences productionPreferences,
      ProductionDao productionDao, GlobalPreferences globalPreferences) {
    // checkNotNull throws NullPointerException with this message if the module returns null, which
    // upholds the non-nullable @Provides rule.
    return Preconditions.checkNotNull(instance.providePresenter(activity, productionPreferences, productionDao, globalPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
