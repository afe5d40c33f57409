/*
 * Loads the production catalogue from a JSON stream into the database at startup and reports the
 * result to a SplashView. getProductions reads and maps the productions on the io scheduler, saves
 * the newest creation date on first run and upserts the productions. In single-production builds
 * it then reads that production's questions and fun facts from a stream the view supplies and
 * upserts them too. Success, or any error anywhere in that chain, reaches the view on the main
 * thread as onProdsLoadCompleted or onProdsLoadFailed. The view also reads two notification
 * preferences through this presenter.
 */
package com.brasavex.tvshowsquiz.presentation.splash;

import com.brasavex.tvshowsquiz.BuildConfig;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.domain.resources.FunFactJsonDao;
import com.brasavex.tvshowsquiz.domain.resources.JsonFilesReader;
import com.brasavex.tvshowsquiz.domain.resources.ProductionDataDao;
import com.brasavex.tvshowsquiz.domain.resources.ProductionJsonDao;
import com.brasavex.tvshowsquiz.domain.resources.QuestionJsonDao;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashPresenter.SplashView> {

    private static final String TAG = SplashPresenter.class.getName();

    private final GlobalPreferences globalPreferences;
    private final ProductionPreferences productionPreferences;
    private final ProductionDao productionDao;
    private final FunFactDao funFactDao;
    private final QuestionDao questionDao;

    @Inject
    public SplashPresenter(SplashView view, GlobalPreferences globalPreferences,
                           ProductionPreferences productionPreferences,
                           ProductionDao productionDao, FunFactDao funFactDao,
                           QuestionDao questionDao) {
        super(view);

        this.productionPreferences = productionPreferences;
        this.globalPreferences = globalPreferences;
        this.productionDao = productionDao;
        this.funFactDao = funFactDao;
        this.questionDao = questionDao;
    }

    void getProductions(final InputStream productionsStream) {
        JsonFilesReader reader = new JsonFilesReader();
        // Parsing is wrapped in fromCallable, so it happens on the io thread when the chain is
        // subscribed, not when this method is called.
        addToDisposable(Observable.fromCallable(() -> reader.getProductions(productionsStream))
                        .subscribeOn(Schedulers.io())
                        .map(this::daoToProduction)
                        .map(this::setNewestCreatedDateIfFirstStart)
                        .flatMapCompletable(prodList ->
                                Completable.fromAction(() -> productionDao.insertOrUpdate(prodList)))
                        .andThen(Completable.fromAction(this::insertQuestionsIfSingle))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(()
                                        -> view.onProdsLoadCompleted(),
                                e -> {
                                    LogHelper.d(TAG, "Loading productions error", e);
                                    AnalyticsFactory.INSTANCE.logException(TAG, "getProductions", e);
                                    view.onProdsLoadFailed(e);
                                }
                        ));
    }

    /**
     * Each question gets BuildConfig.prodHash as its production hash instead of a value from the
     * JSON, so every imported question is tied to this build's production.
     */
    private List<Question> mapQuestionsDao(List<QuestionJsonDao> questionJsonDaos) {
        List<Question> questions = new ArrayList<>(questionJsonDaos.size());
        for (QuestionJsonDao q : questionJsonDaos) {
            Question question = new Question(q.getHash(), q.getText(), q.getAnswer1(),
                    q.getAnswer2(), q.getAnswer3(), q.getAnswer4(), BuildConfig.prodHash, q.getIndex());
            questions.add(question);
        }

        return questions;
    }

    /**
     * Works like mapQuestionsDao for fun facts: hash, text, source and index come from the JSON,
     * and the production hash comes from BuildConfig.
     */
    private List<FunFact> mapFunFactsDao(List<FunFactJsonDao> funFactsDao) {
        List<FunFact> funFacts = new ArrayList<>(funFactsDao.size());
        for (FunFactJsonDao funFact : funFactsDao) {
            FunFact f = new FunFact(funFact.getHash(), funFact.getText(), funFact.getSource(), BuildConfig.prodHash,
                    funFact.getIndex());
            funFacts.add(f);
        }

        return funFacts;
    }

    public List<Production> setNewestCreatedDateIfFirstStart(List<Production> productions) {
        // The date is saved only on the first run, and later runs keep the stored value even when
        // newer productions arrive.
        if (globalPreferences.isFirstRun()) {
            Date newestCreatedProductionDate = getNewestCreatedDate(productions);
            productionPreferences.setNewestCreatedDate(newestCreatedProductionDate);
        }
        return productions;
    }

    /**
     * Keeps the latest createdDate and skips null entries. It returns null for a null or empty
     * list, or when every entry is null. Example: dates day 1, day 5, day 2 give day 5, because
     * only a strictly later date replaces the current one.
     */
    public Date getNewestCreatedDate(List<Production> productionsList) {
        Date newestProductionDate = null;
        if (productionsList != null) {
            for (Production p : productionsList) {
                if (p == null) {
                    continue;
                }
                if (newestProductionDate == null) {
                    newestProductionDate = p.getCreatedDate();
                } else if (p.getCreatedDate().after(newestProductionDate)) {
                    newestProductionDate = p.getCreatedDate();
                }
            }
        }
        return newestProductionDate;
    }

    public List<Production> daoToProduction(List<ProductionJsonDao> productionsListDao) {
        List<Production> result = new ArrayList<>();
        // A null input gives an empty list, which is then passed on to the productions upsert.
        if (productionsListDao == null) {
            return result;
        }

        for (ProductionJsonDao dao : productionsListDao) {
            Production production = new Production(dao.getHash(), dao.getTitle(),
                    dao.getOriginalTitle(), dao.getStartColor(), dao.getEndColor(),
                    dao.getTextColor(), dao.getIconColor(), dao.hasQuestions(), dao.getId(),
                    dao.getCreatedDate(), dao.getSortIndex());
            result.add(production);
        }
        return result;
    }

    private void insertQuestionsIfSingle() throws IOException {
        // Builds that are not single import no questions or fun facts here.
        if (BuildConfig.isSingle) {
            // This runs inside the io chain, so the view's getQuestionsStream is called off the
            // main thread.
            ProductionDataDao data = new JsonFilesReader().getProductionData(view.getQuestionsStream(BuildConfig.prodId));
            questionDao.insertOrUpdate(mapQuestionsDao(data.getQuestions()));
            funFactDao.insertOrUpdate(mapFunFactsDao(data.getFunFacts()));
        }
    }

    public boolean isNotificationsAbsenceOn() {
        return globalPreferences.isNotificationsAbsenceOn();
    }

    public boolean isNotificationsRandomQuestionOn() {
        return globalPreferences.isNotificationsRandomQuestionOn();
    }

    /**
     * SplashActivity implements this interface. getQuestionsStream must work off the main thread,
     * because the presenter calls it from its io chain.
     */
    public interface SplashView {
        void onProdsLoadCompleted();
        void onProdsLoadFailed(Throwable t);

        InputStream getQuestionsStream(int productionNumber);
    }
}
