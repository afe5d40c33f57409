/*
 * Finds the game screen's views inside a source view, stores them in the fields of a GameFragment,
 * and attaches click listeners that call the fragment's handler methods. The constructor does all
 * lookups and listener wiring after the base binding has run. unbind undoes this: it nulls the
 * fragment's view fields, detaches every listener, and then calls the base unbind. Views that got
 * a listener are kept in fields here only so that unbind can reach them. A binding can be unbound
 * once; a second call throws.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.BaseFragment_ViewBinding;

public class GameFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. It is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private GameFragment target;

  /**
   * Each of these view fields holds a view that was given a click listener, so that unbind can
   * remove the listener.
   */
  private View tvGameCashView;

  private View bDoubleCoinsView;

  private View tvGameHintView;

  private View imGameCashView;

  private View vCashContainerView;

  private View bAskFriendView;

  private View bGameAnswer1View;

  private View bGameAnswer2View;

  private View bGameAnswer3View;

  private View bGameAnswer4View;

  public GameFragment_ViewBinding(final GameFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with this description if the id is absent. The coins text is both a
    // bound field and one of three shop-dialog triggers.
    view = Utils.findRequiredView(source, R.id.tvGameCash, "field 'tvGameCoins' and method 'showShopDialog'");
    target.tvGameCoins = Utils.castView(view, R.id.tvGameCash, "field 'tvGameCoins'", TextView.class);
    tvGameCashView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released on the main thread, so a fast double tap calls showShopDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShopDialog();
      }
    });
    target.tvGameQuestion = Utils.findRequiredViewAsType(source, R.id.tvGameQuestion, "field 'tvGameQuestion'", TextView.class);
    target.tvDoubleCoinsOn = Utils.findRequiredViewAsType(source, R.id.tvDoubleCoinsOn, "field 'tvDoubleCoinsOn'", TextView.class);
    target.vRoot = Utils.findRequiredViewAsType(source, R.id.vGameRoot, "field 'vRoot'", ViewGroup.class);
    target.tvGameCashAnimation = Utils.findRequiredViewAsType(source, R.id.tvGameCashAnimation, "field 'tvGameCashAnimation'", TextView.class);
    target.tvCurrentRound = Utils.findRequiredViewAsType(source, R.id.tvCurrentRound, "field 'tvCurrentRound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bDoubleCoins, "field 'bDoubleCoins' and method 'onDoubleCoinsClick'");
    target.bDoubleCoins = Utils.castView(view, R.id.bDoubleCoins, "field 'bDoubleCoins'", Button.class);
    bDoubleCoinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoubleCoinsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGameHint, "method 'onHintsClick'");
    tvGameHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintsClick();
      }
    });
    // The cash icon and the cash container open the same shop dialog as the coins text, so all
    // three are tap targets.
    view = Utils.findRequiredView(source, R.id.imGameCash, "method 'showShopDialog'");
    imGameCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShopDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.vCashContainer, "method 'showShopDialog'");
    vCashContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShopDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.bAskFriend, "method 'onAskFriendClick'");
    bAskFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAskFriendClick();
      }
    });
    // All four answer buttons share onAnswerClick. The clicked view is passed along so the
    // fragment can tell which button was pressed.
    view = Utils.findRequiredView(source, R.id.bGameAnswer1, "method 'onAnswerClick'");
    bGameAnswer1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bGameAnswer2, "method 'onAnswerClick'");
    bGameAnswer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bGameAnswer3, "method 'onAnswerClick'");
    bGameAnswer3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bGameAnswer4, "method 'onAnswerClick'");
    bGameAnswer4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick(p0);
      }
    });
    // Collects the six non-answer controls into one list. Each lookup is required and so never
    // yields null, which means none of them is dropped by the null filter.
    target.clickableViews = Utils.listFilteringNull(
      Utils.findRequiredView(source, R.id.tvGameCash, "field 'clickableViews'"),
      Utils.findRequiredView(source, R.id.imGameCash, "field 'clickableViews'"),
      Utils.findRequiredView(source, R.id.vCashContainer, "field 'clickableViews'"),
      Utils.findRequiredView(source, R.id.tvGameHint, "field 'clickableViews'"),
      Utils.findRequiredView(source, R.id.bAskFriend, "field 'clickableViews'"),
      Utils.findRequiredView(source, R.id.bDoubleCoins, "field 'clickableViews'"));
    // The answer buttons are listed in order 1 to 4, so a button's list position follows the order
    // of the answer ids.
    target.bGameAnswers = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.bGameAnswer1, "field 'bGameAnswers'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.bGameAnswer2, "field 'bGameAnswers'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.bGameAnswer3, "field 'bGameAnswers'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.bGameAnswer4, "field 'bGameAnswers'", Button.class));
  }

  @Override
  public void unbind() {
    GameFragment target = this.target;
    // The target was already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views after their hierarchy is gone.
    target.tvGameCoins = null;
    target.tvGameQuestion = null;
    target.tvDoubleCoinsOn = null;
    target.vRoot = null;
    target.tvGameCashAnimation = null;
    target.tvCurrentRound = null;
    target.bDoubleCoins = null;
    target.clickableViews = null;
    target.bGameAnswers = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // references the fragment.
    tvGameCashView.setOnClickListener(null);
    tvGameCashView = null;
    bDoubleCoinsView.setOnClickListener(null);
    bDoubleCoinsView = null;
    tvGameHintView.setOnClickListener(null);
    tvGameHintView = null;
    imGameCashView.setOnClickListener(null);
    imGameCashView = null;
    vCashContainerView.setOnClickListener(null);
    vCashContainerView = null;
    bAskFriendView.setOnClickListener(null);
    bAskFriendView = null;
    bGameAnswer1View.setOnClickListener(null);
    bGameAnswer1View = null;
    bGameAnswer2View.setOnClickListener(null);
    bGameAnswer2View = null;
    bGameAnswer3View.setOnClickListener(null);
    bGameAnswer3View = null;
    bGameAnswer4View.setOnClickListener(null);
    bGameAnswer4View = null;

    // The base class clears its own bindings last, after this class's fields are released.
    super.unbind();
  }
}
