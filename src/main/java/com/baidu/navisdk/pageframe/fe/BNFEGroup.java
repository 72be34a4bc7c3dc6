package com.baidu.navisdk.pageframe.fe;

import com.baidu.navisdk.uiframe.state.UiStateModuleGroup;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b&\u0018\u0000*\b\b\u0000\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00028\u0000¢\u0006\u0002\u0010\u0005¨\u0006\u0006"}, d2 = {"Lcom/baidu/navisdk/pageframe/fe/BNFEGroup;", "C", "Lcom/baidu/navisdk/pageframe/fe/BNFEUiContext;", "Lcom/baidu/navisdk/uiframe/state/UiStateModuleGroup;", "context", "(Lcom/baidu/navisdk/pageframe/fe/BNFEUiContext;)V", "platform-page-frame_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public abstract class BNFEGroup<C> extends UiStateModuleGroup<C> {
    protected BNFEGroup() {
        super(null);
    }
}
