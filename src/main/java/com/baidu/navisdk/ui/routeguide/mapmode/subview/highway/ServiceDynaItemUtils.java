package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import com.baidu.navisdk.function.FunctionSwitch;
import com.baidu.navisdk.module.pronavi.model.BNServiceAreaBean;
import com.baidu.navisdk.module.pronavi.model.ParkingLotInfo;
import com.baidu.navisdk.module.pronavi.model.ServiceAreaDynaInfo;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;

@Metadata(d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0004\u0018\u0000 \u00032\u00020\u0001:\u0002\u0003\u0004B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005"}, d2 = {"Lcom/baidu/navisdk/ui/routeguide/mapmode/subview/highway/BNServiceDynaItemUtils;", "", "()V", "Companion", "Config", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class ServiceDynaItemUtils {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Metadata(d1 = { "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0012\u0018\0 \u001a2\u00020\u0001:\u0001\u001aB/\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\u0006\u0010\u0007\u001a\u00020\u0005\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nR\u001a\u0010\u0007\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001a\u0010\u0006\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\f\"\u0004\b\u0010\u0010\u000eR\u001a\u0010\b\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001a\u0010\u0004\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\f\"\u0004\b\u0019\u0010\u000e\u00a8\u0006\u001b"}, d2 = { "Lcom/baidu/navisdk/ui/routeguide/mapmode/subview/highway/BNServiceDynaItemUtils$Config;", "", "text", "", "textColorResId", "", "iconResId", "bgColorResId", "isVisible", "", "(Ljava/lang/String;IIIZ)V", "getBgColorResId", "()I", "setBgColorResId", "(I)V", "getIconResId", "setIconResId", "()Z", "setVisible", "(Z)V", "getText", "()Ljava/lang/String;", "setText", "(Ljava/lang/String;)V", "getTextColorResId", "setTextColorResId", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
    public static final class DynaItem {

        @NotNull
        public String text;
        public int textColorResId;
        public int iconResId;
        public int bgColorResId;
        public boolean visible;

        @NotNull
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            @NotNull
            public final DynaItem chargeRed(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_red_new, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_charge_red, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem chargeRedWhiteText(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_red_new, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_charge_red, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_white, false, 16, null);
            }

            @NotNull
            public final DynaItem chargeRedDefault(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_red_new, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_charge_red, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem chargeRedWhiteTextDefault(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_red_new, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_charge_red, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_white, false, 16, null);
            }

            @NotNull
            public final DynaItem chargeGreen(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_green, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_charge_green, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem chargeOrange(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_orange, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_charge_orange, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem chargeGreenDefault(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_green, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_charge_green, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem chargeOrangeNew(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_orange_new, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_charge_orange, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem closeRed(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_red_new, com.baidu.navisdk.embed.R.drawable.bnav_service_dyna_close, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem closeRedDefault(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_red_new, com.baidu.navisdk.embed.R.drawable.bnav_service_dyna_close, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem greenNoIcon(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_green, -1, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem orangeNoIcon(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_orange_new, -1, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem gasStationRed(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_red_new, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_gas_station_red, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem gasStationRedWhiteText(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_red_new, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_gas_station_red, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_white, false, 16, null);
            }

            @NotNull
            public final DynaItem gasStationRedDefault(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_red_new, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_gas_station_red, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem gasStationRedWhiteTextDefault(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_red_new, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_gas_station_red, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_white, false, 16, null);
            }

            @NotNull
            public final DynaItem gasStationGreen(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_green, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_gas_station_green, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem gasStationOrange(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_orange_new, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_gas_station_orange, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_white, false, 16, null);
            }

            @NotNull
            public final DynaItem specialOrange(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_orange, com.baidu.navisdk.embed.R.drawable.bnav_service_dyna_special, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem specialWhite(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_white, com.baidu.navisdk.embed.R.drawable.bnav_service_dyna_special_white, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_orange, false, 16, null);
            }

            @NotNull
            public final DynaItem warnRed(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_red_new, com.baidu.navisdk.embed.R.drawable.bnav_service_dyna_warn, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem warnRedDefault(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                return new DynaItem(text, com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_red_new, com.baidu.navisdk.embed.R.drawable.bnav_service_dyna_warn, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem serviceArea() {
                return new DynaItem("\u670d\u52a1\u533a", com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_green, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_service, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }

            @NotNull
            public final DynaItem serviceAreaOrange() {
                return new DynaItem("\u670d\u52a1\u533a", com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_orange, com.baidu.navisdk.embed.R.drawable.bnav_service_icon_service_orange, com.baidu.navisdk.embed.R.color.bnav_service_dyna_bg_white, false, 16, null);
            }
        }

        public DynaItem(@NotNull String text, int textColorResId, int iconResId, int bgColorResId, boolean visible) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.textColorResId = textColorResId;
            this.iconResId = iconResId;
            this.bgColorResId = bgColorResId;
            this.visible = visible;
        }

        public final int getBgColorResId() {
            return this.bgColorResId;
        }

        public final int getIconResId() {
            return this.iconResId;
        }

        @NotNull
        public final String getText() {
            return this.text;
        }

        public final int getTextColorResId() {
            return this.textColorResId;
        }

        public final boolean isVisible() {
            return this.visible;
        }

        public final void setBgColorResId(int bgColorResId) {
            this.bgColorResId = bgColorResId;
        }

        public final void setIconResId(int iconResId) {
            this.iconResId = iconResId;
        }

        public final void setTextColorResId(int textColorResId) {
            this.textColorResId = textColorResId;
        }

        // Bit 0x10 of the mask marks "visible" as not given, so it defaults to true.
        public DynaItem(String text, int textColorResId, int iconResId, int bgColorResId, boolean visible, int defaultMask, DefaultConstructorMarker marker) {
            this(text, textColorResId, iconResId, bgColorResId, (defaultMask & 16) != 0 ? true : visible);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Nullable
        public final String getEmptyParkingSpaceText(@NotNull BNServiceAreaBean data) {
            Intrinsics.checkNotNullParameter(data, "data");
            if (data.hasExtras()) {
                ParkingLotInfo parkingLotInfo = (ParkingLotInfo) data.getExtraValue("parking_lot_info");
                if (parkingLotInfo != null && parkingLotInfo.getEmptySpaceCount() > 0) {
                    return "\u7a7a\u8f66\u4f4d" + parkingLotInfo.getEmptySpaceCount();
                }
            }
            return null;
        }

        public final boolean shouldShowEmptyParkingSpaceInfo() {
            boolean isCar = VehicleManager.getInstance().hasVehicleInfo() ? VehicleManager.getInstance().getVehicleType() == 0 : false;
            boolean funcEnabled = FunctionSwitch.FUNC_SERVICE_AREA_EMPTY_PARKING_SPACE_INFO.isEnabled();
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.log("isShowEmptyParkingSpaceInfoScene--> isCar-->" + isCar + ", FUNC_SERVICE_AREA_EMPTY_PARKING_SPACE_INFO is -->" + funcEnabled);
            }
            return isCar && funcEnabled;
        }

        @NotNull
        public final DynaItem make(@NotNull BNServiceAreaBean bean, boolean transparentStyle) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            ServiceAreaDynaInfo textInfo = bean.getDynaInfo();
            String dynaText = String.valueOf(textInfo != null ? textInfo.getText() : null);
            ServiceAreaDynaInfo typeInfo = bean.getDynaInfo();
            Integer type = typeInfo != null ? typeInfo.getType() : null;
            DynaItem item = (type != null && type.intValue() == 1000) ? bean.isHighlight() ? DynaItem.Companion.serviceAreaOrange() : DynaItem.Companion.serviceArea() : (null != type && type.intValue() == 0) ? bean.isHighlight() ? DynaItem.Companion.closeRedDefault(dynaText) : DynaItem.Companion.closeRed(dynaText) : (null != type && type.intValue() == 1) ? bean.isHighlight() ? DynaItem.Companion.warnRedDefault(dynaText) : DynaItem.Companion.warnRed(dynaText) : (null != type && type.intValue() == 2) ? bean.isHighlight() ? DynaItem.Companion.specialWhite(dynaText) : DynaItem.Companion.specialOrange(dynaText) : (null != type && type.intValue() == 5) ? bean.isHighlight() ? DynaItem.Companion.gasStationRedWhiteText(dynaText) : DynaItem.Companion.gasStationRed(dynaText) : (null != type && type.intValue() == 4) ? bean.isHighlight() ? DynaItem.Companion.gasStationRedWhiteTextDefault(dynaText) : DynaItem.Companion.gasStationRedDefault(dynaText) : (null != type && type.intValue() == 3) ? bean.isHighlight() ? DynaItem.Companion.gasStationOrange(dynaText) : DynaItem.Companion.gasStationGreen(dynaText) : (null != type && type.intValue() == 8) ? bean.isHighlight() ? DynaItem.Companion.chargeRedWhiteText(dynaText) : DynaItem.Companion.chargeRed(dynaText) : (null != type && type.intValue() == 7) ? bean.isHighlight() ? DynaItem.Companion.chargeRedWhiteTextDefault(dynaText) : DynaItem.Companion.chargeRedDefault(dynaText) : (null != type && type.intValue() == 6) ? bean.isHighlight() ? DynaItem.Companion.chargeOrangeNew(dynaText) : DynaItem.Companion.chargeGreenDefault(dynaText) : (null != type && type.intValue() == 9) ? bean.isHighlight() ? DynaItem.Companion.chargeOrange(dynaText) : DynaItem.Companion.chargeGreen(dynaText) : bean.isHighlight() ? DynaItem.Companion.serviceAreaOrange() : DynaItem.Companion.serviceArea();
            if (shouldShowEmptyParkingSpaceInfo()) {
                String emptyParkingSpaceText = getEmptyParkingSpaceText(bean);
                if (!(emptyParkingSpaceText == null || StringsKt.isBlank(emptyParkingSpaceText))) {
                    item = bean.isHighlight() ? DynaItem.Companion.orangeNoIcon(emptyParkingSpaceText) : DynaItem.Companion.greenNoIcon(emptyParkingSpaceText);
                }
            }
            if (transparentStyle) {
                item.setBgColorResId(com.baidu.navisdk.embed.R.color.nsdk_rg_transparent);
                item.setTextColorResId(com.baidu.navisdk.embed.R.color.bnav_service_dyna_text_white);
                int iconResId = item.getIconResId();
                boolean isCharge = iconResId == com.baidu.navisdk.embed.R.drawable.bnav_service_icon_charge || iconResId == com.baidu.navisdk.embed.R.drawable.bnav_service_icon_charge_orange || iconResId == com.baidu.navisdk.embed.R.drawable.bnav_service_icon_charge_red || iconResId == com.baidu.navisdk.embed.R.drawable.bnav_service_icon_charge_green;
                boolean isGasStation = iconResId == com.baidu.navisdk.embed.R.drawable.bnav_service_icon_gas_station || iconResId == com.baidu.navisdk.embed.R.drawable.bnav_service_icon_gas_station_orange || iconResId == com.baidu.navisdk.embed.R.drawable.bnav_service_icon_gas_station_red || iconResId == com.baidu.navisdk.embed.R.drawable.bnav_service_icon_gas_station_green;
                boolean isService = iconResId == com.baidu.navisdk.embed.R.drawable.bnav_service_icon_service || iconResId == com.baidu.navisdk.embed.R.drawable.bnav_service_icon_service_orange;
                item.setIconResId(isCharge ? com.baidu.navisdk.embed.R.drawable.bnav_service_icon_charge_white : iconResId == com.baidu.navisdk.embed.R.drawable.bnav_service_dyna_close ? com.baidu.navisdk.embed.R.drawable.bnav_service_dyna_close_white : isGasStation ? com.baidu.navisdk.embed.R.drawable.bnav_service_icon_gas_station_white : isService ? com.baidu.navisdk.embed.R.drawable.bnav_service_icon_service_white : iconResId == com.baidu.navisdk.embed.R.drawable.bnav_service_dyna_special ? com.baidu.navisdk.embed.R.drawable.bnav_service_dyna_special_white : iconResId == com.baidu.navisdk.embed.R.drawable.bnav_service_dyna_warn ? com.baidu.navisdk.embed.R.drawable.bnav_service_dyna_warn_white : item.getIconResId());
            }
            return item;
        }
    }
}
