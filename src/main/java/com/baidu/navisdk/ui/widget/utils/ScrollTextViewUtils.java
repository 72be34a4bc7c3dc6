/*
 * Reveals text in a TextView one character at a time through a self-rescheduling handler message.
 * start stores the text, clears pending ticks with stop and posts the first tick. Each tick shows
 * one more character and reposts itself after mLoopTime until the text is used up.
 */
package com.baidu.navisdk.ui.widget.utils;

import android.annotation.SuppressLint;
import android.os.Message;
import android.widget.TextView;

import com.baidu.navisdk.util.worker.loop.LoopHandler;

/**
 * 滚动Text
 */
public class ScrollTextViewUtils {

    public static final String TAG = "ScrollTextViewUtils";
    public static final int LOOP_DISPLAY_MSG_TYPE = 1;
    public int mIndex = 0;
    public CharSequence mText = null;
    public final int mLoopTime;
    public final TextView mTextView;

    public ScrollTextViewUtils(int aLoopTime, TextView aTextView) {
        this.mLoopTime = aLoopTime;
        this.mTextView = aTextView;
    }

    @SuppressLint("HandlerLeak")
    public final LoopHandler mMainLooperHandler = new LoopHandler() {
        @Override
        public void onMessage(Message msg) {
            switch (msg.what) {
                case LOOP_DISPLAY_MSG_TYPE:
                    mIndex++;
                    // For "abc", the ticks show "a", "ab" and "abc"; the fourth tick sees 4 > 3
                    // and stops, leaving the full text shown. A null text stops on the first tick.
                    if (mText == null || mIndex > mText.length()) {
                        stop();
                    } else {
                        mTextView.setText(mText.subSequence(0, mIndex));
                        mMainLooperHandler.sendEmptyMessageDelayed(LOOP_DISPLAY_MSG_TYPE, mLoopTime);
                    }
                    break;
            }
        }

    };

    public CharSequence getText() {
        return mText;
    }

    public void start(CharSequence text) {
        this.mText = text;
        // Resets the index and drops queued ticks so that two tick chains never run together;
        // mText is set first because stop does not touch it.
        stop();
        mMainLooperHandler.sendEmptyMessage(LOOP_DISPLAY_MSG_TYPE);
    }

    public void stop() {
        mIndex = 0;
        mMainLooperHandler.removeMessages(LOOP_DISPLAY_MSG_TYPE);
    }

}
