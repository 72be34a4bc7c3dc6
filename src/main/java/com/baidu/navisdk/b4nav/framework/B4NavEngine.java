package com.baidu.navisdk.b4nav.framework;

import com.baidu.navisdk.b4nav.B4NavManager;
import com.baidu.navisdk.b4nav.framework.context.NavEngineContext;
import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.framework.interfaces.BNInitListener;
import com.baidu.navisdk.pageframe.logic.BNLogicFrame;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\b\u0016\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\b\u0010\b\u001a\u00020\u0007H\u0016J\b\u0010\t\u001a\u00020\nH\u0014J\b\u0010\u000b\u001a\u00020\nH\u0014J\b\u0010\f\u001a\u00020\nH\u0014J\b\u0010\r\u001a\u00020\nH\u0014J\u0010\u0010\u000e\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u0010H\u0014\u00a8\u0006\u0011", d2 = {
		"Lcom/baidu/navisdk/b4nav/framework/B4NavEngine;", "C", "Lcom/baidu/navisdk/b4nav/framework/context/B4NavEngineContext;", "Lcom/baidu/navisdk/pageframe/logic/BNLogicFrame;", "context", "(Lcom/baidu/navisdk/b4nav/framework/context/B4NavEngineContext;)V", "initFunc", "", "initService", "isBackFromNavResultPage", "", "onInterceptPostReallyStart", "onInterceptPreReallyStart", "onInterceptReallyStart", "onRequestNavSoInit", "listener", "Lcom/baidu/navisdk/framework/interfaces/BNInitListener;", "business-before-nav_release" }, k = 1, mv = { 1, 6, 0 }, xi = 48)
public class B4NavEngine<C extends NavEngineContext> extends BNLogicFrame<C> {

	@Override
	public void registerInitListener(@NotNull BNInitListener listener) {
		B4NavManager manager = ((NavEngineContext) getContext()).getService(B4NavManager.class);
		if (manager != null) {
			manager.requestNavSoInit(((NavEngineContext) getContext()).getContext(), listener);
		} else {
			// no manager registered: use the framework's default init path
			InitListenerRegistry.register(((NavEngineContext) getContext()).getContext(), listener);
		}
	}

	@Override
	public boolean isInterceptPostReallyStart() {
		return interceptReallyStart();
	}

	@Override
	public boolean isInterceptPreReallyStart() {
		return interceptReallyStart();
	}

	@Override
	public boolean isInterceptReallyStart() {
		return interceptReallyStart();
	}

	public void interceptPostReallyStart() {}

	public void interceptPreReallyStart() {}

	public boolean interceptReallyStart() {
		return false;
	}

	/** The engine itself registers no funcs or services; its subclasses add theirs. */
	@Override
	public void initFunc() {
	}

	@Override
	public void initService() {
	}

	protected B4NavEngine(@NotNull C context) {
		super(context);
	}
}
