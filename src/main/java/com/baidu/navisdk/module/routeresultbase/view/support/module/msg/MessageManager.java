/*
 * Keeps a priority queue of tagged view messages and puts at most one of them on screen at a time.
 * addAndShow and removeAndShow change the queue and then call showNext, which peeks at the
 * highest-priority message, drops it if it has timed out, hides the current message and shows the
 * new one. curMessage records what is on screen; a message that is not one-shot stays queued while
 * it is shown. Lookups and removals by tag build a probe message and rely on ViewMessage.equals to
 * match it.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.navisdk.util.common.LogUtil2;

import java.util.Comparator;
import java.util.PriorityQueue;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class MessageManager {
    @Nullable
    public ViewMessage  curMessage;

    @NotNull
    public Comparator<ViewMessage> priorityComparator = MessageManager::compareByPriority;

    @NotNull
    public final PriorityQueue<ViewMessage>   messageQueue = new PriorityQueue<>(10, priorityComparator);

    static {
        new Companion();
    }

    public static final class Companion {
        public Companion() {/* EMPTY */}
    }

    /**
     * to priority compare
     * */
    public static final int compareByPriority(ViewMessage prev, ViewMessage after) {
        // Reversing the subtraction puts larger priorities at the head of the queue. For
        // priorities 5 and 2, compare(5, 2) gives 2 - 5 = -3, so the 5 is polled first.
        return after.getPriority() - prev.getPriority();
    }

    private final boolean enqueue(final ViewMessage message) {
        // A duplicate tag is logged and the message is not added, so a tag is queued at most once.
        if (containsTag(message.getTag())) { //已经入队了
            LogUtil2.F_BASE.e("BNMsgViewManager", "already in queue " + message.isShowNextOnCurClose());
            message.isShowNextOnCurClose();
            return false;
        }

        return messageQueue.add(message);
    }

    private final ViewMessage pollMessage() {
        return messageQueue.poll();
    }

    /**
     * Empties the container, clears curMessage and also removes the message from the queue by tag.
     * The removal matters for messages that are not one-shot, since they were left queued while
     * shown.
     */
    private final boolean hideCurrent() {
        if (curMessage != null) {
            curMessage.hide();
            String resTag = curMessage.getTag();
            curMessage = null;

            return removeByTag(resTag);
        }
        return false;
    }

    private final boolean showNext() {
        ViewMessage nextMessage = peekMessage();

        if (nextMessage != null) {
            // A timed-out head is discarded and the next head is tried recursively. This call
            // returns false even if a later message ends up shown.
            if (nextMessage.isTimeout()) { //超时了展示下一个
                LogUtil2.F_BASE.e("BNMsgViewManager", "showNext timeout " + nextMessage.getTag());
                pollMessage();
                showNext();
                return false;
            }
            // The head is already on screen, which happens with a message that is not one-shot, so
            // nothing is redrawn.
            if (nextMessage == curMessage) {
                return false;
            }

            // One-shot messages leave the queue as soon as they are shown; the others stay at the
            // head until they are removed by tag.
            if (nextMessage.isOneShot()) {
                pollMessage();
            }

            if (curMessage != null) {
                curMessage.hide();
            }
            curMessage = nextMessage;
            // The previous message is hidden before the new one is shown.
            return nextMessage.show();
        }
        else {
            Log.e("BNMsgViewManager", "the queue is empty");
        }
        return false;
    }

    private final boolean removeByTag(final String cancelTag) {
        if (messageQueue.isEmpty()) {
            return false;
        }

        // A probe with only the tag set is enough, because queue removal uses equals, which
        // matches tags ignoring case.
        ViewMessage msg = createMessage(cancelTag);

        if (msg != null) {
            return messageQueue.remove(msg);
        }

        return false;
    }

    private final ViewMessage createMessage(final String tag) {
        return new ViewMessage.Builder(tag).getMessage();
    }

    public final boolean containsTag(@NotNull final String tag) {
        return messageQueue.contains(createMessage(tag));
    }

    /**
     * The next message is shown only when the tag was newly queued. The result is false in every
     * path.
     */
    public final boolean addAndShow(@NotNull ViewMessage bnMessage) {
        if (enqueue(bnMessage)) { //入队
            showNext();
        }
        return false;
    }

    public final boolean removeAndShow(@NotNull String tag) {
        // The current tag is compared case-sensitively here, while queue lookups ignore case. On a
        // match, the current message is hidden and dequeued before the next one is shown.
        if (TextUtils.equals(curMessage == null ? null : curMessage.getTag(), tag)) {
            hideCurrent();
            showNext();
        }
        else {
            removeByTag(tag);
            showNext();
        }
        return true;
    }

    /**
     * The current message is hidden first, so its container is emptied before the queue is
     * dropped.
     */
    public final void clearAll() {
        hideCurrent();
        messageQueue.clear();
    }

    private final ViewMessage peekMessage() {
        return messageQueue.peek();
    }
}
