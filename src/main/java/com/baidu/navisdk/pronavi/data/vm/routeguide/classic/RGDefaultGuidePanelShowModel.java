package com.baidu.navisdk.pronavi.data.vm.routeguide.classic;

import com.baidu.navisdk.ui.routeguide.model.FollowGuideModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.DrawableRes;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u0000<\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0011\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0010\u000b\n\u0002\b\u0016\n\u0002\u0010\u0002\n\u0002\b\u0007\b\u0016\u0018\u0000 N2\u00020\u0001:\u0002MNB\u0005¢\u0006\u0002\u0010\u0002J\b\u0010G\u001a\u00020HH\u0016J\b\u0010I\u001a\u00020\nH\u0016J\u001e\u0010J\u001a\u00020H2\n\b\u0002\u0010K\u001a\u0004\u0018\u00010\n2\n\b\u0002\u0010L\u001a\u0004\u0018\u00010\nR\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001c\u0010\u000f\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0010\u0010\f\"\u0004\b\u0011\u0010\u000eR\u001c\u0010\u0012\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0013\u0010\f\"\u0004\b\u0014\u0010\u000eR\u001c\u0010\u0015\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0016\u0010\f\"\u0004\b\u0017\u0010\u000eR\u001c\u0010\u0018\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0019\u0010\f\"\u0004\b\u001a\u0010\u000eR\u001c\u0010\u001b\u001a\u0004\u0018\u00010\u001cX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u001c\u0010!\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\"\u0010\f\"\u0004\b#\u0010\u000eR\u001c\u0010$\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b%\u0010\f\"\u0004\b&\u0010\u000eR\u001a\u0010'\u001a\u00020(X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b)\u0010*\"\u0004\b+\u0010,R\u001a\u0010-\u001a\u00020\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b.\u0010\f\"\u0004\b/\u0010\u000eR\u001a\u00100\u001a\u000201X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b0\u00102\"\u0004\b3\u00104R\u001a\u00105\u001a\u000201X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b5\u00102\"\u0004\b6\u00104R\u001a\u00107\u001a\u000201X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b7\u00102\"\u0004\b8\u00104R\u001a\u00109\u001a\u000201X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b9\u00102\"\u0004\b:\u00104R\u001c\u0010;\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b<\u0010\f\"\u0004\b=\u0010\u000eR\u001c\u0010>\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b?\u0010\f\"\u0004\b@\u0010\u000eR\u001e\u0010A\u001a\u00020(8\u0006@\u0006X\u0087\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bB\u0010*\"\u0004\bC\u0010,R\u001a\u0010D\u001a\u00020(X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\bE\u0010*\"\u0004\bF\u0010,¨\u0006O"}, d2 = {"Lcom/baidu/navisdk/pronavi/data/vm/routeguide/classic/RGDefaultGuidePanelShowModel;", "", "()V", "carLogoFreeMode", "Lcom/baidu/navisdk/pronavi/data/vm/routeguide/classic/RGDefaultGuidePanelShowModel$CarLogoFreeMode;", "getCarLogoFreeMode", "()Lcom/baidu/navisdk/pronavi/data/vm/routeguide/classic/RGDefaultGuidePanelShowModel$CarLogoFreeMode;", "setCarLogoFreeMode", "(Lcom/baidu/navisdk/pronavi/data/vm/routeguide/classic/RGDefaultGuidePanelShowModel$CarLogoFreeMode;)V", "directionContent", "", "getDirectionContent", "()Ljava/lang/String;", "setDirectionContent", "(Ljava/lang/String;)V", "distance", "getDistance", "setDistance", "distanceUnit", "getDistanceUnit", "setDistanceUnit", "exitDirectionName", "getExitDirectionName", "setExitDirectionName", "exitId", "getExitId", "setExitId", "followGuideModel", "Lcom/baidu/navisdk/ui/routeguide/model/RGFollowGuideModel;", "getFollowGuideModel", "()Lcom/baidu/navisdk/ui/routeguide/model/RGFollowGuideModel;", "setFollowGuideModel", "(Lcom/baidu/navisdk/ui/routeguide/model/RGFollowGuideModel;)V", "formattedDirections", "getFormattedDirections", "setFormattedDirections", "gotoContent", "getGotoContent", "setGotoContent", "guidePanelStyle", "", "getGuidePanelStyle", "()I", "setGuidePanelStyle", "(I)V", "indoorParkFloor", "getIndoorParkFloor", "setIndoorParkFloor", "isHighWayAlongMode", "", "()Z", "setHighWayAlongMode", "(Z)V", "isShowFollowGuide", "setShowFollowGuide", "isShowGuidePanel", "setShowGuidePanel", "isYawing", "setYawing", "loadingContent", "getLoadingContent", "setLoadingContent", "nextRoadName", "getNextRoadName", "setNextRoadName", "turnIconRes", "getTurnIconRes", "setTurnIconRes", "turnKind", "getTurnKind", "setTurnKind", "reset", "", "toString", "updateCarLogoFreeMode", "first", "second", "CarLogoFreeMode", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public class RGDefaultGuidePanelShowModel {
    // Companion instance created when the class is initialized
    static {
        new Companion(null);
    }
    public boolean isShowGuidePanel = true;
    public int guidePanelStyle;
    @DrawableRes
    public int turnIconRes;
    @Nullable
    public String distance;
    @Nullable
    public String distanceUnit;
    @Nullable
    public String nextRoadName;
    @Nullable
    public String exitId;
    @Nullable
    public String exitDirectionName;
    @Nullable
    public String gotoContent;
    @Nullable
    public String directionContent;
    public int turnKind;
    @NotNull
    public String indoorParkFloor = "";
    public boolean isYawing;
    public boolean isHighWayAlongMode;
    @Nullable
    public String loadingContent;
    @Nullable
    public String formattedDirections;
    @Nullable
    public CarLogoFreeMode carLogoFreeMode;
    public boolean isShowFollowGuide;
    @Nullable
    public FollowGuideModel followGuideModel;

    public static final class CarLogoFreeMode {
        @Nullable
        public String first;
        @Nullable
        public String second;

        @Nullable
        public final String getFirst() {
            return this.first;
        }

        public final void setFirst(@Nullable String str) {
            this.first = str;
        }

        @Nullable
        public final String getSecond() {
            return this.second;
        }

        public final void setSecond(@Nullable String str) {
            this.second = str;
        }
    }

    public final void setShowGuidePanel(boolean z) {
        this.isShowGuidePanel = z;
    }

    public final int getGuidePanelStyle() {
        return this.guidePanelStyle;
    }

    public final void setGuidePanelStyle(int i) {
        this.guidePanelStyle = i;
    }

    public final int getTurnIconRes() {
        return this.turnIconRes;
    }

    public final void setTurnIconRes(int i) {
        this.turnIconRes = i;
    }

    @Nullable
    public final String getDistance() {
        return this.distance;
    }

    public final void setDistance(@Nullable String str) {
        this.distance = str;
    }

    @Nullable
    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final void setDistanceUnit(@Nullable String str) {
        this.distanceUnit = str;
    }

    @Nullable
    public final String getNextRoadName() {
        return this.nextRoadName;
    }

    public final void setNextRoadName(@Nullable String str) {
        this.nextRoadName = str;
    }

    @Nullable
    public final String getExitId() {
        return this.exitId;
    }

    public final void setExitId(@Nullable String str) {
        this.exitId = str;
    }

    @Nullable
    public final String getExitDirectionName() {
        return this.exitDirectionName;
    }

    public final void setExitDirectionName(@Nullable String str) {
        this.exitDirectionName = str;
    }

    @Nullable
    public final String getGotoContent() {
        return this.gotoContent;
    }

    public final void setGotoContent(@Nullable String str) {
        this.gotoContent = str;
    }

    @Nullable
    public final String getDirectionContent() {
        return this.directionContent;
    }

    public final void setDirectionContent(@Nullable String str) {
        this.directionContent = str;
    }

    public final int getTurnKind() {
        return this.turnKind;
    }

    public final void setTurnKind(int i) {
        this.turnKind = i;
    }

    @NotNull
    public final String getIndoorParkFloor() {
        return this.indoorParkFloor;
    }

    public final void setIndoorParkFloor(@NotNull String str) {
        this.indoorParkFloor = str;
    }

    public final boolean isYawing() {
        return this.isYawing;
    }

    public final void setYawing(boolean z) {
        this.isYawing = z;
    }

    public final boolean isHighWayAlongMode() {
        return this.isHighWayAlongMode;
    }

    public final void setHighWayAlongMode(boolean z) {
        this.isHighWayAlongMode = z;
    }

    @Nullable
    public final String getLoadingContent() {
        return this.loadingContent;
    }

    public final void setLoadingContent(@Nullable String str) {
        this.loadingContent = str;
    }

    @Nullable
    public final String getFormattedDirections() {
        return this.formattedDirections;
    }

    public final void setFormattedDirections(@Nullable String str) {
        this.formattedDirections = str;
    }

    @Nullable
    public final CarLogoFreeMode getCarLogoFreeMode() {
        return this.carLogoFreeMode;
    }

    public final boolean isShowFollowGuide() {
        return this.isShowFollowGuide;
    }

    public final void setShowFollowGuide(boolean z) {
        this.isShowFollowGuide = z;
    }

    @Nullable
    public final FollowGuideModel getFollowGuideModel() {
        return this.followGuideModel;
    }

    public final void setFollowGuideModel(@Nullable FollowGuideModel followGuideModel2) {
        this.followGuideModel = followGuideModel2;
    }

    public void reset() {
        this.isShowGuidePanel = true;
        this.guidePanelStyle = 0;
        this.distanceUnit = null;
        this.turnIconRes = 0;
        this.directionContent = null;
        this.gotoContent = null;
        this.distance = null;
        this.nextRoadName = null;
        this.exitId = null;
        this.exitDirectionName = null;
        this.isHighWayAlongMode = false;
        this.isYawing = false;
        this.indoorParkFloor = "";
        this.turnKind = 0;
        this.loadingContent = null;
        this.formattedDirections = null;
        this.carLogoFreeMode = null;
        this.isShowFollowGuide = false;
        this.followGuideModel = null;
    }

    public final void updateCarLogoFreeMode(@Nullable String str, @Nullable String str2) {
        if (this.carLogoFreeMode == null) {
            this.carLogoFreeMode = new CarLogoFreeMode();
        }
        CarLogoFreeMode carLogoFreeMode2 = this.carLogoFreeMode;
        if (carLogoFreeMode2 != null) {
            carLogoFreeMode2.setFirst(str);
            carLogoFreeMode2.setSecond(str2);
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "RGDefaultGuidePanelShowModel(isShowGuidePanel=" + this.isShowGuidePanel + ", guidePanelStyle=" + this.guidePanelStyle + ", turnIconRes=" + this.turnIconRes + ", distance=" + this.distance + ", distanceUnit=" + this.distanceUnit + ", nextRoadName=" + this.nextRoadName + ", exitId=" + this.exitId + ", exitDirectionName=" + this.exitDirectionName + ", gotoContent=" + this.gotoContent + ", directionContent=" + this.directionContent + ", turnKind=" + this.turnKind + ", indoorParkFloor='" + this.indoorParkFloor + "', isYawing=" + this.isYawing + ", isHighWayAlongMode=" + this.isHighWayAlongMode + ", loadingContent=" + this.loadingContent + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
