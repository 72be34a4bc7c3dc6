package com.baidu.navisdk.model.datastruct.destrec;

import com.baidu.entity.pb.DestItems;
import com.google.protobuf.micro.ByteStringMicro;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmField;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \r2\u00020\u0001:\u0001\rB-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a2\u0006\u0002\u0010\tJ\u0006\u0010\n\u001a\u00020\u000bJ\b\u0010\f\u001a\u00020\u0005H\u0016R\u0012\u0010\u0007\u001a\u0004\u0018\u00010\b8\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\u0006\u001a\u0004\u0018\u00010\u00058\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0004\u001a\u00020\u00058\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/baidu/navisdk/model/datastruct/destrec/DestRecElementData;", "", "pattern", "", "text", "", "summaryText", "jumpInfo", "Lcom/baidu/navisdk/model/datastruct/destrec/DestRecJumpInfo;", "(ILjava/lang/String;Ljava/lang/String;Lcom/baidu/navisdk/model/datastruct/destrec/DestRecJumpInfo;)V", "toJSON", "Lorg/json/JSONObject;", "toString", "Companion", "platform-platform_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class DestRecElementData {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @JvmField
    public final int pattern;
    @NotNull
    @JvmField
    public final String text;
    @Nullable
    @JvmField
    public final String summaryText;
    @Nullable
    @JvmField
    public final DestRecJumpInfo jumpInfo;

    public DestRecElementData(
        int pattern,
        @NotNull String text,
        @Nullable String summaryText,
        @Nullable DestRecJumpInfo jumpInfo
    ) {
        this.pattern = pattern;
        this.text = text;
        this.summaryText = summaryText;
        this.jumpInfo = jumpInfo;
    }

    // summaryText and jumpInfo default to null when their bits are set in the mask
    public DestRecElementData(int pattern, String text, String summaryText, DestRecJumpInfo jumpInfo, int defaultMask, DefaultConstructorMarker marker) {
        this(pattern, text, (defaultMask & 4) != 0 ? null : summaryText, (defaultMask & 8) != 0 ? null : jumpInfo);
    }

    @Override
    @NotNull
    public String toString() {
        return "DestRecElementData(summaryText='" + this.summaryText + "', text='" + this.text + "', pattern=" + this.pattern + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Nullable
        public final DestRecElementData fromProto(@Nullable DestItems recItems) {
            if (recItems == null) {
                return null;
            }
            ByteStringMicro tagText = recItems.getTagText();
            String tagTextSrt = tagText != null ? tagText.toStringUtf8() : null;

            ByteStringMicro summaryText = recItems.getSummaryText();
            String summaryTextStr = summaryText != null ? summaryText.toStringUtf8() : null;

            DestRecJumpInfo jumpInfo = DestRecJumpInfo.Companion.fromProto(recItems.getJumpInfo());

            if (tagTextSrt == null || tagTextSrt.length() == 0) {
                return null;
            } else {
                return new DestRecElementData(
                    recItems.getTextType(),
                    tagTextSrt,
                    summaryTextStr,
                    jumpInfo
                );
            }
        }
    }

}
