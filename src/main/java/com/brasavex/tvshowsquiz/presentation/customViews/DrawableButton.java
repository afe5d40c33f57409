/*
 * Reads up to four compound drawables and one tint color from the DrawableView attributes when the
 * button is inflated from XML, tints each drawable that is present and places them around the
 * text. The tint read at construction is kept in a field, so setDrawableLeft later gives a
 * drawable loaded by resource id the same tint. Both paths go through getDrawable, which maps id 0
 * to null, and setDrawableTint, which passes null through, so a side with no drawable stays empty.
 */
package com.brasavex.tvshowsquiz.presentation.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brasavex.tvshowsquiz.R;

public class DrawableButton extends AppCompatButton {

  /**
   * Stays 0, meaning no tint, when the view is built with only a Context, because initAttrs does
   * not run then.
   */
  private int drawableTint;

  public DrawableButton(Context context) {
    super(context);
  }

  public DrawableButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttrs(context, attrs);
  }

  public DrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttrs(context, attrs);
  }

  private void initAttrs(Context context, AttributeSet attrs) {
    // With null attrs nothing is read and no compound drawables are set.
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs,
              R.styleable.DrawableView);

      // A tint of 0 means no tint, so a fully transparent tint cannot be set this way.
      drawableTint = typedArray.getColor(R.styleable.DrawableView_dvTint, 0);

      Drawable left;
      Drawable right;
      Drawable bottom;
      Drawable top;

      // From Lollipop on, the TypedArray resolves the drawables itself; older versions read the
      // resource id and load it through AppCompatResources.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        left = typedArray.getDrawable(R.styleable.DrawableView_dvLeft);
        right = typedArray.getDrawable(R.styleable.DrawableView_dvRight);
        bottom = typedArray.getDrawable(R.styleable.DrawableView_dvBottom);
        top = typedArray.getDrawable(R.styleable.DrawableView_dvTop);
      } else {
        // An absent attribute gives id 0, which getDrawable turns into null.
        left = getDrawable(typedArray.getResourceId(R.styleable.DrawableView_dvLeft, 0));
        right = getDrawable(typedArray.getResourceId(R.styleable.DrawableView_dvRight, 0));
        bottom = getDrawable(typedArray.getResourceId(R.styleable.DrawableView_dvBottom, 0));
        top = getDrawable(typedArray.getResourceId(R.styleable.DrawableView_dvTop, 0));
      }


      left = setDrawableTint(left, drawableTint);
      right = setDrawableTint(right, drawableTint);
      bottom = setDrawableTint(bottom, drawableTint);
      top = setDrawableTint(top, drawableTint);

      // The arguments go in the order left, top, right, bottom, not the order the variables were
      // read in.
      setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);

      typedArray.recycle();
    }
  }

  /**
   * Replaces all four sides, so any top, right or bottom drawable set earlier is removed.
   */
  public void setDrawableLeft(@DrawableRes int res) {
    Drawable left = getDrawable(res);
    left = setDrawableTint(left, drawableTint);
    setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
  }

  /**
   * The wrapped drawable is returned even when tint is 0, so callers must keep the returned value,
   * not the argument.
   */
  private Drawable setDrawableTint(final Drawable drawable, int tint) {
    if (drawable == null)
      return null;
    final Drawable newDrawable = DrawableCompat.wrap(drawable);
    if (tint != 0) {
      DrawableCompat.setTint(newDrawable, tint);
    }
    return newDrawable;
  }

  private Drawable getDrawable(int id) {
    if (id == 0)
      return null;
    return AppCompatResources.getDrawable(getContext(), id);
  }
}
