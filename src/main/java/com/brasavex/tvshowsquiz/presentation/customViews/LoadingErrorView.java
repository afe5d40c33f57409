/*
 * Overlay that switches between a loading state, with progress bar and loading text, and an error
 * state, with a message and a retry button, and can be hidden. Its children come from inflating
 * error_view into itself and binding them with ButterKnife. The bindings are released on detach
 * and made again on attach. Pressing retry puts the view back into loading and passes the id
 * stored by the last error call to the listener, so the caller can tell which request to repeat.
 * The levBackground and levTextColor attributes pick the background and the loading text color.
 */
package com.brasavex.tvshowsquiz.presentation.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brasavex.tvshowsquiz.R;

public class LoadingErrorView extends ConstraintLayout {

  @BindView(R.id.vErrorRoot)
  ViewGroup      vErrorRoot;
  @BindView(R.id.tvErrorLoadingText)
  TextView       tvErrorLoadingText;
  @BindView(R.id.tvErrorText)
  TextView       tvErrorText;
  @BindView(R.id.pbErrorLoading)
  ProgressBar    pbErrorLoading;
  @BindView(R.id.bErrorRetry)
  Button         bErrorRetry;
  /**
   * Stays 0 until error is called.
   */
  private int errorId;

  private OnLoadingRetryListener retryListener;
  private Unbinder unbinder;

  public LoadingErrorView(Context context) {
    super(context);
    init(context, null);
  }

  public LoadingErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public LoadingErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    // The layout must be inflated before binding, since binding looks up the child ids in it and
    // throws if a required one is missing.
    inflate(getContext(), R.layout.error_view, this);
    unbinder = ButterKnife.bind(this);

    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs,
              R.styleable.LoadingErrorView);

      // Without this attribute the root keeps the background from error_view.
      if (typedArray.hasValue(R.styleable.LoadingErrorView_levBackground)) {
        int style = typedArray.getInt(R.styleable.LoadingErrorView_levBackground, 0);
        switch (style) {
          case BACKGROUND_LIGHT:
            vErrorRoot.setBackgroundResource(R.drawable.background_loading);
            break;
          // A levTextColor given in XML is applied after this and replaces the white.
          case BACKGROUND_DARK:
            tvErrorLoadingText.setTextColor(Color.WHITE);
            vErrorRoot.setBackgroundResource(R.drawable.background_loading_dark);
            break;
          case BACKGROUND_NONE:
            vErrorRoot.setBackgroundColor(Color.TRANSPARENT);
            break;
          // Any other value is treated like BACKGROUND_LIGHT.
          default:
            vErrorRoot.setBackgroundResource(R.drawable.background_loading);
            break;
        }
      }

      if (typedArray.hasValue(R.styleable.LoadingErrorView_levTextColor)) {
        // The gray default is not reached, since hasValue was checked first.
        int textColor = typedArray.getColor(R.styleable.LoadingErrorView_levTextColor, Color.GRAY);
        tvErrorLoadingText.setTextColor(textColor);
      }

      typedArray.recycle();
    }
  }

  public void loading() {
    vErrorRoot.setVisibility(VISIBLE);
    tvErrorLoadingText.setVisibility(VISIBLE);
    pbErrorLoading.setVisibility(VISIBLE);
    tvErrorText.setVisibility(GONE);
    bErrorRetry.setVisibility(GONE);
  }

  /**
   * The id is stored here and read back by onRetryClick.
   */
  private void error(String errorText, int errorId) {
    vErrorRoot.setVisibility(VISIBLE);
    this.errorId = errorId;

    tvErrorLoadingText.setVisibility(GONE);
    pbErrorLoading.setVisibility(GONE);

    tvErrorText.setText(errorText);
    tvErrorText.setVisibility(VISIBLE);
    bErrorRetry.setVisibility(VISIBLE);
  }

  /**
   * errorText is a string resource id and is resolved before display.
   */
  public void error(@StringRes int errorText, int errorId) {
    error(getContext().getString(errorText), errorId);
  }

  public void setRetryListener(OnLoadingRetryListener retryListener) {
    this.retryListener = retryListener;
  }

  @OnClick(R.id.bErrorRetry)
  public void onRetryClick() {
    // Switching to loading first shows progress while the listener starts the retry, and removes
    // the retry button so it cannot be pressed again at once.
    loading();
    retryListener.onRetryClick(errorId);
  }

  /**
   * Only the root is hidden; the children keep their visibility until the next loading or error
   * call sets it.
   */
  public void hide() {
    vErrorRoot.setVisibility(GONE);
  }

  /**
   * A view attached again after a detach is bound again, so its calls and retry button work.
   */
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // init has already bound the view, so this check stops a second binding on the first attach.
    if (unbinder == null)
      unbinder = ButterKnife.bind(this);
  }

  /**
   * The retry listener is kept, since the screen sets it once and the view may be attached again.
   */
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (unbinder != null)
      unbinder.unbind();
    // Cleared so the next attach sees null and binds again.
    unbinder = null;
  }

  public interface OnLoadingRetryListener {
    void onRetryClick(int errorId);
  }

  /**
   * Values of levBackground matched by the switch in init.
   */
  private static final int BACKGROUND_LIGHT = 0;
  private static final int BACKGROUND_DARK = 1;
  private static final int BACKGROUND_NONE = 2;
}
