/*
 * Empty Talos container state listener that createTalosView passes to each container.
 */
package com.baidu.navisdk.pronavi.ui.highway.view

import com.baidu.talos.view.Container

class TalosStateListener : Container.StateListener
