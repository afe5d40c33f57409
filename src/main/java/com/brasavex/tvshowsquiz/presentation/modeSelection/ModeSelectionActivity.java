/*
 * Shows the game-mode screen for one production. The launching intent supplies a hash, a title and
 * an integer id. The presenter then loads the production record, while load parses the bundled
 * questions raw resource on an IO thread. If that file's last-update date is later than the stored
 * one, its questions and fun facts are mapped to entities, written through the injected DAOs, and
 * the stored date is advanced. Back on the main thread the mode buttons or an empty-state hint are
 * shown. A failure shows a retry in the loading view, which calls load again.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.resources.FunFactJsonDao;
import com.brasavex.tvshowsquiz.domain.resources.JsonFilesReader;
import com.brasavex.tvshowsquiz.domain.resources.ProductionDataDao;
import com.brasavex.tvshowsquiz.domain.resources.QuestionJsonDao;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.DrawableTextView;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;
import com.github.florent37.viewtooltip.ViewTooltip;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ModeSelectionActivity extends ToolbarShowActivity<ModeSelectionPresenter>
        implements ModeSelectionView, LoadingErrorView.OnLoadingRetryListener {

    private static final String TAG = ModeSelectionActivity.class.getName();
    private static final String EXTRA_SHOW_HASH = "EXTRA_SHOW_HASH";
    private static final String EXTRA_PRODUCTION_ID = "EXTRA_PRODUCTION_ID";
    private static final String EXTRA_SHOW_TITLE = "EXTRA_SHOW_TITLE";
    /**
     * Tags the main-load error in the loading view so onRetryClick can tell it apart from other
     * error ids.
     */
    private static final int ERROR_ID_MAIN_LOAD = 1;

    /**
     * The drawableId argument is stored under EXTRA_PRODUCTION_ID and read back as productionId.
     * That value selects both the questions raw resource and the background.
     */
    public static Intent start(Context context, String showHash, String showTitle, int drawableId) {
        Intent intent = new Intent(context, ModeSelectionActivity.class);
        intent.putExtra(EXTRA_SHOW_HASH, showHash);
        intent.putExtra(EXTRA_PRODUCTION_ID, drawableId);
        intent.putExtra(EXTRA_SHOW_TITLE, showTitle);
        return intent;
    }

    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    @BindView(R.id.bModeArcade)
    Button bModeArcade;
    @BindView(R.id.bModeSurvival)
    View bModeSurvival;
    @BindView(R.id.bAddQuestion)
    Button bAddQuestion;

    @BindView(R.id.bFavorite)
    ImageButton bFavorite;
    @BindView(R.id.bFunFacts)
    ImageButton bFunFacts;

    @BindView(R.id.levLoading)
    LoadingErrorView levLoading;

    @BindView(R.id.tvNoQuestions)
    DrawableTextView tvNoQuestions;
    @BindView(R.id.ivNoQuestions)
    ImageView ivNoQuestions;

    @Inject
    AndroidUtils androidUtils;
    @Inject
    QuestionDao questionDao;
    @Inject
    FunFactDao funFactDao;

    private int productionId;
    private String prodTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so the presenter, DAOs and inherited fields are
        // already set when the base onCreate and init run.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_mode_selection);
        // The loading view starts hidden; load immediately switches it to its loading state.
        levLoading.hide();

        init();
    }

    private void showTooltips() {
        // The tooltip needs both a not-yet-seen flag and a visible fun-facts button. The flag is
        // set only in onFunFactsClick, so the tooltip shows on every successful load until the
        // user opens the list. It auto-hides after 7000 ms.
        if (!presenter.isFunFactListTooltipSeen() && bFunFacts.getVisibility() == View.VISIBLE){
            ViewTooltip.on(this, bFunFacts)
                    .autoHide(true, 7000)
                    .corner(30)
                    .position(ViewTooltip.Position.BOTTOM)
                    .text(getString(R.string.game_mode_fun_facts_tooltip))
                    .textColor(Color.WHITE)
                    .color(ContextCompat.getColor(getApplicationContext(), R.color.tooltip_background))
                    .show();
        }
    }

    private void init() {
        levLoading.setRetryListener(this);
        String prodHash = getIntent().getStringExtra(EXTRA_SHOW_HASH);
        // Defaults to 0 when the extra is absent, and that 0 is then used for the raw resource
        // lookup.
        productionId = getIntent().getIntExtra(EXTRA_PRODUCTION_ID, 0);
        prodTitle = getIntent().getStringExtra(EXTRA_SHOW_TITLE);
        // The hash must be set before load runs, because both mappers stamp each entity with
        // presenter.getProdHash().
        presenter.setProdHash(prodHash);
        setTitleText(prodTitle);
        setSubtitleText(R.string.game_mode_subtitle);

        // The production load and the questions load run independently. Their results arrive
        // through onProductionLoadSuccess/onProductionLoadFailed and onQuestionsLoaded
        // respectively, in no fixed order.
        presenter.loadProduction();
        load();

        // Hidden here and in the empty branch; setFavoriteImage only swaps its drawable and never
        // changes its visibility.
        bFavorite.setVisibility(View.GONE);
    }

    /**
     * Toggles only the three mode/add buttons; bFunFacts and bFavorite are handled elsewhere.
     */
    private void setButtonsVisibility(boolean visible) {
        if (visible) {
            bModeArcade.setVisibility(View.VISIBLE);
            bModeSurvival.setVisibility(View.VISIBLE);
            bAddQuestion.setVisibility(View.VISIBLE);
        } else {
            bModeArcade.setVisibility(View.GONE);
            bModeSurvival.setVisibility(View.GONE);
            bAddQuestion.setVisibility(View.GONE);
        }

    }

    private void load() {
        levLoading.loading();

        // Resolves the raw resource from the fixed name "questions" plus productionId via
        // AndroidUtils. Buttons stay hidden until the result is known.
        int resId = androidUtils.getRawRes("questions", productionId);
        setButtonsVisibility(false);

        // The stream is opened on the main thread, but it is read later on the IO thread inside
        // fromCallable.
        InputStream inputStream = getResources().openRawResource(resId);
        // Read once, before subscribing, and captured by the lambda. A retry re-reads it, so it
        // picks up any date saved by an earlier partial run.
        Date lastUpdate = presenter.getProductionLastUpdate();

        JsonFilesReader jsonFilesReader = new JsonFilesReader();
        // Registering with the presenter's disposables ties the subscription's lifetime to the
        // presenter.
        presenter.addToDisposable(Observable.fromCallable(() -> jsonFilesReader.getProductionData(inputStream))
                .subscribeOn(Schedulers.io())
                .flatMap(dao ->
                        Observable.fromCallable(() -> {
                            // The comparison is strict, so a file date equal to the stored one
                            // skips the write but still emits the data for display. If the stored
                            // date were null, Date.after would throw and the error handler would
                            // run.
                            if (dao.getLastUpdate().after(lastUpdate)) {
                                insertOrUpdateData(dao);
                                // Saved only after both inserts return, so if an insert throws,
                                // the old date remains and the next load writes again.
                                presenter.setProductionLastUpdate(dao.getLastUpdate());
                            }
                            return dao;
                        })
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onQuestionsLoaded, error -> {
                    LogHelper.d(TAG, "Loading questions error", error);
                    AnalyticsFactory.INSTANCE.logException(TAG, "load", error);
                    onLoadingFailed();
                }));
    }

    private void onLoadingFailed() {
        setButtonsVisibility(false);
        levLoading.error(R.string.error_unexpected, ERROR_ID_MAIN_LOAD);
    }

    private void onQuestionsLoaded(ProductionDataDao dao) {
        levLoading.hide();
        // The check uses only the parsed file's questions. With none, only the add-question button
        // stays visible, next to a hint that includes the production title.
        if (!dao.getQuestions().isEmpty()) {
            showTooltips();
            setBackgroundById(productionId);
            setButtonsVisibility(true);
        } else {
            bModeArcade.setVisibility(View.GONE);
            bModeSurvival.setVisibility(View.GONE);
            bAddQuestion.setVisibility(View.VISIBLE);
            bFunFacts.setVisibility(View.GONE);
            bFavorite.setVisibility(View.GONE);
            ivNoQuestions.setVisibility(View.VISIBLE);
            tvNoQuestions.setVisibility(View.VISIBLE);
            tvNoQuestions.setText(getString(R.string.game_mode_no_questions_hint, prodTitle));
        }
    }

    /**
     * Keeps the source order and presizes the list; every Question gets the current production
     * hash alongside the JSON index.
     */
    private List<Question> mapQuestionsDao(List<QuestionJsonDao> daoList) {
        List<Question> list = new ArrayList<>(daoList.size());
        for (QuestionJsonDao dao : daoList) {
            list.add(new Question(dao.getHash(), dao.getText(), dao.getAnswer1(), dao.getAnswer2(), dao.getAnswer3(), dao.getAnswer4(), presenter.getProdHash(), dao.getIndex()));
        }
        return list;
    }

    /**
     * Runs on the IO thread. Questions are written before fun facts, so if the fun-fact write
     * fails, the question rows are already stored.
     */
    private void insertOrUpdateData(ProductionDataDao dao) {
        List<Question> questions = mapQuestionsDao(dao.getQuestions());
        List<FunFact> funFacts = mapFunFactsDao(dao.getFunFacts());

        questionDao.insertOrUpdate(questions);
        funFactDao.insertOrUpdate(funFacts);
    }

    private List<FunFact> mapFunFactsDao(List<FunFactJsonDao> daoList) {
        List<FunFact> list = new ArrayList<>(daoList.size());
        for (FunFactJsonDao dao : daoList) {
            // Fun facts carry the same production hash as questions, linking both to this
            // production.
            list.add(new FunFact(dao.getHash(), dao.getText(), dao.getSource(), presenter.getProdHash(), dao.getIndex()));
        }
        return list;
    }

    @OnClick(R.id.bModeArcade)
    public void onArcadeClick() {
        startActivity(ArcadeLevelSelectionActivity.startIntent(this, presenter.getProdHash(), prodTitle, productionId));
    }

    @OnClick(R.id.bModeSurvival)
    public void onSurvivalClick() {
        EsToast.info(this, R.string.game_mode_survival_coming_soon_info);
    }

    @OnClick(R.id.bFavorite)
    public void onFavoriteClick() {
        AnalyticsFactory.INSTANCE.logEvent("level_list_favorite");
        // gamesUtils is an inherited field set by the members injector.
        gamesUtils.unlockAchievement(getString(R.string.achievement_like_production));
        presenter.favorite();
    }

    @OnClick(R.id.bAddQuestion)
    public void onAddQuestionClick() {
        startActivity(AddQuestionActivity.startIntent(this, presenter.getProdHash(), prodTitle, productionId));
    }

    @OnClick(R.id.bFunFacts)
    public void onFunFactsClick() {
        AnalyticsFactory.INSTANCE.logEvent("fun_facts_open_list");
        // The seen flag is recorded before navigating, so the tooltip will not appear on later
        // loads.
        presenter.setFunFactListTooltipSeen();
        startActivity(FunFactListActivity.start(this, presenter.getProdHash(),prodTitle, productionId));
    }

    @Override
    public void onProductionLoadFailed() {
        EsToast.error(this, R.string.error_unexpected);
        finish();
    }

    @Override
    public void onProductionLoadSuccess() {
        // The toolbar and favorite icon both read the production the presenter just loaded;
        // updateNewestCreatedDate follows them.
        setToolbar(presenter.getProduction());
        setFavoriteImage(presenter.getProduction().isFavorite());
        presenter.updateNewestCreatedDate();
    }

    @Override
    public void onFavoriteSuccess(boolean isFavorite) {
        setFavoriteImage(isFavorite);
    }

    /**
     * The filled icon means favorite and the outline means not. Both are inflated with a null
     * theme.
     */
    private void setFavoriteImage(boolean isFavorite) {
        VectorDrawableCompat vectorDrawableCompat;
        if (isFavorite) {
            vectorDrawableCompat = VectorDrawableCompat
                    .create(getResources(), R.drawable.ic_favorite_white_24dp, null);
        } else {
            vectorDrawableCompat = VectorDrawableCompat
                    .create(getResources(), R.drawable.ic_favorite_border_white_24dp, null);
        }
        bFavorite.setImageDrawable(vectorDrawableCompat);
    }

    @Override
    public void onError(int textId) {
        EsToast.error(this, textId);
    }

    @Override
    public void onRetryClick(int id) {
        // Only the main-load error triggers a reload; any other id is ignored.
        if (id == ERROR_ID_MAIN_LOAD) {
            load();
        }
    }
}
