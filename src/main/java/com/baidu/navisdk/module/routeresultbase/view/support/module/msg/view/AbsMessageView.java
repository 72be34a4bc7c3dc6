/*
 * Base for views that turn a message bean into a ViewMessage. toViewMessage asks the subclass for
 * a content view through createContentView, then builds the ViewMessage from the bean's text, type
 * and flags, with the given parent as its container.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.ViewMessage;
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.BaseMessageBean;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public abstract class AbsMessageView<T extends BaseMessageBean> {

    @NotNull
    public final ViewMessage toViewMessage(@NotNull Context context, @Nullable ViewGroup parent, @NotNull T model) {
        // The parent may be null and is passed to the builder unchanged; a new content view is
        // created on each call.
        return new ViewMessage.Builder(model.getText()).setContainerView(parent)
                .setContentView(createContentView(context, model)).setType(model.getType())
                .setVisible(model.isVisible()).setEnabled(model.isEnabled()).build();
    }

    @NotNull
    public abstract View createContentView(@NotNull Context context, @NotNull T model);
}
