package com.baidu.navisdk.pronavi.data;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u000b\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 \u00112\u00020\u0001:\u0001\u0011B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u000f\u001a\u00020\u0010H\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\bR\u001a\u0010\f\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u0006\"\u0004\b\u000e\u0010\b\u00a8\u0006\u0012", d2 = {"Lcom/baidu/navisdk/pronavi/data/RGRoutePanelSwitchRouteData;",
        "Lcom/baidu/navisdk/pronavi/data/RGRoutePanelBaseData;", "()V", "uiSubType", "", "getUiSubType", "()I",
        "setUiSubType", "(I)V", "uiSwitchType", "getUiSwitchType", "setUiSwitchType", "uiUpdateRouteSource",
        "getUiUpdateRouteSource", "setUiUpdateRouteSource", "toString", "", "Companion", "business-pronavi_release"}, k = 1, mv = {1,
        6, 0}, xi = 48)
public final class RoutePanelSwitchRouteData extends RoutePanelBaseData {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public int uiSwitchType;
    public int uiSubType;
    public int uiUpdateRouteSource;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final RoutePanelSwitchRouteData fromBundle(@NotNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            RoutePanelSwitchRouteData routepanelswitchroutedata = new RoutePanelSwitchRouteData();
            String string = bundle.getString("usUITxt", "");
            Intrinsics.checkNotNullExpressionValue(string, "bundle.getString(\"usUITxt\", \"\")");
            routepanelswitchroutedata.setUiText(string);
            String string2 = bundle.getString("usVoiceTxt", "");
            Intrinsics.checkNotNullExpressionValue(string2, "bundle.getString(\"usVoiceTxt\", \"\")");
            routepanelswitchroutedata.setVoiceText(string2);
            routepanelswitchroutedata.setType(bundle.getInt("enType", -1));
            routepanelswitchroutedata.setBaseMapType(bundle.getInt("enBaseMapType", 0));
            routepanelswitchroutedata.setUiSwitchType(bundle.getInt("enSwitchType", 0));
            String string3 = bundle.getString("usIconUrl", "");
            Intrinsics.checkNotNullExpressionValue(string3, "bundle.getString(\"usIconUrl\", \"\")");
            routepanelswitchroutedata.setIconUrl(string3);
            routepanelswitchroutedata.setUiSubType(bundle.getInt("subType", 0));
            routepanelswitchroutedata.setUiUpdateRouteSource(bundle.getInt("enUpdateRouteSource", 0));
            return routepanelswitchroutedata;
        }
    }

    public final void setUiSubType(int i) {
        this.uiSubType = i;
    }

    public final void setUiSwitchType(int i) {
        this.uiSwitchType = i;
    }

    public final void setUiUpdateRouteSource(int i) {
        this.uiUpdateRouteSource = i;
    }

    public final int getUiSubType() {
        return this.uiSubType;
    }

    public final int getUiUpdateRouteSource() {
        return this.uiUpdateRouteSource;
    }

    @Override
    @NotNull
    public String toString() {
        return "RGRoutePanelSwitchRouteData(uiSwitchType=" + this.uiSwitchType + ", uiSubType=" + this.uiSubType + ", uiUpdateRouteSource=" + this.uiUpdateRouteSource + ") " + super.toString();
    }
}
