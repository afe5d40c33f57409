/*
 * Reads up to four compound drawables and a tint from the DrawableView attributes when the text
 * view is inflated from XML, tints each one that is present and places it around the text.
 * getDrawable maps id 0 to null and setDrawableTint passes null through, so an absent side stays
 * empty. Unlike the button version, the tint lives only inside initAttrs.
 */
package com.brasavex.tvshowsquiz.presentation.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brasavex.tvshowsquiz.R;

public class DrawableTextView extends AppCompatTextView {

  public DrawableTextView(Context context) {
    super(context);
  }

  public DrawableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttrs(context, attrs);
  }

  public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttrs(context, attrs);
  }

  private void initAttrs(Context context, AttributeSet attrs) {
    // The one-argument constructor never calls this, so such a view gets no drawables or tint from
    // here.
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs,
              R.styleable.DrawableView);
      
      // A tint of 0 means none. It is kept only for this call, so setDrawableLeft never tints.
      int drawableTint = typedArray.getColor(R.styleable.DrawableView_dvTint, 0);

      Drawable left;
      Drawable right;
      Drawable bottom;
      Drawable top;

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Below Lollipop the ids go through AppCompatResources instead.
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

      // Argument order is left, top, right, bottom.
      setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);

      typedArray.recycle();
    }
  }

  private Drawable setDrawableTint(final Drawable drawable, int tint) {
    if (drawable == null)
      return null;
    // Callers use the returned wrapper, which is returned whether or not a tint is applied.
    final Drawable newDrawable = DrawableCompat.wrap(drawable);
    if (tint != 0) {
      DrawableCompat.setTint(newDrawable, tint);
    }
    return newDrawable;
  }

  /**
   * Id 0 stands for an absent attribute and gives null instead of a lookup.
   */
  private Drawable getDrawable(int id) {
    if (id == 0)
      return null;
    return AppCompatResources.getDrawable(getContext(), id);
  }

  /**
   * Clears top, right and bottom; res 0 gives null and so clears all four sides.
   */
  public void setDrawableLeft(@DrawableRes int res) {
    setCompoundDrawablesWithIntrinsicBounds(getDrawable(res), null, null, null);
  }
}
