package com.baidu.navisdk.pageframe.fe;

import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pageframe.ui.BNStoreUiFrame;

import kotlin.Metadata;

/**
 * View层
 */
@Metadata(d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\u0000*\b\b\u0000\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\u001f\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00028\u0000\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\b¢\u0006\u0002\u0010\t¨\u0006\n"}, d2 = {"Lcom/baidu/navisdk/pageframe/fe/BNFEUiFrame;", "C", "Lcom/baidu/navisdk/pageframe/ui/BNStoreUiContext;", "Lcom/baidu/navisdk/pageframe/ui/BNStoreUiFrame;", "name", "", "context", "rootView", "Landroid/view/View;", "(Ljava/lang/String;Lcom/baidu/navisdk/pageframe/ui/BNStoreUiContext;Landroid/view/View;)V", "platform-page-frame_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public class BNFEUiFrame<C extends BNStoreUiContext> extends BNStoreUiFrame<C> {
    protected BNFEUiFrame() {
        super(null, null, null);
    }
}
