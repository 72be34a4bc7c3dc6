/*
 * Maps an integer element key to one of several DestRecElement view classes and builds it, so
 * callers get a view ready for bind. Each constructor receives the same text and wrapper, and all
 * but key 4's also take the key. Only keys 1 to 7, 16 and the default branch pass isNight on; the
 * other views are built without it.
 */
package com.baidu.navisdk.ui.destrec;

import android.content.Context;

import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class DestRecElementFactory {

    /**
     * 按元素类型key创建对应的元素view
     */
    @NotNull
    public static final DestRecElement createElement(@NotNull Context context, @Nullable String text,
                                                     @NotNull RGUiHelper wrapper, int key, boolean isNight) {
        DestRecElement element;
        // Keys not listed here, such as 15 or any negative value, fall through to
        // DestRecHtmlTextView2 in the default branch.
        switch (key) {
            case 1:
            case 2:
            case 3:
                element = new DestRecHtmlTextView(text, wrapper, key, isNight, context, null, 0, 96, null);
                break;
            case 4:
                element = new DestRecBluePointTextView(text, wrapper, isNight, context, null, 0, 48, null);
                break;
            case 5:
            case 6:
            case 7:
                element = new DestRecLabelTextView(text, wrapper, key, isNight, context, null, 0, 96, null);
                break;
            case 8:
            case 9:
            case 10:
            case 13:
            case 14:
                element = new DestRecTextElement(text, wrapper, key, context);
                break;
            case 11:
                element = new DestRecMoreView(text, wrapper, key, context, null, 0, 48, null);
                break;
            case 16:
                // Key 16 gets the same view class and arguments as keys 1 to 3.
                element = new DestRecHtmlTextView(text, wrapper, key, isNight, context, null, 0, 96, null);
                break;
            case 12:
                // 48 is 0x10 | 0x20, so SpannableTextElement's defaulting constructor replaces the
                // null attribute set with null and the style with 0.
                element = new SpannableTextElement(text, wrapper, key, context, null, 0, 48, null);
                break;
            case 18:
            case 19:
            case 24:
                // Same class as keys 8, 9, 10, 13 and 14.
                element = new DestRecTextElement(text, wrapper, key, context);
                break;
            case 17:
            case 21:
            case 27:
            case 28:
            case 31:
                element = new DestRecTwoTextElementView(text, wrapper, key, context, null, 0, 48, null);
                break;
            case 20:
            case 25:
                element = new DestRecComplexView(text, wrapper, key, context, null, 0, 48, null);
                break;
            case 22:
            case 101:
                // Key 101 lies outside the 1 to 31 range of the other cases but shares the icon
                // element with 22.
                element = new DestRecIconElement(text, wrapper, key, context);
                break;
            case 23:
                element = new DestRecRoundTextView(text, wrapper, key, context, null, 0, 48, null);
                break;
            case 26:
                element = new DestRecFullStateView(text, wrapper, key, context, null, 0, 48, null);
                break;
            case 29:
            case 30:
                element = new DestRecOperateButtonView(text, wrapper, key, context, null, 0, 48, null);
                break;
            default:
                element = new DestRecHtmlTextView2(text, wrapper, key, isNight, context, null, 0, 96, null);
                break;
        }
        return element;
    }
}
