/*
 * Maps each piece of navigation UI text or icon to an Android resource id. It picks the English
 * resource when the stored language is MapLanguage.ENGLISH and the default resource in every other
 * case. The language and Context are set at construction, and every getter is a single ternary on
 * the language field. Switching language at run time therefore means assigning the public language
 * field or creating a new instance. The getters return ids, not strings, so callers resolve them
 * themselves, for example through the stored Context. The class is abstract but declares no
 * abstract methods, so it is used only through a subclass.
 */
package com.baidu.platform.comapi.wnplatform.ui;

import android.content.Context;

import com.baidu.bikenavi.R;
import com.baidu.mapapi.map.MapLanguage;

public abstract class LocalizedStrings {

    public Context mContext;

    /**
     * A null language takes the default branch in every getter, since null never equals
     * MapLanguage.ENGLISH.
     */
    public MapLanguage language;

    /**
     * Stores both arguments as given, without checks; a null context is not detected here.
     */
    public LocalizedStrings(final Context context, MapLanguage language) {
        this.mContext = context;
        this.language = language;
    }

    public MapLanguage getLanguage() {
        return language;
    }


    public int gpsWeakText() {
        // This is the pattern every getter follows: == on the enum picks the _en resource only for
        // ENGLISH, so any other MapLanguage value, or null, gives the default resource. For
        // example, with ENGLISH this returns sdk_gps_weak_en, and otherwise sdk_gps_weak.
        return language == MapLanguage.ENGLISH ? R.string.sdk_gps_weak_en : R.string.sdk_gps_weak;
    }

    public int locationText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_location_en : R.string.sdk_location;
    }

    public int mapText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_map_en : R.string.sdk_map;
    }

    public int autoExitText() {
        // This getter draws from the wsdk_string_rg_ resource family while many others use sdk_.
        // Each getter names both its default and _en resource, so both must exist in R or the
        // class fails to compile.
        return language == MapLanguage.ENGLISH ? R.string.wsdk_string_rg_nav_arrive_auto_exit_en : R.string.wsdk_string_rg_nav_arrive_auto_exit;
    }

    public int networkErrorText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_current_network_is_abnormal_please_try_again_later_en : R.string.sdk_current_network_is_abnormal_please_try_again_later;
    }

    public int nextPageText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_next_page_en : R.string.sdk_next_page;
    }

    public int peripheryText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_periphery_en : R.string.sdk_periphery;
    }

    public int quitText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_quit_en : R.string.sdk_quit;
    }

    public int replanRouteText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_re_planning_the_route_en : R.string.sdk_re_planning_the_route;
    }

    public int remainingDistanceText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_remaining_distance_en : R.string.sdk_remaining_distance;
    }

    public int remainingWholeTripText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_remaining_throughout_the_process_en : R.string.sdk_remaining_throughout_the_process;
    }

    public int remainingTimeText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_remaining_time_en : R.string.sdk_remaining_time;
    }

    public int alertSettingText(){
        return language == MapLanguage.ENGLISH ? R.string.wsdk_string_rg_alert_setting_en : R.string.wsdk_string_rg_alert_setting;
    }

    public int startIconRes() {
        // Returns a drawable id rather than a string. The default branch is icon_start_walk, whose
        // name does not follow the _en pairing, so a renamed resource has to be updated in both
        // branches.
        return language == MapLanguage.ENGLISH ? R.drawable.icon_start_en : R.drawable.icon_start_walk;
    }

    public int sureText(){
        return language == MapLanguage.ENGLISH ? R.string.wsdk_string_rg_sure_en : R.string.wsdk_string_rg_sure;
    }

    public int systemVersionText() {
        // The system version, application version and equipment requirement texts each come in a
        // general, Android and iOS form, with a separate getter and its own resource pair for
        // each.
        return language == MapLanguage.ENGLISH ? R.string.sdk_system_version_en : R.string.sdk_system_version;
    }

    public int systemVersionAndroidText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_system_version_android_en : R.string.sdk_system_version_android;
    }

    public int systemVersionIosText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_system_version_ios_en : R.string.sdk_system_version_ios;
    }

    public int navTitleTipText(){
        return language == MapLanguage.ENGLISH ? R.string.wsdk_string_rg_nav_title_tip_en : R.string.wsdk_string_rg_nav_title_tip;
    }

    public int topSpeedText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_top_speed_en : R.string.sdk_top_speed;
    }

    public int openGpsText() {
        return  language==MapLanguage.ENGLISH? R.string.wsdk_string_rg_open_gps_en: R.string.wsdk_string_rg_open_gps;

    }

    public int viewOverviewText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_view_overview_en : R.string.sdk_view_overview;
    }


    public int north2dIconRes() {
        // Like startIconRes, this getter and walkBike3dIconRes return drawable ids, which must be
        // loaded as images rather than set as text.
        return language == MapLanguage.ENGLISH ? R.drawable.wsdk_drawable_rg_ic_north_walk_bike2d_en : R.drawable.wsdk_drawable_rg_ic_north_walk_bike2d;

    }

    public int walkBike3dIconRes() {
        return language == MapLanguage.ENGLISH ? R.drawable.wsdk_drawable_rg_ic_walk_bike3d_new_en : R.drawable.wsdk_drawable_rg_ic_walk_bike3d_new;
    }

    public int weakSatelliteText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_weak_satellite_signal_en : R.string.sdk_weak_satellite_signal;
    }

    public int yawPlanningText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_yaw_planning_en : R.string.sdk_yaw_planning;
    }

    public int accumulatedClimbText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_accumulated_climb_en : R.string.sdk_accumulated_climb;
    }

    public int yawPlanningSuccessText() {
        // Yaw planning, yaw planning success and already-yaw are three separate getters with
        // distinct resource pairs; choosing among them is left to the caller.
        return language == MapLanguage.ENGLISH ? R.string.sdk_yaw_planning_success_en : R.string.sdk_yaw_planning_success;
    }

    public int afterText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_after_en : R.string.sdk_after;
    }

    public int alreadyYawText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_already_yaw_en : R.string.sdk_already_yaw;
    }

    public int androidSoText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_android_so_en : R.string.sdk_android_so;
    }

    public int applicationVersionText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_application_version_en : R.string.sdk_application_version;
    }

    public int applicationVersionAndroidText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_application_version_android_en : R.string.sdk_application_version_android;
    }

    public int applicationVersionIosText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_application_version_ios_en : R.string.sdk_application_version_ios;
    }


    public int averageVelocityText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_average_velocity_en : R.string.sdk_average_velocity;
    }

    public int navDialogCancelText() {
        // Dialog button labels such as this one, sureText and quitText come from separate resource
        // pairs, so each button can be localized independently.
        return language == MapLanguage.ENGLISH ? R.string.wsdk_string_rg_nav_dialog_cancel_en : R.string.wsdk_string_rg_nav_dialog_cancel;
    }

    public int navGpsExitText() {
        return language == MapLanguage.ENGLISH ? R.string.wsdk_string_rg_nav_gps_exit_en : R.string.wsdk_string_rg_nav_gps_exit;
    }

    public int continueNavText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_continue_cur_navigation_en : R.string.sdk_continue_cur_navigation;

    }

    public int currentAltitudeText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_current_altitude_en : R.string.sdk_current_altitude;
    }

    public int currentSpeedText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_current_speed_en : R.string.sdk_current_speed;
    }


    public int currentlyLocatedText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_currently_located_en : R.string.sdk_currently_located;
    }

    public int destinationText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_destination_en : R.string.sdk_destination;
    }

    public int farawayText() {
        return language == MapLanguage.ENGLISH ? R.string.wsdk_string_rg_faraway_en : R.string.wsdk_string_rg_faraway;
    }

    public int downloadFailedText() {
        // Returns one resource for the whole message, so the English and default sentences are
        // written out in full in the resources instead of being assembled here.
        return language == MapLanguage.ENGLISH ? R.string.sdk_download_failed_please_try_again_later_en : R.string.sdk_download_failed_please_try_again_later;
    }

    public int equipmentRequirementsText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_equipment_requirements_en : R.string.sdk_equipment_requirements;
    }

    public int equipmentRequirementsAndroidText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_equipment_requirements_android_en : R.string.sdk_equipment_requirements_android;
    }

    public int equipmentRequirementsIosText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_equipment_requirements_ios_en : R.string.sdk_equipment_requirements_ios;
    }

    public int experienceNowText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_experience_now_en : R.string.sdk_experience_now;
    }

    public int noGpsText() {
        return language == MapLanguage.ENGLISH ? R.string.wsdk_string_rg_no_gps_en : R.string.wsdk_string_rg_no_gps;
    }

    public int frontText() {
        return language == MapLanguage.ENGLISH ? R.string.sdk_front_en : R.string.sdk_front;
    }

    public int gpsNotOpenAndSetText() {
        // This is distinct from noGpsText and openGpsText; each of the three returns its own
        // wsdk_string_rg_ pair.
        return language == MapLanguage.ENGLISH ? R.string.wsdk_string_rg_gps_not_open_and_set_en : R.string.wsdk_string_rg_gps_not_open_and_set;
    }

    public int gpsSignalWeakText() {
        // gpsSignalWeakText, gpsWeakText and weakSatelliteText return three different resource
        // pairs, and the caller decides which one to show.
        return language == MapLanguage.ENGLISH ? R.string.sdk_gps_signal_weak_en : R.string.sdk_gps_signal_weak;
    }
}
