/*
 * Toolbar made from an inflated layout holding a WavedView background with a gradient and a tint,
 * a title, a subtitle and, where the layout has one, a logo. init reads the layout choice, the
 * colors, the title and the logo background from XML into fields, and updateUi looks up the child
 * views and applies those fields, so it has to run after every inflate; setLayout relies on this.
 * Later calls recolor the wave and text, or draw a circular colored badge behind the logo, often
 * from the color strings of a Production. Each logo use first checks that the current layout has a
 * logo view.
 */
package com.brasavex.tvshowsquiz.presentation.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.presentation.customViews.WavedView.WavedView;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

public class WavedToolbarView extends ConstraintLayout {

  private WavedView wvWave;
  private TextView  tvTitle;
  private TextView  tvSubtitle;
  private ImageView ivLogo;

  private AndroidUtils androidUtils;

  /**
   * Values read in init and reapplied by updateUi after each inflate.
   */
  private int tintColor;
  private int textColor;
  private int gradientStartColor;
  private int gradientEndColor;
  /**
   * 0 means not set in XML, and updateUi then leaves the title text or logo background untouched.
   */
  private int titleRes;
  private int backgroundRes;

  public WavedToolbarView(Context context) {
    super(context);
    init(context, null);
  }

  public WavedToolbarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public WavedToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    androidUtils = new AndroidUtils(context);

    // Null attrs give every attribute its default, so a view made in code is set up like one
    // from XML without attributes.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WavedToolbarView);
    // The layout attribute has to be read before inflating, since it chooses which layout is
    // inflated. Layout type 1 (small) gives toolbar_no_image, anything else gives show_toolbar.
    int layout = Layout.getLayout(typedArray.getInt(R.styleable.WavedToolbarView_wtvLayout, 0));

    inflate(getContext(), layout, this);

    gradientStartColor = typedArray.getColor(R.styleable.WavedToolbarView_wtvStartColor,
            ContextCompat.getColor(context, R.color.toolbar_color_start));

    gradientEndColor = typedArray.getColor(R.styleable.WavedToolbarView_wtvEndColor,
            ContextCompat.getColor(context, R.color.toolbar_color_end));

    tintColor = typedArray.getColor(R.styleable.WavedToolbarView_wtvTintColor,
            ContextCompat.getColor(context, R.color.toolbar_color_tint));

    // Both branches fall back to white, so white is used whenever the attribute is absent.
    if (typedArray.hasValue(R.styleable.WavedToolbarView_wtvTextColor)) {
      textColor = typedArray.getColor(R.styleable.WavedToolbarView_wtvTextColor,
              ContextCompat.getColor(context, android.R.color.white));
    } else {
      textColor = ContextCompat.getColor(context, android.R.color.white);
    }

    if (typedArray.hasValue(R.styleable.WavedToolbarView_wtvTitle))
      titleRes = typedArray.getResourceId(R.styleable.WavedToolbarView_wtvTitle, 0);

    if (typedArray.hasValue(R.styleable.WavedToolbarView_wtvLogoBackground))
      backgroundRes = typedArray.getResourceId(R.styleable.WavedToolbarView_wtvLogoBackground, 0);

    typedArray.recycle();
    // The fields are filled before this call, since updateUi applies them to the new views.
    updateUi();
  }

  /**
   * The inflated views replace the current ones and the fields are looked up again. The colors and
   * resources read from XML are then reapplied.
   */
  public void setLayout(@LayoutRes int layout) {
    // Old children are removed first, so the new layout does not stack on top of the previous one.
    removeAllViews();
    inflate(getContext(), layout, this);
    updateUi();
  }

  private void updateUi() {
    tvTitle = findViewById(R.id.tvToolbarTitle);
    tvSubtitle = findViewById(R.id.tvToolbarSubtitle);
    ivLogo = findViewById(R.id.ivToolbarLogo);

    // The wave, title and subtitle are used without a null check, so every layout inflated here
    // must contain them; only the logo may be missing.
    wvWave = findViewById(R.id.waveView);
    wvWave.setTintColor(tintColor);
    wvWave.setLinearGradient(60, gradientStartColor, gradientEndColor);
    tvTitle.setTextColor(textColor);
    tvSubtitle.setTextColor(textColor);

    if (titleRes != 0)
      tvTitle.setText(titleRes);
    if (backgroundRes != 0 && ivLogo != null)
      ivLogo.setBackgroundResource(backgroundRes);
  }

  /**
   * The end color comes from the field, so changing one end keeps the other.
   */
  private void setGradientStartColor(int gradientStartColor) {
    this.gradientStartColor = gradientStartColor;
    wvWave.setLinearGradient(315, gradientStartColor, gradientEndColor);
  }


  private void setGradientEndColor(int gradientEndColor) {
    this.gradientEndColor = gradientEndColor;
    wvWave.setLinearGradient(315, gradientStartColor, gradientEndColor);
  }

  /**
   * tintColor is not updated, so updateUi after a setLayout brings back the tint from XML.
   */
  private void setTint(int tintColor) {
    wvWave.setTintColor(tintColor);
  }

  /**
   * The textColor field is not updated, so a later setLayout brings back the XML text color.
   */
  private void setTextColor(int textColor) {
    tvTitle.setTextColor(textColor);
    tvSubtitle.setTextColor(textColor);
  }

  public void setTitleText(String title) {
    tvTitle.setText(title);
  }

  /**
   * title is a string resource id.
   */
  public void setTitleText(int title) {
    tvTitle.setText(title);
  }

  public void setSubtitleText(String subtitle) {
    tvSubtitle.setText(subtitle);
  }

  /**
   * subtitle is a string resource id.
   */
  public void setSubtitleText(int subtitle) {
    tvSubtitle.setText(subtitle);
  }


  /**
   * Color.parseColor throws IllegalArgumentException if either string is not a color it can parse,
   * such as "#RRGGBB".
   */
  public void setImage(int resource, Production production) {
    setImage(resource,
            Color.parseColor(production.getStartColor()),
            Color.parseColor(production.getIconColor()));
  }

  public void setImage(int resource, int backgroundColor, int imageColor) {
    if (ivLogo != null) {
      GradientDrawable gradientDrawable = new GradientDrawable();
      gradientDrawable.setShape(GradientDrawable.OVAL);
      gradientDrawable.setColor(backgroundColor);
      // Adds a 2-pixel white outline around the oval.
      gradientDrawable.setStroke(2, Color.WHITE);

      // setBackground exists from API 16; older versions use setBackgroundDrawable.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        ivLogo.setBackground(gradientDrawable);
      } else {
        ivLogo.setBackgroundDrawable(gradientDrawable);
      }

      // The icon is tinted with imageColor through AndroidUtils, while the two-argument overload
      // draws it untinted.
      Drawable tintedDrawable = androidUtils.getVectorTintDrawable(resource, imageColor);
      ivLogo.setImageDrawable(tintedDrawable);
    }
  }

  public void setImage(int resource, int backgroundColor) {
    if (ivLogo != null) {
      GradientDrawable gradientDrawable = new GradientDrawable();
      gradientDrawable.setShape(GradientDrawable.OVAL);
      gradientDrawable.setColor(backgroundColor);
      gradientDrawable.setStroke(2, Color.WHITE);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        ivLogo.setBackground(gradientDrawable);
      } else {
        ivLogo.setBackgroundDrawable(gradientDrawable);
      }

      // Loaded as a vector drawable with no tint, so resource must be a vector drawable resource.
      Drawable drawable = VectorDrawableCompat.create(getResources(), resource, null);
      ivLogo.setImageDrawable(drawable);
    }
  }

  /**
   * The start color also becomes the wave tint. The gradient is redrawn twice, first with the new
   * start and the old end, then with both new colors.
   */
  public void setToolbarColors(Production production) {
    int startColor = Color.parseColor(production.getStartColor());
    int endColor = Color.parseColor(production.getEndColor());
    int textColor = Color.parseColor(production.getTextColor());

    setTextColor(textColor);
    setGradientStartColor(startColor);
    setGradientEndColor(endColor);
    setTint(startColor);
  }

  /**
   * Returns what is on screen, whether it was set from a string or from a resource id.
   */
  public String getTitleText() {
    return tvTitle.getText()
            .toString();
  }

  /**
   * DEFAULT and SMALL give callers of setLayout the same two layouts that getLayout chooses
   * between.
   */
  public static class Layout {
    public final static int DEFAULT = R.layout.show_toolbar;
    public final static int SMALL   = R.layout.toolbar_no_image;

    @LayoutRes
    static int getLayout(int type) {
      switch (type) {
        case 1:
          return R.layout.toolbar_no_image;
        case 0:
        default:
          return R.layout.show_toolbar;
      }
    }
  }
}
