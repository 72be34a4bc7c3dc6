package com.baidu.platform.comapi.wnplatform.ui;

/**
 * NULL is an ordinary constant, distinct from a null reference.
 */
public enum Placement {
	/**
	 * 底部 
	 * At the bottom
	 */
	BOTTOM,

	/**
	 * 顶部  
	 * At the top 
	 */
	TOP,

	/**
	 * 中间
	 * At the middle
	 * */
	MID,

	/**
	 * 无
	 * None
	 * */
	NULL;
}
