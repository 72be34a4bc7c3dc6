/*
 * Holds track-file state for a navigation module and forwards location updates to a registered
 * NavCallback through a Handler. The constructor sets the static file path under the storage root.
 * ready switches the controller to mode 3, and release goes through stopTracking, which clears the
 * file, reader and line count under lock.
 */
package com.baidu.platform.comapi.wnplatform.track;

import android.os.Handler;
import android.os.Message;

import com.baidu.platform.comapi.walknavi.WalkNaviManager;
import com.baidu.platform.comapi.wnplatform.model.datastruct.WLocData;
import com.baidu.platform.comapi.wnplatform.callback.NavCallback;
import com.baidu.platform.comapi.wnplatform.storage.StoragePaths;

import java.io.BufferedReader;
import java.io.File;

public class TrackRecorder extends com.baidu.platform.comapi.walknavi.NaviModule {
    public static  String                   trackFilePath;
    public boolean              running       = false;
    public File                 trackFile;
    public BufferedReader       trackReader;
    public int                  lineCount     = 0;
    public NavCallback          listener      = null;
    public Object               lock          = new Object();
    public TrackThread          trackThread;
    public boolean              enabled       = true;
    public Long                 lastTimestamp = 0L;
    public Long                 intervalMs    = 600L;
    public static final Long unsetValue    = -1L;

    // Messages with what == 1 carry a WLocData that is passed on to the listener.
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handler() binds to the Looper of the thread that constructs this object, so the
            // listener runs on that thread; messages with any other what value are ignored, and a
            // null listener drops the update.
            if (msg.what == 1) {
                WLocData wLocData = (WLocData) msg.obj;
                if (listener != null) {
                    listener.onLocationUpdate(wLocData);
                }
            }
        }
    };

    public TrackRecorder() {
        // trackFilePath is static, so every new instance rewrites the one path shared by all of
        // them.
        trackFilePath = StoragePaths.getRootPath() + "/WNavi/track/track.txt";
    }

    public void setListener(NavCallback listener) {
        this.listener = listener;
    }


    public class TrackThread extends Thread {
    }

    private void resetState() {
        // Clearing the fields while holding lock keeps them consistent for any code that reads
        // them under the same lock.
        synchronized (lock) {
            trackFile = null;
            trackReader = null;
            lineCount = 0;
        }
    }

    public void stopTracking() {
        // Returns at once while running is false; resetState is reached only when trackThread is
        // null.
        if (!running) {
            return;
        }
        if (trackThread != null) {
            throw null;
        }
        resetState();
    }

    @Override
    public boolean ready() {
        WalkNaviManager.getInstance().getController().setMode(3);
        return true;
    }

    @Override
    public void release() {
        stopTracking();
    }

}
