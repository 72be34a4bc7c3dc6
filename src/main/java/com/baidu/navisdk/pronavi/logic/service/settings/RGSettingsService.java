/*
 * Seeds the settings model from the saved common settings once, when the service is created.
 * Nothing shown here reads the settings again afterwards.
 */
package com.baidu.navisdk.pronavi.logic.service.settings;

import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.pronavi.data.model.RGSettingsM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;

/** The guidance settings the page starts with: the user's map mode and screen orientation mode, from the saved settings. */
public final class RGSettingsService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    private final RGSettingsM settingsModel;

    public RGSettingsService(C context) {
        super(context);
        settingsModel = context.getModel(RGSettingsM.class);
    }

    @Override
    public String getFuncName() {
        return "RGSettingsService";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BNCommSettingManager settings = BNCommSettingManager.getInstance();
        // The map mode goes through the model's update method, while the orientation mode is set
        // straight on its live data.
        settingsModel.updateMapMode(settings.getMapMode());
        settingsModel.getOrientationMode().setValue(settings.getScreenOrientationMode());
    }
}
