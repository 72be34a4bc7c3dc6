/*
 * Draws a horizontal traffic bar with four layers: a background drawable, coloured road-condition
 * blocks ahead of the car, a plain "passed" band behind it, and a car icon at the progress
 * position. Callers supply a list of blocks with cumulative end distances and a progress fraction.
 * generateSize turns these into the distance already covered and the distance left, which
 * drawRoadCondition scales to pixels to the right of the car. onMeasure stores the accepted size,
 * and onDraw paints the blocks into an offscreen cache bitmap, masks it to a rounded rectangle
 * with SRC_IN inside a canvas layer, then draws the car. No setter calls invalidate, so a redraw
 * must be triggered separately.
 */
package com.baidu.navisdk.ui.roadcondition.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.navisdk.BNRoadConditionUtils;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.RoadConditionItem;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 水平路况条
 */
public final class BNHoriRoadConditionView extends View {
    private static final String TAG = "BNJModelRoadConditionView";
    /**
     * Pixel values; the constructor replaces these defaults with any matching layout attributes.
     */
    public float bgMarginTop = 10;
    /**
     * Despite the name, this holds the bar's bottom y coordinate, because onMeasure sets it to
     * bgHeight + bgMarginTop (e.g. 20 + 10 = 30).
     */
    public float bgMarginBottom = 10;
    public float bgHeight = 20;
    /**
     * Width of the car icon in pixels; half of it centres the icon on the progress point.
     */
    public float carPointWidth = 68;
    public Bitmap carPointBitmap;
    /**
     * Fraction of the route covered; it multiplies both the view width and the total distance, and
     * the position helpers clamp any result outside the view.
     */
    public double mCurCarProgress;

    /**
     * onMeasure compares the long product height * width * 16 against this bound.
     */
    private static final int MAX_CACHE_BITMAP_SIZE = Integer.MAX_VALUE;

    // 当前自车的长度(数值大小)
    public int carCurrentAddDist;
    /**
     * Picks the edge overhang in getCutCarPointLeftPosition: 7 px when true, 15 px otherwise.
     */
    public boolean isICar;
    /**
     * 自车前方剩余长度(数值大小)
     */
    public int mTotalAddDist;
    /**
     * Blocks in route order; the last block's endAddDist is taken as the total route length.
     */
    public final List<RoadConditionItem> mRoadConditionItems = new ArrayList<>();
    /**
     * The view's own background, taken over in the constructor and drawn manually into mBgRectF.
     */
    public Drawable bgBitmap;
    public final Rect mBgRectF = new Rect();
    /**
     * Indexed by RoadConditionItem.roadConditionType, so block types must lie in 0..4.
     */
    public final Paint[] mPaints = new Paint[5];
    public final RectF mBarRectf = new RectF();
    public final RectF mCarPointRectF = new RectF();
    public Paint mBGPaint;
    public Paint mPassPaint;
    /**
     * Offscreen canvas over mCacheBitmap; blocks and the passed band are drawn here, not on the
     * view canvas.
     */
    public Canvas mCacheCanvas;
    public Bitmap mCacheBitmap;
    /**
     * Size the cache bitmap was created with; a mismatch with viewWidth/viewHeight forces a new
     * bitmap.
     */
    public int mLastW;
    public int mLastH;
    /**
     * SRC_IN keeps source pixels only where the destination is already opaque, which clips the
     * cache to the rounded mask.
     */
    public final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    public int mOrientation;
    /**
     * Corner radius of the mask: 7dp in landscape, 0 otherwise, recomputed on each draw.
     */
    public float carPointPlaintEdge;
    /**
     * Only stored and logged here; changing it re-runs generateSize.
     */
    public int type;
    /**
     * Last size accepted by onMeasure; 0 until the first measure, and onDraw draws nothing while
     * either is 0.
     */
    public int viewWidth;
    public int viewHeight;

    /**
     * Used as the paint index for the single full-width bar drawn when there is no data.
     */
    private static final int TYPE_ICON_CAR = 0;

    public BNHoriRoadConditionView(@NotNull Context context) {
        this(context, null);
    }

    @SuppressLint({"Recycle", "CustomViewStyleable"})
    public BNHoriRoadConditionView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Values are read only when present, so unset attributes keep the field defaults.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BNHorizontalRoadConditionLayout);
        if (array.hasValue(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_car_src)) {
            int carResId = array.getResourceId(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_car_src, -1);
            // getResourceId returns -1 when unresolved, so only positive ids load the icon.
            if (carResId > 0) {
                carPointBitmap = DimenUtil.loadBitmap(carResId);
            }
        }
        if (array.hasValue(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_bg_height)) {
            bgHeight = array.getDimensionPixelOffset(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_bg_height, 20);
        }
        if (array.hasValue(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_bg_margin_top)) {
            bgMarginTop = array.getDimensionPixelOffset(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_bg_margin_top, 10);
        }
        if (array.hasValue(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_car_height)) {
            array.getDimensionPixelOffset(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_car_height, 40);
        }
        if (array.hasValue(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_car_width)) {
            carPointWidth = array.getDimensionPixelOffset(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_car_width, 68);
        }
        array.recycle();
        initPaints();
        // Runs before measurement while viewWidth is still 0, giving mBgRectF zero width; onDraw
        // rewrites the rectangle on every frame.
        calculateParamsByChange(context);
        // The background is removed from View so it is not drawn twice; drawOriginBg draws it
        // within the bar bounds instead.
        this.bgBitmap = this.getBackground();
        setBackgroundDrawable(null);
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.print(TAG, "graphics.Bitmap 初始化 -> viewHash= " + this.hashCode() + ",BitmapHash = " + (carPointBitmap != null ? carPointBitmap.hashCode() : 0));
        }
    }

    /**
     * 初始化笔刷
     */
    private void initPaints() {
        // No colour is set, so this paint keeps the default opaque black; that opaque fill is what
        // makes it usable as the SRC_IN mask and as the layer paint.
        mBGPaint = new Paint();
        mBGPaint.setAntiAlias(true);
        mPassPaint = new Paint();
        // Colour of the band from the left edge to the car centre.
        mPassPaint.setColor(DimenUtil.getColor(R.color.bnav_hori_road_condition_bg_color));
        mPaints[0] = new Paint();
        mPaints[0].setColor(RoadConditionItem.getColor(0));
        mPaints[1] = new Paint();
        mPaints[1].setColor(RoadConditionItem.getColor(1));
        mPaints[2] = new Paint();
        mPaints[2].setColor(RoadConditionItem.getColor(2));
        mPaints[3] = new Paint();
        mPaints[3].setColor(RoadConditionItem.getColor(3));
        mPaints[4] = new Paint();
        mPaints[4].setColor(RoadConditionItem.getColor(4));
    }

    /**
     * 根据大小变化重新计算左右位置及高度
     *
     * @param context
     */
    private void calculateParamsByChange(Context context) {
        int bgRectMargin = context.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_3dp);
        mBgRectF.left = 0;
        mBgRectF.right = (int) (viewWidth);
        mBgRectF.top = (int) bgMarginTop;
        mBgRectF.bottom = (int) (bgHeight + bgMarginTop);
    }

    /**
     * 设置 朝向
     *
     * @param orientation int
     */
    public final void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    private void generateSize() {
        // An empty list leaves both distances at their previous values. Example: last endAddDist
        // 1000 with progress 0.25 gives carCurrentAddDist 250 and mTotalAddDist 750.
        if (!mRoadConditionItems.isEmpty()) {
            // 最后一个路况块的终点即总长度
            mTotalAddDist = mRoadConditionItems.get(mRoadConditionItems.size() - 1).endAddDist;
            // 由于当前的参数是"自车进度",所以这里计算出自车的长度
            carCurrentAddDist = (int) MathKt.roundToLong(mTotalAddDist * mCurCarProgress);
            mTotalAddDist -= carCurrentAddDist;// 重新计算剩余长度;mTotalAddDist 原先是总长度
        }
    }

    /**
     * 刷新自车进度条
     *
     * @param carProgress 自车进度
     */
    public final void updateCarProgress(double carProgress) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "updateCarProgress-> carProgress=" + carProgress + ",mType: " + type);
        }
        // Only state changes here; the new position appears on the next onDraw.
        this.mCurCarProgress = carProgress;
        generateSize();
    }

    private void resetRoadConditionData() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "resetRoadConditionData-> ");
        }
        mRoadConditionItems.clear();
    }

    /**
     * 刷新路况信息。data 不应该为null
     */
    public final void updateRoadConditionData(@Nullable List<? extends RoadConditionItem> data) {
        if (LogUtil.LOGGABLE) {
            StringBuilder sb = new StringBuilder("updateRoadConditionData-> data= ");
            if (data != null) {
                for (RoadConditionItem d : data) {
                    sb.append("\n\t----");
                    sb.append(d.toString());
                }
                LogUtil.e(TAG, sb.toString());
            }
        }
        // Clearing skips generateSize, so the old distances remain, but onDraw then uses
        // drawBarRect because the list is empty.
        if (null == data || data.size() == 0) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.print(TAG, "updateRoadConditionData-> null == data || data.size() == 0");
            }
            resetRoadConditionData();
        } else {
            // Entries are replaced, not merged, so the list always mirrors the latest data.
            mRoadConditionItems.clear();
            mRoadConditionItems.addAll(data);
            generateSize();
        }
    }

    private boolean isRoadConditionDataValid() {
        return mRoadConditionItems.size() > 0;
    }

    /**
     * generateSize does not read type, so this only recomputes the distances from the current list
     * and progress.
     */
    public final void updateType(int newType) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.print(TAG, "updateType: " + type + ", newType:" + newType);
        }
        type = newType;
        generateSize();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        long viewHeight = getMeasuredHeight();
        long viewWidth = getMeasuredWidth();
        // Product of height, width and 16 in long arithmetic; e.g. 1080 x 60 gives 1,036,800.
        long cacheBitmapSize = viewHeight * viewWidth * 4 * 4;
        // On rejection, viewWidth and viewHeight keep their previous values.
        if (viewHeight > 10000 || viewWidth > 10000 || cacheBitmapSize > MAX_CACHE_BITMAP_SIZE) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.print(TAG, "---> BNRoadConditionView: cacheBitmapSize is " + cacheBitmapSize + ", cacheBitmapSize exceeds 32 bits ");
            }
            return;
        }
        this.viewWidth = (int) viewWidth;
        this.viewHeight = (int) viewHeight;
        // The bar's bottom edge, derived after the attributes have set bgHeight and bgMarginTop.
        bgMarginBottom = bgHeight + bgMarginTop;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before a size has been accepted by onMeasure.
        if (viewWidth <= 0 || viewHeight <= 0) {
            if (LogUtil2.COMMON.isEnabled()) {
                LogUtil2.COMMON.print(TAG, "onDraw-> width= " + viewWidth + ", height= " + viewHeight);
            }
            return;
        }

        // 尺寸变化或缓存不存在时重新创建缓存位图
        if (null == mCacheBitmap || null == mCacheCanvas || viewWidth != mLastW || viewHeight != mLastH) {
            // With the flag set, the old bitmap is recycled explicitly; otherwise it is only
            // dropped.
            if (BNRoadConditionUtils.RECYCLE_CACHE_BG) {
                // 首先回收
                if (mCacheBitmap != null && !mCacheBitmap.isRecycled()) {
                    mCacheBitmap.recycle();
                    mCacheBitmap = null;
                }
            } else {
                mCacheBitmap = null;
            }
            // The new width and height are recorded in mLastW/mLastH in the same expression, so an
            // unchanged size reuses the cache. The cache is cleared only when created; later
            // frames paint over it.
            mCacheBitmap = Bitmap.createBitmap((mLastW = viewWidth), (mLastH = viewHeight),
                    Bitmap.Config.ARGB_8888);
            mCacheBitmap.eraseColor(Color.TRANSPARENT);
            mCacheCanvas = new Canvas(mCacheBitmap);// 缓存的新创建的画布
        }

        // Guards drawing when the cache bitmap or canvas is unavailable.
        if (mCacheBitmap == null || mCacheCanvas == null) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.print(TAG, "onDraw-> mCacheBitmap= " + mCacheBitmap + ", mCacheCanvas= " + mCacheCanvas);
            }
            return;
        }

        // Rebuilt every frame because the value set in the constructor used a width of 0.
        mBgRectF.left = 0;
        mBgRectF.top = (int) (bgMarginTop);
        mBgRectF.right = viewWidth;
        mBgRectF.bottom = (int) (bgMarginBottom);

        /********************绘制背景 开始********************/
        // 先画当前的背景图片
        drawOriginBg(canvas);

        // 绘制前方路况
        if (isRoadConditionDataValid()) {
            // Blocks are drawn only to the right of the car; drawPassBg then covers the part to
            // the left.
            drawRoadCondition(canvas);
        } else {
            drawBarRect(canvas);
        }
        if (LogUtil2.COMMON_UI.isEnabled()) {
            LogUtil2.COMMON_UI.print(TAG, "onDraw-> mCurCarProgress=" + mCurCarProgress + ", mType:" + type +
                    ", height: " + viewHeight + ", width: " + viewWidth + ", orientation:" + mOrientation);
        }
        // 绘制已经走过的路
        drawPassBg(canvas);
        /********************绘制背景 结束********************/

        // 将缓存到canvas的图画缓存到view上面
        drawAllRoadConditionBg(canvas);

        // 绘制自车点
        drawCarPoint(canvas);
    }

    /**
     * 绘制背景图
     *
     * @param canvas Canvas
     */
    private void drawOriginBg(Canvas canvas) {
        // Drawn straight onto the view canvas below the layer opened next, so the mask and SRC_IN
        // later cannot erase it.
        bgBitmap.setBounds(mBgRectF);
        bgBitmap.draw(canvas);
        // Opens an offscreen layer; the mask and the cache are composited inside it.
        canvas.saveLayer(0, 0, viewWidth, viewHeight, mBGPaint);
    }

    /**
     * 绘制路况条
     */
    private void drawBarRect(Canvas canvas) {
        // 背景颜色
        mCacheCanvas.drawRect(0, bgMarginTop, viewWidth, bgMarginBottom, mPaints[TYPE_ICON_CAR]);
    }

    /**
     * 绘制各个路况块
     * 利用画笔画出多个rect来达到区分开路况的效果
     */
    private void drawRoadCondition(Canvas canvas) {
        // Right edge of the previous block; it makes consecutive blocks touch.
        float lastRight = 0;
        float lastLeft; // 当前路况块的左边界
        // Right of the car in pixels; blocks start here and share the width from here to
        // viewWidth.
        float cursorLeft = getCutCarPointLeftPosition();
        float cursorRight = getCutCarPointRightPosition();
        int size = mRoadConditionItems.size();

        // 遍历所有的路况块,只绘制自车前方的部分,起点不小于自车长度
        int startValue = 0;
        for (int i = 0; i < size; i++) {
            RoadConditionItem itemData = mRoadConditionItems.get(i);
            // 路况块终点不超过自车位置时无需绘制,只记录该值
            if (itemData.endAddDist <= carCurrentAddDist) {
                // 记录这个最终值
                startValue = itemData.endAddDist;
                // Blocks ending at or behind the car are skipped, but their end is kept so the
                // next block starts there.
                continue;
            }

            // Trims the first block that straddles the car so only its part ahead is measured.
            startValue = Math.max(carCurrentAddDist, startValue);
            // Example: viewWidth 400, progress 0.25, ends 200/600/1000, car 250, remaining 750.
            // Block 2 gets 350 -> 300*350/750 = 140 px (100..240); block 3 gets 400 -> 160 px
            // (240..400).
            int leftValue = itemData.endAddDist - startValue;

            // 按剩余长度的比例换算成自车右侧的宽度
            float width = calculateWidthByAddDist(leftValue, viewWidth - cursorRight);// 路况条各个块的宽度,每个路况块的长度由leftValue决定
            // The first drawn block starts at cursorRight; later ones start at the previous right
            // edge.
            lastLeft = Math.max(cursorRight, lastRight);
            lastRight = lastLeft + width;
            // Used directly as an index into mPaints.
            int colorIndex = itemData.roadConditionType;
            // A single block is stretched to viewWidth instead of using its computed width.
            if (mRoadConditionItems.size() == 1) {
                mCacheCanvas.drawRect(lastLeft, bgMarginTop, viewWidth, bgHeight + bgMarginTop, mPaints[colorIndex]);
            } else {
                // 利用画笔画出多个rect来达到区分开路况的效果
                mCacheCanvas.drawRect(lastLeft, bgMarginTop, lastRight, bgHeight + bgMarginTop, mPaints[colorIndex]);
            }
            startValue = itemData.endAddDist;
        }
    }

    /**
     * 绘制已经走过的路
     */
    private void drawPassBg(Canvas canvas) {
        // Draws up to cursorLeft + carPointWidth/2, the icon centre; e.g. 400 px wide, progress
        // 0.25, width 68: 66 + 34 = 100. With zero radii it is a plain rectangle.
        float cursorLeft = getCutCarPointLeftPosition();
        // 已行驶部分从0点绘制到车标中心
        mCacheCanvas.drawRoundRect(0, bgMarginTop, cursorLeft + carPointWidth / 2, bgMarginBottom, 0, 0, mPassPaint);
    }

    /**
     * 绘制车点
     *
     * @param canvas
     */
    private void drawCarPoint(Canvas canvas) {
        float cutCarPointLeftPosition = getCutCarPointLeftPosition();
        try {
            // The icon spans the full view height at the clamped left position.
            mCarPointRectF.left = cutCarPointLeftPosition;
            mCarPointRectF.top = 0;
            mCarPointRectF.right = cutCarPointLeftPosition + carPointWidth;
            mCarPointRectF.bottom = viewHeight;
            if (carPointBitmap != null) {
                canvas.drawBitmap(carPointBitmap, null, mCarPointRectF, mBGPaint);
            }
            // Pops the layer opened at the end of drawAllRoadConditionBg, compositing the car onto
            // the view.
            canvas.restore();
        } catch (Exception e) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(TAG + "_onDraw", e);
            }
        }
    }

    /**
     * 将整体的缓存图画绘制到view上面
     *
     * @param canvas
     */
    private void drawAllRoadConditionBg(Canvas canvas) {
        try {
            mBarRectf.left = 0;
            mBarRectf.top = bgMarginTop;
            mBarRectf.right = viewWidth;
            // The mask runs from the bar top to the view bottom; the cache holds pixels only
            // inside the bar rows.
            mBarRectf.bottom = viewHeight;
            // mOrientation is compared with the platform landscape constant set through
            // setOrientation.
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                carPointPlaintEdge = JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_7dp);
            } else {
                carPointPlaintEdge = 0;
            }
            // Opaque black mask; only its rounded shape matters, because SRC_IN then replaces its
            // pixels.
            canvas.drawRoundRect(mBarRectf, carPointPlaintEdge, carPointPlaintEdge, mBGPaint);
            // 设置Xfermode为Mode.SRC_IN，图形有个经过处理圆角效果
            mBGPaint.setXfermode(xfermode);
            // Keeps cache pixels only inside the mask; transparent cache pixels leave the mask
            // area transparent too.
            canvas.drawBitmap(mCacheBitmap, 0, 0, mBGPaint);
            // 清除画笔的Xfermode对象的设置
            mBGPaint.setXfermode(null);
            // A fresh layer for the car icon; the xfermode was reset first, so it composites
            // normally.
            canvas.saveLayer(0, 0, viewWidth, viewHeight, mBGPaint);
            // 总的来说,先缓存,然后变成圆角,显示在canvas中
        } catch (Exception e) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException(TAG + "_onDraw", e);
            }
        }
    }

    /**
     * 获取车标图左半侧的左侧位置
     *
     * @return 左侧坐标点
     */
    private float getCutCarPointLeftPosition() {
        // Pixels the icon may overhang either edge of the view.
        float paddingBottom = isICar ? 7 : 15;
        // Icon centred on the progress point; e.g. 400 * 0.25 - 34 = 66.
        float cursorLeft = (float) (viewWidth * mCurCarProgress - carPointWidth / 2);
        float cursorRight = viewWidth - carPointWidth + paddingBottom;
        // Clamped so the icon overhangs by at most the padding: progress 0 gives -15 (non-ICar);
        // progress 1 with width 400 gives 400 - 68 + 15 = 347.
        if (cursorLeft < 0) {
            cursorLeft = -paddingBottom;
        } else if (cursorLeft > cursorRight) {
            cursorLeft = cursorRight;
        }
        return cursorLeft;
    }

    /**
     * 获取车标图左半侧的右侧位置
     */
    private float getCutCarPointRightPosition() {
        // Unclamped, this is the icon centre; it is limited to 0..viewWidth.
        float cursorRight = (float) (viewWidth * mCurCarProgress);
        if (cursorRight < 0) {
            cursorRight = 0;
        } else if (cursorRight > viewWidth) {
            cursorRight = viewWidth;
        }
        return cursorRight;
    }

    /**
     * 通过当前的长度计算的界面上的宽度
     *
     * @param leftValue 路况块的长度
     * @param w         自车右侧可用的宽度
     */
    private float calculateWidthByAddDist(int leftValue, float w) {
        // 宽度 = 可用宽度 * 路况块长度 / 剩余总长度;剩余总长度不大于0时宽度为0
        return mTotalAddDist <= 0 ?
                0
                : (w * leftValue / mTotalAddDist);
    }

    /**
     * Changes only the edge overhang; it takes effect on the next draw.
     */
    public final void setICar(boolean iCar) {
        isICar = iCar;
    }

    /**
     * Distance covered as computed by generateSize; it keeps its last value after the data is
     * cleared.
     */
    public final int getCarCurrentAddDist() {
        return carCurrentAddDist;
    }

    public final int getType() {
        return type;
    }


    /**
     * Last height accepted by onMeasure, or 0 before any measure.
     */
    public final int getViewHeight() {
        return viewHeight;
    }
}
