/*
 * Default factory: each request yields a new VerifyEventPanel bound to the given presenter and
 * event data.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main;

import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventPanel;

public final class UgcEventVerifyPanelFactory implements com.baidu.navisdk.ugc.report.ui.innavi.main.IUgcEventVerifyPanelFactory {
    
    public UgcEventVerifyPanelFactory() {
        super();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.baidu.navisdk.ugc.report.ui.innavi.main.IUgcEventVerifyPanel createPanel(@org.jetbrains.annotations.NotNull()
    com.baidu.navisdk.ugc.report.ui.innavi.main.UgcReportNaviMainContract.Presenter presenter, @org.jetbrains.annotations.NotNull()
    com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData verifyEventData) {
        // A fresh instance per call; nothing is cached or shared between panels, so each panel's
        // presenter and data are its own.
        return new VerifyEventPanel(presenter, verifyEventData);
    }
}
