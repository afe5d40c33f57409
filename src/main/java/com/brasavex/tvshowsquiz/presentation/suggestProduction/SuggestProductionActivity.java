/*
 * Screen where a user proposes a new production. It loads the known production names through
 * SuggestProductionPresenter into an autocomplete field, then checks and sends the typed name.
 * Calls run in both directions: the activity calls loadProductionsNames, isSuggestionCorrect and
 * sendSuggestion, and the presenter answers through the SuggestProductionView callbacks. Input is
 * disabled while loading or sending and is re-enabled on each send outcome. LoadingErrorView shows
 * progress or a retryable error.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class SuggestProductionActivity extends ToolbarShowActivity<SuggestProductionPresenter>
        implements LoadingErrorView.OnLoadingRetryListener, SuggestProductionPresenter.SuggestProductionView {

    /**
     * Action code passed to the error view. onRetryClick does not read it and always reloads the
     * names.
     */
    private static final int ERROR_LOADING_PRODUCTION = 1;
    @BindView(R.id.mtvProductionName) AutoCompleteTextView mtvProductionName;
    @BindView(R.id.bSuggest) Button bSuggest;
    @BindView(R.id.tvSuggestionHint) TextView tvSuggestionHint;
    @BindView(R.id.levLoading) LoadingErrorView levLoading;

    @Inject ArrayAdapter<String> adapter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before init, because init calls presenter methods and the success
        // callback fills the injected adapter.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        init(R.layout.activity_suggest_production);
        loadBannerAd(R.id.adView);

        init();
    }

    private void init() {
        levLoading.setRetryListener(this);
        // Input stays disabled until names arrive. Until then isSuggestionCorrect would accept any
        // text, because its list is still null.
        levLoading.loading();
        enableControls(false);
        presenter.loadProductionsNames();
    }

    @Override
    public void onProductionsNamesSuccess(List<String> productionsNames) {
        adapter.clear();
        adapter.addAll(productionsNames);
        // A threshold of 1 shows matching names after the first typed character.
        mtvProductionName.setThreshold(1);
        mtvProductionName.setAdapter(adapter);
        levLoading.hide();
        enableControls(true);
    }

    @Override
    public void onProductionsNamesFailed() {
        // Input stays disabled, so the retry action is the only way forward.
        levLoading.error(R.string.overall_loading_failed_try_again, ERROR_LOADING_PRODUCTION);
    }

    @Override
    public void onSendSuggestionSuccess() {
        gamesUtils.unlockAchievement(getString(R.string.achievement_suggest_production));
        levLoading.hide();
        VectorDrawableCompat drCheck = VectorDrawableCompat.create(getResources(), R.drawable.ic_check_green_24dp, null);
        tvSuggestionHint.setText(R.string.suggest_production_send_success);
        tvSuggestionHint.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.suggestion_hint_success));
        tvSuggestionHint.setCompoundDrawablesWithIntrinsicBounds(drCheck, null, null, null);
        mtvProductionName.setText("");
        enableControls(true);
    }

    @Override
    public void onSendSuggestionFailed() {
        enableControls(true);
        levLoading.hide();
        VectorDrawableCompat drError = VectorDrawableCompat.create(getResources(), R.drawable.ic_error_outline_red_24dp, null);
        tvSuggestionHint.setText(R.string.suggest_production_send_fail);
        tvSuggestionHint.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.suggestion_hint_error));
        tvSuggestionHint.setCompoundDrawablesWithIntrinsicBounds(drError, null, null, null);
    }

    @OnClick(R.id.bSuggest)
    public void onSuggestClick() {
        enableControls(false);
        levLoading.loading();

        String productionName = mtvProductionName.getText().toString();
        String lang = getString(R.string.lang);

        // Names are checked locally first. Text that is shorter than two characters after
        // trimming, or that equals a known name ignoring case, is refused; for example, " abc " is
        // refused when "ABC" is in the list. Only accepted text is sent, and the spinner stays
        // until a send callback hides it.
        if (presenter.isSuggestionCorrect(productionName)) {
            presenter.sendSuggestion(productionName, lang);
        } else {
            enableControls(true);
            levLoading.hide();
            // Short names and duplicates both get this same already-exists message.
            mtvProductionName.setError(getString(R.string.suggest_production_already_exists));
        }
    }

    private void enableControls(boolean enable) {
        mtvProductionName.setEnabled(enable);
        bSuggest.setEnabled(enable);
    }

    @Override
    public void onRetryClick(int errorActionValue) {
        presenter.loadProductionsNames();
    }
}
