/*
 * TextView whose text is painted with a five-color horizontal gradient and whose layout requests
 * can be switched off. onDraw rebuilds the gradient on every draw from the current width and
 * padding.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

public class XDMan3DTextView extends TextView {
    /**
     * False turns requestLayout into a no-op, so size or text changes skip relayout.
     */
    public boolean layoutEnabled = true;
    public int[] gradientColors;


    private void initGradientColors() {
        gradientColors = new int[]{
                Color.parseColor("#FFB7B7"),
                Color.parseColor("#FFD6EF"),
                Color.parseColor("#C3BDFF"),
                Color.parseColor("#C9D3FF"),
                Color.parseColor("#D3F1FF"), };
    }

    public XDMan3DTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XDMan3DTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGradientColors();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Paired by index with gradientColors, so both arrays must hold five entries.
        float[] positions = new float[]{0, 0.05f, 0.4f, 0.8f, 1f};
        // Spans the content area: width 300 with padding 20 on each side runs from x 20 to 280,
        // and CLAMP extends the end colors into the padding.
        LinearGradient linearGradient = new LinearGradient(getPaddingStart(), 0, getMeasuredWidth() - getPaddingEnd(), 0, gradientColors, positions, Shader.TileMode.CLAMP);
        getPaint().setShader(linearGradient);
        super.onDraw(canvas);
    }

    @Override
    public void requestLayout() {
        if (layoutEnabled) {
            super.requestLayout();
        }
    }
}
