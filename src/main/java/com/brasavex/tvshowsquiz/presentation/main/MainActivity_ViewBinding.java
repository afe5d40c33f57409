/*
 * Binds MainActivity's views and click handlers for the lifetime of one binding. The constructor
 * looks up each required view under source, stores the four view fields on the activity, and
 * attaches to seven views a debouncing click listener that calls the matching handler. unbind
 * reverses this once: it clears the activity fields and every listener, then lets the base binding
 * clear its own.
 */
package com.brasavex.tvshowsquiz.presentation.main;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_ViewBinding;
import com.brasavex.tvshowsquiz.presentation.customViews.DrawableButton;
import com.brasavex.tvshowsquiz.presentation.customViews.WavedToolbarView;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  /**
   * Each view field below keeps a view that received a click listener, so unbind can detach it
   * later.
   */
  private View view2131361906;

  private View view2131361907;

  private View view2131361908;

  private View view2131361909;

  private View view2131361914;

  private View view2131362310;

  private View view2131362353;

  public MainActivity_ViewBinding(MainActivity target) {
    // Views are looked up under the window's decor view, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base binding runs first, with the same target and root view.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the id is
    // absent from the layout, and castView throws if the view is not a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.bSignIn, "field 'bSignIn' and method 'onSignInClick'");
    target.bSignIn = Utils.castView(view, R.id.bSignIn, "field 'bSignIn'", ConstraintLayout.class);
    view2131361914 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignInClick();
      }
    });
    target.mainGamesIconsGroup = Utils.findRequiredViewAsType(source, R.id.mainGamesIconsGroup, "field 'mainGamesIconsGroup'", Group.class);
    target.wavedToolbar = Utils.findRequiredViewAsType(source, R.id.wavedToolbar, "field 'wavedToolbar'", WavedToolbarView.class);
    view = Utils.findRequiredView(source, R.id.bMainSuggestProduction, "field 'bMainSuggestProduction' and method 'onSuggestProductionClick'");
    target.bMainSuggestProduction = Utils.castView(view, R.id.bMainSuggestProduction, "field 'bMainSuggestProduction'", DrawableButton.class);
    view2131361909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSuggestProductionClick();
      }
    });
    // Play, settings, activate code, achievements and leaderboard views are looked up only to
    // attach listeners; MainActivity has no field for them.
    view = Utils.findRequiredView(source, R.id.bMainPlay, "method 'onPlayClick'");
    view2131361907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bMainSettings, "method 'onSettingsClick'");
    view2131361908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bMainActivateCode, "method 'onActivateCodeClick'");
    view2131361906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onActivateCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAchievements, "method 'onAchievementsClick'");
    view2131362310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAchievementsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMainLeaderboard, "method 'onMainLeaderboardClick'");
    view2131362353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMainLeaderboardClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the check above detect repeated calls.
    this.target = null;

    target.bSignIn = null;
    target.mainGamesIconsGroup = null;
    target.wavedToolbar = null;
    target.bMainSuggestProduction = null;

    // Listeners are removed so the views stop referencing the activity through these inner
    // classes.
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
    view2131361909.setOnClickListener(null);
    view2131361909 = null;
    view2131361907.setOnClickListener(null);
    view2131361907 = null;
    view2131361908.setOnClickListener(null);
    view2131361908 = null;
    view2131361906.setOnClickListener(null);
    view2131361906 = null;
    view2131362310.setOnClickListener(null);
    view2131362310 = null;
    view2131362353.setOnClickListener(null);
    view2131362353 = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
