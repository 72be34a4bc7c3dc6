/*
 * Extends ViewPager with a timed auto-advance and a seamless wrap-around for an adapter whose
 * first and last pages copy the real ends. A LoopHandler message moves one page forward with
 * animation and requeues itself after loopTime milliseconds; startLoop and stopLoop control it
 * through the shared scrolling flag. The page listener, registered in each constructor, cancels
 * the timer while the pager is dragged or settling, restarts it on idle if scrolling is still set,
 * and at idle silently jumps from a copy page to its real counterpart.
 */
package com.baidu.navisdk.ui.navtag;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.baidu.navisdk.util.worker.loop.LoopHandler;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import androidx.viewpager.widget.PagerAdapter;

public class BNAutoScrollViewPager extends ViewPager {
    /**
     * Delay in milliseconds before the first automatic advance and between later ones.
     */
    public int loopTime = 3000;
    /**
     * Any value of 0 or more makes a drag or settle clear scrolling, so the loop does not resume
     * on idle; the default -1 lets it resume.
     */
    public int endPosition = -1;
    public boolean scrolling = false;

    public OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        // Set when a copy end page is selected and consumed at the next idle state, so the jump
        // happens only once the page has stopped moving.
        public boolean pendingJump = false;
        public int jumpTarget = 0;

        @Override
        public void onPageScrollStateChanged(int state) {
            // 状态变为IDLE后执行跳转
            if (state == SCROLL_STATE_IDLE && pendingJump) {
                pendingJump = false;
                // false disables smooth scrolling, so the switch between two identical pages is
                // not animated.
                setCurrentItem(jumpTarget, false);
            }

            if (state == SCROLL_STATE_IDLE) {
                if (scrolling) {
                    startLoop();
                }
                return;
            }

            if (state == SCROLL_STATE_DRAGGING || state == SCROLL_STATE_SETTLING) {
                if (endPosition >= 0) {
                    scrolling = false;
                }
                // A null token removes every pending message and callback, cancelling the next
                // timed advance.
                loopHandler.removeCallbacksAndMessages(null);
            }
        }

        @Override
        public void onPageSelected(int position) {
            PagerAdapter adapter = getAdapter();
            if (adapter == null) {
                return;
            }

            int lastIndex = adapter.getCount() - 1;
            // For n images the count is n + 2: index n + 1 copies the first image and n is the
            // last real page; with n = 3, selecting 4 queues a jump to 1 and selecting 0 a jump to
            // 3.
            int firstOriginIndex = adapter.getCount() - 2;
            // Counts below 2 are clamped so neither index is negative.
            int finalLastIndex = lastIndex < 0 ? 0 : lastIndex;
            int finalFirstOriginIndex = firstOriginIndex < 0 ? 0 : firstOriginIndex;

            if (position == finalLastIndex) {
                // 到达重复的最后一页，标记在空闲时跳转到第1页
                pendingJump = true;
                jumpTarget = 1;
            } else if (position == 0) {
                // 到达重复的第1页，标记在空闲时跳转到最后一页的真实条目
                pendingJump = true;
                jumpTarget = finalFirstOriginIndex;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };

    public void setLoopTime(int time) {
        loopTime = time;
    }

    public void setEndPosition(int pos) {
        endPosition = pos;
    }

    public BNAutoScrollViewPager(@NonNull Context context) {
        super(context);
        registerPageListener();
    }

    public BNAutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        registerPageListener();
    }

    private void registerPageListener() {
        addOnPageChangeListener(pageChangeListener);
    }

    public void startLoop() {
        // stopLoop clears scrolling and removes pending messages; scrolling is set afterwards so
        // that after this call scrolling is true, and only one message is then queued.
        stopLoop();
        this.scrolling = true;
        loopHandler.sendEmptyMessageDelayed(0, loopTime);
    }

    public void stopLoop() {
        this.scrolling = false;
        loopHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Field initializers run before the constructor body, so this handler exists before any
     * listener callback can use it.
     */
    public LoopHandler loopHandler = new LoopHandler() {

        @Override
        public void handleMessage(Message msg) {
            // Advancing onto index n + 1 selects the copy of the first page, which the listener
            // then swaps for page 1 at idle.
            setCurrentItem(getCurrentItem() + 1, true);
            sendEmptyMessageDelayed(0, loopTime);
        }
    };

}
