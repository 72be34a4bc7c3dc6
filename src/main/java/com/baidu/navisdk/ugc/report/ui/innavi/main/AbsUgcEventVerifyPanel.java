/*
 * Base for in-navigation panels that ask the user to confirm a reported event. It holds the event
 * data, the presenter and a source value set through setComeFrom, and turns each button action
 * into a presenter call plus a usage statistic. Subclasses supply attach and call executeAction on
 * a click. Once onDestroy clears the presenter, later actions are ignored.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main;

import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

public abstract class AbsUgcEventVerifyPanel implements com.baidu.navisdk.ugc.report.ui.innavi.main.IUgcEventVerifyPanel {
    /**
     * Source value sent as text with each statistic; it stays 0 until setComeFrom is called.
     */
    public int comeFrom;
    @org.jetbrains.annotations.Nullable()
    public com.baidu.navisdk.ugc.report.ui.innavi.main.UgcReportNaviMainContract.Presenter presenter;
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData verifyEventData;

    static {
        new Companion();
    }
    
    /**
     * A null presenter is accepted, but executeAction then does nothing.
     */
    public AbsUgcEventVerifyPanel(@org.jetbrains.annotations.Nullable()
    com.baidu.navisdk.ugc.report.ui.innavi.main.UgcReportNaviMainContract.Presenter presenter, @org.jetbrains.annotations.NotNull()
    com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData verifyEventData) {
        super();
        this.presenter = presenter;
        this.verifyEventData = verifyEventData;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData getVerifyEventData() {
        return verifyEventData;
    }
    
    @java.lang.Override()
    public void onDestroy() {
        // With the presenter gone, executeAction returns early, so clicks after teardown reach
        // nothing.
        presenter = null;
    }
    
    public final void executeAction(@org.jetbrains.annotations.NotNull()
    com.baidu.navisdk.ugc.report.ui.innavi.main.AbsUgcEventVerifyPanel.Action action) {
        // Read once into a local so the null check and the calls below see the same reference.
        com.baidu.navisdk.ugc.report.ui.innavi.main.UgcReportNaviMainContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        if (LogUtil2.UGC.d()) {
            LogUtil2.UGC.e("AbsUgcEventVerifyPanel", "[executeAction] " + action);
        }
        com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData verifyEventData = this.verifyEventData;
        String eventId = verifyEventData.eventId;
        int eventType = verifyEventData.eventType;
        // Pass the user's answer to the presenter and record the click statistic
        switch (action) {
            // Fixed code and statistic value per action: add-progress 2/"4", none-exist 0/"2",
            // exist 1/"3", close 3/"5". For example, with comeFrom 1, CLICK_EXIST calls
            // onVerifyEventAction(id, type, 1) and records ("e.1.4", "1", "3").
            case CLICK_ADD_PROGRESS:
                presenter.onVerifyEventAction(eventId, eventType, 2);
                UserOpStatistic.getInstance().add("e.1.4", "" + comeFrom, "4", null);
                break;
            case CLICK_NONE_EXIST:
                presenter.onVerifyEventAction(eventId, eventType, 0);
                UserOpStatistic.getInstance().add("e.1.4", "" + comeFrom, "2", null);
                break;
            case CLICK_EXIST:
                presenter.onVerifyEventAction(eventId, eventType, 1);
                UserOpStatistic.getInstance().add("e.1.4", "" + comeFrom, "3", null);
                break;
            case CLICK_CLOSE:
                presenter.onVerifyEventAction(eventId, eventType, 3);
                UserOpStatistic.getInstance().add("e.1.4", "" + comeFrom, "5", null);
                break;
            default:
                break;
        }
    }
    
    @java.lang.Override()
    public void updateCountDownText(long time) {
    }
    
    @java.lang.Override()
    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }
    
    /**
     * Buttons a panel can report; executeAction's switch handles each one.
     */
    public enum Action {
        CLICK_EXIST,
        CLICK_NONE_EXIST,
        CLICK_ADD_PROGRESS,
        CLICK_CLOSE;
        
        Action() {
        }
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
    }
}
