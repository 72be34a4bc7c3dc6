package com.baidu.navisdk.pronavi.ui.multimap.interface_;

/**
 * Sizes of the second (multi) map view in portrait and landscape. The default methods (their bodies in
 * {@link DefaultImpls}) derive the second map's sizes and the landscape variants from the ones each screen gives.
 */
public interface IMultiMapSize {
    int getMultiMapWidth(boolean isPort);

    int getMultiMapHeight(boolean isPort);

    int getMultiMapViewAnimHeight(boolean isPort);

    int getPortMultiViewHeight();

    int getPortMultiMapMarginBottom();

    int getLandMultiMapMarginBottom();

    int getLandMultiMapMarginLeft();

    int getLandMultiMapMarginTop();

    int getD2MapPortRadiusSize();

    int getShadowResId(boolean isPort);

    /**
     * The default ignores changeValue; a screen that moves the map with the guide panel overrides
     * this.
     */
    default int getLandMultiMapMarginTop(int changeValue) {
        return DefaultImpls.getLandMultiMapMarginTop(this, changeValue);
    }

    /**
     * The default ignores changeValue and returns the plain map height.
     */
    default int getMultiMapHeight(boolean isPort, int changeValue) {
        return DefaultImpls.getMultiMapHeight(this, isPort, changeValue);
    }

    default int getD2MapLandRadiusSize() {
        return DefaultImpls.getD2MapLandRadiusSize(this);
    }

    /**
     * The portrait margin includes the bottom bar; the landscape one is the screen's own.
     */
    default int getBottomMargin(boolean isPort) {
        return DefaultImpls.getBottomMargin(this, isPort);
    }

    /**
     * Equals the portrait margin plus the portrait map height.
     */
    default int getCloseViewBottomMargin() {
        return DefaultImpls.getCloseViewBottomMargin(this);
    }

    /**
     * In portrait the whole view including its bottom margin; in landscape the map only.
     */
    default int getSecondMapViewHeight(boolean isPort) {
        return DefaultImpls.getSecondMapViewHeight(this, isPort);
    }

    default int getSecondMapViewAnimHeight(boolean isPort) {
        return DefaultImpls.getSecondMapViewAnimHeight(this, isPort);
    }

    /**
     * The portrait map height.
     */
    default int getDefaultSize() {
        return DefaultImpls.getDefaultSize(this);
    }

    default int getDefaultSize(int value) {
        return DefaultImpls.getDefaultSize(this, value);
    }

    /**
     * A positive value wins; zero or a negative value falls back to the map height.
     */
    default int getDefaultSize(boolean isPort, int value) {
        return DefaultImpls.getDefaultSize(this, isPort, value);
    }

    /**
     * The default bodies are static methods that take the instance. Implementations can call them
     * to reuse a default while overriding another method.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The top margin does not follow the guide panel's height unless the screen says so. */
        public static int getLandMultiMapMarginTop(IMultiMapSize size, int changeValue) {
            return size.getLandMultiMapMarginTop();
        }

        public static int getMultiMapHeight(IMultiMapSize size, boolean isPort, int changeValue) {
            return size.getMultiMapHeight(isPort);
        }

        /** Landscape corners are rounded like portrait ones. */
        public static int getD2MapLandRadiusSize(IMultiMapSize size) {
            return size.getD2MapPortRadiusSize();
        }

        public static int getBottomMargin(IMultiMapSize size, boolean isPort) {
            return isPort ? size.getPortMultiMapMarginBottom() : size.getLandMultiMapMarginBottom();
        }

        /** A control above the portrait map sits this far from the bottom: the map's margin and height. */
        public static int getCloseViewBottomMargin(IMultiMapSize size) {
            return size.getPortMultiMapMarginBottom() + size.getMultiMapHeight(true);
        }

        /** The second map's view: the whole portrait view, the map itself in landscape. */
        public static int getSecondMapViewHeight(IMultiMapSize size, boolean isPort) {
            return isPort ? size.getPortMultiViewHeight() : size.getMultiMapHeight(false);
        }

        /**
         * The default is the screen's own animated map height.
         */
        public static int getSecondMapViewAnimHeight(IMultiMapSize size, boolean isPort) {
            return size.getMultiMapViewAnimHeight(isPort);
        }

        /** The portrait map height. */
        public static int getDefaultSize(IMultiMapSize size) {
            // Zero means no value is given, so the result is the portrait map height.
            return getDefaultSize(size, true, 0);
        }

        public static int getDefaultSize(IMultiMapSize size, int value) {
            return getDefaultSize(size, true, value);
        }

        /** The value given when positive, else the map height in that orientation. */
        public static int getDefaultSize(IMultiMapSize size, boolean isPort, int value) {
            // Value 200 gives 200. Value 0 or −5 gives getMultiMapHeight(isPort), e.g. 432.
            return value > 0 ? value : size.getMultiMapHeight(isPort);
        }
    }
}
