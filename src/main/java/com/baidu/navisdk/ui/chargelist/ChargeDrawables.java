/*
 * Maps numeric status and slice codes of a charging list to Android drawable and color resource
 * ids, so views can choose backgrounds, text colors and icons from one place. Every method is a
 * stateless lookup on the shared INSTANCE. Where a method tells statuses apart, 1 selects orange
 * and 2 selects red, and 0 selects green in every method except getSmallTextColor. Codes a method
 * does not handle fall back to that method's default resource. The ids returned here can be
 * resolved into drawables or colors by ChargeStyles.
 */
package com.baidu.navisdk.ui.chargelist;

import com.baidu.navisdk.embed.R;

public final class ChargeDrawables {

    /**
     * Sole instance, built in the static block because the constructor is private; every lookup
     * goes through it.
     */
    public static final ChargeDrawables INSTANCE;

    static {
        ChargeDrawables localUtils = new ChargeDrawables();
        INSTANCE = localUtils;
    }

    private ChargeDrawables() {

    }

    /**
     * Only status 0 looks at the other arguments: it gives the plain green background, or the
     * route-green variant when the item is not selected and lineStyle is 1. Status 3 always gives
     * route green. For example, (0, 1, false) yields route green, while (0, 1, true) and (0, 0,
     * false) yield plain green. A status outside 0..3 keeps the green default.
     */
    public final int getSingleChargeBg(int queueStatus, int lineStyle, boolean select) {
        int res = R.drawable.bnav_charge_single_green_bg;
        switch (queueStatus) {
            case 0:
                res = R.drawable.bnav_charge_single_green_bg;
                if (!select) {
                    if (lineStyle == 1) {
                        res = R.drawable.bnav_charge_single_route_green_bg;
                    }
                }
                break;
            case 1:
                res = R.drawable.bnav_charge_single_orange_bg;
                break;
            case 2:
                res = R.drawable.bnav_charge_single_red_bg;
                break;
            case 3:
                res = R.drawable.bnav_charge_single_route_green_bg;
                break;
        }
        return res;
    }

    /**
     * Background for a selected row: 1 gives orange, 2 gives red, and every other value, including
     * 3 and negatives, gives green.
     */
    public final int getListSelectedBg(int queueStatus) {
        int res = R.drawable.bnav_energy_list_selected_green_bg;
        switch (queueStatus) {
            case 1:
                res = R.drawable.bnav_energy_list_selected_orange_bg;
                break;
            case 2:
                res = R.drawable.bnav_energy_list_selected_red_bg;
                break;
            case 0:
            default:
                res = R.drawable.bnav_energy_list_selected_green_bg;
                break;
        }
        return res;
    }

    /**
     * Only status 2 maps to the red text color. 0, 1, 3 and any other value all get orange, so
     * this method has no green variant.
     */
    public final int getSmallTextColor(int queueStatus) {
        int res = R.color.bnav_charge_list_small_text_des_orange;
        switch (queueStatus) {
            case 2:
                res = R.color.bnav_charge_list_small_text_des_red;
                break;
            case 1:
            default:
                res = R.color.bnav_charge_list_small_text_des_orange;
                break;
        }
        return res;
    }

    /**
     * type picks which slice of a stacked background to use: 1 is top, 0 and 2 are middle, 3 is
     * bottom. queueStatus picks the slice's color. Types 0 and 2 return the same middle pieces.
     */
    public final int getChargeBgDrawable(int type, int queueStatus, boolean select) {
        // Unknown type or status keeps the green top background
        int res = R.drawable.nsdk_energy_charge_bg_green_top;
        switch (type) {
            case 3:
                // 底部
                switch (queueStatus) {
                    case 1:
                        res = R.drawable.nsdk_energy_charge_bg_orange_down;
                        break;
                    case 2:
                        res = R.drawable.nsdk_energy_charge_bg_red_down;
                        break;
                    // Status 3 shares the green piece. A status outside 0..3 matches no case and
                    // leaves the green top default, so type 3 with status 5 returns the top
                    // drawable, not a bottom one.
                    case 0:
                    case 3:
                        res = R.drawable.nsdk_energy_charge_bg_green_down;
                        break;
                }
                break;
            case 2:
                // 中间
                switch (queueStatus) {
                    case 1:
                        res = R.drawable.nsdk_energy_charge_bg_orange_middle;
                        break;
                    case 2:
                        res = R.drawable.nsdk_energy_charge_bg_red_middle;
                        break;
                    case 0:
                    case 3:
                        res = R.drawable.nsdk_energy_charge_bg_green_middle;
                        break;
                }
                break;
            case 1:
                // 顶部图片
                switch (queueStatus) {
                    case 1:
                        res = R.drawable.nsdk_energy_charge_bg_orange_top;
                        break;
                    case 2:
                        res = R.drawable.nsdk_energy_charge_bg_red_top;
                        break;
                    // Unlike the other types, the top slice uses default. Every status other than
                    // 1 and 2 therefore gives green top, which equals the initial value.
                    default:
                        res = R.drawable.nsdk_energy_charge_bg_green_top;
                        break;
                }
                break;
            case 0:
                // 中间
                switch (queueStatus) {
                    case 1:
                        res = R.drawable.nsdk_energy_charge_bg_orange_middle;
                        break;
                    case 2:
                        res = R.drawable.nsdk_energy_charge_bg_red_middle;
                        break;
                    case 0:
                    case 3:
                        res = R.drawable.nsdk_energy_charge_bg_green_middle;
                        break;
                }
                break;

        }
        return res;
    }

    /**
     * Location marker icon: 1 gives orange, 2 gives red, and every other status gives green.
     */
    public final int getLocationIcon(int queueStatus) {
        int res = R.drawable.nsdk_energy_charge_location_green;
        switch (queueStatus) {
            case 1:
                res = R.drawable.nsdk_energy_charge_location_orange;
                break;
            case 2:
                res = R.drawable.nsdk_energy_charge_location_red;
                break;
            case 0:
            default:
                res = R.drawable.nsdk_energy_charge_location_green;
                break;
        }
        return res;
    }

}
