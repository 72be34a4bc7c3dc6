package com.baidu.navisdk.ui.routeguide.asr.viewmodel;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.framework.lifecycle.ListenerMutableLiveData;
import com.baidu.navisdk.model.asr.BNAsrRecommendModel;
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.RGAsrM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import androidx.lifecycle.MutableLiveData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0j\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 ?2\u00020\u0001:\u0001?B\u0005\u00a2\u0006\u0002\u0010\u0002J\f\u0010&\u001a\b\u0012\u0004\u0012\u00020\b0'J\f\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00180'J\u0012\u0010)\u001a\u00020*2\b\u0010+\u001a\u0004\u0018\u00010,H\u0002J\b\u0010-\u001a\u00020*H\u0002J\u0012\u0010.\u001a\u00020*2\b\u0010+\u001a\u0004\u0018\u00010,H\u0002J\u0018\u0010/\u001a\u00020*2\u0006\u0010\n\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u0004H\u0002J \u00100\u001a\u00020*2\u0006\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\bH\u0002J \u00101\u001a\u00020*2\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\b2\u0006\u00102\u001a\u000203H\u0002J\u0010\u00104\u001a\u00020*2\u0006\u0010\u0003\u001a\u00020\u0004H\u0002J\b\u00105\u001a\u00020*H\u0002J\"\u00106\u001a\u00020*2\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\b2\b\u00102\u001a\u0004\u0018\u000103H\u0002J\u0018\u00107\u001a\u00020*2\u0006\u00102\u001a\u0002032\u0006\u00108\u001a\u000203H\u0002J\u000e\u00109\u001a\u00020*2\u0006\u0010:\u001a\u00020\u0018J\u0012\u0010;\u001a\u00020*2\b\u0010<\u001a\u0004\u0018\u00010=H\u0016J\u000e\u0010#\u001a\u00020*2\u0006\u0010>\u001a\u00020\bR\u0016\u0010\u0003\u001a\u0004\u0018\u00010\u00048BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\b8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\tR\u0014\u0010\n\u001a\u00020\b8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\tR\u0017\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u001c\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R!\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00180\u00178BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001b\u0010\u001c\u001a\u0004\b\u0019\u0010\u001aR\u001c\u0010\u001d\u001a\u0004\u0018\u00010\u001eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R!\u0010#\u001a\b\u0012\u0004\u0012\u00020\b0\u00178BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b%\u0010\u001c\u001a\u0004\b$\u0010\u001a\u00a8\u0006@", d2 = {"Lcom/baidu/navisdk/ui/routeguide/asr/viewmodel/BNVoiceVM;",
        "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "event",
        "Lcom/baidu/navisdk/ui/routeguide/asr/viewmodel/RGVoiceEvent$Event;", "getEvent",
        "()Lcom/baidu/navisdk/ui/routeguide/asr/viewmodel/RGVoiceEvent$Event;", "isDuplex", "", "()Z", "isMini",
        "mModel", "Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;",
        "Lcom/baidu/navisdk/ui/routeguide/asr/viewmodel/BNVoiceViewModel;", "getMModel",
        "()Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "mOrderRecommend",
        "Lcom/baidu/navisdk/ui/routeguide/asr/viewmodel/BNVoiceOrderRecommend;", "getMOrderRecommend",
        "()Lcom/baidu/navisdk/ui/routeguide/asr/viewmodel/BNVoiceOrderRecommend;", "setMOrderRecommend",
        "(Lcom/baidu/navisdk/ui/routeguide/asr/viewmodel/BNVoiceOrderRecommend;)V", "mOrientation",
        "Landroidx/lifecycle/MutableLiveData;", "", "getMOrientation", "()Landroidx/lifecycle/MutableLiveData;",
        "mOrientation$delegate", "Lkotlin/Lazy;", "mWakeUpRecommend",
        "Lcom/baidu/navisdk/ui/routeguide/asr/viewmodel/BNVoiceWakeUpRecommend;", "getMWakeUpRecommend",
        "()Lcom/baidu/navisdk/ui/routeguide/asr/viewmodel/BNVoiceWakeUpRecommend;", "setMWakeUpRecommend",
        "(Lcom/baidu/navisdk/ui/routeguide/asr/viewmodel/BNVoiceWakeUpRecommend;)V", "useMiniBar", "getUseMiniBar",
        "useMiniBar$delegate", "getMiniBar", "Landroidx/lifecycle/LiveData;", "getOrientation", "newOrderRecommend", "",
        "model", "Lcom/baidu/navisdk/model/asr/BNAsrRecommendModel;", "newStatus", "newWakeUpRecommend", "onListen",
        "onMultiPlay", "onPlay", "text", "", "onPlayWithView", "onReject", "onRelisten", "onStart", "hintText",
        "setOrientation", "orientation", "setVMContext", "t", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "mini",
        "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RouteGuideVoiceViewModel extends RGBaseVM {
    @NotNull
    public final Lazy mOrientation$delegate;
    @NotNull
    public final Lazy useMiniBar$delegate;
    @Nullable
    public VoiceWakeUpRecommend voiceModel;
    @Nullable
    public VoiceOrderRecommend orderRecommend;
    @NotNull
    public final ListenerMediatorLiveData<BNVoiceViewModel> uiState;

    static {
        new Companion(null);
    }

    private final RGVoiceEvent getEvent() {
        BNStoreUiContext context = (RGUiContext) getUiContext();
        if (context != null) {
            RGAsrM asrModel = context.getModel(RGAsrM.class);
            if (asrModel != null) {
                LiveData voiceEvent = asrModel.getVoiceEvent();
                if (voiceEvent != null) {
                    return (RGVoiceEvent) voiceEvent.getValue();
                }
            }
        }
        return null;
    }

    @NotNull
    public final ListenerMediatorLiveData<BNVoiceViewModel> getUiState() {
        return this.uiState;
    }

    private final MutableLiveData<Integer> getMOrientation() {
        return (MutableLiveData) this.mOrientation$delegate.getValue();
    }

    private final MutableLiveData<Boolean> getMiniBar() {
        return (MutableLiveData) this.useMiniBar$delegate.getValue();
    }

    private final boolean isDuplex() {
        return AsrManager.getInstance().isDuplex();
    }

    private final boolean isMini() {
        return Intrinsics.areEqual(this.getMiniBar().getValue(), Boolean.TRUE);
    }

    @NotNull
    public final LiveData<Boolean> getUseMiniBar() {
        return (LiveData) this.getMiniBar();
    }

    @NotNull
    public final LiveData<Integer> getOrientation() {
        return (LiveData) this.getMOrientation();
    }

    private final void newOrderRecommend(@Nullable BNAsrRecommendModel model) {
        if (LogUtil2.ASR.isEnabled()) {
            LogUtil2.ASR.e("BNVoiceViewModel", "newOrderRecommend, model = " + model + ", " + this.isDuplex() + ", " + this.isMini());
        }

        if (model != null) {
            this.onRelisten(this.isDuplex(), this.isMini(), model.content);
        }
    }

    private final void newWakeUpRecommend(@Nullable BNAsrRecommendModel model) {
        if (LogUtil2.ASR.isEnabled()) {
            LogUtil2.ASR.e("BNVoiceViewModel", "newWakeUpRecommend, model = " + model);
        }

        if (model != null) {
            String content = model.content;
            String shell = model.shell;
            this.onStart(content, shell);
        }
    }

    @Override  // com.baidu.navisdk.pronavi.base.RGBaseVM
    public void bindContext(@Nullable RGUiContext t) {
        super.bindContext(t);
        Intrinsics.checkNotNull(t);
        (this.voiceModel = new VoiceWakeUpRecommend(t)).observe();
        (this.orderRecommend = new VoiceOrderRecommend(t)).observe();
        VoiceWakeUpRecommend wakeUpRecommend = this.voiceModel;
        Intrinsics.checkNotNull(wakeUpRecommend);
        this.uiState.addSource(wakeUpRecommend.getLiveData(), model -> newWakeUpRecommend((BNAsrRecommendModel) model));
        VoiceOrderRecommend orderRecommend = this.orderRecommend;
        Intrinsics.checkNotNull(orderRecommend);
        this.uiState.addSource(orderRecommend.getLiveData(), model -> newOrderRecommend((BNAsrRecommendModel) model));
        BNStoreUiContext context = (RGUiContext) getUiContext();
        if (context != null) {
            RGAsrM asrModel = context.getModel(RGAsrM.class);
            if (asrModel != null) {
                ListenerMutableLiveData voiceEvent = asrModel.getVoiceEvent();
                if (voiceEvent != null) {
                    this.uiState.addSource(voiceEvent, event -> newStatus());
                }
            }
        }

        this.uiState.addSource(this.getMiniBar(), mini -> newStatus());
    }

    public final void setMiniBar(boolean mini) {
        if (LogUtil2.ASR.isEnabled()) {
            LogUtil2.ASR.e("BNVoiceViewModel", "useMiniBar: mini = " + mini);
        }

        this.getMiniBar().setValue(mini);
    }

    private final void onListen(boolean miniBar, RGVoiceEvent event) {
        if (miniBar) {
            ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
            BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.MINI_TEXT);
            if (event.getEventType() == VoiceEventType.MUTIPLY_PLAY) {
                state.setText(String.valueOf(event.getMultiText()));
                state.setTextColor(DimenUtil.getColor(R.color.xd_duplex_text_black));
            } else {
                state.setText(String.valueOf(event.getText()));
                state.setTextColor(DimenUtil.getColor(R.color.xd_duplex_text_gray));
                state.setBold(true);
            }

            state.setShowLeftIcon(true);
            state.setHintText(RouteGuideController.getInstance().getAsrTipText());
            liveData.setValue(state);
        } else {
            ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
            BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.NORMAL_TEXT);
            if (event.getEventType() == VoiceEventType.MUTIPLY_PLAY) {
                state.setText(String.valueOf(event.getMultiText()));
            } else {
                state.setText(String.valueOf(event.getText()));
                state.setBold(true);
            }

            state.setShowLeftIcon(true);
            state.setHintText(RouteGuideController.getInstance().getAsrTipText());
            liveData.setValue(state);
        }
    }

    private final void onMultiPlay(RGVoiceEvent event, boolean duplex, boolean mini) {
        String multiText = event.getMultiText();
        if (multiText == null || StringsKt.isBlank(multiText)) {
            VoiceOrderRecommend orderRecommend = this.orderRecommend;
            BNAsrRecommendModel firstOrder;
            String content;
            if (orderRecommend != null && (firstOrder = orderRecommend.getFirstOrder()) != null) {
                content = firstOrder.content;
            } else {
                content = null;
            }

            this.onPlay(duplex, mini, content == null ? "" : content);
        } else {
            this.onListen(mini, event);
        }
    }

    private final void onReject() {
        if (this.isMini()) {
            ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
            BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.MINI_TEXT);
            RGVoiceEvent event = this.getEvent();
            state.setText(String.valueOf(event != null ? event.getText() : null));
            state.setTextColor(DimenUtil.getColor(R.color.xd_duplex_text_gray));
            state.setHintText(RouteGuideController.getInstance().getAsrTipText());
            state.setIconType(BNVoiceViewModel.IconType.REJECT);
            state.setShowLeftIcon(true);
            liveData.setValue(state);
        } else {
            ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
            BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.NORMAL_TEXT);
            RGVoiceEvent event = this.getEvent();
            state.setText(String.valueOf(event != null ? event.getText() : null));
            state.setTextColor(DimenUtil.getColor(R.color.xd_text_gray));
            state.setHintText(RouteGuideController.getInstance().getAsrTipText());
            state.setIconType(BNVoiceViewModel.IconType.REJECT);
            state.setShowLeftIcon(true);
            liveData.setValue(state);
        }
    }

    private final void onPlay(boolean duplex, boolean mini, String text) {
        if (duplex) {
            if (mini) {
                ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
                BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.MINI_TEXT);
                state.setText(text);
                state.setTextColor(DimenUtil.getColor(R.color.xd_duplex_text_gray));
                liveData.setValue(state);
            } else {
                ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
                BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.NORMAL_TEXT);
                state.setText(text);
                state.setTextColor(DimenUtil.getColor(R.color.xd_text_gray));
                liveData.setValue(state);
            }
        } else if (mini) {
            // a mini bar outside duplex mode shows nothing while playing
            this.uiState.setValue(new BNVoiceViewModel(BNVoiceViewModel.DisplayType.EMPTY));
        } else {
            ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
            BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.NORMAL_TEXT);
            state.setText("小度正在说");
            state.setTextColor(DimenUtil.getColor(R.color.xd_text_gray));
            liveData.setValue(state);
        }
    }

    private final void onPlayWithView(RGVoiceEvent event) {
        ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
        BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.PLAY_WITH_VIEW);
        state.setHintText(event.getPlayText());
        liveData.setValue(state);
    }

    private final void onStart(String text, String hintText) {
        if (this.isMini()) {
            ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
            BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.MINI_TEXT);
            state.setText("");
            liveData.setValue(state);
        } else {
            ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
            BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.TWO_LINE_RECOMMEND);
            state.setText(text);
            state.setHintText(hintText);
            state.setBold(true);
            liveData.setValue(state);
        }
    }

    private final void onRelisten(boolean duplex, boolean miniBar, String subText) {
        String displayText = subText == null ? "" : subText;
        if (duplex) {
            if (miniBar) {
                ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
                BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.MINI_TEXT);
                state.setText(displayText);
                state.setTextColor(DimenUtil.getColor(R.color.xd_duplex_text_gray));
                liveData.setValue(state);
            } else {
                ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
                BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.NORMAL_TEXT);
                state.setText(displayText);
                state.setTextColor(DimenUtil.getColor(R.color.xd_text_gray));
                liveData.setValue(state);
            }
        } else if (miniBar) {
            ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
            BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.MINI_TEXT);
            state.setText(displayText);
            state.setTextColor(DimenUtil.getColor(R.color.xd_duplex_text_gray));
            liveData.setValue(state);
        } else {
            ListenerMediatorLiveData<BNVoiceViewModel> liveData = this.uiState;
            BNVoiceViewModel state = new BNVoiceViewModel(BNVoiceViewModel.DisplayType.NORMAL_TEXT);
            state.setText(displayText);
            state.setTextColor(DimenUtil.getColor(R.color.xd_text_gray));
            liveData.setValue(state);
        }
    }

    private final void newStatus() {
        RGVoiceEvent event = this.getEvent();
        if (event != null) {
            if (LogUtil2.ASR.isEnabled()) {
                LogUtil2.ASR.e("BNVoiceViewModel", "newStatus, event = " + this.getEvent() + " , isMini = " + this.isMini() + ", isDuplex = " + this.isDuplex());
            }

            VoiceEventType eventType = event.getEventType();
            String content = null;
            switch (eventType) {
                case START:
                    this.onStart(String.valueOf(event.getText()), String.valueOf(event.getSubText()));
                    break;
                case PLAY:
                    if (event.getPlayText() == null) {
                        boolean duplex = this.isDuplex();
                        boolean mini = this.isMini();
                        VoiceOrderRecommend orderRecommend = this.orderRecommend;
                        if (orderRecommend != null) {
                            BNAsrRecommendModel firstOrder = orderRecommend.getFirstOrder();
                            if (firstOrder != null) {
                                content = firstOrder.content;
                            }
                        }
                        this.onPlay(duplex, mini, content == null ? "" : content);
                        break;
                    }
                    this.onPlayWithView(event);
                    break;
                case MUTIPLY_PLAY:
                    this.onMultiPlay(event, this.isDuplex(), this.isMini());
                    break;
                case LISTEN:
                    this.onListen(this.isMini(), event);
                    break;
                case RECOGNIZE:
                    this.onListen(this.isMini(), event);
                    break;
                case RELISTEN: {
                    boolean duplex = this.isDuplex();
                    boolean mini = this.isMini();
                    VoiceOrderRecommend orderRecommend = this.orderRecommend;
                    if (orderRecommend != null) {
                        BNAsrRecommendModel firstOrder = orderRecommend.getFirstOrder();
                        if (firstOrder != null) {
                            content = firstOrder.content;
                        }
                    }
                    this.onRelisten(duplex, mini, content);
                    break;
                }
                case REJECT:
                    this.onReject();
                    break;
                default:
                    break;
            }
        }
    }

    public RouteGuideVoiceViewModel() {
        super();
        this.uiState = new ListenerMediatorLiveData<>();
        this.mOrientation$delegate = LazyKt.lazy(OrientationSource.instance);
        this.useMiniBar$delegate = LazyKt.lazy(UseMiniBarSource.instance);
    }

    public final void setOrientation(int orientation) {
        this.getMOrientation().setValue(orientation);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
