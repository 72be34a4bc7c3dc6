package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import android.view.View;

import com.baidu.navisdk.config.CarLifeConfig;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.FixedButtonModel;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.ui.util.ClickUtils;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.Triple;

/**
 * 多地图切换功能逻辑封装：功能按钮展示状态、对应业务触发逻辑
 */
@Metadata(d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0000\n\u0002\b\u0003\b\u0016\u0018\u0000 \f2\u00020\u0001:\u0001\fB\u0005\u00a2\u0006\u0002\u0010\u0002J\"\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016J\u0012\u0010\u000b\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0016\u00a8\u0006\r"}, d2 = {"Lcom/baidu/navisdk/pronavi/ui/buttoncollect/btnlogic/RGMultiMapSwitchBtnLogic;", "Lcom/baidu/navisdk/pronavi/ui/buttoncollect/btnlogic/ARGBtnLogic;", "()V", "onClickAction", "", "uiContext", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "view", "Landroid/view/View;", "anyParam", "", "onVisible", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public class RGMultiMapSwitchBtnLogic extends ARGBtnLogic
{

	@NotNull
	public static final Companion companion;

	/**
	 * 点击多地图切换按钮，切换地图显示状态
	 *
	 * @param uiContext 上下文
	 * @param view      view
	 * @return 是否处理了点击
	 */
	@Override
	public boolean onClickAction(@NotNull RGUiContext uiContext, @NotNull View view, @Nullable Object anyParam)
	{
		Intrinsics.checkNotNullParameter((Object)uiContext, "uiContext");
		Intrinsics.checkNotNullParameter((Object)view, "view");
		if (ClickUtils.isFastClick("rgOnClickMultiMapSwitchBtn"))
		{
			if (LogUtil2.PRO_NAV.isDebugEnabled())
			{
				LogUtil2.PRO_NAV.e("RGMultiMapSwitchBtnLogic", "RGMultiMapSwitchBtnLogic.onClick() -> fast click, return!!!");
			}

			return false;
		}
		else
		{
			FixedButtonModel fixedButtonModel = (FixedButtonModel)uiContext.getViewModel(FixedButtonModel.class);
			ListenerMediatorLiveData<Integer> mapViewState = fixedButtonModel != null ? fixedButtonModel.getVisibilityState() : null;
			if (mapViewState != null)
			{
				Integer visibility = mapViewState.getValue();
				mapViewState.setValue(visibility != null && visibility == 0 ? 8 : 0);
			}

			return true;
		}
	}

	@Override
	public boolean onVisible(@Nullable RGUiContext uiContext)
	{
		boolean inSpecialRouteState = RouteGuideModel.getInstance().isSpecialRouteState();
		if (!inSpecialRouteState && !RouteGuideModel.getInstance().isSpecialNaviState())
		{
			if (uiContext != null && uiContext.isSpecialUiMode())
			{
				return false;
			}
			else
			{
				RGMultiMapStateM multiMapStateModel = uiContext != null ? uiContext.getModel(RGMultiMapStateM.class) : null;
				boolean isMultiMapAvailable = multiMapStateModel != null && multiMapStateModel.isHasHDEngineData();
				if (!isMultiMapAvailable)
				{
					return false;
				}
				else if (Intrinsics.areEqual(uiContext.getCurrentFsmState(), "Fullview"))
				{
					return false;
				}
				else
				{
					return !CarLifeConfig.getInstance().isCarLifeEnabled() && !RouteGuideController.getInstance().isSpecialGuideMode();
				}
			}
		}
		else
		{
			return false;
		}
	}

	static
	{
		companion = new Companion((DefaultConstructorMarker)null);
	}

	@Metadata(
		d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0010\u0011\n\u0002\u0010\r\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J.\u0010\u0005\u001a\u001a\u0012\u0004\u0012\u00020\u0007\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u000bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\r"},
		d2 = {"Lcom/baidu/navisdk/pronavi/ui/buttoncollect/btnlogic/RGMultiMapSwitchBtnLogic$Companion;", "", "()V", "TAG", "", "getMultiMapSwitchBtnData", "Lkotlin/Triple;", "", "", "", "multiMapState", "Lcom/baidu/navisdk/pronavi/logic/service/mutilmap/enums/MultiMapState;", "curState", "business-pronavi_release"},
		k = 1,
		mv = {1, 6, 0},
		xi = 48
	)
	public static final class Companion
	{

		public Companion()
		{
		}

		/**
		 * 根据多地图当前状态返回 multiMapState 对应按钮展示状态及配色
		 *
		 * @param multiMapState 当前按钮对应状态
		 * @param curState      当前实际多地图状态
		 * @return 按钮展示状态及配色
		 */
		@NotNull
		public final Triple<Integer, CharSequence[], Integer> getMultiMapSwitchBtnData(@NotNull MultiMapState multiMapState, @NotNull MultiMapState curState)
		{
			Intrinsics.checkNotNullParameter((Object)multiMapState, "multiMapState");
			Intrinsics.checkNotNullParameter((Object)curState, "curState");
			Triple<Integer, CharSequence[], Integer> result;
			switch (multiMapState)
			{
				case D2:
					if (curState == multiMapState)
					{
						result = new Triple<>(R.drawable.nsdk_rg_multi_map_d2_selected, new CharSequence[]{(CharSequence)DimenUtil.getString(R.string.bnav_switch_multi_map_state_d2)}, R.color.bnav_switch_btn_selected_color);
					}
					else
					{
						result = new Triple<>(R.drawable.nsdk_rg_multi_map_d2_unselected, new CharSequence[]{(CharSequence)DimenUtil.getString(R.string.bnav_switch_multi_map_state_d2)}, R.color.bnav_switch_btn_unselected_color);
					}
					break;
				case D3:
					if (curState == multiMapState)
					{
						result = new Triple<>(R.drawable.nsdk_rg_multi_map_d3_selected, new CharSequence[]{(CharSequence)DimenUtil.getString(R.string.bnav_switch_multi_map_state_d3), (CharSequence)"\u6a21\u5f0f\u5207\u6362"}, R.color.bnav_switch_btn_selected_color);
					}
					else
					{
						result = new Triple<>(R.drawable.nsdk_rg_multi_map_d3_unselected, new CharSequence[]{(CharSequence)DimenUtil.getString(R.string.bnav_switch_multi_map_state_d3), (CharSequence)"\u6a21\u5f0f\u5207\u6362"}, R.color.bnav_switch_btn_unselected_color);
					}
					break;
				case SPLIT:
					if (curState == multiMapState)
					{
						result = new Triple<>(R.drawable.nsdk_rg_multi_map_split_selected, new CharSequence[]{(CharSequence)DimenUtil.getString(R.string.bnav_switch_multi_map_state_split)}, R.color.bnav_switch_btn_selected_color);
					}
					else
					{
						result = new Triple<>(R.drawable.nsdk_rg_multi_map_split_unselected, new CharSequence[]{(CharSequence)DimenUtil.getString(R.string.bnav_switch_multi_map_state_split)}, R.color.bnav_switch_btn_unselected_color);
					}
					break;
				default:
					result = new Triple<>(R.drawable.nsdk_rg_multi_map_d2_selected, new CharSequence[]{(CharSequence)DimenUtil.getString(R.string.bnav_switch_multi_map_state_d2)}, R.color.bnav_switch_btn_selected_color);
			}

			return result;
		}

		public Companion(DefaultConstructorMarker marker)
		{
			this();
		}
	}
}
