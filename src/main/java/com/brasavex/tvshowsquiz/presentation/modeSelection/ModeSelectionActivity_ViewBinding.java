/*
 * Binds ModeSelectionActivity's views and click handlers through ButterKnife. The constructor
 * first lets the superclass bind the toolbar views, then resolves each required view by id and
 * casts it where a concrete type is declared. It attaches a debouncing listener to each of the
 * five buttons, keeping each clicked view so unbind can detach its listener. unbind clears the
 * target's fields and listeners, then the superclass bindings, and fails if called twice.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;
import com.brasavex.tvshowsquiz.presentation.customViews.DrawableTextView;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

public class ModeSelectionActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses it as its "already cleared" guard.
   */
  private ModeSelectionActivity target;

  /**
   * Kept separately from the target's fields so listeners can be removed even after those fields
   * are nulled.
   */
  private View arcadeClickView;
  private View survivalClickView;
  private View addQuestionClickView;
  private View favoriteClickView;
  private View funFactsClickView;

  public ModeSelectionActivity_ViewBinding(ModeSelectionActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModeSelectionActivity_ViewBinding(final ModeSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails at bind time, not later.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bModeArcade, "field 'bModeArcade' and method 'onArcadeClick'");
    target.bModeArcade = Utils.castView(view, R.id.bModeArcade, "field 'bModeArcade'", Button.class);
    arcadeClickView = view;
    // The debouncing listener swallows clicks that arrive in quick succession, so one tap cannot
    // launch the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArcadeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bModeSurvival, "field 'bModeSurvival' and method 'onSurvivalClick'");
    // The field is declared as a plain View, so any view type under this id is accepted without a
    // cast.
    target.bModeSurvival = view;
    survivalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSurvivalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bAddQuestion, "field 'bAddQuestion' and method 'onAddQuestionClick'");
    target.bAddQuestion = Utils.castView(view, R.id.bAddQuestion, "field 'bAddQuestion'", Button.class);
    addQuestionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddQuestionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bFavorite, "field 'bFavorite' and method 'onFavoriteClick'");
    target.bFavorite = Utils.castView(view, R.id.bFavorite, "field 'bFavorite'", ImageButton.class);
    favoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    // Same pattern as the other buttons: lookup, cast to ImageButton, remember the view, attach a
    // debounced handler.
    view = Utils.findRequiredView(source, R.id.bFunFacts, "field 'bFunFacts' and method 'onFunFactsClick'");
    target.bFunFacts = Utils.castView(view, R.id.bFunFacts, "field 'bFunFacts'", ImageButton.class);
    funFactsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunFactsClick();
      }
    });
    // These three views have no click handlers, so they are only looked up and cast.
    target.levLoading = Utils.findRequiredViewAsType(source, R.id.levLoading, "field 'levLoading'", LoadingErrorView.class);
    target.tvNoQuestions = Utils.findRequiredViewAsType(source, R.id.tvNoQuestions, "field 'tvNoQuestions'", DrawableTextView.class);
    target.ivNoQuestions = Utils.findRequiredViewAsType(source, R.id.ivNoQuestions, "field 'ivNoQuestions'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModeSelectionActivity target = this.target;
    // The target is nulled right after this check, so a second unbind always lands here and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.bModeArcade = null;
    target.bModeSurvival = null;
    target.bAddQuestion = null;
    target.bFavorite = null;
    target.bFunFacts = null;
    target.levLoading = null;
    target.tvNoQuestions = null;
    target.ivNoQuestions = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the activity
    // through the captured target.
    arcadeClickView.setOnClickListener(null);
    arcadeClickView = null;
    survivalClickView.setOnClickListener(null);
    survivalClickView = null;
    addQuestionClickView.setOnClickListener(null);
    addQuestionClickView = null;
    favoriteClickView.setOnClickListener(null);
    favoriteClickView = null;
    funFactsClickView.setOnClickListener(null);
    funFactsClickView = null;

    // Subclass bindings are cleared first; the superclass then clears the toolbar bindings it made
    // in its constructor.
    super.unbind();
  }
}
