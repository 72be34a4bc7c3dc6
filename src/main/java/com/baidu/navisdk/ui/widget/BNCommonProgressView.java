/*
 * Draws a horizontal rounded progress bar: a background track and, on top of it, a fill whose
 * width is the current progress fraction times the view width. The constructor reads the
 * bgPaintWidth attribute and creates both paints, onSizeChanged derives the corner radius and the
 * centered track rectangle, and onDraw relies on those values. Each color is either static or a
 * gradient: the array setters only raise a flag, and drawContent builds a new LinearGradient on
 * every frame while that flag is set.
 */
package com.baidu.navisdk.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * 常用的新ui进度条
 */
public final class BNCommonProgressView extends View {
    /* 控件信息 start */
    /**
     * 总宽度
     */
    public float viewWidth;
    /**
     * 总高度
     */
    public float viewHeight;

    /**
     * Kept so init can read the styled attributes after the super constructor has run.
     */
    public final AttributeSet attrs;

    public final int defStyleAttr;
    /* 控件信息 end */


    /* 背景边框 start */

    /**
     * 背景的圆角半径
     */
    public float mRadius = 10;
    /**
     * Track paint; it is given a static color by default, and its shader is replaced on each draw
     * while useGradientBgColor is set.
     */
    public Paint mBackgroundPaint;
    /**
     * 边框矩形
     */
    public RectF mBackgroundRectF;

    /* 背景边框 end */



    /* 内容 start */
    /**
     * 实际的内容进度
     */
    public float mCurProgress = 0.3f;
    /**
     * Fill paint, handled like mBackgroundPaint but driven by useGradientContentColor.
     */
    public Paint mContentPaint;
    /* 内容 end */

    /* 扩展 start */

    /**
     * 背景渐变色值数组
     */
    public int[] bgArrayColor = new int[]{Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")};

    /**
     * 是否使用背景色渐变色值
     */
    public boolean useGradientBgColor;

    /**
     * 内容渐变色值数组
     */
    public int[] contentArrayColor = new int[]{Color.BLUE, Color.YELLOW};

    /**
     * 是否使用内容色渐变色值
     */
    public boolean useGradientContentColor;

    /**
     * 背景画笔宽度占比，从中间向上下扩展
     */
    public float bgPaintWidth = 1f;

    /* 扩展 end */


    public BNCommonProgressView(Context context) {
        this(context, null);
    }

    public BNCommonProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BNCommonProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
        init();
    }

    /**
     * 设置背景色值数组，实现渐变
     * @param colors 背景渐变色值数组
     */
    public final void setBackGroundPaintColor(int[] colors) {
        this.bgArrayColor = colors;
        // Only the array and flag change here; the shader is built at the next draw, and nothing
        // calls invalidate, so the new colors show on the next redraw.
        useGradientBgColor = true;
    }

    /**
     * 设置背景静态色值
     * @param color 背景色值
     */
    public final void setBackGroundPaintColor(int color) {
        if (mBackgroundPaint != null) {
            // The shader must be cleared because a gradient set earlier by drawContent would
            // otherwise take over from the plain color.
            mBackgroundPaint.setShader(null);
            mBackgroundPaint.setColor(color);
        }
        useGradientBgColor = false;
    }

    /**
     * 设置内容色值数组，实现渐变
     * @param colors 内容渐变色值数组
     */
    public final void setContentPaintColor(int[] colors) {
        this.contentArrayColor = colors;
        useGradientContentColor = true;
    }

    /**
     * 设置内容静态色值
     * @param color 内容色值
     */
    public final void setContentPaintColor(int color) {
        if (mContentPaint != null) {
            mContentPaint.setShader(null);
            mContentPaint.setColor(color);
        }
        useGradientContentColor = false;
    }


    @SuppressLint("CustomViewStyleable")
    private void init() {

        // resource文件中获取并配置属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.B4NavCommonProgress);

        // Without the attribute, bgPaintWidth keeps its default of 1, so the track fills the full
        // height.
        if (typedArray.hasValue(R.styleable.B4NavCommonProgress_bgPaintWidth)) {
            bgPaintWidth = typedArray.getFloat(R.styleable.B4NavCommonProgress_bgPaintWidth, 1f);
        }

        typedArray.recycle();

        setLayerType(BNCommonProgressView.LAYER_TYPE_SOFTWARE, null);


        mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundPaint.setColor(DimenUtil.getColor(R.color.bnav_park_tip_left_bg_color));

        mContentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mContentPaint.setColor(DimenUtil.getColor(R.color.bnav_park_tip_left_bg_progress_color));
    }


    public final AttributeSet getAttrs() {
        return attrs;
    }

    public final int getDefStyleAttr() {
        return defStyleAttr;
    }

    public final float getCurProgress() {
        return this.mCurProgress;
    }

    /**
     * Out-of-range values are clamped, so 1.4 becomes 1 and -0.2 becomes 0, before the view is
     * redrawn.
     */
    public final void setCurProgress(float progress) {
        if (progress > 1f) {
            progress = 1f;
        } else if (progress < 0f) {
            progress = 0f;
        }
        this.mCurProgress = progress;
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // Half the full view height, so the fill, which always spans that height, gets
        // semicircular ends.
        mRadius = viewHeight / 2;
        // Centers the track vertically: with height 40 and bgPaintWidth 0.5, the offset is 0.5 *
        // 40 / 2 = 10, giving a track from 10 to 40 * 0.5 + 10 = 30.
        float deltHeight = (1 - bgPaintWidth) * viewHeight / 2;
        mBackgroundRectF = new RectF(0, deltHeight, viewWidth, viewHeight * bgPaintWidth + deltHeight);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // Exceptions thrown while drawing are logged instead of being passed on out of onDraw.
            try {
                drawContent(canvas);
            } catch (Exception e) {
                LogUtil2.COMMON_UI.d("BNCommonProgressView, draw exception: " + e.getLocalizedMessage());
            }
        }
    }

    private void drawContent(Canvas canvas) {

        /* 绘制背景块 */
        if (useGradientBgColor) {
            // 公式: color= mix(fromColor, toColor, t/T)
            Shader mLinearGradient =
                new LinearGradient(0, 0, viewWidth, 0, bgArrayColor, null, Shader.TileMode.CLAMP);
            // The track gradient spans the whole width, so the color at a given x stays the same
            // whatever the progress is.
            if (mBackgroundPaint != null) {
                // Once set, the gradient shader stays on the paint until setBackGroundPaintColor(int)
                // clears both the flag and the shader.
                mBackgroundPaint.setShader(mLinearGradient);
            }
        }
        // The track is drawn first so that the fill drawn next lies over it.
        canvas.drawRoundRect(mBackgroundRectF, mRadius, mRadius, mBackgroundPaint);


        /* 绘制当前进度块 */
        if (useGradientContentColor) {
            // 公式: color= mix(fromColor, toColor, t/T)
            Shader mContentLinearGradient =
                new LinearGradient(0, 0, mCurProgress * viewWidth, 0, contentArrayColor, null, Shader.TileMode.CLAMP);
            // The fill gradient spans only the filled length, so the whole color range is squeezed
            // into the fill; at progress 0.5 on a 200px view, it runs from 0 to 100.
            if (mContentPaint != null) {
                // This shader is cleared when setContentPaintColor(int) switches back to a
                // plain color.
                mContentPaint.setShader(mContentLinearGradient);
            }
        }

        // The fill takes the full view height rather than the track's bgPaintWidth share, and at
        // progress 0 it has zero width.
        RectF mContentRectF = new RectF(0, 0, mCurProgress * viewWidth, viewHeight);
        canvas.drawRoundRect(mContentRectF, mRadius, mRadius, mContentPaint);
    }
}
