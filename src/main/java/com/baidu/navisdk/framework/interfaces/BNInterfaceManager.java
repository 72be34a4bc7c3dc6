package com.baidu.navisdk.framework.interfaces;

/** Where a host that embeds the guidance through the open SDK registers its interface. */
public final class BNInterfaceManager {
    private static final BNInterfaceManager INSTANCE = new BNInterfaceManager();
    /**
     * Volatile so a host set on one thread is seen on others; null until a host registers.
     */
    private volatile IBNOpenSdkInterface openSdkInterface;

    private BNInterfaceManager() {
    }

    public static BNInterfaceManager getInstance() {
        return INSTANCE;
    }

    public IBNOpenSdkInterface getOpenSdkInterface() {
        return openSdkInterface;
    }

    public void setOpenSdkInterface(IBNOpenSdkInterface openSdkInterface) {
        this.openSdkInterface = openSdkInterface;
    }
}
