package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.RGIHighSpeedM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

/**
 * 高速提示样式，依据高速状态切换普通或高速样式
 */
@Metadata(d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001:\u0001\u0012B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\n\u001a\u00020\u0005J\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00050\fJ\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\b\u0010\u0011\u001a\u00020\u000eH\u0016R!\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0013"}, d2 = {"Lcom/baidu/navisdk/pronavi/ui/bucket/item/concrete/speed/RGSpeedStyleVModel;", "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "speedStyle", "Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "Lcom/baidu/navisdk/pronavi/ui/bucket/item/concrete/speed/RGSpeedStyleVModel$SpeedStyle;", "getSpeedStyle", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "speedStyle$delegate", "Lkotlin/Lazy;", "getCurSpeedStyle", "getStyleLiveData", "Landroidx/lifecycle/LiveData;", "onChangeIHighSpeedState", "", "state", "Lcom/baidu/navisdk/pronavi/data/model/RGIHighSpeedM$IHighSpeedState;", "onCreate", "SpeedStyle", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGSpeedStyleVModel extends RGBaseVM
{

	@NotNull
	public final Lazy speedStyle$delegate = LazyKt.lazy(SpeedStyleLiveDataFactory.INSTANCE);

	/**
	 * 样式
	 */
	public static enum SpeedStyle
	{
		/**
		 * 常规
		 */
		COMMON,

		/**
		 * 高速
		 */
		I_HIGH_SPEED
	}

	/**
	 * 获取状态
	 */
	private final ListenerMediatorLiveData<SpeedStyle> getSpeedStyle()
	{
		return (ListenerMediatorLiveData)this.speedStyle$delegate.getValue();
	}

	@Override
	public void onCreate()
	{
		super.onCreate();

		RGUiContext rgUiContext = (RGUiContext)getUiContext();
		if (rgUiContext == null)
		{
			return;
		}

		RGIHighSpeedM model = rgUiContext.getModel(RGIHighSpeedM.class);
		if (model == null)
		{
			return;
		}

		ListenerMediatorLiveData<RGSpeedStyleVModel.SpeedStyle> liveData = this.getSpeedStyle();
		LiveData<RGIHighSpeedM.IHighSpeedState> source = model.getCurState();
		liveData.addSource(source, (state) -> this.onChangeIHighSpeedState(state));
	}


	private final void onChangeIHighSpeedState(final RGIHighSpeedM.IHighSpeedState state)
	{
		RGSpeedStyleVModel.SpeedStyle style;
		if (state == RGIHighSpeedM.IHighSpeedState.ENTER)
		{
			style = RGSpeedStyleVModel.SpeedStyle.I_HIGH_SPEED;
		}
		else
		{
			style = RGSpeedStyleVModel.SpeedStyle.COMMON;
		}

		if (this.getSpeedStyle().getValue() == null || this.getSpeedStyle().getValue() != style)
		{
			this.getSpeedStyle().setValue(style);
		}
	}

	/**
	 * 返回当前style,如果没有,则默认普通
	 */
	@NotNull
	public final RGSpeedStyleVModel.SpeedStyle getCurSpeedStyle()
	{
		RGSpeedStyleVModel.SpeedStyle style;
		if (this.getSpeedStyle().getValue() == null)
		{
			style = RGSpeedStyleVModel.SpeedStyle.COMMON;
		}
		else
		{
			SpeedStyle obj = this.getSpeedStyle().getValue();
			Intrinsics.checkNotNull(obj);
			Intrinsics.checkNotNullExpressionValue(obj, "{\n            speedStyle.value!!\n        }");
			style = obj;
		}

		return style;
	}

	/**
	 * 对外暴露liveData
	 */
	@NotNull
	public final LiveData<RGSpeedStyleVModel.SpeedStyle> getStyleLiveData()
	{
		return (LiveData)this.getSpeedStyle();
	}
}
