/*
 * Draws a round sign: a filled disc, a ring stroked over its edge, and a text centred in both
 * directions. Each setter changes one of the three paints or the text and calls invalidate, so the
 * next onDraw uses the change.
 */
package com.baidu.navisdk.ui.routeguide.subview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A round sign with a text in it, as a restriction sign: a filled circle with a coloured ring. */
public class RGTruckAvoidanceBGView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public RGTruckAvoidanceBGView(Context context) {
        this(context, null);
    }

    public RGTruckAvoidanceBGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setArcStrockeColor(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    public void setArcStrokeWidth(int width) {
        arcPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public void setTextSize(int px) {
        textPaint.setTextSize(px);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is cut by half the stroke width so the ring, which is stroked across the
        // circle's edge, stays inside the view. For example, a 100 x 80 view with a 4 px stroke
        // gives min(50, 40) - 2 = 38.
        float radius = Math.min(cx, cy) - arcPaint.getStrokeWidth() / 2f;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        canvas.drawCircle(cx, cy, radius, arcPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Text is drawn from its baseline, so the baseline moves by minus half of ascent plus
        // descent to centre the glyphs on cy. Ascent is negative, so ascent -20 and descent 6 give
        // cy + 7.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
