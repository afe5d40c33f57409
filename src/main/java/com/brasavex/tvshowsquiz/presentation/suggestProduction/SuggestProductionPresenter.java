/*
 * Backs the suggestion screen. It fetches production names through ProductionsUtils, keeps the
 * latest list for a local duplicate check, and posts accepted names through QuizApi. Each
 * subscription is registered with addToDisposable from BasePresenter. Results reach the screen
 * only through the SuggestProductionView callbacks, and failures are logged and sent to analytics
 * before the failure callback.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SuggestProductionPresenter extends BasePresenter<SuggestProductionPresenter.SuggestProductionView> {

    private static final String TAG = SuggestProductionPresenter.class.getName();

    private final ProductionsUtils productionsUtils;
    private final QuizApi quizApi;

    /**
     * Null until the first successful load. While it is null, isSuggestionCorrect accepts any
     * input, even empty text.
     */
    private List<String> productionsNames;
    
    public SuggestProductionPresenter(SuggestProductionView view,
                                      ProductionsUtils productionsUtils,
                                      QuizApi quizApi) {
        super(view);
        this.productionsUtils = productionsUtils;
        this.quizApi = quizApi;
    }

    void loadProductionsNames() {
        // No schedulers are set here, so the callbacks run on whatever thread the ProductionsUtils
        // stream delivers on.
        addToDisposable(productionsUtils.loadProductionsNames()
                .subscribe(productionsNames -> {
                    this.productionsNames = productionsNames;
                    view.onProductionsNamesSuccess(productionsNames);
                }, e -> {
                    LogHelper.d(TAG, "Loading productions names error", e);
                    AnalyticsFactory.INSTANCE.logException(TAG, "loadProductionsNames", e);
                    view.onProductionsNamesFailed();
                }));
    }

    void sendSuggestion(String productionName, String language) {
        // The request runs on the io scheduler, and results come back on the Android main thread
        // so the view callbacks can update widgets.
        addToDisposable(quizApi.suggestProduction("YOUR_API_KEY", language, productionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.onSendSuggestionSuccess(), 
                        e -> {
                            LogHelper.d(TAG, "Sending suggestion error", e);
                            AnalyticsFactory.INSTANCE.logException(TAG, "sendSuggestion", e);
                            view.onSendSuggestionFailed();
                        }));
    }

    boolean isSuggestionCorrect(String productionName) {
        if (productionsNames == null) return true;
        
        // Both sides are trimmed and lowercased with the default locale, so " Abc " and "abc"
        // match. A trimmed entry under two characters is refused before the list is scanned.
        productionName = productionName.trim().toLowerCase();

        if (productionName.length() < 2) return false;

        for (String name : productionsNames) {
            if (name.trim().toLowerCase().equals(productionName)) {
                return false;
            }
        }

        return true;
    }

    public interface SuggestProductionView extends ProductionsUtils.ProductionNamesListener {
        
        void onSendSuggestionSuccess();

        void onSendSuggestionFailed();
    }
}
