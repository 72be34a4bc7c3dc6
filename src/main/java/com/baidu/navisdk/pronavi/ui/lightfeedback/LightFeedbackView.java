package com.baidu.navisdk.pronavi.ui.lightfeedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;

@Metadata(d1 = {"\u0000n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010 \n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u0000 O2\u00020\u0001:\u0002OPB%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010:\u001a\u00020;H\u0002J\b\u0010<\u001a\u00020;H\u0002J\u0016\u0010=\u001a\u00020;2\u0006\u0010>\u001a\u00020\u00072\u0006\u0010?\u001a\u00020@J\u000e\u0010A\u001a\u00020;2\u0006\u0010B\u001a\u00020CJ\u0010\u0010D\u001a\u00020;2\u0006\u0010E\u001a\u00020FH\u0002J\u0010\u0010G\u001a\u00020;2\u0006\u0010H\u001a\u00020\u0007H\u0002J\u0010\u0010I\u001a\u00020;2\u0006\u0010J\u001a\u00020\u0007H\u0002J\u001c\u0010K\u001a\u00020;*\u00020\u001c2\u0006\u0010L\u001a\u00020\u00072\u0006\u0010M\u001a\u00020NH\u0002J\u0014\u0010K\u001a\u00020;*\u00020\n2\u0006\u0010M\u001a\u00020NH\u0002R#\u0010\t\u001a\n \u000b*\u0004\u0018\u00010\n0\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\rR#\u0010\u0010\u001a\n \u000b*\u0004\u0018\u00010\n0\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\u000f\u001a\u0004\b\u0011\u0010\rR#\u0010\u0013\u001a\n \u000b*\u0004\u0018\u00010\n0\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\u000f\u001a\u0004\b\u0014\u0010\rR)\u0010\u0016\u001a\u0010\u0012\f\u0012\n \u000b*\u0004\u0018\u00010\n0\n0\u00178BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001a\u0010\u000f\u001a\u0004\b\u0018\u0010\u0019R#\u0010\u001b\u001a\n \u000b*\u0004\u0018\u00010\u001c0\u001c8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001f\u0010\u000f\u001a\u0004\b\u001d\u0010\u001eR#\u0010 \u001a\n \u000b*\u0004\u0018\u00010\u001c0\u001c8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\"\u0010\u000f\u001a\u0004\b!\u0010\u001eR#\u0010#\u001a\n \u000b*\u0004\u0018\u00010\u001c0\u001c8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b%\u0010\u000f\u001a\u0004\b$\u0010\u001eR)\u0010&\u001a\u0010\u0012\f\u0012\n \u000b*\u0004\u0018\u00010\u001c0\u001c0\u00178BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b(\u0010\u000f\u001a\u0004\b\'\u0010\u0019R#\u0010)\u001a\n \u000b*\u0004\u0018\u00010\u001c0\u001c8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b+\u0010\u000f\u001a\u0004\b*\u0010\u001eR#\u0010,\u001a\n \u000b*\u0004\u0018\u00010-0-8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b0\u0010\u000f\u001a\u0004\b.\u0010/R\u001c\u00101\u001a\u0004\u0018\u000102X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b3\u00104\"\u0004\b5\u00106R#\u00107\u001a\n \u000b*\u0004\u0018\u00010\n0\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b9\u0010\u000f\u001a\u0004\b8\u0010\r\u00a8\u0006Q"}, d2 = {"Lcom/baidu/navisdk/pronavi/ui/lightfeedback/LightFeedbackView;", "Landroidx/constraintlayout/widget/ConstraintLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "button1", "Landroid/widget/TextView;", "kotlin.jvm.PlatformType", "getButton1", "()Landroid/widget/TextView;", "button1$delegate", "Lkotlin/Lazy;", "button2", "getButton2", "button2$delegate", "button3", "getButton3", "button3$delegate", "buttons", "", "getButtons", "()Ljava/util/List;", "buttons$delegate", "flButton1", "Landroid/widget/FrameLayout;", "getFlButton1", "()Landroid/widget/FrameLayout;", "flButton1$delegate", "flButton2", "getFlButton2", "flButton2$delegate", "flButton3", "getFlButton3", "flButton3$delegate", "flButtons", "getFlButtons", "flButtons$delegate", "flClose", "getFlClose", "flClose$delegate", "ivClose", "Landroid/widget/ImageView;", "getIvClose", "()Landroid/widget/ImageView;", "ivClose$delegate", "onClickListener", "Lcom/baidu/navisdk/pronavi/ui/lightfeedback/LightFeedbackView$OnClickListener;", "getOnClickListener", "()Lcom/baidu/navisdk/pronavi/ui/lightfeedback/LightFeedbackView$OnClickListener;", "setOnClickListener", "(Lcom/baidu/navisdk/pronavi/ui/lightfeedback/LightFeedbackView$OnClickListener;)V", "title", "getTitle", "title$delegate", "adaptForLandscapeMap", "", "adaptForPortraitMap", "uiAdapt", "curOrientation", "isCar", "", "update", "model", "Lcom/baidu/navisdk/pronavi/ui/lightfeedback/RGMMLightNotificationModel;", "updateButtonTextSize", "sizePx", "", "updateButtonWidth", "widthPx", "updateFlButtonPadding", "paddingPx", "showButton", "index", "buttonModel", "Lcom/baidu/navisdk/pronavi/ui/lightfeedback/ButtonModel;", "Companion", "OnClickListener", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class LightFeedbackView extends ConstraintLayout {
    private static final String TAG = "LightFeedbackView";
    public final Lazy button1$delegate;
    public final Lazy button2$delegate;
    public final Lazy button3$delegate;
    public final Lazy buttons$delegate;
    public final Lazy flButton1$delegate;
    public final Lazy flButton2$delegate;
    public final Lazy flButton3$delegate;
    public final Lazy flButtons$delegate;
    public final Lazy flClose$delegate;
    public final Lazy ivClose$delegate;
    public OnClickListener onClickListener;
    public final Lazy title$delegate;

    static {
        new Companion(null);
    }

    public interface OnClickListener {
        void onButtonClick(int i, ButtonModel buttonModel);

        void onCloseClick();
    }

    public LightFeedbackView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public final void setOnClickListener(OnClickListener onClickListener2) {
        this.onClickListener = onClickListener2;
    }

    private final TextView getTitle() {
        return (TextView) this.title$delegate.getValue();
    }

    private final TextView getButton1() {
        return (TextView) this.button1$delegate.getValue();
    }

    private final TextView getButton2() {
        return (TextView) this.button2$delegate.getValue();
    }

    private final TextView getButton3() {
        return (TextView) this.button3$delegate.getValue();
    }

    private final FrameLayout getFlButton1() {
        return (FrameLayout) this.flButton1$delegate.getValue();
    }

    private final FrameLayout getFlButton2() {
        return (FrameLayout) this.flButton2$delegate.getValue();
    }

    private final FrameLayout getFlButton3() {
        return (FrameLayout) this.flButton3$delegate.getValue();
    }

    private final FrameLayout getFlClose() {
        return (FrameLayout) this.flClose$delegate.getValue();
    }

    private final ImageView getIvClose() {
        return (ImageView) this.ivClose$delegate.getValue();
    }

    private final List<TextView> getButtons() {
        return (List) this.buttons$delegate.getValue();
    }

    private final List<FrameLayout> getFlButtons() {
        return (List) this.flButtons$delegate.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @JvmOverloads
    public LightFeedbackView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    @JvmOverloads
    public LightFeedbackView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.title$delegate = LazyKt.lazy(() -> (TextView) findViewById(R.id.title));
        this.button1$delegate = LazyKt.lazy(() -> (TextView) findViewById(R.id.button1));
        this.button2$delegate = LazyKt.lazy(() -> (TextView) findViewById(R.id.button2));
        this.button3$delegate = LazyKt.lazy(() -> (TextView) findViewById(R.id.button3));
        this.flButton1$delegate = LazyKt.lazy(() -> (FrameLayout) findViewById(R.id.fl_button1));
        this.flButton2$delegate = LazyKt.lazy(() -> (FrameLayout) findViewById(R.id.fl_button2));
        this.flButton3$delegate = LazyKt.lazy(() -> (FrameLayout) findViewById(R.id.fl_button3));
        this.flClose$delegate = LazyKt.lazy(() -> (FrameLayout) findViewById(R.id.fl_close));
        this.ivClose$delegate = LazyKt.lazy(() -> (ImageView) findViewById(R.id.iv_close));
        this.buttons$delegate = LazyKt.lazy(() -> CollectionsKt.listOf(new TextView[]{getButton1(), getButton2(), getButton3()}));
        this.flButtons$delegate = LazyKt.lazy(() -> CollectionsKt.listOf(new FrameLayout[]{getFlButton1(), getFlButton2(), getFlButton3()}));
        DimenUtil.inflate(context, R.layout.nsdk_layout_light_feedback_view, this, true);
        DimenUtil.setBackgroundResource(this, R.drawable.nsdk_nav_notification_gradient_blue_bg);
    }

    public final void update(RGMMLightNotificationModel rGMMLightNotificationModel) {
        Intrinsics.checkNotNullParameter(rGMMLightNotificationModel, "model");
        if (LogUtil2.UGC.d()) {
            LogUtil2.UGC.e(TAG, "[update] " + rGMMLightNotificationModel);
        }
        getTitle().setText(rGMMLightNotificationModel.getTitle());
        Iterable iterable = rGMMLightNotificationModel.getButtonModels();
        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ButtonModel buttonModel = (ButtonModel) item;
            TextView textView = CollectionsKt.getOrNull(getButtons(), index);
            if (textView != null) {
                showButton(textView, buttonModel);
            }
            FrameLayout frameLayout = CollectionsKt.getOrNull(getFlButtons(), index);
            if (frameLayout != null) {
                showButton(frameLayout, index, buttonModel);
            }
            index = nextIndex;
        }
        getFlClose().setOnClickListener(view -> handleCloseClick(this, view));
        DimenUtil.setImageResource(getIvClose(), R.drawable.bnav_ugc_main_card_close_icon);
        DimenUtil.setTextColor(getTitle(), R.color.nsdk_rg_light_notification_title);
    }

    public static final void handleCloseClick(LightFeedbackView lightFeedbackView, View view) {
        Intrinsics.checkNotNullParameter(lightFeedbackView, "this$0");
        OnClickListener onClickListener2 = lightFeedbackView.onClickListener;
        if (onClickListener2 != null) {
            onClickListener2.onCloseClick();
        }
    }

    private final void showButton(TextView textView, ButtonModel buttonModel) {
        textView.setVisibility(0);
        textView.setText(buttonModel.getText());
        DimenUtil.setBackgroundResource((View) textView, R.drawable.nsdk_light_notification_button_bg);
    }

    private final void showButton(FrameLayout frameLayout, int i, ButtonModel buttonModel) {
        frameLayout.setVisibility(0);
        frameLayout.setOnClickListener(view -> handleButtonClick(this, i, buttonModel, view));
    }

    public static final void handleButtonClick(LightFeedbackView lightFeedbackView, int i, ButtonModel buttonModel, View view) {
        Intrinsics.checkNotNullParameter(lightFeedbackView, "this$0");
        Intrinsics.checkNotNullParameter(buttonModel, "$buttonModel");
        OnClickListener onClickListener2 = lightFeedbackView.onClickListener;
        if (onClickListener2 != null) {
            onClickListener2.onButtonClick(i, buttonModel);
        }
    }

    public final void uiAdapt(int i, boolean z) {
        if (!z) {
            if (i == 2) {
                adaptForLandscapeMap();
            } else {
                adaptForPortraitMap();
            }
        }
    }

    private final void adaptForPortraitMap() {
        updateButtonWidth(DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_60dp));
        updateButtonTextSize((float) DimenUtil.getDimensionPixelOffset(R.dimen.navi_dimens_14dp));
        updateFlButtonPadding(DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_4dp));
        getTitle().setTextSize(0, DimenUtil.getDimensionPixelOffset(R.dimen.navi_dimens_17dp));
    }

    private final void adaptForLandscapeMap() {
        updateButtonWidth(DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_56dp));
        updateButtonTextSize((float) DimenUtil.getDimensionPixelOffset(R.dimen.navi_dimens_13dp));
        updateFlButtonPadding(DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_3dp));
        getTitle().setTextSize(0, DimenUtil.getDimensionPixelOffset(R.dimen.navi_dimens_15dp));
    }

    private final void updateButtonWidth(int i) {
        for (TextView textView : getButtons()) {
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.width = i;
            textView.setLayoutParams(layoutParams);
        }
    }

    private final void updateButtonTextSize(float f) {
        for (TextView textSize : getButtons()) {
            textSize.setTextSize(0, f);
        }
    }

    private final void updateFlButtonPadding(int i) {
        for (FrameLayout frameLayout : getFlButtons()) {
            Intrinsics.checkNotNullExpressionValue(frameLayout, "it");
            frameLayout.setPadding(i, i, i, i);
        }
    }
}
