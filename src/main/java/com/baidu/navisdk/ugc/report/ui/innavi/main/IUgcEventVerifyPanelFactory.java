/*
 * Builds a verify panel from a presenter and event data, so callers depend only on the panel
 * interface, not a concrete class.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main;

public abstract interface IUgcEventVerifyPanelFactory {
    
    @org.jetbrains.annotations.NotNull()
    public abstract com.baidu.navisdk.ugc.report.ui.innavi.main.IUgcEventVerifyPanel createPanel(@org.jetbrains.annotations.NotNull()
    com.baidu.navisdk.ugc.report.ui.innavi.main.UgcReportNaviMainContract.Presenter presenter, @org.jetbrains.annotations.NotNull()
    com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData verifyEventData);
}
