/*
 * Supplies an Android InputFilter that keeps only characters in the range 一 to 龥 from inserted
 * text. getFilter hands out a reference to the static filter, which uses the shared instance's
 * per-character test. Each rejected character is swapped for a placeholder "a", and every "a" is
 * removed at the end.
 */
package com.baidu.navisdk.util.common;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * 仅支持中文输入过滤器
 */
public final class ChineseInputFilter {

    @NotNull
    public static final ChineseInputFilter instance = new ChineseInputFilter();

    @NotNull
    public final InputFilter getFilter() {
        return ChineseInputFilter::filter;
    }

    public static final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        CharSequence result = source;
        for (int i = start; i < end; ++i) {
            // 不允许的字符先替换为"a"，最后统一删除
            if (instance.containsNonChinese(source.charAt(i))) {
                Intrinsics.checkNotNullExpressionValue(result, "result");
                // Swapping one character for one character keeps later indices lined up with
                // source, so i can still address result; deleting here would shift them.
                result = StringsKt.replaceRange(result, i, i + 1, "a");
            } else {
                Intrinsics.checkNotNullExpressionValue(source, "source");
                // 输入内容为单独的偏旁部首时也替换
                if (StringsKt.contains("[\u72ad\u51f5\u5ddb\u5196\u6c35\u5ef4\u7e9f\u8ba0\u793b\u4ebb\u9485\u5b80\u4ea0\u5fc4\u8fb6\u5f0b\u9963\u5202\u961d\u51ab\u5369\u7592\u8279\u758b\u8c78\u5182\u5338\u624c\u4e2c\u5c6e\u8864\u52f9\u5f73\u5f61]", source, false)) {
                    Intrinsics.checkNotNullExpressionValue(result, "result");
                    result = StringsKt.replaceRange(result, i, i + 1, "a");
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Every "a" is removed, including any typed by the user, since those already failed the
        // test. For example "中a1" becomes "中aa" and then "中". The returned text is built from the
        // whole source, not only start to end.
        return (new Regex("a")).replace(result, "");
    }

    private final boolean containsNonChinese(char source) {
        // The pattern matches any single character outside 一 to 龥 and is compiled again on each
        // call.
        Pattern p = Pattern.compile("[^一-龥]");
        Intrinsics.checkNotNullExpressionValue(p, "compile(regEx)");
        Matcher m = p.matcher(String.valueOf(source));
        Intrinsics.checkNotNullExpressionValue(m, "p.matcher(source.toString())");
        return m.find();
    }

}
