/*
 * Supplies the report panel's lazily built BNUgcReportTalos. LazyKt.lazy runs invoke only on the
 * first access, so a single report model serves every opening of the panel until the component's
 * onDestroy ends it.
 */
package com.baidu.navisdk.pronavi.ui.ugc;

import com.baidu.navisdk.ugc.talos.report.BNUgcReportTalos;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class ReportModelFactory extends AbstractLambda<BNUgcReportTalos> implements Function0<BNUgcReportTalos> {
    public static final ReportModelFactory INSTANCE;
    
    @Override
    @NotNull
    public final BNUgcReportTalos invoke() {
        return new BNUgcReportTalos();
    }
    
    static {
        INSTANCE = new ReportModelFactory();
    }
    
    public ReportModelFactory() {
        super(0);
    }
}
