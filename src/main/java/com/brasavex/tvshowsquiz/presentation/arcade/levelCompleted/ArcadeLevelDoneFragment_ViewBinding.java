/*
 * Connects ArcadeLevelDoneFragment to its inflated layout. The constructor looks up each required
 * view in the source view, stores typed references in the fragment's fields and attaches debounced
 * click listeners that call the fragment's handlers. It keeps its own references to the eight
 * clickable views so that unbind can detach their listeners. unbind may run only once and leaves
 * the fragment's view fields null. The base binding is set up first in the constructor and
 * released last in unbind.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.BaseFragment_ViewBinding;

public class ArcadeLevelDoneFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private ArcadeLevelDoneFragment target;
  /**
   * Kept only so unbind can remove the listeners. For the five buttons that have no fragment
   * field, these are the only references.
   */
  private View tvFunFactDoneSourceView;
  private View bLevelDoneNextView;
  private View bLevelBuyFunFactView;
  private View bFunFactSeeAllView;
  private View bLevelMoreView;
  private View bLevelDoneEndView;
  private View bLevelDoneRestartView;
  private View bLevelDoneReportView;

  @UiThread
  public ArcadeLevelDoneFragment_ViewBinding(final ArcadeLevelDoneFragment target, View source) {
    // The base binding is created first, from the same source view.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // from the layout or the view has another type, so the layout must contain every id used here.
    target.tvLevelPassed = Utils.findRequiredViewAsType(source, R.id.tvLevelPassed, "field 'tvLevelPassed'", TextView.class);
    target.tvDonePoints = Utils.findRequiredViewAsType(source, R.id.tvDonePoints, "field 'tvDonePoints'", TextView.class);
    target.tvDoneCash = Utils.findRequiredViewAsType(source, R.id.tvDoneCash, "field 'tvDoneCash'", TextView.class);
    target.tvDoneAnswerTip = Utils.findRequiredViewAsType(source, R.id.tvDoneAnswerTip, "field 'tvDoneAnswerTip'", TextView.class);
    target.tvFunFact = Utils.findRequiredViewAsType(source, R.id.tvFunFact, "field 'tvFunFact'", TextView.class);
    // Views that have both a field and a click handler are looked up once as a plain View and then
    // cast, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tvFunFactDoneSource, "field 'tvFunFactSource' and method 'onSourceClick'");
    target.tvFunFactSource = Utils.castView(view, R.id.tvFunFactDoneSource, "field 'tvFunFactSource'", TextView.class);
    tvFunFactDoneSourceView = view;
    // DebouncingOnClickListener ignores clicks after an accepted one until the main thread runs
    // the reset it posts, so a quick double tap reaches onSourceClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bLevelDoneNext, "field 'bLevelDoneNext' and method 'onNextLevelClick'");
    target.bLevelDoneNext = Utils.castView(view, R.id.bLevelDoneNext, "field 'bLevelDoneNext'", Button.class);
    bLevelDoneNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextLevelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bLevelBuyFunFact, "field 'bLevelBuyFunFact' and method 'onBuyFunFactClick'");
    target.bLevelBuyFunFact = Utils.castView(view, R.id.bLevelBuyFunFact, "field 'bLevelBuyFunFact'", Button.class);
    bLevelBuyFunFactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyFunFactClick();
      }
    });
    target.groupLevelPassed = Utils.findRequiredViewAsType(source, R.id.groupLevelPassed, "field 'groupLevelPassed'", Group.class);
    target.groupLevelCompleted = Utils.findRequiredViewAsType(source, R.id.groupLevelCompleted, "field 'groupLevelCompleted'", Group.class);
    // Bound only for its click; the fragment has no field for this button.
    view = Utils.findRequiredView(source, R.id.bFunFactSeeAll, "method 'onSeeAllFunFactClick'");
    bFunFactSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeAllFunFactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bLevelMore, "method 'onMoreCoinsClick'");
    bLevelMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreCoinsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bLevelDoneEnd, "method 'onEndClick'");
    bLevelDoneEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bLevelDoneRestart, "method 'onRestartClick'");
    bLevelDoneRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bLevelDoneReport, "method 'onReportClick'");
    bLevelDoneReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClick();
      }
    });
    // The seven answer views become one list in id order, tvAnswer1 first. Every lookup is
    // required and throws instead of returning null, so the filtering removes nothing and the list
    // always holds seven views.
    target.tvAnswers = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tvAnswer1, "field 'tvAnswers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvAnswer2, "field 'tvAnswers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvAnswer3, "field 'tvAnswers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvAnswer4, "field 'tvAnswers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvAnswer5, "field 'tvAnswers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvAnswer6, "field 'tvAnswers'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvAnswer7, "field 'tvAnswers'", TextView.class));
  }

  @Override
  public void unbind() {
    ArcadeLevelDoneFragment target = this.target;
    // A second unbind fails fast instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means the fragment no longer holds on to the old view tree.
    target.tvLevelPassed = null;
    target.tvDonePoints = null;
    target.tvDoneCash = null;
    target.tvDoneAnswerTip = null;
    target.tvFunFact = null;
    target.tvFunFactSource = null;
    target.bLevelDoneNext = null;
    target.bLevelBuyFunFact = null;
    target.groupLevelPassed = null;
    target.groupLevelCompleted = null;
    target.tvAnswers = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the fragment.
    tvFunFactDoneSourceView.setOnClickListener(null);
    tvFunFactDoneSourceView = null;
    bLevelDoneNextView.setOnClickListener(null);
    bLevelDoneNextView = null;
    bLevelBuyFunFactView.setOnClickListener(null);
    bLevelBuyFunFactView = null;
    bFunFactSeeAllView.setOnClickListener(null);
    bFunFactSeeAllView = null;
    bLevelMoreView.setOnClickListener(null);
    bLevelMoreView = null;
    bLevelDoneEndView.setOnClickListener(null);
    bLevelDoneEndView = null;
    bLevelDoneRestartView.setOnClickListener(null);
    bLevelDoneRestartView = null;
    bLevelDoneReportView.setOnClickListener(null);
    bLevelDoneReportView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
