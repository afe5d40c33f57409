/*
 * ConstraintLayout whose height is measured from its width, making it square.
 */
package com.brasavex.tvshowsquiz.presentation.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SquareLayout extends ConstraintLayout {

  public SquareLayout(Context context) {
    super(context);
  }

  public SquareLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The width spec is passed for both dimensions, so a width of exactly 300 px also gives a
    // height of 300 px.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
