package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for florent37's ViewTooltip (not served here): a text bubble in a PopupWindow beside
 * its anchor view, optionally hidden again after a given time.
 */
public class ViewTooltip {

    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }

    private final Activity activity;
    private final View anchor;
    private final TextView textView;
    private final GradientDrawable background = new GradientDrawable();
    private Position position = Position.TOP;
    private boolean autoHide;
    private long duration;

    private ViewTooltip(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
        textView = new TextView(activity);
        int padding = Math.round(8 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackground(background);
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip corner(int corner) {
        background.setCornerRadius(corner);
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip text(String text) {
        textView.setText(text);
        return this;
    }

    public ViewTooltip textColor(int color) {
        textView.setTextColor(color);
        return this;
    }

    public ViewTooltip color(int color) {
        background.setColor(color);
        return this;
    }

    /** Shows the bubble once the anchor is laid out in its window. */
    public void show() {
        anchor.post(() -> {
            if (activity.isFinishing() || anchor.getWindowToken() == null) {
                return;
            }
            // Builds the bubble as a plain PopupWindow holding a padded TextView on a rounded
            // coloured background, with no arrow, whereas the library draws its tooltip with an
            // arrow pointing at the anchor.
            PopupWindow popup = new PopupWindow(textView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = textView.getMeasuredWidth();
            int height = textView.getMeasuredHeight();
            // Offsets from the anchor's bottom-left corner, where a drop-down starts.
            int x = (anchor.getWidth() - width) / 2;
            int y = 0;
            switch (position) {
                case TOP:
                    y = -(anchor.getHeight() + height);
                    break;
                case LEFT:
                    x = -width;
                    y = -(anchor.getHeight() + height) / 2;
                    break;
                case RIGHT:
                    x = anchor.getWidth();
                    y = -(anchor.getHeight() + height) / 2;
                    break;
                default:
                    break;
            }
            popup.showAsDropDown(anchor, x, y);
            if (autoHide) {
                anchor.postDelayed(popup::dismiss, duration);
            }
        });
    }
}
