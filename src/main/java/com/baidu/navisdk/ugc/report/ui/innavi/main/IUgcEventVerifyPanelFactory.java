package com.baidu.navisdk.ugc.report.ui.innavi.main;

/**
 * Lets callers pick which verify panel is built for an event.
 */
public abstract interface IUgcEventVerifyPanelFactory {
    
    @unnamed.NotNull()
    public abstract com.baidu.navisdk.ugc.report.ui.innavi.main.IUgcEventVerifyPanel createPanel(@unnamed.NotNull()
    com.baidu.navisdk.ugc.report.ui.innavi.main.UgcReportNaviMainContract.Presenter presenter, @unnamed.NotNull()
    com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData verifyEventData);
}
