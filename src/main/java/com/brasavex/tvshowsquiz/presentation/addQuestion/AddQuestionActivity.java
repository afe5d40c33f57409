/*
 * Callers start this screen through startIntent, which puts the production hash, title and id into
 * extras; onCreate passes the hash to the presenter, sets the toolbar from the extras and asks the
 * presenter to load the production, whose result callbacks either style the toolbar or show an
 * error and close the screen. A send click checks the fields, shows the injected dialog and hands
 * the texts to the presenter, and its success or failure callback dismisses the dialog and shows a
 * coloured hint.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Form for sending a question with one correct and three wrong answers for a production to the
 * quiz server. Every field must be filled in.
 */
public class AddQuestionActivity extends ToolbarShowActivity<AddQuestionPresenter>
        implements AddQuestionPresenter.AddQuestionView {

    private static final String EXTRA_PRODUCTION_HASH = "EXTRA_PRODUCTION_HASH";
    private static final String EXTRA_PRODUCTION_TITLE = "EXTRA_PRODUCTION_TITLE";
    private static final String EXTRA_PRODUCTION_ID = "EXTRA_PRODUCTION_ID";

    @BindView(R.id.etQuestionText) EditText etQuestionText;
    @BindView(R.id.etAnswer1) EditText etAnswer1;
    @BindView(R.id.etAnswer2) EditText etAnswer2;
    @BindView(R.id.etAnswer3) EditText etAnswer3;
    @BindView(R.id.etAnswer4) EditText etAnswer4;
    @BindView(R.id.tvAddQuestionHint) TextView tvAddQuestionHint;

    @Inject MaterialDialog dialog;

    public static Intent startIntent(Context context, String prodHash, String prodTitle, int productionId) {
        Intent intent = new Intent(context, AddQuestionActivity.class);
        intent.putExtra(EXTRA_PRODUCTION_HASH, prodHash);
        intent.putExtra(EXTRA_PRODUCTION_TITLE, prodTitle);
        intent.putExtra(EXTRA_PRODUCTION_ID, productionId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter and dialog are set before any line
        // below uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_add_question);

        presenter.setProdHash(getIntent().getStringExtra(EXTRA_PRODUCTION_HASH));
        setTitleText(getIntent().getStringExtra(EXTRA_PRODUCTION_TITLE));
        setSubtitleText(R.string.add_question_subtitle);
        // getIntExtra returns 0 when the intent has no production id.
        setBackgroundById(getIntent().getIntExtra(EXTRA_PRODUCTION_ID, 0));
        presenter.loadProduction();
    }

    @Override
    public void onProductionLoadSuccess() {
        setToolbar(presenter.getProduction());
    }

    @Override
    public void onProductionLoadFailed() {
        EsToast.error(this, R.string.error_unexpected);
        finish();
    }

    @OnClick(R.id.bSendQuestion)
    public void onSendClick() {
        // Fields are checked in this order and the return stops at the first one that fails, so
        // with an empty question text and an empty answer3, only the question text gets an error
        // mark.
        EditText[] fields = {etQuestionText, etAnswer1, etAnswer2, etAnswer3, etAnswer4};
        for (EditText field : fields) {
            if (!presenter.isFieldCorrect(field.getText().toString())) {
                field.setError(getString(R.string.add_question_field_empty));
                return;
            }
        }

        dialog.show();
        // The text of the first answer field is passed as answer1, and R.string.lang gives the
        // language of the resources the app is running with.
        presenter.sendQuestion(etQuestionText.getText().toString(), etAnswer1.getText().toString(),
                etAnswer2.getText().toString(), etAnswer3.getText().toString(),
                etAnswer4.getText().toString(), getString(R.string.lang));
    }

    @Override
    public void onAddQuestionSuccess() {
        dialog.dismiss();
        showHint(R.string.add_question_send_success, R.color.suggestion_hint_success, R.drawable.ic_check_green_24dp);
        // The fields are cleared only after a successful send; on failure the text stays so the
        // user can send again.
        etQuestionText.setText("");
        etAnswer1.setText("");
        etAnswer2.setText("");
        etAnswer3.setText("");
        etAnswer4.setText("");
    }

    @Override
    public void onAddQuestionFailed() {
        dialog.dismiss();
        showHint(R.string.add_question_send_fail, R.color.suggestion_hint_error, R.drawable.ic_error_outline_red_24dp);
    }

    private void showHint(int text, int color, int icon) {
        tvAddQuestionHint.setText(text);
        tvAddQuestionHint.setTextColor(ContextCompat.getColor(getApplicationContext(), color));
        // The icon is passed as the start drawable, shown before the text at its own intrinsic
        // size.
        tvAddQuestionHint.setCompoundDrawablesWithIntrinsicBounds(
                VectorDrawableCompat.create(getResources(), icon, null), null, null, null);
    }
}
