// Stand-in for the walk navigation engine's module base: a part of the engine made ready and released by it.
package com.baidu.platform.comapi.walknavi;

public abstract class NaviModule {
    public abstract boolean ready();

    public abstract void release();
}
