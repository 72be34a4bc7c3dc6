package com.baidu.navisdk.ui.destrec;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;

@Metadata(d1={"\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00182\u00020\u00012\u00020\u0002:\u0001\u0018B=\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u0012\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\f\u0012\b\b\u0002\u0010\r\u001a\u00020\b\u00a2\u0006\u0002\u0010\u000eJ\b\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017H\u0016R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019"}, d2={"Lcom/baidu/navisdk/ui/destrec/DestRecFullStateView;", "Landroidx/constraintlayout/widget/ConstraintLayout;", "Lcom/baidu/navisdk/ui/destrec/DestRecUiElement;", "tag", "", "wrapper", "Lcom/baidu/navisdk/ui/adapter/i/IBNUIAdapterWrapper;", "pattern", "", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "(Ljava/lang/String;Lcom/baidu/navisdk/ui/adapter/i/IBNUIAdapterWrapper;ILandroid/content/Context;Landroid/util/AttributeSet;I)V", "bigText", "Landroid/widget/TextView;", "leftDrawable", "Landroid/widget/ImageView;", "smallText", "update", "", "data", "Lcom/baidu/navisdk/model/datastruct/destrec/DestRecElementData;", "Companion", "platform-common-ui_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class DestRecFullStateView extends ConstraintLayout implements DestRecElement {
    @Nullable
    public final TextView smallText;
    @Nullable
    public final TextView bigText;
    @Nullable
    public final ImageView leftDrawable;

    static {
        new Companion(null);
    }
    
    @Override
    public void bind(@NotNull DestRecElementData data) {
        // The text holds a "%s" placeholder; the part after it goes into the small text
        List list = StringsKt.split(data.text, new String[]{"%s"}, false, 0);
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e("DestRecFullStateView", "data=" + data + ", list=" + list);
        }
        if (list.size() >= 2) {
            if (this.smallText != null) {
                this.smallText.setText((CharSequence)list.get(1));
            }
            if (this.bigText != null) {
                final String summary = data.summaryText;
                this.bigText.setText((CharSequence)(summary != null ? summary : ""));
            }
        }
    }
    
    public DestRecFullStateView(@Nullable final String tag, @NotNull final RGUiHelper wrapper, final int pattern, @NotNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wrapper.inflate(context, R.layout.nsdk_layout_dest_rec_element_full_state_view, this, true, tag);
        this.smallText = (TextView)this.findViewById(R.id.bnav_dest_rec_element_small_text);
        this.bigText = (TextView)this.findViewById(R.id.bnav_dest_rec_element_big_text);
        this.leftDrawable = (ImageView)this.findViewById(R.id.bnav_dest_rec_it_left_drawable);
    }
    
    // Bits in mask mark the arguments left at their defaults.
    public DestRecFullStateView(final String tag, final RGUiHelper wrapper, final int pattern, final Context context, final AttributeSet attrs, final int defStyleAttr, final int mask, final DefaultConstructorMarker marker) {
        this(tag, wrapper, pattern, context, (mask & 0x10) != 0 ? null : attrs, (mask & 0x20) != 0 ? 0 : defStyleAttr);
    }
    
    public static final class Companion
    {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
