/*
 * Draws a rounded plus glyph (mType 1) or minus glyph (any other mType) whose left part is filled
 * in a second color up to the fraction given to setProgress, so the glyph works as a small
 * progress meter. onDraw first creates any missing cached Paint objects through initPaint and
 * builds the two bar Paths through initPath. It then picks one of three looks from
 * progressClickAble and mType. The color setters change a field, drop the paints built from it and
 * invalidate, so the next draw uses the new color.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.DimenUtil;

public class CrossShapeProgressBar extends View {

    /**
     * Fill fraction, expected in 0..1, applied as a share of the glyph's width. The XML attribute
     * is read as an integer.
     */
    public float progress = 0.5f;
    public int crossColor = Color.parseColor("#11141A");
    public int adjustmentColor = Color.parseColor("#FFFFFF");

    public Path verticalPath;
    public Path horizontalPath;


    public Paint crossPaint;
    public Paint noCrossPaint;
    public Paint noCrossPaintSubtract;
    public Paint progressPaint;


    /**
     * 20 acts as a marker: while it holds, initPath replaces it with half the bar thickness.
     */
    public float cornerRadius = 20.f;
    /**
     * 1 draws both bars (plus); any other value draws only the horizontal bar (minus).
     */
    public int mType = 1;
    public boolean progressClickAble = true;

    public CrossShapeProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public CrossShapeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CrossShapeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CrossShapeProgressBar);
            if (attributes.hasValue(R.styleable.CrossShapeProgressBar_nsdk_bn_volume_progress_type)) {
                mType = attributes.getInt(R.styleable.CrossShapeProgressBar_nsdk_bn_volume_progress_type, 0);
            }
            if (attributes.hasValue(R.styleable.CrossShapeProgressBar_nsdk_bn_volume_progress)) {
                progress = attributes.getInt(R.styleable.CrossShapeProgressBar_nsdk_bn_volume_progress, 0);
            }
            attributes.recycle();
        }
    }

    /**
     * Day/night mode last used to build the paints; initPaint compares it with DimenUtil's current
     * mode.
     */
    public boolean dayStyle;

    /**
     * Creates only the paints that are null, so a setter forces a rebuild by nulling them. A
     * day/night change reloads crossColor from resources, replacing any color given through
     * setCrossColor, and drops the two paints built from it.
     */
    private void initPaint() {
        if (dayStyle != DimenUtil.isDayStyle()) {
            dayStyle = DimenUtil.isDayStyle();
            crossColor = DimenUtil.getColor(R.color.nsdk_cross_shape_progress_cross_color);
            crossPaint = null;
            noCrossPaintSubtract = null;
        }

        if (crossPaint == null) {
            crossPaint = new Paint();
            crossPaint.setColor(crossColor);
        }

        if (noCrossPaint == null) {
            noCrossPaint = new Paint();
            noCrossPaint.setColor(adjustmentColor);
            //透明度
            noCrossPaint.setAlpha(45);
        }
        if (noCrossPaintSubtract == null) {
            noCrossPaintSubtract = new Paint();
            noCrossPaintSubtract.setColor(crossColor);
            //透明度
            noCrossPaintSubtract.setAlpha(45);
        }

        if (progressPaint == null) {
            progressPaint = new Paint();
            progressPaint.setColor(adjustmentColor);
        }
    }

    /**
     * Builds each bar path once, sized from the smaller side at that moment. Bar thickness is
     * minSize / 6.2: a 62 px view gets 10 px bars and, with the marker radius, a 5 px corner
     * radius, so the bar ends are semicircles.
     */
    private void initPath() {
        int minSize = Math.min(getWidth(), getHeight());
        if (verticalPath == null) {
            verticalPath = new Path();
            float h = minSize / 6.2f;
            float w = h;
            // The vertical bar is centered at minSize / 2 across and is minSize tall, centered on
            // the view's height.
            float left = minSize * 0.5f - w * 0.5f;
            float top = getHeight() * 0.5f - minSize * 0.5f;
            float right = left + w;
            float bottom = top + minSize;
            if (cornerRadius == 20.f) {
                cornerRadius = w / 2;
            }
            // Four quarter arcs run clockwise from the top-left corner, and arcTo links each arc
            // to the next with a straight edge, giving a rounded rectangle.
            verticalPath.arcTo(new RectF(left, top, left + cornerRadius * 2, top + cornerRadius * 2), 180, 90);//4
            verticalPath.arcTo(new RectF(right - cornerRadius * 2, top, right, top + cornerRadius * 2), 270, 90);//5
            verticalPath.arcTo(new RectF(right - cornerRadius * 2, bottom - cornerRadius * 2, right, bottom), 0, 90);//6
            verticalPath.arcTo(new RectF(left, bottom - cornerRadius * 2, left + cornerRadius * 2, bottom), 90, 90);//7
            verticalPath.close();
        }
        if (horizontalPath == null) {
            horizontalPath = new Path();
            float h = minSize / 6.2f;
            // The horizontal bar runs from x 0 to minSize and is centered vertically, so both bars
            // share the same square.
            float w = minSize + 0;
            float top = getHeight() * 0.5f - h * 0.5f;
            float bottom = top + h;
            float right = 0 + w;
            if (cornerRadius == 20.f) {
                cornerRadius = h / 2;
            }
            horizontalPath.arcTo(new RectF(0, top, 0 + cornerRadius * 2, top + cornerRadius * 2), 180, 90);//0
            horizontalPath.arcTo(new RectF(right - cornerRadius * 2, top, right, top + cornerRadius * 2), 270, 90);//1
            horizontalPath.arcTo(new RectF(right - cornerRadius * 2, bottom - cornerRadius * 2, right, bottom), 0, 90);//2
            horizontalPath.arcTo(new RectF(0, bottom - cornerRadius * 2, 0 + cornerRadius * 2, bottom), 90, 90);//3
            horizontalPath.close();

        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initPaint();
        initPath();
        float minSize = Math.min(getWidth(), getHeight());
        // Example: minSize 62 and progress 0.5 fill the left 31 px.
        float adjustmentPathWidth = (minSize * progress);
        // Disabled minus: the whole bar is drawn in the dimmed cross color.
        if (!progressClickAble && mType == 0) {
            canvas.drawPath(horizontalPath, noCrossPaintSubtract);
        } else {
            // Disabled plus: both bars are drawn in the dimmed adjustment color. The vertical bar
            // is clipped to the parts above and below the horizontal bar, so the translucent
            // overlap is painted only once and the center keeps the same shade.
            if (!progressClickAble) {
                canvas.save();
                canvas.drawPath(horizontalPath, noCrossPaint);
                // This bottom edge is the horizontal bar's top edge: the center minus half the bar
                // thickness.
                canvas.clipRect(0, 0, getWidth(), getHeight() * 0.5f - minSize * 0.5f / 6.2f);
                canvas.drawPath(verticalPath, noCrossPaint);
                canvas.restore();

                canvas.save();
                canvas.clipRect(0, getHeight() * 0.5f + minSize * 0.5f / 6.2f, getWidth(), getHeight());
                canvas.drawPath(verticalPath, noCrossPaint);
                canvas.restore();
            } else {
                // Enabled: the full glyph is drawn in the cross color, then the same paths are
                // drawn again in the adjustment color, clipped from x 0 to the fill width.
                canvas.drawPath(horizontalPath, crossPaint);
                if (mType == 1) {
                    canvas.drawPath(verticalPath, crossPaint);
                }
                canvas.clipRect(0, getHeight() * 0.5f - minSize * 0.5f, adjustmentPathWidth, getHeight() * 0.5f + minSize * 0.5f);
                canvas.drawPath(horizontalPath, progressPaint);
                if (mType == 1) {
                    canvas.drawPath(verticalPath, progressPaint);
                }
            }
        }
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    /**
     * 设置进度
     */
    public void setProgress(float progress) {
        // No clamping is done here; BNVolumeSetView passes values in 0..1.
        this.progress = progress;
        invalidate();
    }

    /**
     * 是否可点，不可点时调节进入颜色
     */
    public void setProgressClickAble(boolean bl) {
        this.progressClickAble = bl;
        invalidate();
    }

    /**
     * 设置十字颜色
     */
    public void setCrossColor(int color) {
        // Both paints built from crossColor are dropped so that initPaint rebuilds them with the
        // new color.
        this.crossColor = color;
        crossPaint = null;
        noCrossPaintSubtract = null;
        initPaint();
        invalidate();
    }

    /**
     * 设置进入颜色
     */
    public void setAdjustmentColor(int color) {
        // The two paints built from adjustmentColor are dropped and rebuilt with the new color.
        this.adjustmentColor = color;
        noCrossPaint = null;
        progressPaint = null;
        initPaint();
        invalidate();
    }

    /**
     * 设置圆角
     */
    public void setCornerRadius(float radius) {
        // Changes the drawing only if the paths have not been built yet, since initPath keeps
        // existing paths.
        this.cornerRadius = radius;
        invalidate();
    }


}
