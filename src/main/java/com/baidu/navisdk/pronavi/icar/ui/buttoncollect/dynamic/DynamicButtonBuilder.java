/*
 * Builds the ordered list of dynamic navigation buttons and keeps the map-switch entry in step
 * with the multi-map state. initButtons pairs each ButtonData with its logic object in the
 * base-class button list, at indexes 0 to 8. It places the trip-share button first or after the
 * road buttons, depending on cloud config. onCreate subscribes to the multi-map LiveData, whose
 * updates pass through onMapModeChanged into updateMapSwitchButton, which rewrites the mapSwitch
 * data in place. onShow refreshes the buttons and hides the fixed button panel.
 */
package com.baidu.navisdk.pronavi.icar.ui.buttoncollect.dynamic;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM;
import com.baidu.navisdk.pronavi.icar.ui.buttoncollect.btnlogic.NavMode2ButtonLogic;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ARGBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.RGMultiMapSwitchBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.RGParkBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.SaveParkBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.WeatherBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ScenicBroadcastBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.mab.BridgeOnUnderBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.mab.MainAuxiliaryRoadBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.mab.ShareBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonData;
import com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic.ButtonBuilderBase;
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.FixedButtonModel;
import com.baidu.navisdk.util.jar.JarUtils;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.Triple;

public final class DynamicButtonBuilder extends ButtonBuilderBase {
    /**
     * Static bridge used by the observer lambda in onCreate; the builder arrives as an explicit
     * argument and only the MultiMapState inside the observed value is passed on.
     */
    public static final void onMapModeChanged(DynamicButtonBuilder this$0, RGMultiMapStateM.MultiMapTypeState state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateMapSwitchButton(state.getState());
    }

    /**
     * Rewrites icon, title, title list and text colour of the "mapSwitch" button from the new
     * state; does nothing if that button is absent.
     */
    private final void updateMapSwitchButton(MultiMapState mode) {
        // Looks the button up by its id and logic class; with no matching mapSwitch button the
        // whole update is skipped.
        NavMode2ButtonLogic navMode2ButtonLogic = (NavMode2ButtonLogic) findButton("mapSwitch", NavMode2ButtonLogic.class);
        if (navMode2ButtonLogic != null) {
            // Same lookup that initButtons uses: the triple carries icon resource, title array and
            // text colour, with the new mode given as both arguments.
            Triple mapSwitchInfo = RGMultiMapSwitchBtnLogic.companion.getMultiMapSwitchBtnData(mode, mode);
            // getCurrentData is read again before each field and null-checked each time, so a
            // button without data is left unchanged.
            ButtonData iconData = navMode2ButtonLogic.getCurrentData();
            if (iconData != null) {
                iconData.setIconRes(((Number) mapSwitchInfo.getFirst()).intValue());
            }
            ButtonData titleData = navMode2ButtonLogic.getCurrentData();
            if (titleData != null) {
                // The first entry of the title array becomes the shown title, and the full array
                // is stored as the title list below.
                titleData.setTitle(((CharSequence[]) mapSwitchInfo.getSecond())[0].toString());
            }
            ButtonData titlesData = navMode2ButtonLogic.getCurrentData();
            if (titlesData != null) {
                titlesData.setTitles(ArraysKt.toList((Object[]) mapSwitchInfo.getSecond()));
            }
            ButtonData colorData = navMode2ButtonLogic.getCurrentData();
            if (colorData != null) {
                colorData.setTextColor(((Number) mapSwitchInfo.getThird()).intValue());
            }
            RGUiContext uiContext = getUiContext();
            // The data changes in every mode, but markDirty is requested only in nav mode 2, the
            // one mode in which NavMode2ButtonLogic lets this button show; a null context skips
            // it.
            if (uiContext != null && uiContext.getNavMode() == 2) {
                markDirty(true);
            }
        }
    }

    @Override // com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic.ButtonBuilderBase
    public void onCreate() {
        RGMultiMapStateM multiMapStateM;
        LiveData<RGMultiMapStateM.MultiMapTypeState> mapModeData;
        super.onCreate();
        final RGUiContext uiContext = getUiContext();
        // Every link must be present: with a null context, lifecycle owner, multi-map model or
        // LiveData no observer is registered, and the mapSwitch button keeps its current data,
        // such as the SPLIT data from initButtons.
        if (!(uiContext == null || uiContext.getLifecycleOwner() == null || (multiMapStateM = uiContext.getModel(RGMultiMapStateM.class)) == null || (mapModeData = multiMapStateM.getMapCurrentTypeState()) == null)) {
            LifecycleOwner lifecycleOwner = uiContext.getLifecycleOwner();
            Intrinsics.checkNotNull(lifecycleOwner);
            // Bound to the lifecycle owner, so LiveData delivers only while the owner is active
            // and drops the observer when it is destroyed; a value it already holds is delivered
            // once the owner is active.
            mapModeData.observe(lifecycleOwner,
                    (Observer<RGMultiMapStateM.MultiMapTypeState>) state -> onMapModeChanged(this, state));
        }
    }

    @Override // com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic.ButtonBuilderBase
    public void onShow(int type) {
        // Base show handling runs first, then the buttons are refreshed, then the fixed button
        // model is set to 8, which is View.GONE.
        super.onShow(type);
        refreshButtons();
        RGUiContext uiContext = getUiContext();
        if (uiContext != null) {
            FixedButtonModel fixedButtonModel = uiContext.getViewModel(FixedButtonModel.class);
            if (fixedButtonModel != null) {
                fixedButtonModel.setVisibility(8);
            }
        }
    }

    @Override // com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic.ButtonBuilderBase
    public int getType() {
        // Fixed type code this builder reports to the base class.
        return 3;
    }

    @Override // com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic.ButtonBuilderBase
    public void initButtons() {
        final ButtonData data = new ButtonData("tripShare");
        // The share button goes to the top only when the cloud config type is exactly "share"; a
        // null type leaves it in the lower position.
        if (Intrinsics.areEqual(CloudConfigManager.getInstance().tripShareConfig.type, "share")) {
            data.setTop(true);
        }
        String tmpText = CloudConfigManager.getInstance().tripShareConfig.text;
        String tmpUrl = CloudConfigManager.getInstance().tripShareConfig.url;
        // The config text and URL are used only if both are non-empty, and that path sets the
        // drawable as the default icon; the fallback uses a fixed title and sets the same drawable
        // as the current icon, with no URL.
        if (!TextUtils.isEmpty(tmpText) && !TextUtils.isEmpty(tmpUrl)) {
            Intrinsics.checkNotNullExpressionValue(tmpText, "tmpText");
            data.setTitle(tmpText);
            Intrinsics.checkNotNullExpressionValue(tmpUrl, "tmpUrl");
            data.setUrl(tmpUrl);
            data.setDefaultIconRes(R.drawable.nsdk_drawable_dynamic_trip_share);
        } else {
            data.setTitle("行程分享");
            data.setIconRes(R.drawable.nsdk_drawable_dynamic_trip_share);
        }
        // The share logic is created once and added at exactly one of the two points below, chosen
        // by isTop.
        ARGBtnLogic shareButtonLogic = new ShareBtnLogic();
        shareButtonLogic.setCurrentData(data);
        // a top-placed share button goes first, otherwise it is added after the road buttons
        if (data.isTop()) {
            data.setIndex(0);
            getButtonList().add(shareButtonLogic);
        }
        // Indexes 1 to 5 are fixed and added in this order: park, save-park, map switch, bridge,
        // main/auxiliary road.
        ButtonData buttonData = new ButtonData("parkBtn");
        buttonData.setTitle("停车场");
        buttonData.setIconRes(R.drawable.nsdk_drawable_common_ic_park);
        buttonData.setIndex(1);
        ARGBtnLogic rGParkBtnLogic = new RGParkBtnLogic();
        rGParkBtnLogic.setCurrentData(buttonData);
        getButtonList().add(rGParkBtnLogic);
        ButtonData buttonData2 = new ButtonData("saveParkBtn");
        buttonData2.setTitle("记录车位");
        buttonData2.setIconRes(R.drawable.nsdk_drawable_common_ic_save_park);
        buttonData2.setIndex(2);
        ARGBtnLogic saveParkBtnLogic = new SaveParkBtnLogic();
        saveParkBtnLogic.setCurrentData(buttonData2);
        getButtonList().add(saveParkBtnLogic);
        ButtonData buttonData3 = new ButtonData("mapSwitch");
        // The map switch starts from SPLIT state data until an observed state replaces it through
        // updateMapSwitchButton.
        MultiMapState multiMapState = MultiMapState.SPLIT;
        Triple mapSwitchInfo = RGMultiMapSwitchBtnLogic.companion.getMultiMapSwitchBtnData(multiMapState, multiMapState);
        buttonData3.setTitle(((CharSequence[]) mapSwitchInfo.getSecond())[0].toString());
        buttonData3.setTitles(ArraysKt.toList((Object[]) mapSwitchInfo.getSecond()));
        buttonData3.setIconRes(((Number) mapSwitchInfo.getFirst()).intValue());
        buttonData3.setTextColor(((Number) mapSwitchInfo.getThird()).intValue());
        buttonData3.setIndex(3);
        ARGBtnLogic navMode2ButtonLogic = new NavMode2ButtonLogic();
        navMode2ButtonLogic.setCurrentData(buttonData3);
        getButtonList().add(navMode2ButtonLogic);
        ButtonData buttonData4 = new ButtonData("bridgeOnUnder");
        // Titles for the road buttons come from string resources loaded through JarUtils.
        String string = JarUtils.getResources().getString(R.string.nsdk_string_rg_on_bridge);
        Intrinsics.checkNotNullExpressionValue(string, "getResources().getString…nsdk_string_rg_on_bridge)");
        buttonData4.setTitle(string);
        buttonData4.setIconRes(R.drawable.nsdk_drawable_switch_on_bridge);
        buttonData4.setIndex(4);
        ARGBtnLogic bridgeOnUnderBtnLogic = new BridgeOnUnderBtnLogic();
        bridgeOnUnderBtnLogic.setCurrentData(buttonData4);
        getButtonList().add(bridgeOnUnderBtnLogic);
        ButtonData buttonData5 = new ButtonData("mainAuxiliaryRoad");
        String string2 = JarUtils.getResources().getString(R.string.nsdk_string_rg_in_main_road);
        Intrinsics.checkNotNullExpressionValue(string2, "getResources().getString…k_string_rg_in_main_road)");
        buttonData5.setTitle(string2);
        buttonData5.setIconRes(R.drawable.nsdk_drawable_switch_main_road);
        buttonData5.setIndex(5);
        ARGBtnLogic mainAuxiliaryRoadBtnLogic = new MainAuxiliaryRoadBtnLogic();
        mainAuxiliaryRoadBtnLogic.setCurrentData(buttonData5);
        getButtonList().add(mainAuxiliaryRoadBtnLogic);
        // Example: with type "share" the list runs tripShare 0, then parkBtn 1 through
        // scenicBroadcast 8. Otherwise it runs parkBtn 1 through mainAuxiliaryRoad 5, then
        // tripShare 6, weatherBtn 7 and scenicBroadcast 8, and index 0 is unused.
        if (!data.isTop()) {
            data.setIndex(6);
            getButtonList().add(shareButtonLogic);
        }
        ButtonData buttonData6 = new ButtonData("weatherBtn");
        buttonData6.setTitle("天气");
        buttonData6.setIconRes(R.drawable.nsdk_drawable_common_ic_weather);
        buttonData6.setIndex(7);
        ARGBtnLogic rGWeatherBtnLogic = new WeatherBtnLogic();
        rGWeatherBtnLogic.setCurrentData(buttonData6);
        getButtonList().add(rGWeatherBtnLogic);
        ButtonData buttonData7 = new ButtonData("scenicBroadcast");
        buttonData7.setTitle("景区介绍");
        buttonData7.setIconRes(R.drawable.nsdk_drawable_audio_play);
        buttonData7.setIndex(8);
        ARGBtnLogic rGScenicBroadcastBtnLogic = new ScenicBroadcastBtnLogic();
        rGScenicBroadcastBtnLogic.setCurrentData(buttonData7);
        getButtonList().add(rGScenicBroadcastBtnLogic);
        // Refresh runs once, after every button has been added to the list.
        refreshButtons();
    }
}
