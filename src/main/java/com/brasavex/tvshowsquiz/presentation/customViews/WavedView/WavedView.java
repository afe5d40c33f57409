package com.brasavex.tvshowsquiz.presentation.customViews.WavedView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background of the toolbar: a linear gradient whose lower edge is a wave, over a second wave in
 * the tint colour that shows below it.
 */
public class WavedView extends View {

    private final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private int angle;
    private int startColor;
    private int endColor;

    public WavedView(Context context) {
        super(context);
    }

    public WavedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTintColor(int tintColor) {
        tintPaint.setColor(tintColor);
        invalidate();
    }

    /**
     * angle in degrees: 0 runs the gradient from left to right, 90 from bottom to top.
     */
    public void setLinearGradient(int angle, int startColor, int endColor) {
        this.angle = angle;
        this.startColor = startColor;
        this.endColor = endColor;
        updateShader();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    private void updateShader() {
        float w = getWidth();
        float h = getHeight();
        double rad = Math.toRadians(angle);
        float dx = (float) Math.cos(rad) * w / 2;
        float dy = (float) -Math.sin(rad) * h / 2;
        gradientPaint.setShader(new LinearGradient(w / 2 - dx, h / 2 - dy, w / 2 + dx, h / 2 + dy,
                startColor, endColor, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        canvas.drawPath(wave(w, h, h * 0.85f, h * 0.1f, 0.3f), tintPaint);
        canvas.drawPath(wave(w, h, h * 0.78f, h * 0.1f, 0f), gradientPaint);
    }

    /**
     * A closed path: the top edge and sides of the view, and a one-period wave around baseline.
     */
    private Path wave(float w, float h, float baseline, float amplitude, float shift) {
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, baseline);
        path.cubicTo(w * (0.75f - shift), baseline + amplitude, w * (0.25f - shift), baseline - amplitude,
                0, baseline);
        path.close();
        return path;
    }
}
