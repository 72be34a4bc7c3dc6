/*
 * Supplies the initializer that RGSpeedStyleVModel hands to LazyKt.lazy, so its speed-style live
 * data is built only on first access, starting with a null value until a high-speed state arrives.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class SpeedStyleLiveDataFactory extends Lambda<ListenerMediatorLiveData<RGSpeedStyleVModel.SpeedStyle>> implements Function0<ListenerMediatorLiveData<RGSpeedStyleVModel.SpeedStyle>>
{

	/**
	 * One shared stateless instance, since every call returns a fresh ListenerMediatorLiveData.
	 */
	public static final SpeedStyleLiveDataFactory INSTANCE = new SpeedStyleLiveDataFactory();

	@Override
	@NotNull
	public final ListenerMediatorLiveData<RGSpeedStyleVModel.SpeedStyle> invoke()
	{
		return new ListenerMediatorLiveData<>();
	}

	public SpeedStyleLiveDataFactory()
	{
		// Arity 0 matches Function0, because invoke takes no arguments.
		super(0);
	}
}
