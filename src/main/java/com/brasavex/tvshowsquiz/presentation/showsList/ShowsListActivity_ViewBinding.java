/*
 * Connects the activity's views and event handlers to the inflated layout. The constructor looks
 * up each required view, assigns it to the activity field, and attaches a click listener for the
 * search button and a text watcher for the search field. unbind reverses this: it clears the
 * fields, detaches both listeners and then calls the parent binding. It may run only once per
 * binding.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;

/**
 * The superclass binds the toolbar views, so this binding handles only the views added by
 * ShowsListActivity.
 */
public class ShowsListActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private ShowsListActivity target;

  /**
   * The raw views are kept separately so their listeners can still be removed in unbind after the
   * target fields are cleared.
   */
  private View bProdSearchView;

  private View atvProdSearchView;

  private TextWatcher atvProdSearchTextWatcher;

  public ShowsListActivity_ViewBinding(ShowsListActivity target) {
    // With no explicit source, views are searched for in the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShowsListActivity_ViewBinding(final ShowsListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing or has the wrong type, so a layout without these
    // views fails during binding.
    target.rvShowsList = Utils.findRequiredViewAsType(source, R.id.rvShowsList, "field 'rvShowsList'", RecyclerView.class);
    target.vRoot = Utils.findRequiredViewAsType(source, R.id.vRoot, "field 'vRoot'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bProdSearch, "field 'bProdSearch' and method 'onProdSearchClick'");
    target.bProdSearch = Utils.castView(view, R.id.bProdSearch, "field 'bProdSearch'", ImageButton.class);
    bProdSearchView = view;
    // The debouncing listener drops rapid repeated taps, so the search toggle cannot flip twice
    // from one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProdSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.atvProdSearch, "field 'atvProdSearch' and method 'prodSearchTextChanged'");
    target.atvProdSearch = Utils.castView(view, R.id.atvProdSearch, "field 'atvProdSearch'", AutoCompleteTextView.class);
    atvProdSearchView = view;
    atvProdSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only onTextChanged is forwarded, and the CharSequence is cast to Editable for the
        // handler; the other two callbacks do nothing.
        target.prodSearchTextChanged(Utils.castParam(text, "onTextChanged", 0, "prodSearchTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(atvProdSearchTextWatcher);
  }

  @Override
  public void unbind() {
    ShowsListActivity target = this.target;
    // A second unbind throws instead of failing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShowsList = null;
    target.vRoot = null;
    target.bProdSearch = null;
    target.atvProdSearch = null;

    bProdSearchView.setOnClickListener(null);
    bProdSearchView = null;
    ((TextView) atvProdSearchView).removeTextChangedListener(atvProdSearchTextWatcher);
    atvProdSearchTextWatcher = null;
    atvProdSearchView = null;

    // The parent binding is cleared last, after this class's own listeners are detached.
    super.unbind();
  }
}
