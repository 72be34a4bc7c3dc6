/*
 * Title bar with a back icon and a title text, inflated from a layout resource and then configured
 * from XML attributes. The constructor must run in this order: it builds visibilityFlags, inflates
 * the layout, looks up the two child views in initView, and only then applies the attributes in
 * setViewProperty, which writes to those views and reads visibilityFlags. After construction, the
 * public setters change the same two views at runtime. Every setter does nothing if its view was
 * not found.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;

import kotlin.jvm.JvmOverloads;
import androidx.annotation.DrawableRes;
import androidx.annotation.ColorInt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.StringRes;

/**
 * 自定义的标题，具有返回按钮和标题文本信息
 * back_drawable:返回按钮的图标
 * back_paddingHorizontal:返回按钮的水平方向的padding
 * title_text:标题文本
 * title_textSize:文本大小，单位为像素
 * title_textColor:文本颜色
 * title_textVisibility:文本的可见性
 */
public final class BNTitleBar extends BNRelativeLayout {
    /**
     * Maps the title_textVisibility index 0, 1, 2 to VISIBLE, INVISIBLE and GONE, so the XML value
     * must lie in 0..2.
     */
    @NotNull
    public final int[] visibilityFlags;

    @JvmOverloads
    public BNTitleBar(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public BNTitleBar(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public BNTitleBar(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        visibilityFlags = new int[] {View.VISIBLE, View.INVISIBLE, View.GONE};
        LayoutInflater.from(context).inflate(R.layout.bnav_layout_title_bar, this, true);
        // Fills backIcon and title before setViewProperty uses them.
        initView();
        setViewProperty(context, attrs);
    }

    private void setViewProperty(Context context, AttributeSet attrs) {
        // When built from code without attributes, the inflated layout's defaults stay in place.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BNTitleBar);
        if (typedArray.hasValue(R.styleable.BNTitleBar_back_drawable)) {
            int resourceId = typedArray.getResourceId(R.styleable.BNTitleBar_back_drawable, -1);
            // -1 is the default returned when the attribute holds no resource reference, so
            // nothing is changed in that case.
            if (resourceId != -1 && backIcon != null) {
                backIcon.setImageResource(resourceId);
            }
        }
        if (typedArray.hasValue(R.styleable.BNTitleBar_back_paddingHorizontal)) {
            // The padding is in pixels after dimension conversion; 0 is treated as unset, and a
            // set value also zeroes the top and bottom padding.
            int size = typedArray.getDimensionPixelSize(R.styleable.BNTitleBar_back_paddingHorizontal, 0);
            if (size != 0 && backIcon != null) {
                backIcon.setPadding(size, 0, size, 0);
            }
        }
        if (typedArray.hasValue(R.styleable.BNTitleBar_title_text)) {
            CharSequence string = typedArray.getString(R.styleable.BNTitleBar_title_text);
            // An empty string is ignored, so the layout's default title text stays.
            if (!TextUtils.isEmpty(string) && title != null) {
                title.setText(string);
            }
        }
        if (typedArray.hasValue(R.styleable.BNTitleBar_title_textSize)) {
            int size = typedArray.getDimensionPixelSize(R.styleable.BNTitleBar_title_textSize, 0);
            if (size != 0 && title != null) {
                // The attribute is already converted to pixels, e.g. 16sp becomes the device pixel
                // size, so COMPLEX_UNIT_PX stops it from being scaled a second time.
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        if (typedArray.hasValue(R.styleable.BNTitleBar_title_textColor)) {
            int color = typedArray.getColor(R.styleable.BNTitleBar_title_textColor, 0);
            // A color of 0 counts as unset, so a transparent title cannot be set through XML.
            if (color != 0 && title != null) {
                title.setTextColor(color);
            }
        }
        if (typedArray.hasValue(R.styleable.BNTitleBar_title_textVisibility)) {
            int visibilityIndex = typedArray.getInt(R.styleable.BNTitleBar_title_textVisibility, -1);
            if (visibilityIndex != -1 && title != null) {
                // For example, an index of 2 selects View.GONE.
                title.setVisibility(visibilityFlags[visibilityIndex]);
            }
        }
        // Returns the attribute array to the system pool; it must not be read after this.
        typedArray.recycle();
    }

    /**
     * Null if the layout lacks the id; every setter checks this.
     */
    @Nullable
    public ImageView backIcon;
    @Nullable
    public TextView title;

    private void initView() {
        backIcon = findViewById(R.id.back_btn);
        title = findViewById(R.id.title);
    }

    /**
     * 自定义返回按钮的点击事件
     * @param listener
     */
    public final void setBackClickListener(@Nullable View.OnClickListener listener) {
        if (backIcon != null) {
            backIcon.setOnClickListener(listener);
        }
    }

    /**
     * 设置自定义返回按钮的图标
     * @param drawable
     */
    public final void setBackDrawable(@Nullable Drawable drawable) {
        if (backIcon != null) {
            backIcon.setImageDrawable(drawable);
        }
    }

    /**
     * 设置自定返回按钮的图标
     * @param drawableId
     */
    public final void setBackDrawable(@DrawableRes int drawableId) {
        if (backIcon != null) {
            backIcon.setImageResource(drawableId);
        }
    }

    /**
     * 设置标题文本
     * @param text
     */
    public final void setTitleText(@Nullable  String text) {
        if (title != null) {
            // Null or empty text hides the title with GONE, so it takes no space; any other text
            // shows it again.
            title.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        if (title != null) {
            title.setText(text);
        }
    }

    /**
     * 设置标题文本
     * @param textId
     */
    public final void setTitleText(@StringRes int textId) {
        if (title != null) {
            // Unlike the String overload, this leaves visibility unchanged, so a title hidden by
            // an empty string stays hidden.
            title.setText(textId);
        }
    }

    /**
     * 设置标题颜色
     * @param color
     */
    public final void setTitleTextColor(@ColorInt int color) {
        if (title != null) {
            title.setTextColor(color);
        }
    }

    /**
     * 设置标题文本大小
     * @param unit
     * @param size
     */
    public final void setTitleTextSize(int unit, float size) {
        if (title != null) {
            // unit is a TypedValue.COMPLEX_UNIT_* constant that says how size is read, e.g.
            // COMPLEX_UNIT_SP or COMPLEX_UNIT_PX.
            title.setTextSize(unit, size);
        }
    }

    /**
     * 设置标题文本的可见性
     * @param visibility
     */
    public final void setTitleVisibility(int visibility) {
        if (title != null) {
            // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
            title.setVisibility(visibility);
        }
    }
}
