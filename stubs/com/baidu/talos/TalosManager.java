// Stand-in for the talos dynamic-UI product's manager: its container-view manager makes a root container for a page.
package com.baidu.talos;

import android.content.Context;
import android.os.Bundle;

import com.baidu.talos.playground.container.BMTalosRootContainer;
import com.baidu.talos.view.Container;
import com.baidu.talos.view.TalosContainerViewInitParams;

public final class TalosManager {
    private static final ContainerViewManager MANAGER = new ContainerViewManager();

    private TalosManager() {
    }

    public static ContainerViewManager getTalosContainerViewManager() {
        return MANAGER;
    }

    public static final class ContainerViewManager {
        public Container createTalosContainer(Context context, TalosContainerViewInitParams params, Bundle bundle) {
            return new BMTalosRootContainer(context, params);
        }
    }
}
