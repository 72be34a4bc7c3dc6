/*
 * Base for button logic: it holds the button data currently shown and derives its title from it,
 * while subclasses override the default reset, full-view, highlight and auto-hide answers and
 * supply the click and state callbacks from both listener interfaces.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.listener.ButtonClickListener;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.listener.ButtonStateListener;
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonData;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 按钮逻辑基类
 */
public abstract class ARGBtnLogic implements ButtonClickListener, ButtonStateListener
{

	@Nullable
	public ButtonData currentData;

	/**
	 * 获取当前显示的数据
	 * @return ButtonData?
	 */
	@Nullable
	public final ButtonData getCurrentData()
	{
		return currentData;
	}

	@NotNull
	public final String getTitle()
	{
		String title;
		// Both null data and a null title give the empty string, so callers never get null.
		ButtonData data = this.currentData;
		if (data != null)
		{
			title = data.getTitle();
			if (title == null)
			{
				title = "";
			}
		}
		else
		{
			title = "";
		}

		return title;
	}

	public final void setCurrentData(@Nullable ButtonData data)
	{
		this.currentData = data;
	}

	public void onReset()
	{
	}

	/**
	 * 全览态下功能按钮是否可用
	 *
	 * @return 是否可用
	 */
	public boolean isEnabledInFullView()
	{
		// The defaults are disabled in full view, never highlighted and never auto-hidden, and
		// subclasses return true to opt in.
		return false;
	}

	/**
	 * 是否一直高亮
	 *
	 * @return 是否一直高亮
	 */
	public boolean isHighlighted()
	{
		return false;
	}

	/**
	 * 是否自动隐藏不展示
	 *
	 * @return 是否自动隐藏
	 */
	public boolean isAutoHide()
	{
		return false;
	}

	public final void dismissTopPanel(@NotNull RGUiContext uiContext)
	{
		// Only the context's panel changes here, and the current button data stays as it is.
		uiContext.dismissTopPanel();
	}
}
