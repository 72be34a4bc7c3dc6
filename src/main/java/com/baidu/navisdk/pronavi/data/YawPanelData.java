package com.baidu.navisdk.pronavi.data;

import com.baidu.entity.pb.TransCloudExplainInfo;
import com.baidu.entity.pb.TransDynamicInfo;
import com.baidu.entity.pb.TransPanel;
import com.baidu.entity.pb.TransVoiceInfo;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.DimenUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00032\u00020\u0001:\u0003\u0003\u0004\u0005B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0006", d2 = {"Lcom/baidu/navisdk/pronavi/data/RGYawPanelData;",
        "", "()V", "Companion", "YawTransPanelData", "YawTransPanelInfo", "business-pronavi_release"}, k = 1, mv = {1,
        6, 0}, xi = 48)
public final class YawPanelData {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class YawTransPanelData {
        public int panelPattern;
        public int panelIconId;
        public int panelDisplayDuration;
        public int panelBaseMapType;
        public int panelIsDefaultChoose;
        @NotNull
        public String panelContent;
        @NotNull
        public String panelSubContent;
        @NotNull
        public String panelDisplayContent;

        public YawTransPanelData(@NotNull String panelContent, @NotNull String panelSubContent, @NotNull String panelDisplayContent, int panelDisplayDuration, int panelPattern, int panelIconId, int panelIsDefaultChoose, int panelBaseMapType) {
            Intrinsics.checkNotNullParameter(panelContent, "panelContent");
            Intrinsics.checkNotNullParameter(panelSubContent, "panelSubContent");
            Intrinsics.checkNotNullParameter(panelDisplayContent, "panelDisplayContent");
            this.panelContent = panelContent;
            this.panelSubContent = panelSubContent;
            this.panelDisplayContent = panelDisplayContent;
            this.panelDisplayDuration = panelDisplayDuration;
            this.panelPattern = panelPattern;
            this.panelIconId = panelIconId;
            this.panelIsDefaultChoose = panelIsDefaultChoose;
            this.panelBaseMapType = panelBaseMapType;
        }

        @NotNull
        public final String getPanelContent() {
            return this.panelContent;
        }

        @NotNull
        public final String getPanelDisplayContent() {
            return this.panelDisplayContent;
        }

        public final int getPanelDisplayDuration() {
            return this.panelDisplayDuration;
        }

        @NotNull
        @Override
        public String toString() {
            return "YawTransPanelData(panelContent=" + this.panelContent + ", panelSubContent=" + this.panelSubContent + ", panelDisplayContent=" + this.panelDisplayContent + ", panelDisplayDuration=" + this.panelDisplayDuration + ", panelPattern=" + this.panelPattern + ", panelIconId=" + this.panelIconId + ", panelIsDefaultChoose=" + this.panelIsDefaultChoose + ", panelBaseMapType=" + this.panelBaseMapType + ')';
        }

        @Override
        public int hashCode() {
            return (((((((((((((this.panelContent.hashCode() * 31) + this.panelSubContent.hashCode()) * 31) + this.panelDisplayContent.hashCode()) * 31) + Integer.hashCode(this.panelDisplayDuration)) * 31) + Integer.hashCode(this.panelPattern)) * 31) + Integer.hashCode(this.panelIconId)) * 31) + Integer.hashCode(this.panelIsDefaultChoose)) * 31) + Integer.hashCode(this.panelBaseMapType);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof YawTransPanelData)) {
                return false;
            }
            YawTransPanelData yawtranspaneldata = (YawTransPanelData) obj;
            if (!Intrinsics.areEqual(this.panelContent, yawtranspaneldata.panelContent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.panelSubContent, yawtranspaneldata.panelSubContent)) {

                return false;
            } else if (!Intrinsics.areEqual(this.panelDisplayContent, yawtranspaneldata.panelDisplayContent)) {

                return false;
            } else if (this.panelDisplayDuration != yawtranspaneldata.panelDisplayDuration) {
                return false;
            } else if (this.panelPattern != yawtranspaneldata.panelPattern) {
                return false;
            } else if (this.panelIconId != yawtranspaneldata.panelIconId) {

                return false;
            } else if (this.panelIsDefaultChoose != yawtranspaneldata.panelIsDefaultChoose) {

                return false;
            } else return this.panelBaseMapType == yawtranspaneldata.panelBaseMapType;
        }

        public final int getPanelBaseMapType() {
            return panelBaseMapType;
        }

        @NotNull
        public final String getPanelSubContent() {
            return panelSubContent;
        }
    }

    public static final class YawTransPanelInfo {
        @NotNull
        public YawTransPanelData yawTransPanelData;
        public int panelDisplayType;

        public YawTransPanelInfo(int panelDisplayType, @NotNull YawTransPanelData yawTransPanelData) {
            Intrinsics.checkNotNullParameter(yawTransPanelData, "yawTransPanelData");
            this.panelDisplayType = panelDisplayType;
            this.yawTransPanelData = yawTransPanelData;
        }

        public final int getPanelDisplayType() {
            return this.panelDisplayType;
        }

        @NotNull
        public final YawTransPanelData getYawTransPanelData() {
            return this.yawTransPanelData;
        }

        @NotNull
        @Override
        public String toString() {
            return "YawTransPanelInfo(panelDisplayType=" + this.panelDisplayType + ", yawTransPanelData=" + this.yawTransPanelData + ')';
        }

        @Override
        public int hashCode() {
            return (Integer.hashCode(this.panelDisplayType) * 31) + this.yawTransPanelData.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof YawTransPanelInfo)) {
                return false;
            } else {
                YawTransPanelInfo other = (YawTransPanelInfo) obj;
                if (this.panelDisplayType != other.panelDisplayType) {
                    return false;
                } else return Intrinsics.areEqual(this.yawTransPanelData, other.yawTransPanelData);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Lets checked exceptions (such as from charset decoding) pass without being declared.
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw ((T) th);
        }

        @Nullable
        public final YawTransPanelInfo createFromExplainInfo(@NotNull TransCloudExplainInfo transCloudExplainInfo) {
            try {
                Intrinsics.checkNotNullParameter(transCloudExplainInfo, "transCloudExplainInfo");
                if (BNRoutePlaner.getInstance().isYawingSuccess()) {
                    String g = DimenUtil.getString(R.string.nsdk_route_result_yawing_success);
                    Intrinsics.checkNotNullExpressionValue(g, "getString(R.string.nsdk_\u2026te_result_yawing_success)");
                    String g2 = DimenUtil.getString(R.string.nsdk_route_result_yawing_success);
                    Intrinsics.checkNotNullExpressionValue(g2, "getString(R.string.nsdk_\u2026te_result_yawing_success)");

                    return new YawTransPanelInfo(1, new YawTransPanelData(g, "", g2, 10, 0, 0, 0, 0));
                }
                Iterable iterable = transCloudExplainInfo.getDynamicInfoList();
                Intrinsics.checkNotNullExpressionValue(iterable, "transCloudExplainInfo.dynamicInfoList");
                for (TransDynamicInfo transDynamicInfo : (Iterable<TransDynamicInfo>) iterable) {
                    if (transDynamicInfo.getType() == 1) {
                        int type = transDynamicInfo.getType();
                        TransPanel panel = transDynamicInfo.getPanel();
                        TransVoiceInfo voiceInfo = transDynamicInfo.getVoiceInfo();
                        if (panel != null) {
                            Intrinsics.checkNotNullExpressionValue(panel, "yawTransPanelData");
                            String panelContent;
                            if (panel.hasContent()) {
                                panelContent = panel.getContent().toString("GBK");
                            } else {
                                panelContent = "";
                            }
                            String panelSubContent;
                            if (panel.hasSubContent()) {
                                panelSubContent = panel.getSubContent().toString("GBK");
                            } else {
                                panelSubContent = "";
                            }
                            String panelDisplayContent = "";
                            if (voiceInfo != null) {
                                Intrinsics.checkNotNullExpressionValue(voiceInfo, "voiceInfo");
                                String contentBeg;
                                if (voiceInfo.hasContentBeg()) {
                                    contentBeg = voiceInfo.getContentBeg().toString("GBK");
                                } else {
                                    contentBeg = "";
                                }
                                String contentEnd;
                                if (voiceInfo.hasContentEnd()) {
                                    contentEnd = voiceInfo.getContentEnd().toString("GBK");
                                } else {
                                    contentEnd = "";
                                }
                                panelDisplayContent = contentBeg + contentEnd;
                            }
                            int displayDuration;
                            if (panel.hasDisplayDuration()) {
                                displayDuration = panel.getDisplayDuration();
                            } else {
                                displayDuration = 10;
                            }
                            int pattern;
                            if (panel.hasPattern()) {
                                pattern = panel.getPattern();
                            } else {
                                pattern = 0;
                            }
                            int iconId;
                            if (panel.hasIconId()) {
                                iconId = panel.getIconId();
                            } else {
                                iconId = 0;
                            }
                            int isDefaultChoose;
                            if (panel.hasIsDefaultChoose()) {
                                isDefaultChoose = panel.getIsDefaultChoose();
                            } else {
                                isDefaultChoose = 0;
                            }
                            int baseMapType;
                            if (panel.hasBaseMapType()) {
                                baseMapType = panel.getBaseMapType();
                            } else {
                                baseMapType = 0;
                            }
                            Intrinsics.checkNotNullExpressionValue(panelContent, "panelContent");
                            Intrinsics.checkNotNullExpressionValue(panelSubContent, "panelSubContent");

                            YawTransPanelData yawTransPanelData = new YawTransPanelData(panelContent, panelSubContent, panelDisplayContent, displayDuration, pattern, iconId, isDefaultChoose, baseMapType);
                            return new YawTransPanelInfo(type, yawTransPanelData);
                        }
                    }
                }
                return null;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
    }
}
