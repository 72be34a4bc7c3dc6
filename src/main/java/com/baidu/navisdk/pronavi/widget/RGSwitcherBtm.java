/*
 * Implements a button whose label rotates through a list of texts on a timer, cross-fading between
 * entries. Flipping is allowed only while three flags hold: the window is visible, the caller has
 * started it, and the user is present according to screen-off and unlock broadcasts. updateRunning
 * is the single place that posts or cancels the repeating worker task, and it acts only when the
 * combined value of those flags changes. Each tick advances index and calls changeText, which
 * either sets the text at once or runs a hide animation. The end of the hide animation starts the
 * show animation, whose listeners write the new text.
 */
package com.baidu.navisdk.pronavi.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.alphaanim.RGAlphaAnimationHelper;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RGSwitcherBtm extends RGImageTextBtn {
    @org.jetbrains.annotations.NotNull()
    public static final com.baidu.navisdk.pronavi.widget.RGSwitcherBtm.Companion Companion = new Companion();
    /**
     * Position of the shown entry. The runnable keeps it within 0..size-1, and setContents resets
     * it to 0.
     */
    public int index;
    @org.jetbrains.annotations.Nullable()
    public com.baidu.navisdk.ui.alphaanim.RGAlphaAnimationHelper textAnimationHelper;
    /**
     * Whether the repeating task is posted. It is compared with the freshly computed gate, so
     * posting and cancelling happen only on transitions and never twice in a row.
     */
    public boolean mRunning;
    public boolean mStarted;
    public boolean mVisible;
    public boolean isRegisterReceiver;
    /**
     * Delay in milliseconds between switches, used both for the first post and for every repost.
     */
    public long timeInternal = 5000L;
    @org.jetbrains.annotations.NotNull()
    public java.util.List<? extends java.lang.CharSequence> contents = new ArrayList<>();
    /**
     * True until changeText runs after construction or setContents, so the first entry of a new
     * list appears without a fade.
     */
    public boolean mFirstTime = true;
    /**
     * Starts true so flipping is not blocked before any screen broadcast arrives.
     */
    public boolean mUserPresent = true;
    @org.jetbrains.annotations.NotNull()
    public BNWorkerRunnable runnable = new BNWorkerRunnable("") {
        @Override
        public void run() {
            // A run that fires after mRunning turned false does nothing and does not repost, which
            // ends the chain. Example: with three entries, index 2 becomes 3 and wraps to 0,
            // showing the first entry. With an empty list, index becomes 1 and then 0, and
            // getCurText returns an empty string.
            if (mRunning) {
                index = index + 1;
                if (index >= contents.size()) {
                    index = 0;
                }
                changeText(true);
                // schedule the next switch
                BNWorkerCenter.postDelayed(this, timeInternal);
            }
        }
    };
    @org.jetbrains.annotations.NotNull()
    public final android.content.BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@org.jetbrains.annotations.NotNull() Context context,
                @org.jetbrains.annotations.NotNull() Intent intent) {
            String action = intent.getAction();
            if (Objects.equals("android.intent.action.SCREEN_OFF", action)) {
                mUserPresent = false;
                updateRunning();
            } else if (Objects.equals("android.intent.action.USER_PRESENT", action)) {
                mUserPresent = true;
                // On unlock the cycle resumes with flipNow false, so the current entry is set
                // directly instead of fading in.
                updateRunning(false);
            }
        }
    };
    
    @java.lang.Override()
    public void inflateAndInitView(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super.inflateAndInitView(context);
        // The helper animates the inner text view. Because it is created here, every other use
        // null-checks it.
        textAnimationHelper = new RGAlphaAnimationHelper(this, getText());
        initAnimationListener();
    }
    
    @java.lang.Override()
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        try {
            // API 33 and later use the registerReceiver overload that takes a flags argument. Any
            // exception from either call is swallowed.
            if (Build.VERSION.SDK_INT >= 33) {
                // Context.RECEIVER_NOT_EXPORTED
                getContext().registerReceiver(receiver, filter, 4);
            } else {
                getContext().registerReceiver(receiver, filter);
            }
        } catch (Throwable e) {
            // registration failure is ignored
        }
        // The flag is set even if registration threw. It limits detach to a single unregister
        // attempt per attach.
        isRegisterReceiver = true;
        // Marks the cycle as started. It actually runs only once onWindowVisibilityChanged reports
        // the window as visible, because mVisible is false until then.
        startFlipping();
    }
    
    @java.lang.Override()
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing visibility makes the gate false, so updateRunning cancels the pending task.
        mVisible = false;
        if (isRegisterReceiver) {
            isRegisterReceiver = false;
            try {
                getContext().unregisterReceiver(receiver);
            } catch (Throwable e) {
                // receiver may not be registered
            }
        }
        updateRunning();
    }
    
    @java.lang.Override()
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 0 is View.VISIBLE, and any other value pauses the cycle. Resuming passes flipNow false,
        // so the entry shows without fading.
        mVisible = visibility == 0;
        updateRunning(false);
    }
    
    public final void setContents(@org.jetbrains.annotations.NotNull()
    java.util.List<? extends java.lang.CharSequence> contents) {
        // Stopping first drops mRunning to false, so the later startFlipping sees a transition and
        // shows the new first entry at once. Ending animations before the swap lets their
        // callbacks finish against the old list.
        stopFlipping();
        RGAlphaAnimationHelper helper = this.textAnimationHelper;
        if (helper != null) {
            helper.endAllAnimation();
        }
        mFirstTime = true;
        this.contents = contents;
        index = 0;
        startFlipping();
    }
    
    private final void initAnimationListener() {
        RGAlphaAnimationHelper helper = this.textAnimationHelper;
        if (helper != null) {
            helper.setShowAnimListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(@org.jetbrains.annotations.Nullable() Animation animation) {
                    // The text is written at both the start and the end of the show animation, so
                    // the label holds the current entry even if the animation is cut short.
                    setTextContent(getCurText());
                }

                @Override
                public void onAnimationStart(@org.jetbrains.annotations.Nullable() Animation animation) {
                    if (LogUtil2.PRO_NAV.isEnabled()) {
                        LogUtil2.PRO_NAV.log("RGFullViewBtn", "textAnimationHelper show start");
                    }
                    setTextContent(getCurText());
                }

                @Override
                public void onAnimationRepeat(@org.jetbrains.annotations.Nullable() Animation animation) {
                }
            });
        }
        RGAlphaAnimationHelper hideHelper = this.textAnimationHelper;
        if (hideHelper != null) {
            hideHelper.setHideAnimListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(@org.jetbrains.annotations.Nullable() Animation animation) {
                    // once the old text is hidden, show the new one
                    RGAlphaAnimationHelper current = textAnimationHelper;
                    if (current != null) {
                        current.startShowAnimation();
                    }
                }

                @Override
                public void onAnimationStart(@org.jetbrains.annotations.Nullable() Animation animation) {
                    if (LogUtil2.PRO_NAV.isEnabled()) {
                        LogUtil2.PRO_NAV.log("RGFullViewBtn", "textAnimationHelper hide start");
                    }
                }

                @Override
                public void onAnimationRepeat(@org.jetbrains.annotations.Nullable() Animation animation) {
                }
            });
        }
    }
    
    /**
     * Defaults flipNow to true. When this starts the cycle after an earlier text change, the entry
     * fades in.
     */
    private final void updateRunning() {
        updateRunning(true);
    }
    
    public final void stopFlipping() {
        mStarted = false;
        updateRunning();
    }
    
    public final void startFlipping() {
        mStarted = true;
        updateRunning();
    }
    
    private final void updateRunning(boolean flipNow) {
        // flipping runs only while visible, started and the user is present
        boolean running = mVisible && mStarted && mUserPresent;
        // A fade needs both a flip request and an earlier text change. Example: if setContents
        // restarts a visible button, flipNow is true but mFirstTime is also true, so animate is
        // false.
        boolean animate = flipNow && !mFirstTime;
        if (running != mRunning) {
            if (running) {
                // Shows the current entry right away. The runnable then advances index after
                // timeInternal.
                changeText(animate);
                BNWorkerCenter.postDelayed(runnable, timeInternal);
            } else {
                BNWorkerCenter.cancel(runnable);
            }
            mRunning = running;
        }
    }
    
    private final void changeText(boolean animate) {
        RGAlphaAnimationHelper helper = this.textAnimationHelper;
        if (helper != null) {
            // Ending pending animations first stops an older fade from landing after this change.
            helper.endAllAnimation();
        }
        CharSequence curText = getCurText();
        // If the label already shows this entry, no fade runs and the text is simply set again.
        boolean changed = !Objects.equals(getText().getText(), curText);
        // The fade path does not write text itself. The hide-end listener starts the show
        // animation, and its listeners write getCurText.
        if (animate && changed) {
            RGAlphaAnimationHelper animHelper = this.textAnimationHelper;
            if (animHelper != null) {
                animHelper.startHideAnimation();
            }
        } else {
            setTextContent(curText);
        }
        mFirstTime = false;
    }
    
    private final java.lang.CharSequence getCurText() {
        if (!this.contents.isEmpty()) {
            List<? extends CharSequence> list = this.contents;
            // The modulo keeps the lookup in range, while the isEmpty check above covers the empty
            // list.
            return list.get(index % list.size());
        }
        return "";
    }
    
    public RGSwitcherBtm(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr, int bgResId) {
        super(context, attrs, defStyleAttr, bgResId);
    }
    
    public RGSwitcherBtm(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        // The two-argument form uses style 0 and the transparent background drawable.
        this(context, attrs, 0, R.drawable.bnav_rg_btn_new_transparency_bg);
    }
    
    public RGSwitcherBtm(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.drawable.bnav_rg_btn_new_transparency_bg);
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        /**
         * 创建一个 RGSwitcher Btn
         *
         * @param context     上下文
         * @param iconRes     icon资源id
         * @param contents    文字列表
         * @param iconSize    icon大小
         * @param textColor   文字颜色
         * @param bgRes       button背景资源id
         * @param paddingStart 关联button起始边距
         * @param paddingEnd   关联button结束边距
         * @return 创建的button
         */
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.pronavi.widget.RGImageTextBtn create(@org.jetbrains.annotations.NotNull()
        android.content.Context context,
        int iconRes, @org.jetbrains.annotations.NotNull()
        java.util.List<? extends java.lang.CharSequence> contents, int iconSize,
        int bgRes, int paddingStart, int paddingEnd, int textColor) {
            // Built with no attributes and the given background. setContents runs before the
            // button is attached, so no text is shown until the window becomes visible.
            RGSwitcherBtm btm = new RGSwitcherBtm(context, null, 0, bgRes);
            btm.setOrientation(0);
            btm.setIconSizeAndPadding(iconSize, paddingStart, paddingEnd);
            btm.setContents(contents);
            btm.setIcon(iconRes);
            btm.setTextColor(textColor);
            return btm;
        }
    }
}
