/*
 * Builds the recommendation content view: it inflates its layout, looks up the title and subtitle
 * text views and fills them from the bean. The bean's text reaches only the ViewMessage built by
 * the base class. The two fields hold the views from the latest createContentView call and are
 * replaced on every call.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.TitledMessageBean;
import com.baidu.navisdk.ui.util.DimenUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class RecommendMessageView extends com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view.AbsMessageView<com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.TitledMessageBean> {
    /**
     * Null until createContentView runs for the first time.
     */
    @Nullable
    public android.widget.TextView title;
    @Nullable
    public android.widget.TextView subTitle;

    static {
        new Companion(null);
    }

    public RecommendMessageView() {
        super();
    }

    @Override
    @NotNull
    public View createContentView(@NotNull Context context, @NotNull TitledMessageBean model) {
        View view = DimenUtil.inflate(context, R.layout.bnav_layout_xd_recommend_message);
        title = (TextView) view.findViewById(R.id.title);
        subTitle = (TextView) view.findViewById(R.id.subTitle);
        // The layout must contain views with the ids title and subTitle, or these calls throw a
        // NullPointerException.
        title.setText(model.getTitle());
        subTitle.setText(model.getSubTitle());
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
