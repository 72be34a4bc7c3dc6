/*
 * Holds display settings: a map language, a route width and nine custom Bitmaps. They can be set
 * directly through the public fields or put together with the nested Builder. A Builder starts
 * empty or as a field-by-field copy of an existing instance (newBuilder). Each setter changes one
 * field and returns the same Builder for chaining. build passes every field to the eleven-argument
 * constructor to make a new instance. Nothing is validated: nulls pass through unchanged, and an
 * unset width stays 0.
 */
package com.baidu.platform.comapi.wnplatform.option;

import android.graphics.Bitmap;

import com.baidu.mapapi.map.MapLanguage;

public class EngineOptions {
    /**
     * The fields are public as well as exposed through getters, so any code may read or overwrite
     * them directly; the getters add no checks and no copies.
     */
    public Bitmap       compassCustomBitmap;
    public Bitmap       endPointCustomBitmap;
    public Bitmap       facilityForbiddenCustomBitmap;
    public Bitmap       facilityRetrogradeCustomBitmap;
    public MapLanguage  languageType;
    public Bitmap       lightAttentionCustomBitmap;
    public Bitmap       lightPassCustomBitmap;
    public Bitmap       lightWaitCustomBitmap;
    /**
     * The width is kept as whatever int is given, including 0 from the no-arg constructor or an
     * unset Builder; zero and negative values are not rejected here.
     */
    public int          routeCustomWidth;
    public Bitmap       routeNormalCustomBitmap;
    public Bitmap       routePassedCustomBitmap;

    /**
     * Leaves every reference field null and routeCustomWidth at 0; callers either fill the public
     * fields afterwards or use Builder instead.
     */
    public EngineOptions() {
    }

    /**
     * The argument order is language, compass, end point, width, normal route, passed route,
     * forbidden facility, retrograde facility, then the wait, attention and pass lights, which
     * differs from the field declaration order. Nine parameters share the Bitmap type, so swapping
     * two of them still compiles, and Builder.build must list them in exactly this order.
     */
    public EngineOptions(MapLanguage languageType, Bitmap compassCustomBitmap,
                          Bitmap endPointCustomBitmap, int routeCustomWidth, Bitmap routeNormalCustomBitmap,
                          Bitmap routePassedCustomBitmap, Bitmap facilityForbiddenCustomBitmap,
                          Bitmap facilityRetrogradeCustomBitmap, Bitmap lightWaitCustomBitmap,
                          Bitmap lightAttentionCustomBitmap, Bitmap lightPassCustomBitmap) {
        this.languageType = languageType;
        this.compassCustomBitmap = compassCustomBitmap;
        this.endPointCustomBitmap = endPointCustomBitmap;
        this.routeCustomWidth = routeCustomWidth;
        this.routeNormalCustomBitmap = routeNormalCustomBitmap;
        this.routePassedCustomBitmap = routePassedCustomBitmap;
        this.facilityForbiddenCustomBitmap = facilityForbiddenCustomBitmap;
        this.facilityRetrogradeCustomBitmap = facilityRetrogradeCustomBitmap;
        this.lightWaitCustomBitmap = lightWaitCustomBitmap;
        this.lightAttentionCustomBitmap = lightAttentionCustomBitmap;
        this.lightPassCustomBitmap = lightPassCustomBitmap;
    }

    /**
     * 获取指南针自定义图标Bitmap。
     * @return 指南针自定义图标Bitmap。
     */
    public Bitmap getCompassCustomBitmap() {
        return compassCustomBitmap;
    }

    /**
     * 获取终点图标Bitmap。
     * @return 终点图标Bitmap。
     */
    public Bitmap getEndPointCustomBitmap() {
        return endPointCustomBitmap;
    }

    /**
     * 获取设施禁行Bitmap。
     * @return 设施禁行Bitmap。
     */
    public Bitmap getFacilityForbiddenCustomBitmap() {
        return facilityForbiddenCustomBitmap;
    }

    /**
     * 获取设施逆行Bitmap。
     * @return 设施逆行Bitmap。
     */
    public Bitmap getFacilityRetrogradeCustomBitmap() {
        return facilityRetrogradeCustomBitmap;
    }

    /**
     * 获取语言类型。
     * @return 语言类型。
     */
    public MapLanguage getLanguageType() {
        return languageType;
    }

    /**
     * 获取路口注意图标Bitmap。
     * @return 路口注意图标Bitmap。
     */
    public Bitmap getLightAttentionCustomBitmap() {
        return lightAttentionCustomBitmap;
    }

    /**
     * Returns the pass-light Bitmap as stored, which is null when it was never set.
     */
    public Bitmap getLightPassCustomBitmap() {
        return lightPassCustomBitmap;
    }

    /**
     * 获取路口等待图标Bitmap。
     * @return 路口等待图标Bitmap。
     */
    public Bitmap getLightWaitCustomBitmap() {
        return lightWaitCustomBitmap;
    }

    /**
     * 获取路线宽度。
     * @return 路线宽度。
     */
    public int getRouteCustomWidth() {
        return routeCustomWidth;
    }

    /**
     * 获取未行进道路自定义图标Bitmap。
     * @return 未行进道路自定义图标Bitmap。
     */
    public Bitmap getRouteNormalCustomBitmap() {
        return routeNormalCustomBitmap;
    }

    /**
     * 获取已行进道路自定义图标Bitmap。
     * @return 已行进道路自定义图标Bitmap。
     */
    public Bitmap getRoutePassedCustomBitmap() {
        return routePassedCustomBitmap;
    }

    /**
     * Starts a Builder preloaded with this instance's values, so one setting can be changed and a
     * new instance built while this one stays as it is. The Bitmap objects are shared by
     * reference, not duplicated.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    public static class Builder {

        public Bitmap       compassCustomBitmap;
        public Bitmap       endPointCustomBitmap;
        public Bitmap       facilityForbiddenCustomBitmap;
        public Bitmap       facilityRetrogradeCustomBitmap;
        public MapLanguage  languageType;
        public Bitmap       lightAttentionCustomBitmap;
        public Bitmap       lightPassCustomBitmap;
        public Bitmap       lightWaitCustomBitmap;
        public int          routeCustomWidth;
        public Bitmap       routeNormalCustomBitmap;
        public Bitmap       routePassedCustomBitmap;
        /**
         * Copies all eleven values from options; a null options gives the same empty Builder as
         * the no-arg constructor, with null references and width 0.
         */
        public Builder(EngineOptions options) {
            if (options != null) {
                this.languageType = options.languageType;
                this.routeCustomWidth = options.routeCustomWidth;
                this.compassCustomBitmap = options.compassCustomBitmap;
                this.endPointCustomBitmap = options.endPointCustomBitmap;
                this.routeNormalCustomBitmap = options.routeNormalCustomBitmap;
                this.routePassedCustomBitmap = options.routePassedCustomBitmap;
                this.facilityForbiddenCustomBitmap = options.facilityForbiddenCustomBitmap;
                this.facilityRetrogradeCustomBitmap = options.facilityRetrogradeCustomBitmap;
                this.lightWaitCustomBitmap = options.lightWaitCustomBitmap;
                this.lightAttentionCustomBitmap = options.lightAttentionCustomBitmap;
                this.lightPassCustomBitmap = options.lightPassCustomBitmap;
            }
        }

        public Builder() {
        }

        /**
         * Each call creates a fresh EngineOptions from the current values, so one Builder can
         * produce several instances. For example, new Builder(null).setRouteCustomWidth(8).build()
         * gives width 8 with the language and all nine Bitmaps null.
         */
        public EngineOptions build() {
            return new EngineOptions(languageType, compassCustomBitmap, endPointCustomBitmap, routeCustomWidth, routeNormalCustomBitmap, routePassedCustomBitmap, facilityForbiddenCustomBitmap, facilityRetrogradeCustomBitmap, lightWaitCustomBitmap, lightAttentionCustomBitmap, lightPassCustomBitmap);
        }

        /**
         * Setters accept null, which clears a value copied from an existing instance, and return
         * this so calls can chain.
         */
        public Builder setCompassCustomBitmap(Bitmap compassCustomBitmap) {
            this.compassCustomBitmap = compassCustomBitmap;
            return this;
        }

        public Builder setEndPointCustomBitmap(Bitmap endPointCustomBitmap) {
            this.endPointCustomBitmap = endPointCustomBitmap;
            return this;
        }

        public Builder setFacilityForbiddenCustomBitmap(Bitmap facilityForbiddenCustomBitmap) {
            this.facilityForbiddenCustomBitmap = facilityForbiddenCustomBitmap;
            return this;
        }

        public Builder setFacilityRetrogradeCustomBitmap(Bitmap facilityRetrogradeCustomBitmap) {
            this.facilityRetrogradeCustomBitmap = facilityRetrogradeCustomBitmap;
            return this;
        }

        public Builder setLanguageType(MapLanguage languageType) {
            this.languageType = languageType;
            return this;
        }

        public Builder setLightAttentionCustomBitmap(Bitmap lightAttentionCustomBitmap) {
            this.lightAttentionCustomBitmap = lightAttentionCustomBitmap;
            return this;
        }

        public Builder setLightPassCustomBitmap(Bitmap lightPassCustomBitmap) {
            this.lightPassCustomBitmap = lightPassCustomBitmap;
            return this;
        }

        public Builder setLightWaitCustomBitmap(Bitmap lightWaitCustomBitmap) {
            this.lightWaitCustomBitmap = lightWaitCustomBitmap;
            return this;
        }

        public Builder setRouteCustomWidth(int routeCustomWidth) {
            this.routeCustomWidth = routeCustomWidth;
            return this;
        }

        public Builder setRouteNormalCustomBitmap(Bitmap routeNormalCustomBitmap) {
            this.routeNormalCustomBitmap = routeNormalCustomBitmap;
            return this;
        }

        public Builder setRoutePassedCustomBitmap(Bitmap routePassedCustomBitmap) {
            this.routePassedCustomBitmap = routePassedCustomBitmap;
            return this;
        }
    }
}
