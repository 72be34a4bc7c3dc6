/*
 * Keeps the multi-route panel's display state in lazily created mediator live data and keeps it in
 * step with the MultiRouteStateM model taken from the UI context. onCreate connects the model's
 * live data to these mediators. Each model change then passes through a static handler into an
 * update method. The state, rotate-time, full-state and prefer-route updates only set a value when
 * it differs from the current one. Result text is a small timed cycle: updateResultContent shows
 * either the route count or cached text and then, unless searching, posts one of three worker
 * runnables. Those runnables call it again later and share isShowNum, mMultiRouteNum and
 * mTempResultContent with the handlers.
 */
package com.baidu.navisdk.pronavi.data.vm.multiroute;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStateM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;

public final class RGICarMultiRouteStateVM extends RGBaseVM {

    /**
     * 多路线状态，值为 1 时表示正在算路
     */
    @NotNull
    public final Lazy mMultiRouteState$delegate =
            LazyKt.lazy(MultiRouteStateLiveDataFactory.INSTANCE);
    /**
     * Full-view flag; bindModel fills it from the model's has-prefer-route live data through
     * updateFullState.
     */
    @NotNull
    public final Lazy mFullState$delegate = LazyKt.lazy(FullStateLiveDataFactory.INSTANCE);
    /**
     * Rotate time forwarded from the model; updateRotateTime drops repeats of the current value.
     */
    @NotNull
    public final Lazy mRoatateTime$delegate = LazyKt.lazy(RotateTimeLiveDataFactory.INSTANCE);
    /**
     * Text for the result area: either a route count written as decimal digits or a content string
     * passed to updateResultContent.
     */
    @NotNull
    public final Lazy mResultContent$delegate =
            LazyKt.lazy(ResultContentLiveDataFactory.INSTANCE);
    /**
     * When this holds TRUE, updateResultContent alternates count and cached text every 10 s
     * instead of reverting to normal text after 5 s.
     */
    @NotNull
    public final Lazy mHasPreferRoute$delegate =
            LazyKt.lazy(HasPreferRouteLiveDataFactory.INSTANCE);

    // 是否展示数字
    public boolean isShowNum;

    // 推荐线路数量
    public int mMultiRouteNum;

    // 缓存展示内容
    @NotNull
    public String mTempResultContent = "";

    /**
     * Reading the delegate's value builds the mediator on first use through its factory and
     * returns the same instance afterwards.
     */
    private final ListenerMediatorLiveData<Integer> getMMultiRouteState() {
        return (ListenerMediatorLiveData)this.mMultiRouteState$delegate.getValue();
    }

    private final ListenerMediatorLiveData<Boolean> getMFullState() {
        return (ListenerMediatorLiveData)this.mFullState$delegate.getValue();
    }

    private final ListenerMediatorLiveData<Integer> getMRoatateTime() {
        return (ListenerMediatorLiveData)this.mRoatateTime$delegate.getValue();
    }

    private final ListenerMediatorLiveData<String> getMResultContent() {
        return (ListenerMediatorLiveData)this.mResultContent$delegate.getValue();
    }

    private final ListenerMediatorLiveData<Boolean> getMHasPreferRoute() {
        return (ListenerMediatorLiveData)this.mHasPreferRoute$delegate.getValue();
    }

    /**
     * Does nothing when there is no UI context or no MultiRouteStateM model, leaving every
     * mediator without sources.
     */
    private final void bindModel() {
        MultiRouteStateM multiRouteStateModel;
        MultiRouteStateM preferRouteModel;
        RGUiContext uiContext = (RGUiContext)this.getUiContext();
        if (uiContext != null) {
            if ((multiRouteStateModel = uiContext.getModel(MultiRouteStateM.class)) != null) {
                this.getMMultiRouteState().addSource(multiRouteStateModel.getStateLiveData(),
                        state -> onMultiRouteStateChanged(this, state));
                this.getMHasPreferRoute().addSource(multiRouteStateModel.getHasPreferRouteLiveData(),
                        isHas -> onHasPreferRouteChanged(this, isHas));
                this.getMRoatateTime().addSource(multiRouteStateModel.getRoatateTimeLiveData(),
                        time -> onRotateTimeChanged(this, time));
                this.getMResultContent().addSource(multiRouteStateModel.getResultContentLiveData(),
                        content -> onResultContentChanged(this, content));
                // The route count is added as a second source of the result-content mediator, so
                // count changes reach updateResultContent through onMultiRouteNumChanged.
                this.getMResultContent().addSource(multiRouteStateModel.getRouteNumLiveData(),
                        num -> onMultiRouteNumChanged(this, num));
            }

            // The model is looked up again here, and its has-prefer-route live data also drives
            // the full-state mediator.
            if ((preferRouteModel = uiContext.getModel(MultiRouteStateM.class)) != null) {
                this.getMFullState().addSource(preferRouteModel.getHasPreferRouteLiveData(),
                        isFull -> onFullStateChanged(this, isFull));
            }
        }
    }

    /**
     * True only when the state mediator holds exactly 1; a state that was never set (null) counts
     * as not searching.
     */
    public final boolean isSearchState() {
        Integer state = (Integer)this.getMMultiRouteState().getValue();
        boolean searching;
        if (state != null && state == 1) {
            searching = true;
        } else {
            searching = false;
        }

        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGICarMultiRouteStateVM", "isSearchState = " + searching);
        }

        Integer currentState = (Integer)this.getMMultiRouteState().getValue();
        if (currentState != null && currentState == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the count for later runnables and arms isShowNum only for a positive count, so the
     * next update shows the number. Example: num 3 gives result text "3" and clears the flag; num
     * 0 shows the cached text instead.
     */
    public static final void onMultiRouteNumChanged(RGICarMultiRouteStateVM this$0, Integer num) {

        this$0.mMultiRouteNum = num;
        if (num > 0) {
            this$0.isShowNum = true;
        }

        this$0.updateResultContent(this$0.mTempResultContent, this$0.mMultiRouteNum);
    }

    /**
     * Kotlin lazy initializer, like the four factories below: invoke returns a new, empty
     * mediator, and the lazy delegate calls it once on first access.
     */
    static final class RotateTimeLiveDataFactory extends Lambda<ListenerMediatorLiveData<Integer>> implements Function0<ListenerMediatorLiveData<Integer>> {
        public static final RotateTimeLiveDataFactory INSTANCE = new RotateTimeLiveDataFactory();

        RotateTimeLiveDataFactory() {
            super(0);
        }

        @NotNull
        public final ListenerMediatorLiveData<Integer> invoke() {
            return new ListenerMediatorLiveData();
        }
    }

    static final class MultiRouteStateLiveDataFactory extends Lambda<ListenerMediatorLiveData<Integer>> implements Function0<ListenerMediatorLiveData<Integer>> {
        public static final MultiRouteStateLiveDataFactory INSTANCE = new MultiRouteStateLiveDataFactory();

        MultiRouteStateLiveDataFactory() {
            super(0);
        }

        @NotNull
        public final ListenerMediatorLiveData<Integer> invoke() {
            return new ListenerMediatorLiveData();
        }
    }

    static final class HasPreferRouteLiveDataFactory extends Lambda<ListenerMediatorLiveData<Boolean>> implements Function0<ListenerMediatorLiveData<Boolean>> {
        public static final HasPreferRouteLiveDataFactory INSTANCE = new HasPreferRouteLiveDataFactory();

        HasPreferRouteLiveDataFactory() {
            super(0);
        }

        @NotNull
        public final ListenerMediatorLiveData<Boolean> invoke() {
            return new ListenerMediatorLiveData();
        }
    }

    static final class ResultContentLiveDataFactory extends Lambda<ListenerMediatorLiveData<String>> implements Function0<ListenerMediatorLiveData<String>> {
        public static final ResultContentLiveDataFactory INSTANCE = new ResultContentLiveDataFactory();

        ResultContentLiveDataFactory() {
            super(0);
        }

        @NotNull
        public final ListenerMediatorLiveData<String> invoke() {
            return new ListenerMediatorLiveData();
        }
    }

    static final class FullStateLiveDataFactory extends Lambda<ListenerMediatorLiveData<Boolean>> implements Function0<ListenerMediatorLiveData<Boolean>> {
        public static final FullStateLiveDataFactory INSTANCE = new FullStateLiveDataFactory();

        FullStateLiveDataFactory() {
            super(0);
        }

        @NotNull
        public final ListenerMediatorLiveData<Boolean> invoke() {
            return new ListenerMediatorLiveData();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Thin handlers that pass each model value to the matching update method, which unboxes it.
     */
    public static final void onMultiRouteStateChanged(RGICarMultiRouteStateVM this$0, Integer state) {

        this$0.updateMultiRouteState(state);
    }

    public static final void onHasPreferRouteChanged(RGICarMultiRouteStateVM this$0, Boolean isHas) {

        this$0.updateHasPreferRoute(isHas);
    }

    public static final void onRotateTimeChanged(RGICarMultiRouteStateVM this$0, Integer time) {

        this$0.updateRotateTime(time);
    }

    // 全览或探测路线时清空缓存并恢复普通文案，否则只缓存文案
    public static final void onResultContentChanged(RGICarMultiRouteStateVM this$0, String content) {
        // The two special labels clear the cache and reset to normal text with count 0. Any other
        // text is only cached and is shown later by a count change or a runnable.
        if (Intrinsics.areEqual(content, "全览") || Intrinsics.areEqual(content, "探测路线")) {
            this$0.mTempResultContent = "";

            this$0.updateResultContent("", 0);
            return;
        }
        this$0.mTempResultContent = content;
    }

    public static final void onFullStateChanged(RGICarMultiRouteStateVM this$0, Boolean isFull) {

        this$0.updateFullState(isFull);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.bindModel();
    }

    @Override
    public void onDestroy() {
        // Cancels every pending runnable so none calls updateResultContent after the view model is
        // destroyed.
        BNWorkerCenter.removeTask(showNormalContentRunnable);
        BNWorkerCenter.removeTask(showPreferContentRunnable);
        BNWorkerCenter.removeTask(showNumRunnable);
        super.onDestroy();
    }

    public final void updateRotateTime(int time) {
        Integer current = (Integer)this.getMRoatateTime().getValue();
        // A null current value always counts as a change, so the first value is always published.
        if (current == null || current != time) {
            this.getMRoatateTime().setValue(time);
        }

    }

    public final void updateMultiRouteState(int state) {
        Integer current = (Integer)this.getMMultiRouteState().getValue();
        if (current == null || current != state) {
            this.getMMultiRouteState().setValue(state);
        }

    }

    public final void updateFullState(boolean isFull) {
        // Compares the boxed flag with the current value, so null versus false still counts as a
        // change and sets the value.
        if (!Intrinsics.areEqual(isFull, this.getMFullState().getValue())) {
            this.getMFullState().setValue(isFull);
        }

    }

    public final void updateHasPreferRoute(boolean isHas) {
        if (!Intrinsics.areEqual(isHas, this.getMHasPreferRoute().getValue())) {
            this.getMHasPreferRoute().setValue(isHas);
        }

    }

    @NotNull
    public final String getResultContent() {
        String content = (String)this.getMResultContent().getValue();
        return content == null ? "" : content;
    }

    public static void updateResultContent$default(RGICarMultiRouteStateVM vm, String content, int num, int mask, Object unused) {

        // Bit 2 of the mask marks num as omitted, so it defaults to 0. Example: mask 2 calls
        // updateResultContent(content, 0).
        if ((mask & 2) != 0) {
            num = 0;
        }

        vm.updateResultContent(content, num);
    }


    public final void updateResultContent(@NotNull String content, int num) {
        // 展示routeNum
        if (isShowNum) {
            // The armed flag takes precedence over content: num 3 shows "3", and the flag is
            // cleared so the next call shows content again.
            getMResultContent().setValue(String.valueOf(num));
            isShowNum = false;
        } else if (!Intrinsics.areEqual(getMResultContent().getValue(), content)) { // 展示传过来的文案
            getMResultContent().setValue(content);
        }

        // 算路中不做任何展示文案切换
        if (isSearchState()) {
            return;
        }

        // Removing all three before posting keeps at most one runnable pending, so the cycles
        // cannot overlap.
        BNWorkerCenter.removeTask(showNormalContentRunnable);
        BNWorkerCenter.removeTask(showPreferContentRunnable);
        BNWorkerCenter.removeTask(showNumRunnable);
        if (!Intrinsics.areEqual(getMHasPreferRoute().getValue(), (Object) Boolean.TRUE)) {// 没有偏好路线：文案非空时5s后恢复普通文案
            // Empty text posts nothing, which ends the cycle once showNormalContentRunnable has
            // reset the text.
            if (!Intrinsics.areEqual(getMResultContent().getValue(), "")) {
                BNWorkerCenter.postDelayedTask(showNormalContentRunnable, 10001, 5000L);
            }
        } else if (Intrinsics.areEqual(getMHasPreferRoute().getValue(), (Object) Boolean.TRUE)) {// 有偏好路线：数字与缓存文案每10s交替展示
            // Example with num 3: if the text is "3", cached text follows in 10 s; otherwise
            // showNumRunnable brings back "3" in 10 s.
            if (Intrinsics.areEqual(getMResultContent().getValue(), String.valueOf(num))) {
                BNWorkerCenter.postDelayedTask(showPreferContentRunnable, 10001, 10000L);
            } else {
                // 当前展示的不是数字，10s后展示routeNum
                BNWorkerCenter.postDelayedTask(showNumRunnable, 10001, 10000L);
            }


        }

    }

    @NotNull
    public final ListenerMediatorLiveData<Integer> getStateLiveData() {
        return getMMultiRouteState();
    }


    @NotNull
    public final ListenerMediatorLiveData<Boolean> getFullStateLiveData() {
        return getMFullState();
    }

    @NotNull
    public final ListenerMediatorLiveData<Boolean> getHasPreferRouteLiveData() {
        return getMHasPreferRoute();
    }

    @NotNull
    public final ListenerMediatorLiveData<String> getResultContentLiveData() {
        return getMResultContent();
    }

    // num文案展示
    @NotNull
    public final BNWorkerRunnable showNumRunnable = new BNWorkerRunnable("BNWorkerCentershowNumRunnable") {
        @Override
        public void run() {
            // Arms the flag so the following update shows the count. That update then posts
            // showPreferContentRunnable, which continues the alternation.
            isShowNum = true;
            updateResultContent(mTempResultContent, mMultiRouteNum);

        }
    };

    // 展示缓存的文案
    @NotNull
    public final BNWorkerRunnable showPreferContentRunnable = new BNWorkerRunnable("BNWorkerCentershowPreferContent") {
        @Override
        public void run() {
            // With an empty cache nothing is updated and no timer is posted, so the alternation
            // stops here.
            if (mTempResultContent != null && mTempResultContent.length() > 0) {
                updateResultContent(mTempResultContent, mMultiRouteNum);
            }
        }
    };

    // 恢复普通文案
    @NotNull
    public final BNWorkerRunnable showNormalContentRunnable = new BNWorkerRunnable("BNWorkerCentershowNormalContent") {
        @Override
        public void run() {
            // Clears the text to empty with count 0. Without a preferred route this posts no
            // further timer.
            updateResultContent("", 0);
        }
    };
}
