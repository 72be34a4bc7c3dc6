package com.baidu.navisdk.framework;

/** Bridge from the guidance to the host's services; the host sets the listener it wants told. */
public final class FrameworkBridge {
    /** The host's HD (lane-level) map service: 0 start, 1 stop, 2 new HD data. */
    public interface HDServiceListener {
        void onHDService(int action, byte[] data);
    }

    private static volatile HDServiceListener hdServiceListener;

    private FrameworkBridge() {
    }

    public static void notifyHDService(int action, byte[] data) {
        // Read once into a local, so a concurrent change cannot null it between the check and the
        // call.
        HDServiceListener listener = hdServiceListener;
        if (listener != null) {
            listener.onHDService(action, data);
        }
    }
}
