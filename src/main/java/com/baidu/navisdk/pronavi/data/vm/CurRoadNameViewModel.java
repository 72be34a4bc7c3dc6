package com.baidu.navisdk.pronavi.data.vm;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.MultiOptionJudgement;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.RGRoadNameHighwayData;
import com.baidu.navisdk.pronavi.data.RoadNameSuffixData;
import com.baidu.navisdk.pronavi.data.model.CurRoadModel;
import com.baidu.navisdk.pronavi.data.model.RGHighwayM;
import com.baidu.navisdk.pronavi.data.model.RGPanelM;
import com.baidu.navisdk.pronavi.data.vm.roadname.RGRoadNameTunnelData;
import com.baidu.navisdk.pronavi.data.vm.roadname.RGRoadNameVDRData;
import com.baidu.navisdk.pronavi.logic.roadname.RGCurRoadName;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.ConfigKeyUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import androidx.lifecycle.MutableLiveData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0\u0082\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\r\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 82\u00020\u0001:\u00018B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u001a\u001a\u00020\u001bJ\f\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001e0\u001dJ\u0012\u0010\u001f\u001a\u0004\u0018\u00010 2\u0006\u0010!\u001a\u00020\u0010H\u0002J\u0012\u0010\"\u001a\u00020\u00152\b\u0010#\u001a\u0004\u0018\u00010\u001bH\u0002J\b\u0010$\u001a\u00020%H\u0016J \u0010&\u001a\u00020%2\u0016\u0010'\u001a\u0012\u0012\u0004\u0012\u00020)0(j\b\u0012\u0004\u0012\u00020)`*H\u0002J\u0012\u0010+\u001a\u00020%2\b\u0010#\u001a\u0004\u0018\u00010\u001bH\u0002J\u001a\u0010,\u001a\u00020%2\u0006\u0010-\u001a\u00020.2\b\u0010/\u001a\u0004\u0018\u000100H\u0002J\u0010\u00101\u001a\u00020%2\u0006\u0010/\u001a\u000202H\u0002J\u0010\u00103\u001a\u00020%2\u0006\u0010/\u001a\u000204H\u0002J\u0015\u00105\u001a\u00020%2\b\u00106\u001a\u0004\u0018\u00010\u0015\u00a2\u0006\u0002\u00107R\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u001b\u0010\t\u001a\u00020\n8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\b\u001a\u0004\b\u000b\u0010\fR!\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\b\u001a\u0004\b\u0011\u0010\u0012R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0015X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0017\u001a\u00020\u0018\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0019\u00a8\u00069", d2 = {"Lcom/baidu/navisdk/pronavi/data/vm/RGCurRoadNameViewVM;", "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "curRoadControl", "Lcom/baidu/navisdk/pronavi/logic/roadname/RGCurRoadName;", "getCurRoadControl", "()Lcom/baidu/navisdk/pronavi/logic/roadname/RGCurRoadName;", "curRoadControl$delegate", "Lkotlin/Lazy;", "curRoadNameMode", "Lcom/baidu/navisdk/pronavi/data/model/RGCurRoadM;", "getCurRoadNameMode", "()Lcom/baidu/navisdk/pronavi/data/model/RGCurRoadM;", "curRoadNameMode$delegate", "curRoadSpeedLimit", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "", "getCurRoadSpeedLimit", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "curRoadSpeedLimit$delegate", "isShowNotifyPanel", "", "isShowRoadName4UserSetting", "isShowRoadNameLiveData", "Lcom/baidu/navisdk/framework/lifecycle/MultiOptionJudgement;", "()Lcom/baidu/navisdk/framework/lifecycle/MultiOptionJudgement;", "getCurRoadName", "", "getCurShowDataLV", "Landroidx/lifecycle/MutableLiveData;", "Lcom/baidu/navisdk/pronavi/logic/roadname/RGCurRoadName$RGCurRoadNameShowData;", "getTunnelText", "Landroid/text/SpannableStringBuilder;", "distance", "isHideRoadName", "roadName", "onCreate", "", "updateGreenSubText", "textList", "Ljava/util/ArrayList;", "", "Lkotlin/collections/ArrayList;", "updateRoadName", "updateRoadNameHighwayState", "state", "Lcom/baidu/navisdk/pronavi/data/model/RGHighwayM$HighwayState;", "data", "Lcom/baidu/navisdk/pronavi/data/RGRoadNameHighwayData;", "updateRoadNameTunnelData", "Lcom/baidu/navisdk/pronavi/data/vm/roadname/RGRoadNameTunnelData;", "updateRoadNameVDRState", "Lcom/baidu/navisdk/pronavi/data/vm/roadname/RGRoadNameVDRData;", "updateVisibility", "visibility", "(Ljava/lang/Boolean;)V", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class CurRoadNameViewModel extends RGBaseVM {
    public boolean isShowNotifyPanel;
    @NotNull
    public final Lazy curRoadControl$delegate = LazyKt.lazy(RoadNameLogicFactory.INSTANCE);
    @NotNull
    public final Lazy curRoadNameMode$delegate = LazyKt.lazy(() -> {
        RGUiContext page = getUiContext();
        Intrinsics.checkNotNull(page);
        CurRoadModel model = page.getModel(CurRoadModel.class);
        Intrinsics.checkNotNull(model);
        return model;
    });
    @NotNull
    public final Lazy curRoadSpeedLimit$delegate = LazyKt.lazy(() -> getCurRoadNameMode().getCurRoadSpeedLimitLD());
    @NotNull
    public final MultiOptionJudgement isShowRoadNameLiveData = new MultiOptionJudgement("isShowRoadName");
    public boolean isShowRoadName4UserSetting = true;

    static {
        new Companion(null);
    }

    private final RGCurRoadName getCurRoadControl() {
        return (RGCurRoadName) this.curRoadControl$delegate.getValue();
    }

    private final CurRoadModel getCurRoadNameMode() {
        return (CurRoadModel) this.curRoadNameMode$delegate.getValue();
    }

    @NotNull
    public final String getCurRoadName() {
        return getCurRoadControl().getCurRoadName();
    }

    @NotNull
    public final MutableLiveData<RGCurRoadName.RGCurRoadNameShowData> getCurShowDataLV() {
        return getCurRoadControl().getShowData();
    }

    @NotNull
    public final MultiOptionJudgement isShowRoadNameLiveData() {
        return this.isShowRoadNameLiveData;
    }

    @Override
    public void onCreate() {
        RGUiContext page = getUiContext();
        if (page != null) {
            RGPanelM panelM = page.getModel(RGPanelM.class);
            if (panelM != null) {
                MutableLiveData textList = panelM.getTextList();
                if (textList != null) {
                    this.isShowRoadNameLiveData.addSource(textList,
                            value -> updateGreenSubText((ArrayList<CharSequence>) value));
                }
            }

            CurRoadModel tunnelModel = page.getModel(CurRoadModel.class);
            if (tunnelModel != null) {
                SafeMutableLiveData tunnelLiveData = tunnelModel.getCurRoadNameTunnelLD();
                if (tunnelLiveData != null) {
                    this.isShowRoadNameLiveData.addSource(tunnelLiveData,
                            value -> updateRoadNameTunnelData((RGRoadNameTunnelData) value));
                }
            }

            CurRoadModel roadNameModel = page.getModel(CurRoadModel.class);
            if (roadNameModel != null) {
                SafeMutableLiveData roadNameLiveData = roadNameModel.getCurRoadNameLD();
                if (roadNameLiveData != null) {
                    this.isShowRoadNameLiveData.addSource(roadNameLiveData, value -> updateRoadName((String) value));
                }
            }

            CurRoadModel vdrModel = page.getModel(CurRoadModel.class);
            if (vdrModel != null) {
                SafeMutableLiveData vdrLiveData = vdrModel.getCurRoadNameVDRLD();
                if (vdrLiveData != null) {
                    this.isShowRoadNameLiveData.addSource(vdrLiveData,
                            value -> updateRoadNameVDRState((RGRoadNameVDRData) value));
                }
            }

            final RGHighwayM highwayM = page.getModel(RGHighwayM.class);
            if (highwayM != null) {
                this.isShowRoadNameLiveData.addSource(highwayM.getStateLiveData(),
                        value -> updateRoadNameHighwayState((RGHighwayM.Status) value, highwayM.getHighwayData()));
            }

            CurRoadModel settingModel = page.getModel(CurRoadModel.class);
            if (settingModel != null) {
                SafeMutableLiveData showRoadNameLiveData = settingModel.getIsShowRoadNameLD();
                if (showRoadNameLiveData != null) {
                    this.isShowRoadNameLiveData.addSource(showRoadNameLiveData, value -> {
                        Boolean result = (Boolean) value;
                        if (LogUtil2.PRO_NAV.isEnabled()) {
                            LogUtil2.PRO_NAV.log("RGCurRoadNameVM", "isShowRoadName4UserSetting: " + result);
                        }
                        this.isShowRoadName4UserSetting = result;
                        if (getCurRoadControl().getShowData().getValue() != null) {
                            getCurRoadControl().updateShowData();
                        }
                    });
                }
            }

            this.isShowRoadNameLiveData.addLiveDataOption("curShowData", getCurRoadControl().getShowData(), false, result -> {
                if (result == null) {
                    return false;
                }
                boolean show;
                int type = result.getType();
                if (type != 2) {
                    if (type == 3) {
                        show = this.isShowRoadName4UserSetting;
                    } else if (!this.isShowRoadName4UserSetting
                            || result.isShowRoadName() && isHideRoadName(result.getRoadName())) {
                        show = false;
                    } else {
                        show = true;
                    }
                } else {
                    show = true;
                }
                return show;
            });
            this.isShowRoadNameLiveData.putOption("showNotifyPanel", () -> !this.isShowNotifyPanel);
        }

    }

    @NotNull
    public final SafeMutableLiveData<Integer> getCurRoadSpeedLimit() {
        return (SafeMutableLiveData) this.curRoadSpeedLimit$delegate.getValue();
    }

    // Placeholder names that carry no real road name
    private final boolean isHideRoadName(String roadName) {
        return roadName == null || roadName.length() == 0
                || Intrinsics.areEqual("无名路", roadName)
                || Intrinsics.areEqual("当前道路", roadName)
                || Intrinsics.areEqual("无数据道路", roadName);
    }

    public final void updateVisibility(@Nullable Boolean visibility) {
        if (visibility != null && !Intrinsics.areEqual(this.isShowNotifyPanel, visibility)) {
            this.isShowNotifyPanel = visibility;
            this.isShowRoadNameLiveData.refresh();
        }

    }

    private final void updateRoadNameVDRState(RGRoadNameVDRData data) {
        if (data.getState() != -1 && data.getState() != 0) {
            getCurRoadControl().onShow(2, (String) null, (RoadNameSuffixData) null, false, data);
        } else {
            getCurRoadControl().onHide(2);
        }

    }

    private final void updateRoadNameHighwayState(RGHighwayM.Status state, RGRoadNameHighwayData data) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log("RGCurRoadNameVM", "updateRoadNameHighwayState-->state:" + state + ", data:" + data);
        }

        if (state == RGHighwayM.Status.ENTER && data != null && data.isDataValid()) {
            getCurRoadControl().onShow(5, data.getRoadName(), data.toSuffixData(R.color.nsdk_color_road_name_highway), true, (Object) null);
        } else {
            getCurRoadControl().onHide(5);
        }

    }

    private final void updateRoadName(String roadName) {
        if (roadName == null || roadName.length() == 0) {
            roadName = DimenUtil.getString(R.string.nsdk_string_rg_sg_cur_road_word);
        }

        getCurRoadControl().updateRoadName(roadName);
    }

    private final void updateRoadNameTunnelData(RGRoadNameTunnelData tunnelData) {
        RGUiContext page = this.getUiContext();
        if ((page != null ? page.getPageType() : 0) != 3) {
            page = this.getUiContext();
            if ((page != null ? page.getPageType() : 0) != 2) {
                if (tunnelData.getOpen()) {
                    getCurRoadControl().onShow(3, (String) null, (RoadNameSuffixData) null, false, this.getTunnelText(tunnelData.getDistance()));
                } else {
                    getCurRoadControl().onHide(3);
                }
            }
        }

    }

    private final SpannableStringBuilder getTunnelText(int distance) {
        SpannableStringBuilder tunnelTxt = new SpannableStringBuilder();
        SpannableString leading;
        if (distance <= (CloudConfigManager.getInstance().commonConfig.tunnelExitTipDistance > 0
                ? CloudConfigManager.getInstance().commonConfig.tunnelExitTipDistance : 100)) {
            leading = new SpannableString((CharSequence) "即将出隧道");
            leading.setSpan(new AbsoluteSizeSpan(DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_17dp)), 0, leading.length(), 17);
            leading.setSpan(new ForegroundColorSpan(DimenUtil.getColor(R.color.nsdk_color_road_name_tunnel)), 0, leading.length(), 17);
            tunnelTxt.append(leading);
        } else {
            leading = new SpannableString((CharSequence) "距隧道出口");
            leading.setSpan(new AbsoluteSizeSpan(DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_17dp)), 0, leading.length(), 17);
            leading.setSpan(new ForegroundColorSpan(DimenUtil.getColor(R.color.bnav_cur_roadname_text_color)), 0, leading.length(), 17);
            tunnelTxt.append((CharSequence) leading);
            String distanceTxt = distance + "米";
            String unit;
            if (distance >= 1000) {
                int km = distance / 1000;
                int mRemainder = Math.round(distance % 1000 / 100.0F) * 100;
                if (mRemainder == 1000) {
                    ++km;
                    mRemainder = 0;
                }

                if (mRemainder > 0) {
                    unit = km + "." + mRemainder / 100 + "公里";
                } else {
                    unit = km + "公里";
                }
            } else if (distance % 50 == 0) {
                unit = distance + "米";
            } else {
                // Round up to the next multiple of 50 meters
                int rounded = (distance / 50 + 1) * 50;
                if (rounded == 1000) {
                    unit = "1公里";
                } else {
                    unit = rounded + "米";
                }
            }

            SpannableString spannableUnit;
            spannableUnit = new SpannableString((CharSequence) unit);
            spannableUnit.setSpan(new AbsoluteSizeSpan(DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_17dp)), 0, spannableUnit.length(), 17);
            spannableUnit.setSpan(new ForegroundColorSpan(DimenUtil.getColor(R.color.nsdk_color_road_name_tunnel)), 0, spannableUnit.length(), 17);
            tunnelTxt.append(spannableUnit);
        }

        return tunnelTxt;
    }

    private final void updateGreenSubText(ArrayList<CharSequence> textList) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log("RGCurRoadNameVM", "upDateGreenSubText: textList = " + textList);
        }

        if (textList.size() > 0) {
            ArrayList<CharSequence> truncatedArray = new ArrayList<>();
            Iterator<CharSequence> iterator = textList.iterator();

            while (iterator.hasNext()) {
                CharSequence text = iterator.next();
                // Texts longer than 4 characters are cut to 3 plus an ellipsis
                if (text.length() > 4) {
                    truncatedArray.add(text.subSequence(0, 3).toString() + "...");
                } else {
                    truncatedArray.add(text);
                }
            }

            CloudConfigManager.GreenSubTextConfig config = CloudConfigManager.getInstance().greenSubTextConfigs.get(ConfigKeyUtil.getCurrentKey());
            int duration = config != null ? config.durationSeconds : 3;
            RoadNameSuffixData data = new RoadNameSuffixData(truncatedArray, duration * 1000, R.color.bnav_rg_road_name_greed_light);
            RGCurRoadName.onShow$default(getCurRoadControl(), 4, getCurRoadControl().getCurRoadName(), data, true, (Object) null, 16, (Object) null);
        } else {
            getCurRoadControl().onHide(4);
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
