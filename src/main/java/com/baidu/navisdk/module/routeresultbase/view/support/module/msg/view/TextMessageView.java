/*
 * Builds a single-text content view from a TitledMessageBean, showing its title rather than its
 * text. The title is either set directly or handed to ScrollTextViewUtils when the bean asks to
 * scroll. A line limit other than the default is applied before either.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.TitledMessageBean;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.ui.widget.utils.ScrollTextViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class TextMessageView extends com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view.AbsMessageView<com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.TitledMessageBean> {

    static {
        new Companion(null);
    }

    public TextMessageView() {
        super();
    }

    @Override
    @NotNull
    public View createContentView(@NotNull Context context, @NotNull TitledMessageBean model) {
        View view = DimenUtil.inflate(context, R.layout.bnav_layout_common_text_message);
        TextView textView = (TextView) view.findViewById(R.id.bnav_common_message_tv);
        // A scroller is created on every call but is started only in the scroll branch below.
        ScrollTextViewUtils scrollUtils = new ScrollTextViewUtils(130, textView);
        // Colour and line limit are set before the text, so both apply in either branch.
        textView.setTextColor(DimenUtil.getColor(R.color.nsdk_j_opeate_view_main_title));
        // 2 is the default line count, only other values are applied
        if (model.getMaxLines() != 2) {
            // For example, maxLines 3 calls setMaxLines(3), while the default 2 keeps whatever the
            // layout defines.
            textView.setMaxLines(model.getMaxLines());
        }
        if (model.isScroll()) {
            // In this branch setText is not called here; the title reaches the view through the
            // scroller.
            scrollUtils.start(model.getTitle());
        } else {
            textView.setText(model.getTitle());
        }
        return view;
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
