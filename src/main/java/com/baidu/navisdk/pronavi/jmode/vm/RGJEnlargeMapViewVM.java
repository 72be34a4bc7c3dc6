package com.baidu.navisdk.pronavi.jmode.vm;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.ui.routeguide.model.RGGuideInfoModel;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.StringUtils;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.lifecycle.MutableLiveData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\0 \u00112\u00020\u0001:\u0002\u0011\u0012B\u0005\u00a2\u0006\u0002\u0010\u0002J\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00040\bJ\u0006\u0010\t\u001a\u00020\nJ\b\u0010\u000b\u001a\u00020\nH\u0002J\u0018\u0010\f\u001a\u00020\n2\b\u0010\r\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u000f\u001a\u00020\u0010R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/baidu/navisdk/pronavi/jmode/vm/RGJEnlargeMapViewVM;",
        "Lcom/baidu/navisdk/pageframe/store/data/BNBaseM;", "()V", "showModel",
        "Lcom/baidu/navisdk/pronavi/jmode/vm/RGJEnlargeMapViewVM$RGEnlargeMapShowModel;", "showModelLiveData",
        "Landroidx/lifecycle/MutableLiveData;", "getShowLiveData", "Landroidx/lifecycle/LiveData;", "hideEnlarge", "",
        "notifyChange", "updateEnlargeGuideInfo", "bundle", "Landroid/os/Bundle;", "isShow", "", "Companion",
        "RGEnlargeMapShowModel", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGJEnlargeMapViewVM extends BNBaseM {
    @NotNull
    public final RGEnlargeMapShowModel showModel = new RGEnlargeMapShowModel();
    @NotNull
    public final MutableLiveData<RGEnlargeMapShowModel> showModelLiveData = new MutableLiveData<>();

    static {
        new Companion(null);
    }

    private final void notifyChange() {
        updateLiveData(this.showModelLiveData, this.showModel);
    }

    public final void updateEnlargeGuideInfo(@Nullable Bundle bundle, boolean isShow) {
        final String TAG = "RGEnlargeMapViewVM";
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "updateEnlargeGuideInfo: " + bundle + ", " + isShow);
        }

        if (bundle == null) {
            return;
        }

        if (!this.showModel.isShowEnlarge()) {
            this.showModel.setShowEnlarge(true);
        }

        int progress = RGGuideInfoModel.getInstance().getProgress();
        if (progress != this.showModel.getProgress()) {
            this.showModel.setProgress(progress);
        }

        String roadName = bundle.getString("road_name", null);
        String replaceText = bundle.getString("replace_text", null);
        bundle.getInt("total_dist");
        int remainDist = bundle.getInt("rem_dist");
        String rasterType = bundle.getString("raster_type", null);
        boolean remainDistHide = bundle.getBoolean("remain_dist_hide", false);
        String distanceNumber = null;
        String distanceUint;

        // the turn icon is only shown for these raster types and when there is no replace text
        Drawable iconBd = null;
        if (Intrinsics.areEqual("raster_vector", rasterType)
                || Intrinsics.areEqual("raster_direct_board", rasterType)
                || Intrinsics.areEqual("raster_grid", rasterType)
                || Intrinsics.areEqual("common_window", rasterType)) {
            int gdieIconBundle = bundle.getInt("resid", 0);
            if (gdieIconBundle != 0) {
                if (gdieIconBundle != R.drawable.nsdk_drawable_rg_ic_turn_via_1) {
                    if (replaceText == null || replaceText.length() == 0) {
                        iconBd = DimenUtil.getDrawable(gdieIconBundle);
                    }
                }
            }
        }
        this.showModel.setTurnIcon(iconBd);

        StringUtils.UnitLangEnum mtPos = StringUtils.UnitLangEnum.ZH;
        StringBuilder distanceString = new StringBuilder();
        StringUtils.formatDistance(remainDist, mtPos, distanceString);

        // split the formatted distance into its leading number and the unit after it
        try {
            Matcher matchRes = Pattern.compile("\\d+").matcher(distanceString);
            if (matchRes.find()) {
                int end = matchRes.end();
                if (end >= 0 && end < distanceString.length()) {
                    distanceNumber = distanceString.substring(0, end);
                    distanceUint = distanceString.substring(end);
                } else {
                    distanceUint = "";
                }
            } else {
                distanceUint = "";
            }
        } catch (Exception e) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(TAG, "updateEnlargeGuideInfo: " + e);
            }

            distanceUint = "";
        }

        if (replaceText != null && replaceText.length() != 0) {
            distanceUint = "\u7c73\u540e";
        }

        String arriveString;
        if (!TextUtils.isEmpty(distanceNumber) && !TextUtils.isEmpty(distanceUint) && remainDistHide) {
            distanceNumber = "\u73b0\u5728";
            distanceUint = "";
        }

        if (Intrinsics.areEqual("raster_street", rasterType)) {
            if (roadName != null && roadName.length() != 0) {
                arriveString = JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive) + roadName;
            } else {
                arriveString = JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive);
            }
        } else {
            arriveString = "";
        }

        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "updateEnlargeGuideInfo: " + distanceNumber + "," + distanceUint + ","
                    + arriveString + "," + replaceText);
        }

        this.showModel.setDistanceContent(distanceNumber);
        this.showModel.setDistanceUnitContent(distanceUint + arriveString + (replaceText != null ? replaceText : ""));
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "updateEnlargeGuideInfo: " + this.showModel);
        }

        this.notifyChange();
    }

    @NotNull
    public final LiveData<RGEnlargeMapShowModel> getShowLiveData() {
        return this.showModelLiveData;
    }

    public final void hideEnlarge() {
        if (this.showModel.isShowEnlarge()) {
            this.showModel.setShowEnlarge(false);
            this.notifyChange();
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class RGEnlargeMapShowModel {
        public boolean isShowEnlarge;
        public int progress;
        @Nullable
        public Drawable turnIcon;
        @Nullable
        public String distanceContent;
        @Nullable
        public String distanceUnitContent;

        public final void setShowEnlarge(boolean isShowEnlarge) {
            this.isShowEnlarge = isShowEnlarge;
        }

        @Nullable
        public final String getDistanceUnitContent() {
            return distanceUnitContent;
        }

        public final int getProgress() {
            return progress;
        }

        @Nullable
        public final Drawable getTurnIcon() {
            return turnIcon;
        }

        public final boolean isShowEnlarge() {
            return isShowEnlarge;
        }

        @Override
        @NotNull
        public String toString() {
            return "RGEnlargeMapShowModel(isShowEnlarge=" + isShowEnlarge + ", progress=" + progress + ", turnIcon=" + turnIcon
                    + ", distanceContent=" + distanceContent + ", distanceUnitContent=" + distanceUnitContent + ")";
        }

        public final void setProgress(int progress) {
            this.progress = progress;
        }

        public final void setDistanceUnitContent(@Nullable String distanceUnitContent) {
            this.distanceUnitContent = distanceUnitContent;
        }

        public final void setTurnIcon(@Nullable Drawable turnIcon) {
            this.turnIcon = turnIcon;
        }

        @Nullable
        public final String getDistanceContent() {
            return distanceContent;
        }

        public final void setDistanceContent(@Nullable String distanceContent) {
            this.distanceContent = distanceContent;
        }
    }
}
