/*
 * Serves as the Function0 behind kotlin lazy. Lazy calls invoke on first access, and invoke
 * fetches RGIntervalSpeedVM from the stored context.
 */
package com.baidu.navisdk.pronavi.logic.service.intervalspeed;

import com.baidu.navisdk.pronavi.data.model.RGIntervalSpeedVM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class IntervalSpeedVMProvider extends Lambda implements Function0 {
	private final RGBaseLogicContext context;

	@Override
	@NotNull
	public final RGIntervalSpeedVM invoke() {
		return context.getModel(RGIntervalSpeedVM.class);
	}

	public IntervalSpeedVMProvider(RGBaseLogicContext context) {
		// Arity 0 matches Function0, which takes no arguments.
		super(0);
		this.context = context;
	}
}
