/*
 * Assembles the application's object graph. The Builder takes the Application, and build() creates
 * six modules and passes them to initialize, which wires one Provider per dependency; most of
 * those providers are memoized, so each object is created once, on its first get().
 * inject(BaseApp) then gives the app two class-keyed dispatchers that route each Activity or
 * BroadcastReceiver to a per-class factory. Each factory creates a short-lived inner subcomponent
 * for one instance, with its own per-instance memoized providers, and that subcomponent reads the
 * outer app-wide providers directly. The arcade game screen repeats this pattern one level down
 * for its two fragments.
 */
package com.brasavex.tvshowsquiz.di;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.libraries.consents.model.ConsentPreferences;
import com.brasavex.tvshowsquiz.BaseApp;
import com.brasavex.tvshowsquiz.BaseApp_MembersInjector;
import com.brasavex.tvshowsquiz.di.modules.AdsModule;
import com.brasavex.tvshowsquiz.di.modules.AdsModule_ProvideAdManagerFactory;
import com.brasavex.tvshowsquiz.di.modules.AdsModule_ProvideAdRequestFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideAndroidUtilsFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideCoinsShopDialogFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideContextFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideErrorMessageResolverFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideGoogleGamesUtilsFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideRateDialogFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideRatePreferencesFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideSocialLinksHelperFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideUtilsFactory;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule_ProvideAppDatabaseFactory;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule_ProvideFunFactDaoFactory;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule_ProvideGamesBufferDaoFactory;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule_ProvideLevelDetailsDaoFactory;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule_ProvideProductionDaoFactory;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule_ProvideQuestionDaoFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideGsonFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideHttpClientFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideQuizApiFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideRxJava2CallAdapterFactory;
import com.brasavex.tvshowsquiz.di.modules.NotificationsModule;
import com.brasavex.tvshowsquiz.di.modules.NotificationsModule_ProvideRandomQuestionNotificationHelperFactory;
import com.brasavex.tvshowsquiz.di.modules.NotificationsModule_ProvideUserAbsenceNotificationHelperFactory;
import com.brasavex.tvshowsquiz.di.modules.PreferencesModule;
import com.brasavex.tvshowsquiz.di.modules.PreferencesModule_ProvideConsentPreferencesFactory;
import com.brasavex.tvshowsquiz.di.modules.PreferencesModule_ProvideGlobalPreferencesFactory;
import com.brasavex.tvshowsquiz.di.modules.PreferencesModule_ProvideProductionPreferencesFactory;
import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.ProductionsUtils_Factory;
import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.bonus_codes.CodesPreferences;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodeActivity;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodeActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodePresenter;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodeView;
import com.brasavex.tvshowsquiz.presentation.activateCode.di.ActivateCodeActivityModule;
import com.brasavex.tvshowsquiz.presentation.activateCode.di.ActivateCodeActivityModule_ProvideCodesPreferencesFactory;
import com.brasavex.tvshowsquiz.presentation.activateCode.di.ActivateCodeActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.activateCode.di.ActivateCodeActivityModule_ProvideViewFactory;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionPresenter;
import com.brasavex.tvshowsquiz.presentation.addQuestion.di.AddQuestionActivityModule;
import com.brasavex.tvshowsquiz.presentation.addQuestion.di.AddQuestionActivityModule_ProvideAddingQuestionDialogFactory;
import com.brasavex.tvshowsquiz.presentation.addQuestion.di.AddQuestionActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGamePresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeGameActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeGameActivityModule_ProvideExitDialogFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeGameActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentModule;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentModule_ProvideLevelDialogsListenerFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentModule_ProvideLevelUtilsFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentModule_ProvideViewFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentProvider_ProvideFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelSelectionActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelSelectionActivityModule_ProvideLevelDialogsListenerFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelSelectionActivityModule_ProvideLevelUtilsFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelSelectionActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDonePresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneView;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelListPresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.BaseFragment_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.game.GameFragment;
import com.brasavex.tvshowsquiz.presentation.game.GameFragment_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.game.GamePresenter;
import com.brasavex.tvshowsquiz.presentation.game.GameView;
import com.brasavex.tvshowsquiz.presentation.game.di.GameFragmentModule;
import com.brasavex.tvshowsquiz.presentation.game.di.GameFragmentModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.game.di.GameFragmentModule_ProvideViewFactory;
import com.brasavex.tvshowsquiz.presentation.game.di.GameFragmentProvider_ProvideGameFragment;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.main.MainPresenter;
import com.brasavex.tvshowsquiz.presentation.main.di.MainActivityModule;
import com.brasavex.tvshowsquiz.presentation.main.di.MainActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.main.di.MainActivityModule_ProvideViewFactory;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionPresenter;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactDetailsActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactDetailsActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactListActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactListActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.ModeSelectionActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.ModeSelectionActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListPresenter;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsPresenter;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.settings.di.SettingsActivityModule;
import com.brasavex.tvshowsquiz.presentation.settings.di.SettingsActivityModule_ProvideSigningOutDialogFactory;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.NotificationBootCompletedStartReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.NotificationBootCompletedStartReceiver_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.showsList.ProductionListFilter;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListPresenter;
import com.brasavex.tvshowsquiz.presentation.showsList.adapters.ProductionListAdapter;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule_ProvideAdapterFactory;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule_ProvideFilterFactory;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule_ProvideNamesAdapterFactory;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListPresenter;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelsListAdapter;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.di.SingleLevelListActivityModule;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.di.SingleLevelListActivityModule_ProvideAdapterFactory;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.di.SingleLevelListActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.di.SingleLevelListActivityModule_ProvideViewFactory;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.splash.SplashPresenter;
import com.brasavex.tvshowsquiz.presentation.splash.di.SplashActivityModule;
import com.brasavex.tvshowsquiz.presentation.splash.di.SplashActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.di.SuggestProductionActivityModule;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.di.SuggestProductionActivityModule_ProvideAdapterFactory;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.di.SuggestProductionActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.ErrorMessageResolver;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every inner subcomponent class below is non-static, so it reads this component's provider fields
 * through the enclosing instance. One DaggerAppComponent is therefore the single source of
 * app-wide objects for every screen and receiver it injects. Building a second component would
 * create a second set of every memoized object, including a second AppDatabase and a second
 * ConsentPreferences.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Returns the exact Application passed to the Builder. It is the root of the graph: the Context
   * provider reads it, and the database, preference and helper providers are built from that
   * Context.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ConsentPreferences> provideConsentPreferencesProvider;

  /**
   * Memoized, so every activity receives this same AndroidUtils, sometimes through two or three
   * injector calls for one screen. It also feeds the single-level and shows-list adapters.
   */
  private Provider<AndroidUtils> provideAndroidUtilsProvider;

  /**
   * The HTTP client, Gson and call-adapter providers take only the network module. They are
   * independent of each other and are consumed only by the Retrofit provider.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<QuizApi> provideQuizApiProvider;

  /**
   * Memoized, so all five DAO providers draw their DAO from one AppDatabase instance. That
   * instance is created on the first DAO or database request, not when the component is built.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<ProductionDao> provideProductionDaoProvider;

  private Provider<GamesBufferDao> provideGamesBufferDaoProvider;

  private Provider<GlobalPreferences> provideGlobalPreferencesProvider;

  /**
   * Backed by the GamesBufferDao and GlobalPreferences providers. It reaches every activity,
   * through BaseActivity or through the activity's own injector, and both arcade fragments.
   */
  private Provider<GamesUtils> provideGoogleGamesUtilsProvider;

  private Provider<Utils> provideUtilsProvider;

  private Provider<QuestionDao> provideQuestionDaoProvider;

  /**
   * A single app-wide dialog object. Both LevelUtils instances and both arcade fragments get this
   * same CoinsShopDialog, even when they belong to different activities.
   */
  private Provider<CoinsShopDialog> provideCoinsShopDialogProvider;

  private Provider<SocialLinksHelper> provideSocialLinksHelperProvider;

  private Provider<RateDialog.Preferences> provideRatePreferencesProvider;

  private Provider<RateDialog> provideRateDialogProvider;

  private Provider<LevelDetailsDao> provideLevelDetailsDaoProvider;

  private Provider<FunFactDao> provideFunFactDaoProvider;

  private Provider<ProductionPreferences> provideProductionPreferencesProvider;

  private Provider<RandomQuestionNotificationHelper> provideRandomQuestionNotificationHelperProvider;

  private Provider<UserAbsenceNotificationHelper> provideUserAbsenceNotificationHelperProvider;

  private Provider<ErrorMessageResolver> provideErrorMessageResolverProvider;

  /**
   * The sixteen subcomponent-factory provider fields that follow are the values of the class-keyed
   * dispatcher tables. Each key class must be the exact type accepted by its factory's create
   * method, or the cast inside the dispatcher would not line up.
   */
  private Provider<ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent.Factory> addQuestionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent.Factory> arcadeGameActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindArcadeLevelSelectionActivity.ArcadeLevelSelectionActivitySubcomponent.Factory> arcadeLevelSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent.Factory> modeSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFunFactDetailsActivity.FunFactDetailsActivitySubcomponent.Factory> funFactDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent.Factory> funFactListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent.Factory> showsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSingleLevelListActivity.SingleLevelListActivitySubcomponent.Factory> singleLevelListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSuggestProductionActivity.SuggestProductionActivitySubcomponent.Factory> suggestProductionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindActivateCodeActivity.ActivateCodeActivitySubcomponent.Factory> activateCodeActivitySubcomponentFactoryProvider;

  private Provider<NotificationsBuilder_BindRandomQuestionReceiver.RandomQuestionNotificationReceiverSubcomponent.Factory> randomQuestionNotificationReceiverSubcomponentFactoryProvider;

  private Provider<NotificationsBuilder_BindUserAbsenceReceiver.UserAbsenceNotificationReceiverSubcomponent.Factory> userAbsenceNotificationReceiverSubcomponentFactoryProvider;

  private Provider<NotificationsBuilder_BindBootReceiver.NotificationBootCompletedStartReceiverSubcomponent.Factory> notificationBootCompletedStartReceiverSubcomponentFactoryProvider;

  /**
   * Read by the AdManager factory and by the injector of every activity except Settings. Because
   * it is unscoped, each of those reads triggers a separate build.
   */
  private Provider<AdRequest> provideAdRequestProvider;

  /**
   * Memoized, so ArcadeGameActivity, GameFragment and CoinsShopDialog share one AdManager. It
   * receives the AdRequest provider itself, not one AdRequest value.
   */
  private Provider<AdManager> provideAdManagerProvider;

  /**
   * Private, so the Builder is the only way to obtain a component. No dependency object is created
   * here, because every provider set up in initialize defers creation to its first get().
   */
  private DaggerAppComponent(AppModule appModuleParam, DatabaseModule databaseModuleParam,
      PreferencesModule preferencesModuleParam, NetworkModule networkModuleParam,
      NotificationsModule notificationsModuleParam, AdsModule adsModuleParam,
      Application applicationParam) {

    // The modules are not kept as fields. Only the factory objects created in initialize hold
    // references to them.
    initialize(appModuleParam, databaseModuleParam, preferencesModuleParam, networkModuleParam, notificationsModuleParam, adsModuleParam, applicationParam);
  }

  /**
   * Callers must supply the Application on the returned Builder before calling build(), or build()
   * stops with an error.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the class-keyed table for all sixteen Activity and BroadcastReceiver factory providers.
   * The raw Provider casts widen each typed provider to Provider<AndroidInjector.Factory<?>>,
   * which is why the unchecked warning is suppressed. The capacity hint of 16 equals the number of
   * put calls. A new map is built on every call, but it holds the same provider objects each time,
   * so the dispatchers built from it behave alike.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(AddQuestionActivity.class, (Provider) addQuestionActivitySubcomponentFactoryProvider).put(ArcadeGameActivity.class, (Provider) arcadeGameActivitySubcomponentFactoryProvider).put(ArcadeLevelSelectionActivity.class, (Provider) arcadeLevelSelectionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ModeSelectionActivity.class, (Provider) modeSelectionActivitySubcomponentFactoryProvider).put(FunFactDetailsActivity.class, (Provider) funFactDetailsActivitySubcomponentFactoryProvider).put(FunFactListActivity.class, (Provider) funFactListActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(ShowsListActivity.class, (Provider) showsListActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(SingleLevelListActivity.class, (Provider) singleLevelListActivitySubcomponentFactoryProvider).put(SuggestProductionActivity.class, (Provider) suggestProductionActivitySubcomponentFactoryProvider).put(ActivateCodeActivity.class, (Provider) activateCodeActivitySubcomponentFactoryProvider).put(RandomQuestionNotificationReceiver.class, (Provider) randomQuestionNotificationReceiverSubcomponentFactoryProvider).put(UserAbsenceNotificationReceiver.class, (Provider) userAbsenceNotificationReceiverSubcomponentFactoryProvider).put(NotificationBootCompletedStartReceiver.class, (Provider) notificationBootCompletedStartReceiverSubcomponentFactoryProvider).build();
  }

  /**
   * A new dispatcher is created on each call. Any Activity or receiver class missing from the
   * class-keyed table above has no factory, and the lookup fails when injection is attempted.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Uses the same table as the receiver dispatcher. This Activity dispatcher therefore also
   * carries the three receiver entries, and the receiver dispatcher carries the thirteen activity
   * entries. A lookup uses the injected object's own class, so the other kind's entries are never
   * matched. The string-keyed map is empty, so the class keys are the only routes.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Assignment order matters here. Each Factory.create call captures the Provider it is given at
   * that moment, so a provider field must be assigned before any line that passes it on. Moving a
   * line above its inputs would hand the factory a null field, and that would only fail later at
   * get(). For example, Retrofit needs the HTTP client, Gson and call-adapter providers already
   * set, and CoinsShopDialog needs the social links, rate dialog, games utils and ad manager ones.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final DatabaseModule databaseModuleParam, final PreferencesModule preferencesModuleParam,
      final NetworkModule networkModuleParam,
      final NotificationsModule notificationsModuleParam, final AdsModule adsModuleParam,
      final Application applicationParam) {
    // Subcomponent factory providers return a new, stateless factory on every get(), so nothing
    // here needs caching. These factories read the outer provider fields only when create() is
    // called, after this method has finished. That is why these assignments may come before the
    // providers after them.
    this.addQuestionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent.Factory get() {
        return new AddQuestionActivitySubcomponentFactory();
      }
    };
    this.arcadeGameActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent.Factory get() {
        return new ArcadeGameActivitySubcomponentFactory();
      }
    };
    this.arcadeLevelSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindArcadeLevelSelectionActivity.ArcadeLevelSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindArcadeLevelSelectionActivity.ArcadeLevelSelectionActivitySubcomponent.Factory get() {
        return new ArcadeLevelSelectionActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.modeSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent.Factory get() {
        return new ModeSelectionActivitySubcomponentFactory();
      }
    };
    this.funFactDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFunFactDetailsActivity.FunFactDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFunFactDetailsActivity.FunFactDetailsActivitySubcomponent.Factory get() {
        return new FunFactDetailsActivitySubcomponentFactory();
      }
    };
    this.funFactListActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent.Factory get() {
        return new FunFactListActivitySubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.showsListActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent.Factory get() {
        return new ShowsListActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.singleLevelListActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSingleLevelListActivity.SingleLevelListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSingleLevelListActivity.SingleLevelListActivitySubcomponent.Factory get() {
        return new SingleLevelListActivitySubcomponentFactory();
      }
    };
    this.suggestProductionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSuggestProductionActivity.SuggestProductionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSuggestProductionActivity.SuggestProductionActivitySubcomponent.Factory get() {
        return new SuggestProductionActivitySubcomponentFactory();
      }
    };
    this.activateCodeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindActivateCodeActivity.ActivateCodeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindActivateCodeActivity.ActivateCodeActivitySubcomponent.Factory get() {
        return new ActivateCodeActivitySubcomponentFactory();
      }
    };
    this.randomQuestionNotificationReceiverSubcomponentFactoryProvider = new Provider<NotificationsBuilder_BindRandomQuestionReceiver.RandomQuestionNotificationReceiverSubcomponent.Factory>() {
      @Override
      public NotificationsBuilder_BindRandomQuestionReceiver.RandomQuestionNotificationReceiverSubcomponent.Factory get() {
        return new RandomQuestionNotificationReceiverSubcomponentFactory();
      }
    };
    this.userAbsenceNotificationReceiverSubcomponentFactoryProvider = new Provider<NotificationsBuilder_BindUserAbsenceReceiver.UserAbsenceNotificationReceiverSubcomponent.Factory>() {
      @Override
      public NotificationsBuilder_BindUserAbsenceReceiver.UserAbsenceNotificationReceiverSubcomponent.Factory get() {
        return new UserAbsenceNotificationReceiverSubcomponentFactory();
      }
    };
    this.notificationBootCompletedStartReceiverSubcomponentFactoryProvider = new Provider<NotificationsBuilder_BindBootReceiver.NotificationBootCompletedStartReceiverSubcomponent.Factory>() {
      @Override
      public NotificationsBuilder_BindBootReceiver.NotificationBootCompletedStartReceiverSubcomponent.Factory get() {
        return new NotificationBootCompletedStartReceiverSubcomponentFactory();
      }
    };
    // InstanceFactory returns applicationParam unchanged on every get(). It is not wrapped in
    // DoubleCheck because there is nothing to create.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Every later provider that needs a Context captures this memoized one, so the whole graph,
    // including per-activity ConsentPreferences and adapter factories, sees a single Context
    // object derived from the Application.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // Memoized, so BaseApp, SplashActivity and the AdRequest factory all hold or read the same
    // ConsentPreferences object.
    this.provideConsentPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideConsentPreferencesFactory.create(preferencesModuleParam, provideContextProvider));
    this.provideAndroidUtilsProvider = DoubleCheck.provider(AppModule_ProvideAndroidUtilsFactory.create(appModuleParam, provideContextProvider));
    // These three network providers depend only on the module, so their order among themselves is
    // free. All three must still precede the Retrofit line, which captures them.
    this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    this.provideRxJava2CallAdapterProvider = DoubleCheck.provider(NetworkModule_ProvideRxJava2CallAdapterFactory.create(networkModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideHttpClientProvider, provideGsonProvider, provideRxJava2CallAdapterProvider));
    // The first QuizApi get() walks the chain down: Retrofit is built, which builds the HTTP
    // client, Gson and call adapter, each exactly once. Later requests from the arcade,
    // add-question or suggest-production presenters reuse that QuizApi.
    this.provideQuizApiProvider = DoubleCheck.provider(NetworkModule_ProvideQuizApiFactory.create(networkModuleParam, provideRetrofitProvider));
    // This provider sits on the path of every DAO. For example, the first
    // provideProductionDaoProvider.get() calls this provider, which calls the Context provider,
    // which reads the Application. The Context, then the AppDatabase, then the ProductionDao are
    // created in that order, and later DAO requests reuse the same AppDatabase.
    this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, provideContextProvider));
    this.provideProductionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideProductionDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    // The AdRequest is not cached: each get() builds one from the consent stored at that time.
    this.provideAdRequestProvider = AdsModule_ProvideAdRequestFactory.create(adsModuleParam, provideConsentPreferencesProvider);
    this.provideGamesBufferDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideGamesBufferDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    this.provideGlobalPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideGlobalPreferencesFactory.create(preferencesModuleParam, provideContextProvider));
    // GamesUtils captures the GamesBufferDao and GlobalPreferences providers, so both lines above
    // must stay before it.
    this.provideGoogleGamesUtilsProvider = DoubleCheck.provider(AppModule_ProvideGoogleGamesUtilsFactory.create(appModuleParam, provideGamesBufferDaoProvider, provideGlobalPreferencesProvider));
    // Utils takes no other provider, and only the arcade game presenter reads it.
    this.provideUtilsProvider = DoubleCheck.provider(AppModule_ProvideUtilsFactory.create(appModuleParam));
    // Assigned after the AdRequest provider it captures and before CoinsShopDialog, which captures
    // it in turn.
    this.provideAdManagerProvider = DoubleCheck.provider(AdsModule_ProvideAdManagerFactory.create(adsModuleParam, provideContextProvider, provideAdRequestProvider));
    this.provideQuestionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideQuestionDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    // Takes only the app module. Its one instance is shared by Settings, Main, FunFactDetails,
    // ArcadeLevelDoneFragment, the GameFragment presenter and CoinsShopDialog.
    this.provideSocialLinksHelperProvider = DoubleCheck.provider(AppModule_ProvideSocialLinksHelperFactory.create(appModuleParam));
    // The rate preferences are kept apart from GlobalPreferences and feed only the RateDialog
    // provider below.
    this.provideRatePreferencesProvider = DoubleCheck.provider(AppModule_ProvideRatePreferencesFactory.create(appModuleParam, provideContextProvider));
    // RateDialog needs both the GlobalPreferences and the rate preferences providers to be
    // assigned first.
    this.provideRateDialogProvider = DoubleCheck.provider(AppModule_ProvideRateDialogFactory.create(appModuleParam, provideContextProvider, provideGlobalPreferencesProvider, provideRatePreferencesProvider));
    this.provideCoinsShopDialogProvider = DoubleCheck.provider(AppModule_ProvideCoinsShopDialogFactory.create(appModuleParam, provideGlobalPreferencesProvider, provideSocialLinksHelperProvider, provideRateDialogProvider, provideGoogleGamesUtilsProvider, provideAdManagerProvider));
    // LevelDetailsDao is read by the single-level presenter, the arcade level presenters and both
    // LevelUtils providers.
    this.provideLevelDetailsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideLevelDetailsDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    this.provideFunFactDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideFunFactDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    // ProductionPreferences is read by the Splash, ShowsList and ModeSelection presenters and by
    // the shows-list adapter.
    this.provideProductionPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideProductionPreferencesFactory.create(preferencesModuleParam, provideContextProvider));
    // The random-question helper needs the Question and Production DAOs. Both are assigned
    // earlier.
    this.provideRandomQuestionNotificationHelperProvider = DoubleCheck.provider(NotificationsModule_ProvideRandomQuestionNotificationHelperFactory.create(notificationsModuleParam, provideContextProvider, provideQuestionDaoProvider, provideProductionDaoProvider));
    // Needs only the Context. Like the random-question helper, this one instance is shared by
    // Splash, Settings and the boot receiver.
    this.provideUserAbsenceNotificationHelperProvider = DoubleCheck.provider(NotificationsModule_ProvideUserAbsenceNotificationHelperFactory.create(notificationsModuleParam, provideContextProvider));
    // Takes only the app module, and only SplashActivity receives it.
    this.provideErrorMessageResolverProvider = DoubleCheck.provider(AppModule_ProvideErrorMessageResolverFactory.create(appModuleParam));
  }

  /**
   * Only BaseApp is injected directly on this component. Every Activity, receiver and fragment is
   * reached through a dispatcher table and gets its own subcomponent.
   */
  @Override
  public void inject(BaseApp baseApp) {
    injectBaseApp(baseApp);
  }

  /**
   * The two dispatchers are built when this method runs. The get() in its third call forces
   * ConsentPreferences, and the Context it depends on, to be created at app injection time rather
   * than on first use.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    // Each dispatcher call builds a fresh dispatcher and map. BaseApp's two dispatcher fields
    // therefore hold distinct objects, both backed by the same sixteen factory providers.
    BaseApp_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    BaseApp_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    BaseApp_MembersInjector.injectConsentPreferences(instance, provideConsentPreferencesProvider.get());
    return instance;
  }

  /**
   * Builds one subcomponent for each activity instance it is given. checkNotNull rejects a null
   * activity before any wiring, and each subcomponent receives its own new module object.
   */
  private final class ActivateCodeActivitySubcomponentFactory implements ActivityBuilder_BindActivateCodeActivity.ActivateCodeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindActivateCodeActivity.ActivateCodeActivitySubcomponent create(
        ActivateCodeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivateCodeActivitySubcomponentImpl(new ActivateCodeActivityModule(), activity);
    }
  }

  /**
   * Holds the providers scoped to one ActivateCodeActivity. Each is DoubleCheck-wrapped inside
   * this object, so the view, the code preferences and the presenter are created once per activity
   * instance and are dropped with the subcomponent. App-level providers are read from the
   * enclosing component.
   */
  private final class ActivateCodeActivitySubcomponentImpl implements ActivityBuilder_BindActivateCodeActivity.ActivateCodeActivitySubcomponent {
    private Provider<ActivateCodeActivity> activityProvider;

    private Provider<ActivateCodeView> provideViewProvider;

    private Provider<CodesPreferences> provideCodesPreferencesProvider;

    private Provider<ActivateCodePresenter> providePresenterProvider;

    private ActivateCodeActivitySubcomponentImpl(ActivateCodeActivityModule activateCodeActivityModuleParam,
        ActivateCodeActivity activityParam) {

      initialize(activateCodeActivityModuleParam, activityParam);
    }

    private void initialize(final ActivateCodeActivityModule activateCodeActivityModuleParam,
        final ActivateCodeActivity activityParam) {
      // Wraps the concrete activity so that module factories can take it as an ordinary Provider
      // input.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.provideViewProvider = DoubleCheck.provider(ActivateCodeActivityModule_ProvideViewFactory.create(activateCodeActivityModuleParam, activityProvider));
      // CodesPreferences is built from the application Context but is scoped to this subcomponent.
      // Each ActivateCodeActivity therefore gets a fresh CodesPreferences object rather than an
      // app-wide one.
      this.provideCodesPreferencesProvider = DoubleCheck.provider(ActivateCodeActivityModule_ProvideCodesPreferencesFactory.create(activateCodeActivityModuleParam, provideContextProvider));
      // The presenter captures the view and code-preference providers assigned just above, plus
      // the app-wide GlobalPreferences. Moving this line higher would pass it null fields that
      // fail only on get().
      this.providePresenterProvider = DoubleCheck.provider(ActivateCodeActivityModule_ProvidePresenterFactory.create(activateCodeActivityModuleParam, provideViewProvider, provideGlobalPreferencesProvider, provideCodesPreferencesProvider));
    }

    @Override
    public void inject(ActivateCodeActivity activity) {
      injectActivateCodeActivity(activity);
    }

    /**
     * Fills the inherited BaseActivity fields first, then the ToolbarShowActivity field, then the
     * activity's own field. AndroidUtils and GamesUtils each go in twice, but every call returns
     * the same memoized object, so the duplicate fields agree.
     */
    private ActivateCodeActivity injectActivateCodeActivity(ActivateCodeActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      ActivateCodeActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      return instance;
    }
  }

  private final class SuggestProductionActivitySubcomponentFactory implements ActivityBuilder_BindSuggestProductionActivity.SuggestProductionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSuggestProductionActivity.SuggestProductionActivitySubcomponent create(
        SuggestProductionActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh module per call means no state carried in a module object is shared between two
      // suggest-production screens.
      return new SuggestProductionActivitySubcomponentImpl(new SuggestProductionActivityModule(), activity);
    }
  }

  /**
   * Per-activity graph for suggesting a production. The presenter draws on the activity itself, an
   * unscoped ProductionsUtils built from the app-wide ProductionDao, and the app-wide QuizApi.
   */
  private final class SuggestProductionActivitySubcomponentImpl implements ActivityBuilder_BindSuggestProductionActivity.SuggestProductionActivitySubcomponent {
    private Provider<SuggestProductionActivity> activityProvider;

    private Provider<ProductionsUtils> productionsUtilsProvider;

    private Provider<ArrayAdapter<String>> provideAdapterProvider;

    private Provider<SuggestProductionPresenter> providePresenterProvider;

    private SuggestProductionActivitySubcomponentImpl(
        SuggestProductionActivityModule suggestProductionActivityModuleParam,
        SuggestProductionActivity activityParam) {

      initialize(suggestProductionActivityModuleParam, activityParam);
    }

    private void initialize(final SuggestProductionActivityModule suggestProductionActivityModuleParam, final SuggestProductionActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // ProductionsUtils is not DoubleCheck-wrapped, so each get() creates a new instance. Here
      // its only consumer is the memoized presenter below, so in practice one instance exists per
      // subcomponent.
      this.productionsUtilsProvider = ProductionsUtils_Factory.create(provideProductionDaoProvider);
      this.providePresenterProvider = DoubleCheck.provider(SuggestProductionActivityModule_ProvidePresenterFactory.create(suggestProductionActivityModuleParam, activityProvider, productionsUtilsProvider, provideQuizApiProvider));
      // The ArrayAdapter is built from the application Context, not the activity, and does not
      // depend on the presenter. Its position after the presenter is not required.
      this.provideAdapterProvider = DoubleCheck.provider(SuggestProductionActivityModule_ProvideAdapterFactory.create(suggestProductionActivityModuleParam, provideContextProvider));
    }

    @Override
    public void inject(SuggestProductionActivity activity) {
      injectSuggestProductionActivity(activity);
    }

    /**
     * The presenter is injected before the adapter. Neither depends on the other, so this order
     * only decides which one is created first.
     */
    private SuggestProductionActivity injectSuggestProductionActivity(
        SuggestProductionActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      SuggestProductionActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
      return instance;
    }
  }

  private final class SingleLevelListActivitySubcomponentFactory implements ActivityBuilder_BindSingleLevelListActivity.SingleLevelListActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSingleLevelListActivity.SingleLevelListActivitySubcomponent create(
        SingleLevelListActivity activity) {
      Preconditions.checkNotNull(activity);
      // Checked and wrapped the same way as the other activity factories, with a new
      // SingleLevelListActivityModule per activity.
      return new SingleLevelListActivitySubcomponentImpl(new SingleLevelListActivityModule(), activity);
    }
  }

  /**
   * The view, presenter and adapter here live as long as this subcomponent, so two
   * SingleLevelListActivity instances each get their own set, while both read the same app-wide
   * DAOs.
   */
  private final class SingleLevelListActivitySubcomponentImpl implements ActivityBuilder_BindSingleLevelListActivity.SingleLevelListActivitySubcomponent {
    private Provider<SingleLevelListActivity> activityProvider;

    private Provider<SingleLevelListPresenter.SingleLevelListView> provideViewProvider;

    private Provider<SingleLevelsListAdapter> provideAdapterProvider;

    private Provider<SingleLevelListPresenter> providePresenterProvider;

    private SingleLevelListActivitySubcomponentImpl(
        SingleLevelListActivityModule singleLevelListActivityModuleParam,
        SingleLevelListActivity activityParam) {

      initialize(singleLevelListActivityModuleParam, activityParam);
    }

    private void initialize(final SingleLevelListActivityModule singleLevelListActivityModuleParam,
        final SingleLevelListActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // The view is derived from the activity provider alone and memoized. The presenter's factory
      // receives this provider, not the raw activity.
      this.provideViewProvider = DoubleCheck.provider(SingleLevelListActivityModule_ProvideViewFactory.create(singleLevelListActivityModuleParam, activityProvider));
      // The presenter line needs the view provider above assigned first, plus three app-level
      // singletons.
      this.providePresenterProvider = DoubleCheck.provider(SingleLevelListActivityModule_ProvidePresenterFactory.create(singleLevelListActivityModuleParam, provideViewProvider, provideQuestionDaoProvider, provideLevelDetailsDaoProvider, provideGlobalPreferencesProvider));
      // The adapter is built from the activity and the app-wide AndroidUtils, not from the
      // presenter, so its place after the presenter line carries no dependency.
      this.provideAdapterProvider = DoubleCheck.provider(SingleLevelListActivityModule_ProvideAdapterFactory.create(singleLevelListActivityModuleParam, activityProvider, provideAndroidUtilsProvider));
    }

    @Override
    public void inject(SingleLevelListActivity activity) {
      injectSingleLevelListActivity(activity);
    }

    private SingleLevelListActivity injectSingleLevelListActivity(
        SingleLevelListActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      // Besides the shared BaseActivity and toolbar fields, the only screen-specific value is the
      // per-activity adapter.
      SingleLevelListActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      // Splash gets its own SplashActivityModule, created here and reached only through this
      // subcomponent's presenter factory.
      return new SplashActivitySubcomponentImpl(new SplashActivityModule(), activity);
    }
  }

  /**
   * Only the presenter is scoped here. Its six inputs are the activity, both preference stores and
   * three DAOs: Production, Question and FunFact.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private Provider<SplashActivity> activityProvider;

    private Provider<SplashPresenter> providePresenterProvider;

    private SplashActivitySubcomponentImpl(SplashActivityModule splashActivityModuleParam,
        SplashActivity activityParam) {

      initialize(splashActivityModuleParam, activityParam);
    }

    private void initialize(final SplashActivityModule splashActivityModuleParam,
        final SplashActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      this.providePresenterProvider = DoubleCheck.provider(SplashActivityModule_ProvidePresenterFactory.create(splashActivityModuleParam, activityProvider, provideGlobalPreferencesProvider, provideProductionPreferencesProvider, provideProductionDaoProvider, provideQuestionDaoProvider, provideFunFactDaoProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Splash skips the ToolbarShowActivity injector, which most screens use. It adds both
     * notification helpers, the error resolver and ConsentPreferences, and that ConsentPreferences
     * is the same memoized object BaseApp received.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      SplashActivity_MembersInjector.injectRandomQuestionNotificationHelper(instance, provideRandomQuestionNotificationHelperProvider.get());
      SplashActivity_MembersInjector.injectUserAbsenceNotificationHelper(instance, provideUserAbsenceNotificationHelperProvider.get());
      SplashActivity_MembersInjector.injectErrorMessageResolver(instance, provideErrorMessageResolverProvider.get());
      SplashActivity_MembersInjector.injectConsentPreferences(instance, provideConsentPreferencesProvider.get());
      return instance;
    }
  }

  private final class ShowsListActivitySubcomponentFactory implements ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent create(
        ShowsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShowsListActivitySubcomponentImpl(new ShowsListActivityModule(), activity);
    }
  }

  /**
   * Worked example: two ShowsListActivity instances alive at once get two subcomponents, and so
   * two presenters, two filters, two production adapters and two names adapters. Both still see
   * the one app-wide ProductionDao, ProductionPreferences and AndroidUtils.
   */
  private final class ShowsListActivitySubcomponentImpl implements ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent {
    private Provider<ShowsListActivity> activityProvider;

    private Provider<ProductionsUtils> productionsUtilsProvider;

    private Provider<ShowsListPresenter> providePresenterProvider;

    private Provider<ProductionListFilter> provideFilterProvider;

    private Provider<ProductionListAdapter> provideAdapterProvider;

    private Provider<ArrayAdapter<String>> provideNamesAdapterProvider;

    private ShowsListActivitySubcomponentImpl(ShowsListActivityModule showsListActivityModuleParam,
        ShowsListActivity activityParam) {

      initialize(showsListActivityModuleParam, activityParam);
    }

    private void initialize(final ShowsListActivityModule showsListActivityModuleParam,
        final ShowsListActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // As in the suggest-production graph, ProductionsUtils is unscoped and built anew on each
      // get(). Only the memoized presenter below reads it.
      this.productionsUtilsProvider = ProductionsUtils_Factory.create(provideProductionDaoProvider);
      // The presenter captures the unscoped ProductionsUtils provider assigned just above, plus
      // the app-wide ProductionDao and ProductionPreferences.
      this.providePresenterProvider = DoubleCheck.provider(ShowsListActivityModule_ProvidePresenterFactory.create(showsListActivityModuleParam, activityProvider, productionsUtilsProvider, provideProductionDaoProvider, provideProductionPreferencesProvider));
      // The filter has no inputs besides the module, but being scoped here means the adapter
      // below and any other consumer share one filter per activity.
      this.provideFilterProvider = DoubleCheck.provider(ShowsListActivityModule_ProvideFilterFactory.create(showsListActivityModuleParam));
      // The adapter must be assigned after the filter, because it captures that provider.
      this.provideAdapterProvider = DoubleCheck.provider(ShowsListActivityModule_ProvideAdapterFactory.create(showsListActivityModuleParam, activityProvider, provideAndroidUtilsProvider, provideFilterProvider, provideProductionPreferencesProvider, provideGlobalPreferencesProvider));
      // The names adapter uses only the application Context and is independent of the presenter,
      // filter and production adapter in this graph.
      this.provideNamesAdapterProvider = DoubleCheck.provider(ShowsListActivityModule_ProvideNamesAdapterFactory.create(showsListActivityModuleParam, provideContextProvider));
    }

    @Override
    public void inject(ShowsListActivity activity) {
      injectShowsListActivity(activity);
    }

    /**
     * Two separate adapters are injected. The production adapter carries this activity's filter;
     * the names adapter does not.
     */
    private ShowsListActivity injectShowsListActivity(ShowsListActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      ShowsListActivity_MembersInjector.injectProductionsAdapter(instance, provideAdapterProvider.get());
      ShowsListActivity_MembersInjector.injectNamesAdapter(instance, provideNamesAdapterProvider.get());
      return instance;
    }
  }

  private final class SettingsActivitySubcomponentFactory implements ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh SettingsActivityModule is passed in; its only product is the signing-out dialog.
      return new SettingsActivitySubcomponentImpl(new SettingsActivityModule(), activity);
    }
  }

  /**
   * Settings keeps one activity-scoped provider. Everything else it receives comes from app-level
   * providers.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> activityProvider;

    private Provider<MaterialDialog> provideSigningOutDialogProvider;

    private SettingsActivitySubcomponentImpl(SettingsActivityModule settingsActivityModuleParam,
        SettingsActivity activityParam) {

      initialize(settingsActivityModuleParam, activityParam);
    }

    private void initialize(final SettingsActivityModule settingsActivityModuleParam,
        final SettingsActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // The signing-out dialog is built from this activity, so it is memoized per subcomponent and
      // never reused by a later Settings instance.
      this.provideSigningOutDialogProvider = DoubleCheck.provider(SettingsActivityModule_ProvideSigningOutDialogFactory.create(settingsActivityModuleParam, activityProvider));
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Settings bypasses the BaseActivity injector: no presenter or AdRequest is set, and every
     * field comes from SettingsActivity_MembersInjector. RateDialog, GamesUtils and both
     * notification helpers are the app-wide instances, and the signing-out dialog is the only
     * per-activity value.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      SettingsActivity_MembersInjector.injectRandomQuestionNotificationHelper(instance, provideRandomQuestionNotificationHelperProvider.get());
      SettingsActivity_MembersInjector.injectUserAbsenceNotificationHelper(instance, provideUserAbsenceNotificationHelperProvider.get());
      SettingsActivity_MembersInjector.injectSocialLinksHelper(instance, provideSocialLinksHelperProvider.get());
      SettingsActivity_MembersInjector.injectRateDialog(instance, provideRateDialogProvider.get());
      SettingsActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      SettingsActivity_MembersInjector.injectSignOutProgressDialog(instance, provideSigningOutDialogProvider.get());
      return instance;
    }
  }

  private final class NotificationBootCompletedStartReceiverSubcomponentFactory implements NotificationsBuilder_BindBootReceiver.NotificationBootCompletedStartReceiverSubcomponent.Factory {
    @Override
    public NotificationsBuilder_BindBootReceiver.NotificationBootCompletedStartReceiverSubcomponent create(
        NotificationBootCompletedStartReceiver receiver) {
      // checkNotNull throws on a null receiver before any subcomponent is created.
      Preconditions.checkNotNull(receiver);
      return new NotificationBootCompletedStartReceiverSubcomponentImpl(receiver);
    }
  }

  /**
   * The constructor stores nothing. All three values injected below come from app-level memoized
   * providers, so repeated broadcasts reuse the same helpers and preferences.
   */
  private final class NotificationBootCompletedStartReceiverSubcomponentImpl implements NotificationsBuilder_BindBootReceiver.NotificationBootCompletedStartReceiverSubcomponent {
    private NotificationBootCompletedStartReceiverSubcomponentImpl(
        NotificationBootCompletedStartReceiver notificationBootCompletedStartReceiverParam) {
    }

    @Override
    public void inject(NotificationBootCompletedStartReceiver receiver) {
      injectNotificationBootCompletedStartReceiver(receiver);
    }

    private NotificationBootCompletedStartReceiver injectNotificationBootCompletedStartReceiver(
        NotificationBootCompletedStartReceiver instance) {
      // The two helpers set here are the ones Splash and Settings also receive, so any state they
      // keep is shared across those three places.
      NotificationBootCompletedStartReceiver_MembersInjector.injectRandomQuestionNotificationHelper(instance, provideRandomQuestionNotificationHelperProvider.get());
      NotificationBootCompletedStartReceiver_MembersInjector.injectUserAbsenceNotificationHelper(instance, provideUserAbsenceNotificationHelperProvider.get());
      NotificationBootCompletedStartReceiver_MembersInjector.injectGlobalPreferences(instance, provideGlobalPreferencesProvider.get());
      return instance;
    }
  }

  private final class UserAbsenceNotificationReceiverSubcomponentFactory implements NotificationsBuilder_BindUserAbsenceReceiver.UserAbsenceNotificationReceiverSubcomponent.Factory {
    @Override
    public NotificationsBuilder_BindUserAbsenceReceiver.UserAbsenceNotificationReceiverSubcomponent create(
        UserAbsenceNotificationReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new UserAbsenceNotificationReceiverSubcomponentImpl(receiver);
    }
  }

  /**
   * Like the boot receiver graph, this one holds no providers of its own. The single field it
   * fills is the app-wide GlobalPreferences.
   */
  private final class UserAbsenceNotificationReceiverSubcomponentImpl implements NotificationsBuilder_BindUserAbsenceReceiver.UserAbsenceNotificationReceiverSubcomponent {
    private UserAbsenceNotificationReceiverSubcomponentImpl(
        UserAbsenceNotificationReceiver userAbsenceNotificationReceiverParam) {
    }

    @Override
    public void inject(UserAbsenceNotificationReceiver receiver) {
      injectUserAbsenceNotificationReceiver(receiver);
    }

    private UserAbsenceNotificationReceiver injectUserAbsenceNotificationReceiver(
        UserAbsenceNotificationReceiver instance) {
      // Each broadcast builds a new subcomponent, but the GlobalPreferences handed over is always
      // the one memoized instance.
      UserAbsenceNotificationReceiver_MembersInjector.injectGlobalPreferences(instance, provideGlobalPreferencesProvider.get());
      return instance;
    }
  }

  private final class RandomQuestionNotificationReceiverSubcomponentFactory implements NotificationsBuilder_BindRandomQuestionReceiver.RandomQuestionNotificationReceiverSubcomponent.Factory {
    @Override
    public NotificationsBuilder_BindRandomQuestionReceiver.RandomQuestionNotificationReceiverSubcomponent create(
        RandomQuestionNotificationReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new RandomQuestionNotificationReceiverSubcomponentImpl(receiver);
    }
  }

  /**
   * Fills two fields, both from app-level providers: the random-question helper and
   * GlobalPreferences. These are the same objects Splash and Settings receive.
   */
  private final class RandomQuestionNotificationReceiverSubcomponentImpl implements NotificationsBuilder_BindRandomQuestionReceiver.RandomQuestionNotificationReceiverSubcomponent {
    private RandomQuestionNotificationReceiverSubcomponentImpl(
        RandomQuestionNotificationReceiver randomQuestionNotificationReceiverParam) {
    }

    @Override
    public void inject(RandomQuestionNotificationReceiver receiver) {
      injectRandomQuestionNotificationReceiver(receiver);
    }

    private RandomQuestionNotificationReceiver injectRandomQuestionNotificationReceiver(
        RandomQuestionNotificationReceiver instance) {
      // The helper's first creation, if no earlier screen has requested it, builds the QuestionDao
      // and ProductionDao, and with them the AppDatabase.
      RandomQuestionNotificationReceiver_MembersInjector.injectRandomQuestionNotificationHelper(instance, provideRandomQuestionNotificationHelperProvider.get());
      RandomQuestionNotificationReceiver_MembersInjector.injectGlobalPreferences(instance, provideGlobalPreferencesProvider.get());
      return instance;
    }
  }

  private final class FunFactListActivitySubcomponentFactory implements ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent create(
        FunFactListActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each FunFactListActivity gets a new module and subcomponent through this factory.
      return new FunFactListActivitySubcomponentImpl(new FunFactListActivityModule(), activity);
    }
  }

  private final class FunFactListActivitySubcomponentImpl implements ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent {
    private Provider<FunFactListActivity> activityProvider;

    private Provider<FunFactListPresenter> providePresenterProvider;

    private FunFactListActivitySubcomponentImpl(
        FunFactListActivityModule funFactListActivityModuleParam, FunFactListActivity activityParam) {

      initialize(funFactListActivityModuleParam, activityParam);
    }

    private void initialize(final FunFactListActivityModule funFactListActivityModuleParam,
        final FunFactListActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // The list presenter reads the activity plus the FunFact and Production DAOs. No separate
      // view provider sits in between, so the module factory receives the activity provider
      // directly.
      this.providePresenterProvider = DoubleCheck.provider(FunFactListActivityModule_ProvidePresenterFactory.create(funFactListActivityModuleParam, activityProvider, provideFunFactDaoProvider, provideProductionDaoProvider));
    }

    @Override
    public void inject(FunFactListActivity activity) {
      injectFunFactListActivity(activity);
    }

    private FunFactListActivity injectFunFactListActivity(FunFactListActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      // AdRequest is set twice, once through BaseActivity and once through this class's own
      // injector. Each receives an AdRequest built from the same stored consent.
      FunFactListActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      return instance;
    }
  }

  private final class FunFactDetailsActivitySubcomponentFactory implements ActivityBuilder_BindFunFactDetailsActivity.FunFactDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindFunFactDetailsActivity.FunFactDetailsActivitySubcomponent create(
        FunFactDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      // Wires a new FunFactDetailsActivityModule for each activity, so each details screen gets
      // its own presenter.
      return new FunFactDetailsActivitySubcomponentImpl(new FunFactDetailsActivityModule(), activity);
    }
  }

  private final class FunFactDetailsActivitySubcomponentImpl implements ActivityBuilder_BindFunFactDetailsActivity.FunFactDetailsActivitySubcomponent {
    private Provider<FunFactDetailsActivity> activityProvider;

    private Provider<FunFactDetailsPresenter> providePresenterProvider;

    private FunFactDetailsActivitySubcomponentImpl(
        FunFactDetailsActivityModule funFactDetailsActivityModuleParam,
        FunFactDetailsActivity activityParam) {

      initialize(funFactDetailsActivityModuleParam, activityParam);
    }

    private void initialize(final FunFactDetailsActivityModule funFactDetailsActivityModuleParam,
        final FunFactDetailsActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // The presenter reads FunFact and Production DAOs, the same inputs as the fun-fact list
      // presenter, but it is a distinct instance.
      this.providePresenterProvider = DoubleCheck.provider(FunFactDetailsActivityModule_ProvidePresenterFactory.create(funFactDetailsActivityModuleParam, activityProvider, provideFunFactDaoProvider, provideProductionDaoProvider));
    }

    @Override
    public void inject(FunFactDetailsActivity activity) {
      injectFunFactDetailsActivity(activity);
    }

    /**
     * Adds SocialLinksHelper to the common BaseActivity and toolbar fields. It is the same helper
     * Settings and Main receive.
     */
    private FunFactDetailsActivity injectFunFactDetailsActivity(FunFactDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      FunFactDetailsActivity_MembersInjector.injectSocialLinksHelper(instance, provideSocialLinksHelperProvider.get());
      return instance;
    }
  }

  private final class ModeSelectionActivitySubcomponentFactory implements ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent create(
        ModeSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      // The factory pattern is the same as for the other screens: null check, then a new module
      // and subcomponent for this one activity.
      return new ModeSelectionActivitySubcomponentImpl(new ModeSelectionActivityModule(), activity);
    }
  }

  private final class ModeSelectionActivitySubcomponentImpl implements ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent {
    private Provider<ModeSelectionActivity> activityProvider;

    private Provider<ModeSelectionPresenter> providePresenterProvider;

    private ModeSelectionActivitySubcomponentImpl(
        ModeSelectionActivityModule modeSelectionActivityModuleParam,
        ModeSelectionActivity activityParam) {

      initialize(modeSelectionActivityModuleParam, activityParam);
    }

    private void initialize(final ModeSelectionActivityModule modeSelectionActivityModuleParam,
        final ModeSelectionActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // The presenter reads the activity, both the production and global preference stores, and
      // the ProductionDao. All except the activity are app-wide.
      this.providePresenterProvider = DoubleCheck.provider(ModeSelectionActivityModule_ProvidePresenterFactory.create(modeSelectionActivityModuleParam, activityProvider, provideProductionPreferencesProvider, provideProductionDaoProvider, provideGlobalPreferencesProvider));
    }

    @Override
    public void inject(ModeSelectionActivity activity) {
      injectModeSelectionActivity(activity);
    }

    /**
     * AndroidUtils is set three times, through BaseActivity, ToolbarShowActivity and the
     * activity's own injector, and all three receive the one memoized object. The activity also
     * gets QuestionDao and FunFactDao directly, apart from what its presenter holds.
     */
    private ModeSelectionActivity injectModeSelectionActivity(ModeSelectionActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      ModeSelectionActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      ModeSelectionActivity_MembersInjector.injectQuestionDao(instance, provideQuestionDaoProvider.get());
      ModeSelectionActivity_MembersInjector.injectFunFactDao(instance, provideFunFactDaoProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      // One MainActivityModule and subcomponent are created for each MainActivity instance.
      return new MainActivitySubcomponentImpl(new MainActivityModule(), activity);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private Provider<MainActivity> activityProvider;

    private Provider<MainPresenter.MainView> provideViewProvider;

    private Provider<MainPresenter> providePresenterProvider;

    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModuleParam,
        MainActivity activityParam) {

      initialize(mainActivityModuleParam, activityParam);
    }

    private void initialize(final MainActivityModule mainActivityModuleParam,
        final MainActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      this.provideViewProvider = DoubleCheck.provider(MainActivityModule_ProvideViewFactory.create(mainActivityModuleParam, activityProvider));
      // The presenter reaches the activity only through the memoized MainView provider, and its
      // only other input is GlobalPreferences. The view line above must therefore stay first.
      this.providePresenterProvider = DoubleCheck.provider(MainActivityModule_ProvidePresenterFactory.create(mainActivityModuleParam, provideViewProvider, provideGlobalPreferencesProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Main skips the toolbar injector and receives the AppDatabase itself. It is the same instance
     * from which every DAO in the graph is drawn.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      MainActivity_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
      MainActivity_MembersInjector.injectSocialLinksHelper(instance, provideSocialLinksHelperProvider.get());
      return instance;
    }
  }

  private final class ArcadeLevelSelectionActivitySubcomponentFactory implements ActivityBuilder_BindArcadeLevelSelectionActivity.ArcadeLevelSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindArcadeLevelSelectionActivity.ArcadeLevelSelectionActivitySubcomponent create(
        ArcadeLevelSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each level-selection screen gets a fresh module, so its listener and LevelUtils are never
      // shared with another activity.
      return new ArcadeLevelSelectionActivitySubcomponentImpl(new ArcadeLevelSelectionActivityModule(), activity);
    }
  }

  private final class ArcadeLevelSelectionActivitySubcomponentImpl implements ActivityBuilder_BindArcadeLevelSelectionActivity.ArcadeLevelSelectionActivitySubcomponent {
    private Provider<ArcadeLevelSelectionActivity> activityProvider;

    private Provider<LevelUtils.LevelDialogsListener> provideLevelDialogsListenerProvider;

    private Provider<LevelUtils> provideLevelUtilsProvider;

    private Provider<ArcadeLevelListPresenter> providePresenterProvider;

    private ArcadeLevelSelectionActivitySubcomponentImpl(
        ArcadeLevelSelectionActivityModule arcadeLevelSelectionActivityModuleParam,
        ArcadeLevelSelectionActivity activityParam) {

      initialize(arcadeLevelSelectionActivityModuleParam, activityParam);
    }

    private void initialize(
        final ArcadeLevelSelectionActivityModule arcadeLevelSelectionActivityModuleParam,
        final ArcadeLevelSelectionActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // The presenter is assigned first here because it needs only the activity and app DAOs. The
      // listener and LevelUtils that follow do not feed into it.
      this.providePresenterProvider = DoubleCheck.provider(ArcadeLevelSelectionActivityModule_ProvidePresenterFactory.create(arcadeLevelSelectionActivityModuleParam, activityProvider, provideQuestionDaoProvider, provideLevelDetailsDaoProvider, provideProductionDaoProvider));
      // The dialogs listener is derived from the activity provider and memoized, so LevelUtils and
      // any other reader share one listener for this activity.
      this.provideLevelDialogsListenerProvider = DoubleCheck.provider(ArcadeLevelSelectionActivityModule_ProvideLevelDialogsListenerFactory.create(arcadeLevelSelectionActivityModuleParam, activityProvider));
      // LevelUtils needs the listener above assigned first, and it shares the app-wide
      // CoinsShopDialog.
      this.provideLevelUtilsProvider = DoubleCheck.provider(ArcadeLevelSelectionActivityModule_ProvideLevelUtilsFactory.create(arcadeLevelSelectionActivityModuleParam, provideLevelDialogsListenerProvider, provideQuestionDaoProvider, provideLevelDetailsDaoProvider, provideGlobalPreferencesProvider, provideCoinsShopDialogProvider));
    }

    @Override
    public void inject(ArcadeLevelSelectionActivity activity) {
      injectArcadeLevelSelectionActivity(activity);
    }

    private ArcadeLevelSelectionActivity injectArcadeLevelSelectionActivity(
        ArcadeLevelSelectionActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      ArcadeLevelSelectionActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      // LevelUtils is set on the activity here, and this first get() is what builds the listener
      // and, on its first app-wide use, the CoinsShopDialog.
      ArcadeLevelSelectionActivity_MembersInjector.injectLevelUtils(instance, provideLevelUtilsProvider.get());
      return instance;
    }
  }

  private final class ArcadeGameActivitySubcomponentFactory implements ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent create(
        ArcadeGameActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ArcadeGameActivitySubcomponentImpl(new ArcadeGameActivityModule(), activity);
    }
  }

  /**
   * The only activity graph that hosts child subcomponents. It keeps factory providers for
   * GameFragment and ArcadeLevelDoneFragment and builds a fragment dispatcher over them, so those
   * fragments can read this activity graph's providers as well as the app's.
   */
  private final class ArcadeGameActivitySubcomponentImpl implements ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent {
    private Provider<ArcadeGameActivity> activityProvider;

    private Provider<ArcadeGamePresenter> providePresenterProvider;

    private Provider<MaterialDialog> provideExitDialogProvider;

    /**
     * Returns a new factory on every get(). Each GameFragment subcomponent it creates is an inner
     * object of this activity graph.
     */
    private Provider<GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent.Factory> gameFragmentSubcomponentFactoryProvider;

    private Provider<ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent.Factory> arcadeLevelDoneFragmentSubcomponentFactoryProvider;

    private ArcadeGameActivitySubcomponentImpl(ArcadeGameActivityModule arcadeGameActivityModuleParam,
        ArcadeGameActivity activityParam) {

      initialize(arcadeGameActivityModuleParam, activityParam);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Holds the sixteen app-level entries, read through DaggerAppComponent.this, plus the two
      // fragment entries: eighteen in all, matching the capacity hint. Only the two fragment
      // entries can match a Fragment lookup.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18).put(AddQuestionActivity.class, (Provider) DaggerAppComponent.this.addQuestionActivitySubcomponentFactoryProvider).put(ArcadeGameActivity.class, (Provider) DaggerAppComponent.this.arcadeGameActivitySubcomponentFactoryProvider).put(ArcadeLevelSelectionActivity.class, (Provider) DaggerAppComponent.this.arcadeLevelSelectionActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(ModeSelectionActivity.class, (Provider) DaggerAppComponent.this.modeSelectionActivitySubcomponentFactoryProvider).put(FunFactDetailsActivity.class, (Provider) DaggerAppComponent.this.funFactDetailsActivitySubcomponentFactoryProvider).put(FunFactListActivity.class, (Provider) DaggerAppComponent.this.funFactListActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(ShowsListActivity.class, (Provider) DaggerAppComponent.this.showsListActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(SingleLevelListActivity.class, (Provider) DaggerAppComponent.this.singleLevelListActivitySubcomponentFactoryProvider).put(SuggestProductionActivity.class, (Provider) DaggerAppComponent.this.suggestProductionActivitySubcomponentFactoryProvider).put(ActivateCodeActivity.class, (Provider) DaggerAppComponent.this.activateCodeActivitySubcomponentFactoryProvider).put(RandomQuestionNotificationReceiver.class, (Provider) DaggerAppComponent.this.randomQuestionNotificationReceiverSubcomponentFactoryProvider).put(UserAbsenceNotificationReceiver.class, (Provider) DaggerAppComponent.this.userAbsenceNotificationReceiverSubcomponentFactoryProvider).put(NotificationBootCompletedStartReceiver.class, (Provider) DaggerAppComponent.this.notificationBootCompletedStartReceiverSubcomponentFactoryProvider).put(GameFragment.class, (Provider) gameFragmentSubcomponentFactoryProvider).put(ArcadeLevelDoneFragment.class, (Provider) arcadeLevelDoneFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new fragment dispatcher is created on each call. Fragment classes other than the two added
     * to the table above have no factory here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ArcadeGameActivityModule arcadeGameActivityModuleParam,
        final ArcadeGameActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // The arcade presenter takes the activity, QuizApi, Utils and ProductionDao. It is the only
      // reader of Utils in the whole graph.
      this.providePresenterProvider = DoubleCheck.provider(ArcadeGameActivityModule_ProvidePresenterFactory.create(arcadeGameActivityModuleParam, activityProvider, provideQuizApiProvider, provideUtilsProvider, provideProductionDaoProvider));
      // The fragment factory providers are set up before the exit dialog, but they read fields
      // only when a fragment is injected, after this method has finished.
      this.gameFragmentSubcomponentFactoryProvider = new Provider<GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent.Factory>() {
        @Override
        public GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent.Factory get() {
          return new GameFragmentSubcomponentFactory();
        }
      };
      this.arcadeLevelDoneFragmentSubcomponentFactoryProvider = new Provider<ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent.Factory>() {
        @Override
        public ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent.Factory get() {
          return new ArcadeLevelDoneFragmentSubcomponentFactory();
        }
      };
      // The exit dialog is built from this activity and memoized per subcomponent, so each arcade
      // game screen has its own.
      this.provideExitDialogProvider = DoubleCheck.provider(ArcadeGameActivityModule_ProvideExitDialogFactory.create(arcadeGameActivityModuleParam, activityProvider));
    }

    @Override
    public void inject(ArcadeGameActivity activity) {
      injectArcadeGameActivity(activity);
    }

    private ArcadeGameActivity injectArcadeGameActivity(ArcadeGameActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      // A new fragment dispatcher is built for this activity at injection time. GameFragment and
      // ArcadeLevelDoneFragment instances injected through it get subcomponents tied to this
      // activity's graph.
      ArcadeGameActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ArcadeGameActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      ArcadeGameActivity_MembersInjector.injectExitDialog(instance, provideExitDialogProvider.get());
      // AdRequest is requested a second time here. This is a separate get() on the unscoped
      // provider from the BaseActivity call above, so the two fields can hold distinct AdRequest
      // objects.
      ArcadeGameActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      // AdManager is the app-wide memoized instance, the same one the GameFragment and
      // CoinsShopDialog receive.
      ArcadeGameActivity_MembersInjector.injectAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private final class GameFragmentSubcomponentFactory implements GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent.Factory {
      @Override
      public GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent create(
          GameFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Each GameFragment gets a new GameFragmentModule and subcomponent, created inside its
        // host activity's graph.
        return new GameFragmentSubcomponentImpl(new GameFragmentModule(), fragment);
      }
    }

    /**
     * Per-fragment graph inside one arcade game activity. Its view and presenter are memoized per
     * subcomponent, so each injected fragment instance gets its own view and presenter.
     */
    private final class GameFragmentSubcomponentImpl implements GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent {
      private Provider<GameFragment> fragmentProvider;

      private Provider<GameView> provideViewProvider;

      private Provider<GamePresenter> providePresenterProvider;

      private GameFragmentSubcomponentImpl(GameFragmentModule gameFragmentModuleParam,
          GameFragment fragmentParam) {

        initialize(gameFragmentModuleParam, fragmentParam);
      }

      private void initialize(final GameFragmentModule gameFragmentModuleParam,
          final GameFragment fragmentParam) {

        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        // The view is derived from the fragment provider alone, and the presenter line below
        // captures it.
        this.provideViewProvider = DoubleCheck.provider(GameFragmentModule_ProvideViewFactory.create(gameFragmentModuleParam, fragmentProvider));
        // The presenter needs the view above and three app singletons. It is independent of the
        // parent activity's presenter.
        this.providePresenterProvider = DoubleCheck.provider(GameFragmentModule_ProvidePresenterFactory.create(gameFragmentModuleParam, provideViewProvider, provideQuestionDaoProvider, provideGlobalPreferencesProvider, provideSocialLinksHelperProvider));
      }

      @Override
      public void inject(GameFragment fragment) {
        injectGameFragment(fragment);
      }

      /**
       * The presenter goes through BaseFragment's injector. AdManager and GamesUtils are the same
       * objects the host activity receives, and the shop dialog is the app-wide CoinsShopDialog.
       */
      private GameFragment injectGameFragment(GameFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        GameFragment_MembersInjector.injectShopDialog(instance, provideCoinsShopDialogProvider.get());
        GameFragment_MembersInjector.injectAdManager(instance, provideAdManagerProvider.get());
        GameFragment_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
        return instance;
      }
    }

    private final class ArcadeLevelDoneFragmentSubcomponentFactory implements ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent.Factory {
      @Override
      public ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent create(
          ArcadeLevelDoneFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh ArcadeLevelDoneFragmentModule per fragment keeps this fragment's listener and
        // LevelUtils apart from the level-selection activity's.
        return new ArcadeLevelDoneFragmentSubcomponentImpl(new ArcadeLevelDoneFragmentModule(), fragment);
      }
    }

    /**
     * Scoped to one ArcadeLevelDoneFragment. It holds five memoized or instance providers: the
     * fragment, the view, the presenter, the dialogs listener and LevelUtils.
     */
    private final class ArcadeLevelDoneFragmentSubcomponentImpl implements ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent {
      private Provider<ArcadeLevelDoneFragment> fragmentProvider;

      private Provider<ArcadeLevelDonePresenter> providePresenterProvider;

      private Provider<ArcadeLevelDoneView> provideViewProvider;

      private Provider<LevelUtils.LevelDialogsListener> provideLevelDialogsListenerProvider;

      private Provider<LevelUtils> provideLevelUtilsProvider;

      private ArcadeLevelDoneFragmentSubcomponentImpl(
          ArcadeLevelDoneFragmentModule arcadeLevelDoneFragmentModuleParam,
          ArcadeLevelDoneFragment fragmentParam) {

        initialize(arcadeLevelDoneFragmentModuleParam, fragmentParam);
      }

      private void initialize(
          final ArcadeLevelDoneFragmentModule arcadeLevelDoneFragmentModuleParam,
          final ArcadeLevelDoneFragment fragmentParam) {

        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        // The view must be assigned before the presenter, which captures it.
        this.provideViewProvider = DoubleCheck.provider(ArcadeLevelDoneFragmentModule_ProvideViewFactory.create(arcadeLevelDoneFragmentModuleParam, fragmentProvider));
        // The presenter takes the view plus GlobalPreferences and three DAOs: Question,
        // LevelDetails and FunFact. None of these comes from the host activity's graph.
        this.providePresenterProvider = DoubleCheck.provider(ArcadeLevelDoneFragmentModule_ProvidePresenterFactory.create(arcadeLevelDoneFragmentModuleParam, provideViewProvider, provideGlobalPreferencesProvider, provideQuestionDaoProvider, provideLevelDetailsDaoProvider, provideFunFactDaoProvider));
        // The listener is derived from the fragment provider here. In the level-selection graph it
        // is derived from the activity provider instead.
        this.provideLevelDialogsListenerProvider = DoubleCheck.provider(ArcadeLevelDoneFragmentModule_ProvideLevelDialogsListenerFactory.create(arcadeLevelDoneFragmentModuleParam, fragmentProvider));
        // LevelUtils is assembled from the same kind of inputs as in the arcade level selection
        // graph, but it is a separate instance bound to this fragment's listener.
        this.provideLevelUtilsProvider = DoubleCheck.provider(ArcadeLevelDoneFragmentModule_ProvideLevelUtilsFactory.create(arcadeLevelDoneFragmentModuleParam, provideLevelDialogsListenerProvider, provideQuestionDaoProvider, provideLevelDetailsDaoProvider, provideGlobalPreferencesProvider, provideCoinsShopDialogProvider));
      }

      @Override
      public void inject(ArcadeLevelDoneFragment fragment) {
        injectArcadeLevelDoneFragment(fragment);
      }

      /**
       * The presenter and LevelUtils are per fragment. GamesUtils, the shop dialog,
       * SocialLinksHelper and RateDialog are app-wide, so the shop dialog injected here is the
       * same object this LevelUtils was built with.
       */
      private ArcadeLevelDoneFragment injectArcadeLevelDoneFragment(ArcadeLevelDoneFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        ArcadeLevelDoneFragment_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
        ArcadeLevelDoneFragment_MembersInjector.injectLevelUtils(instance, provideLevelUtilsProvider.get());
        ArcadeLevelDoneFragment_MembersInjector.injectShopDialog(instance, provideCoinsShopDialogProvider.get());
        ArcadeLevelDoneFragment_MembersInjector.injectSocialLinksHelper(instance, provideSocialLinksHelperProvider.get());
        ArcadeLevelDoneFragment_MembersInjector.injectRateDialog(instance, provideRateDialogProvider.get());
        return instance;
      }
    }
  }

  private final class AddQuestionActivitySubcomponentFactory implements ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent create(
        AddQuestionActivity activity) {
      Preconditions.checkNotNull(activity);
      // One AddQuestionActivityModule and subcomponent per AddQuestionActivity, so the presenter
      // and dialog are never shared across screens.
      return new AddQuestionActivitySubcomponentImpl(new AddQuestionActivityModule(), activity);
    }
  }

  /**
   * Per-activity graph for adding a question. Its presenter and adding-question dialog are both
   * memoized here, which keeps the two linked to each other for the life of this subcomponent.
   */
  private final class AddQuestionActivitySubcomponentImpl implements ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent {
    private Provider<AddQuestionActivity> activityProvider;

    private Provider<AddQuestionPresenter> providePresenterProvider;

    private Provider<MaterialDialog> provideAddingQuestionDialogProvider;

    private AddQuestionActivitySubcomponentImpl(AddQuestionActivityModule addQuestionActivityModuleParam,
        AddQuestionActivity activityParam) {

      initialize(addQuestionActivityModuleParam, activityParam);
    }

    private void initialize(final AddQuestionActivityModule addQuestionActivityModuleParam,
        final AddQuestionActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // The presenter reads the activity, QuizApi and ProductionDao.
      this.providePresenterProvider = DoubleCheck.provider(AddQuestionActivityModule_ProvidePresenterFactory.create(addQuestionActivityModuleParam, activityProvider, provideQuizApiProvider, provideProductionDaoProvider));
      // The dialog is given providePresenterProvider, not a new presenter. Because that provider
      // is DoubleCheck-wrapped, the dialog and the activity's presenter field resolve to the same
      // presenter instance for this activity. For that reason the presenter line must stay above
      // this one.
      this.provideAddingQuestionDialogProvider = DoubleCheck.provider(AddQuestionActivityModule_ProvideAddingQuestionDialogFactory.create(addQuestionActivityModuleParam, activityProvider, providePresenterProvider));
    }

    @Override
    public void inject(AddQuestionActivity activity) {
      injectAddQuestionActivity(activity);
    }

    private AddQuestionActivity injectAddQuestionActivity(AddQuestionActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(instance, provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(instance, provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, provideAndroidUtilsProvider.get());
      // The injected dialog is the one built in initialize, wired to the same presenter that is
      // set through BaseActivity above.
      AddQuestionActivity_MembersInjector.injectDialog(instance, provideAddingQuestionDialogProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required input, the Application. Everything else is created inside build().
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application fails here at once, through checkNotNull, rather than later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Guards the case where application(...) was never called. The field is still null, and
      // build() stops before any module is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every module is created with its no-argument constructor, and callers cannot substitute a
      // module through this Builder.
      return new DaggerAppComponent(new AppModule(), new DatabaseModule(), new PreferencesModule(), new NetworkModule(), new NotificationsModule(), new AdsModule(), application);
    }
  }
}
