/*
 * Exposes a native map engine to Kotlin through pairs of methods: a private external overload that
 * takes the engine address first, and a public method that returns a fixed fallback when
 * jniEngineAddr is 0L and otherwise forwards its arguments unchanged. Fallbacks differ per method:
 * false, -1, -1f, 0f, 0, 18f, null, or simply returning. Most methods keep no Kotlin state. The
 * car logo offset methods are the exception: they share a stored offset point and an avoidance
 * region. innerSetCarLogoOffset corrects that region in place and packs both into a Bundle for the
 * native call.
 */
package com.baidu.navisdk.jni.nativeif

import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle

import com.baidu.navisdk.util.common.LogUtil2

import java.util.ArrayList

/**
 * The constructor argument is handed to JniInterface, and the guards below read it back as
 * jniEngineAddr. An instance built with 0L therefore makes every guarded method return its
 * fallback without reaching native code.
 */
class JNIMapInterface(jniEngineAddr: Long) : JniInterface(jniEngineAddr) {
    /**
     * The native parameter is named controlAddr, but the public wrapper passes jniEngineAddr into
     * it, like every other overload here.
     */
    private external fun allViewSerialAnimation(controlAddr: Long): Boolean
    /**
     * Returns false without a native call when no engine address is held, so false can mean either
     * no engine or a native false.
     */
    fun allViewSerialAnimation(): Boolean {
        if (jniEngineAddr == 0L) return false else return allViewSerialAnimation(jniEngineAddr!!)
    }

    private external fun awakeDrawWaitEvent(jniEngineAddr: Long) // 唤醒绘制。
    /**
     * Returns silently on a zero address, so a caller cannot tell a skipped wake-up from a
     * performed one.
     */
    fun awakeDrawWaitEvent() {
        if (jniEngineAddr == 0L) return else awakeDrawWaitEvent(jniEngineAddr!!)
    }

    private external fun checkMapViewCameraAvailable(jniEngineAddr: Long, baseMapAddr: Long): Boolean

    /**
     * Forwards both the engine address and the caller's baseMapAddr. Only the engine address is
     * checked; baseMapAddr goes through whatever its value.
     */
    fun checkMapViewCameraAvailable(baseMapAddr: Long): Boolean {
        if (jniEngineAddr == 0L) return false else return checkMapViewCameraAvailable(jniEngineAddr!!, baseMapAddr)
    }

    private external fun clearLayer(jniEngineAddr: Long, layerType: Int): Boolean
    /**
     * layerType is forwarded unchanged. The meaning of its values is defined on the native side,
     * not here.
     */
    fun clearLayer(layerType: Int): Boolean {
        if (jniEngineAddr == 0L) return false else return clearLayer(jniEngineAddr!!, layerType)
    }

    private external fun createMiniMapControl(jniEngineAddr: Long)
    /**
     * Pairs with destroyMiniMapControl. Both are silent no-ops when the engine address is zero, so
     * a create and destroy pair on an engine-less instance leaves nothing behind.
     */
    fun createMiniMapControl() {
        if (jniEngineAddr == 0L) return else createMiniMapControl(jniEngineAddr!!)
    }

    private external fun destroyMiniMapControl(jniEngineAddr: Long)
    fun destroyMiniMapControl() {
        if (jniEngineAddr == 0L) return else destroyMiniMapControl(jniEngineAddr!!)
    }

    private external fun dynamicWindowChange(jniEngineAddr: Long, type: Int, width: Int, height: Int)
    /**
     * Sizing call for a dynamic window of the given type. It does nothing when no engine address
     * is held.
     */
    fun dynamicWindowChange(type: Int, width: Int, height: Int) {
        if (jniEngineAddr == 0L) return else dynamicWindowChange(jniEngineAddr!!, type, width, height)
    }

    private external fun dynamicWindowDraw(jniEngineAddr: Long, type: Int)
    fun dynamicWindowDraw(type: Int) {
        if (jniEngineAddr == 0L) return else dynamicWindowDraw(jniEngineAddr!!, type)
    }

    private external fun dynamicWindowInit(jniEngineAddr: Long, type: Int, params: Bundle?): Boolean
    /**
     * params may be null and is passed through as is. The method returns false either for a zero
     * address or for a native failure.
     */
    fun dynamicWindowInit(type: Int, params: Bundle?): Boolean {
        if (jniEngineAddr == 0L) return false else return dynamicWindowInit(jniEngineAddr!!, type, params)
    }

    private external fun dynamicWindowShutDown(jniEngineAddr: Long, type: Int)
    /**
     * Counterpart of dynamicWindowInit for the same type value. Nothing in this class checks that
     * init ran first.
     */
    fun dynamicWindowShutDown(type: Int) {
        if (jniEngineAddr == 0L) return else dynamicWindowShutDown(jniEngineAddr!!, type)
    }

    private external fun enterCarPlayMode(jniEngineAddr: Long, baseMapAddr: Long)
    /**
     * Takes a second address, baseMapAddr, which is forwarded without the zero check applied to
     * jniEngineAddr.
     */
    fun enterCarPlayMode(baseMapAddr: Long) {
        if (jniEngineAddr == 0L) return else enterCarPlayMode(jniEngineAddr!!, baseMapAddr)
    }

    private external fun exitCarPlayMode(jniEngineAddr: Long)
    fun exitCarPlayMode() {
        if (jniEngineAddr == 0L) return else exitCarPlayMode(jniEngineAddr!!)
    }

    private external fun focusItem(jniEngineAddr: Long, layerType: Int, itemId: Int, bFocus: Boolean): Boolean

    /**
     * bFocus selects focusing or unfocusing the item; both go through the same native entry with
     * identical guarding.
     */
    fun focusItem(layerType: Int, itemId: Int, bFocus: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return focusItem(jniEngineAddr!!, layerType, itemId, bFocus)
    }

    private external fun focusMGDataset(jniEngineAddr: Long, key: Int, type: Int, ids: LongArray?, rIds: IntArray?)
    /**
     * ids and rIds are forwarded as nullable arrays. No length matching between them is checked in
     * Kotlin.
     */
    fun focusMGDataset(key: Int, type: Int, ids: LongArray?, rIds: IntArray?) {
        if (jniEngineAddr == 0L) return else focusMGDataset(jniEngineAddr!!, key, type, ids, rIds)
    }

    private external fun focusMGDatasetBySid(jniEngineAddr: Long, key: Int, type: Int, ids: Array<String?>?)
    /**
     * String-keyed variant of focusMGDataset. The array and its elements may be null and are
     * passed through unchanged.
     */
    fun focusMGDatasetBySid(key: Int, type: Int, ids: Array<String?>?) {
        if (jniEngineAddr == 0L) return else focusMGDatasetBySid(jniEngineAddr!!, key, type, ids)
    }

    private external fun getCockpitData(jniEngineAddr: Long, bundle: Bundle?): Boolean
    /**
     * Calls the native getCockpitData under a different public name and drops its Boolean result,
     * so callers get no success value; with a zero address it returns before touching the bundle.
     */
    fun getCameraAndLightData(bundle: Bundle) {
        if (jniEngineAddr == 0L) return else getCockpitData(jniEngineAddr!!, bundle)
    }

    private external fun getCruiseDefaultLevel(jniEngineAddr: Long): Float
    fun getCruiseDefaultLevel(): Float {
        // The fallback for a missing engine is 18f, the same value getZoomLevel returns, rather
        // than an error marker.
        if (jniEngineAddr == 0L) return 18f else return getCruiseDefaultLevel(jniEngineAddr!!)
    }

    private external fun getCruiseDefaultOverLooking(jniEngineAddr: Long): Float
    fun getCruiseDefaultOverLooking(): Float {
        // Returns -1f when no engine address is held, the same fallback as getOverLooking.
        if (jniEngineAddr == 0L) return -1f else return getCruiseDefaultOverLooking(jniEngineAddr!!)
    }

    private external fun getDpiScale(jniEngineAddr: Long, addr: Long): Float
    fun getDpiScale(addr: Long): Float {
        // Returns 0f without an engine. addr is a second address passed through unchecked,
        // matching setDpiScale.
        if (jniEngineAddr == 0L) return 0f else return getDpiScale(jniEngineAddr!!, addr)
    }

    private external fun getGeoPosByScreenPos(jniEngineAddr: Long, inX: Int, inY: Int, outX: IntArray?, outY: IntArray?): Boolean
    /**
     * outX and outY are handed to native code. On a zero address they are left untouched and false
     * is returned, so callers should read them only after a true result.
     */
    fun getGeoPosByScreenPos(inX: Int, inY: Int, outX: IntArray?, outY: IntArray?): Boolean {
        if (jniEngineAddr == 0L) return false else return getGeoPosByScreenPos(jniEngineAddr!!, inX, inY, outX, outY)
    }

    private external fun getMapStatus(jniEngineAddr: Long, bundle: Any?, isEndStatus: Boolean): Boolean
    /**
     * bundle is typed Any? and forwarded without a type check. isEndStatus is passed through as
     * the third native argument.
     */
    fun getMapStatus(bundle: Any?, isEndStatus: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return getMapStatus(jniEngineAddr!!, bundle, isEndStatus)
    }

    private external fun getOverLooking(jniEngineAddr: Long): Float
    fun getOverLooking(): Float {
        // Returns -1f when no engine address is held.
        if (jniEngineAddr == 0L) return -1f else return getOverLooking(jniEngineAddr!!)
    }

    private external fun getScreenPosByGeoPos(jniEngineAddr: Long, inX: Int, inY: Int, outX: IntArray?, outY: IntArray?): Boolean
    /**
     * Mirror of getGeoPosByScreenPos with the same out-array convention and the same
     * false-on-zero-address fallback.
     */
    fun getScreenPosByGeoPos(inX: Int, inY: Int, outX: IntArray?, outY: IntArray?): Boolean {
        if (jniEngineAddr == 0L) return false else return getScreenPosByGeoPos(jniEngineAddr!!, inX, inY, outX, outY)
    }

    private external fun getScreenShot(jniEngineAddr: Long, width: Int, height: Int, gap: Int, bmp: Any?): Boolean
    /**
     * bmp is typed Any? and passed straight through. width, height and gap are not range-checked
     * here.
     */
    fun getScreenShot(width: Int, height: Int, gap: Int, bmp: Any?): Boolean {
        if (jniEngineAddr == 0L) return false else return getScreenShot(jniEngineAddr!!, width, height, gap, bmp)
    }

    private external fun getScreenShotImage(jniEngineAddr: Long, bundle: Bundle?): Boolean
    fun getScreenShotImage(bundle: Bundle?): Boolean {
        if (jniEngineAddr == 0L) return false else return getScreenShotImage(jniEngineAddr!!, bundle)
    }

    private external fun getZoomLevel(jniEngineAddr: Long): Float
    fun getZoomLevel(): Float {
        // Falls back to 18f with no engine, so a caller cannot tell a real level of 18 from a
        // missing engine.
        if (jniEngineAddr == 0L) return 18f else return getZoomLevel(jniEngineAddr!!)
    }

    private external fun getZoomToBound(jniEngineAddr: Long, bundle: Any?, width: Float, height: Float): Float
    fun getZoomToBound(bundle: Any?, width: Float, height: Float): Float {
        // Returns -1f on a zero address. Otherwise it returns the native result for bundle and the
        // given width and height.
        if (jniEngineAddr == 0L) return -1f else return getZoomToBound(jniEngineAddr!!, bundle, width, height)
    }

    private external fun glDrawMinimap(jniEngineAddr: Long): Int
    fun glDrawMinimap(): Int {
        // Returns an Int status from native code, or -1 when there is no engine address.
        if (jniEngineAddr == 0L) return -1 else return glDrawMinimap(jniEngineAddr!!)
    }

    private external fun initMiniRenderEngine(jniEngineAddr: Long, type: Int, width: Int, height: Int): Boolean
    fun initMiniRenderEngine(type: Int, width: Int, height: Int): Boolean {
        // Returns false without an engine. type, width and height are forwarded unchanged.
        if (jniEngineAddr == 0L) return false else return initMiniRenderEngine(jniEngineAddr!!, type, width, height)
    }

    private external fun locate(jniEngineAddr: Long, longitude: Int, latitude: Int): Boolean
    fun locate(longitude: Int, latitude: Int): Boolean {
        // Coordinates are Ints and are passed to native code without conversion or range checks.
        if (jniEngineAddr == 0L) return false else return locate(jniEngineAddr!!, longitude, latitude)
    }

    private external fun mapProc(jniEngineAddr: Long, imessage: Int, lwparam: Int, lparam: Int, scale: Int, angle: Int, centerX: Double, centerY: Double, offsetX: Double, offsetY: Double): Int
    /**
     * All nine message parameters are forwarded in the same order. With no engine address the
     * result is 0 instead of a native return value.
     */
    fun mapProc(imessage: Int, lwparam: Int, lparam: Int, scale: Int, angle: Int, centerX: Double, centerY: Double, offsetX: Double, offsetY: Double): Int {
        if (jniEngineAddr == 0L) return 0 else return mapProc(jniEngineAddr!!, imessage, lwparam, lparam, scale, angle, centerX, centerY, offsetX, offsetY)
    }

    private external fun move(jniEngineAddr: Long, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean
    /**
     * Both point pairs go through as Ints. The result is false when no engine address is held.
     */
    fun move(fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        if (jniEngineAddr == 0L) return false else return move(jniEngineAddr!!, fromX, fromY, toX, toY)
    }

    private external fun moveTo(jniEngineAddr: Long, toX: Int, toY: Int): Boolean
    /**
     * Single-target variant of move; it returns false on a zero address.
     */
    fun moveTo(toX: Int, toY: Int): Boolean {
        if (jniEngineAddr == 0L) return false else return moveTo(jniEngineAddr!!, toX, toY)
    }

    private external fun notifyOrientation(jniEngineAddr: Long, isPortrait: Boolean)
    fun notifyOrientation(isPortrait: Boolean) {
        // Reports orientation only when an engine address is held; otherwise the call is dropped.
        if (jniEngineAddr == 0L) return else notifyOrientation(jniEngineAddr!!, isPortrait)
    }

    private external fun onPause(jniEngineAddr: Long)
    fun onPause() {
        // Paired with onResume. Both return silently when the engine address is zero.
        if (jniEngineAddr == 0L) return else onPause(jniEngineAddr!!)
    }

    private external fun onResume(jniEngineAddr: Long) // onResume 继续绘制
    fun onResume() {
        if (jniEngineAddr == 0L) return else onResume(jniEngineAddr!!)
    }

    private external fun preNextRouteDetail(jniEngineAddr: Long, bPre: Boolean): Boolean

    /**
     * bPre picks the direction passed to native code. Returns false with no engine.
     */
    fun preNextRouteDetail(bPre: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return preNextRouteDetail(jniEngineAddr!!, bPre)
    }

    private external fun reduceMGDataset(jniEngineAddr: Long, key: Int, type: Int, ids: LongArray?, rIds: IntArray?)
    /**
     * Same argument shape as focusMGDataset and showMGDataset, forwarded through the same guard.
     */
    fun reduceMGDataset(key: Int, type: Int, ids: LongArray?, rIds: IntArray?) {
        if (jniEngineAddr == 0L) return else reduceMGDataset(jniEngineAddr!!, key, type, ids, rIds)
    }

    private external fun reduceMGDatasetBySid(jniEngineAddr: Long, key: Int, type: Int, ids: Array<String?>?)
    fun reduceMGDatasetBySid(key: Int, type: Int, ids: Array<String?>?) {
        if (jniEngineAddr == 0L) return else reduceMGDatasetBySid(jniEngineAddr!!, key, type, ids)
    }

    private external fun resetGLHandleWhenCreateOrDestroyContext(jniEngineAddr: Long, bIsMinimap: Boolean)
    /**
     * bIsMinimap is forwarded unchanged. The call is skipped entirely when no engine address is
     * held.
     */
    fun resetGLHandleWhenCreateOrDestroyContext(bIsMinimap: Boolean) {
        if (jniEngineAddr == 0L) return else resetGLHandleWhenCreateOrDestroyContext(jniEngineAddr!!, bIsMinimap)
    }

    private external fun resetRouteDetailIndex(jniEngineAddr: Long, bAnimation: Boolean): Boolean
    /**
     * Returns false with no engine. bAnimation is passed through unchanged.
     */
    fun resetRouteDetailIndex(bAnimation: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return resetRouteDetailIndex(jniEngineAddr!!, bAnimation)
    }

    private external fun saveScreenToBuffer(jniEngineAddr: Long): Boolean
    fun saveScreenToBuffer(): Boolean {
        // Takes no arguments beyond the address and returns false on a zero address.
        if (jniEngineAddr == 0L) return false else return saveScreenToBuffer(jniEngineAddr!!)
    }

    private external fun scrPtToGeoPoint(jniEngineAddr: Long, scrx: Int, scry: Int): String?
    fun scrPtToGeoPoint(scrx: Int, scry: Int): String? {
        // Returns null when no engine address is held. The native side may also return null, so
        // callers must handle null either way.
        if (jniEngineAddr == 0L) return null else return scrPtToGeoPoint(jniEngineAddr!!, scrx, scry)
    }

    private external fun setACEParkViewMode(jniEngineAddr: Long, viewMode: Int): Boolean

    fun setACEParkViewMode(viewMode: Int): Boolean {
        // viewMode is forwarded unchanged. Returns false on a zero address.
        if (jniEngineAddr == 0L) return false else return setACEParkViewMode(jniEngineAddr!!, viewMode)
    }

    private external fun setAnimationGlobalSwitch(jniEngineAddr: Long, ifNeedAnimation: Boolean): Boolean
    /**
     * Returns false with no engine, so a false result does not by itself say the switch was
     * rejected.
     */
    fun setAnimationGlobalSwitch(ifNeedAnimation: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return setAnimationGlobalSwitch(jniEngineAddr!!, ifNeedAnimation)
    }

    private external fun setAutoLevelEnable(jniEngineAddr: Long, enable: Boolean)
    fun setAutoLevelEnable(enable: Boolean) {
        // Returns silently on a zero address.
        if (jniEngineAddr == 0L) return else setAutoLevelEnable(jniEngineAddr!!, enable)
    }

    private external fun set2DCarLogo(jniEngineAddr: Long, type: Int): Int
    fun set2DCarLogo(type: Int): Int {
        // Returns the native Int result, or -1 when there is no engine address.
        if (jniEngineAddr == 0L) return -1 else return set2DCarLogo(jniEngineAddr!!, type)
    }

    private external fun set3DCarLogoToMap(jniEngineAddr: Long, filePath: String?, mtlFile: String?): Boolean
    /**
     * Both paths may be null and are passed through. Returns false without an engine.
     */
    fun set3DCarLogoToMap(filePath: String?, mtlFile: String?): Boolean {
        if (jniEngineAddr == 0L) return false else return set3DCarLogoToMap(jniEngineAddr!!, filePath, mtlFile)
    }

    private external fun set3DCarToMap(jniEngineAddr: Long, bitmapList: List<Bundle?>?): Boolean
    fun set3DCarToMap(bitmapList: List<Bundle?>?): Boolean {
        // bitmapList is forwarded as the Kotlin List reference. Returns false when no engine
        // address is held.
        if (jniEngineAddr == 0L) return false else return set3DCarToMap(jniEngineAddr!!, bitmapList)
    }

    /**
     * Public external with no engine-address parameter and no zero-address guard, so it reaches
     * native code even on an instance built with 0L.
     */
    external fun setDIYImageToMap(imageArray: List<Bundle?>?, index: IntArray?): Boolean

    private external fun setBarrageInfo(jniEngineAddr: Long, bundle: Bundle?): Boolean
    /**
     * bundle may be null and is forwarded unchanged. Returns false with no engine.
     */
    fun setBarrageInfo(bundle: Bundle?): Boolean {
        if (jniEngineAddr == 0L) return false else return setBarrageInfo(jniEngineAddr!!, bundle)
    }

    private external fun setCarImageToMap(jniEngineAddr: Long, imageWidth: Int, imageHeight: Int, imageBits: Int, imageBytes: ByteArray?, imageLen: Int): Int
    /**
     * Turns the native Int into a Boolean: only a native result of 0 yields true. For example, a
     * native result of 1 or -1 gives false, and a zero engine address gives false without a call.
     */
    fun setCarImageToMap(imageWidth: Int, imageHeight: Int, imageBits: Int, imageBytes: ByteArray?, imageLen: Int): Boolean {
        if (jniEngineAddr == 0L) return false else return (setCarImageToMap(jniEngineAddr!!, imageWidth, imageHeight, imageBits, imageBytes, imageLen) == 0)
    }

    private external fun setCarLogoOffset(jniEngineAddr: Long, bundle: Bundle?): Boolean

    /**
     * Entry point for the shared car logo state. A null offsetXY returns false before any field
     * changes. Otherwise the point is copied into mCarLogoOffset and the region into
     * mCarLogoOffsetRegion, and both are sent through innerSetCarLogoOffset. The fields are
     * updated even when the engine address is zero.
     */
    fun setCarLogoOffset(offsetXY: PointF?, offsetRegion: Rect?): Boolean {
        if (LogUtil2.MAP.isEnabled()) {
            LogUtil2.MAP.e("setCarLogoOffset: " + offsetRegion + "," + offsetXY)
        }
        if (offsetXY == null) {
            return false
        }
        // Created once and reused afterwards; PointF.set copies the coordinates, so later changes
        // to the caller's PointF do not reach the stored offset.
        if (mCarLogoOffset == null) {
            mCarLogoOffset = PointF()
        }
        mCarLogoOffset?.set(offsetXY)
        if (mCarLogoOffsetRegion == null) {
            // On first use every edge is marked unset with invalidValue. The block below then
            // overwrites the edges with the caller's region or resets them to unset.
            mCarLogoOffsetRegion = Rect(invalidValue, invalidValue, invalidValue, invalidValue)
        }
        mCarLogoOffsetRegion?.let { region ->
            if (offsetRegion != null) {
                // setCarLogoOffsetXY can pass the stored region itself as offsetRegion, in which
                // case this copies the object onto itself and leaves its values as they are.
                region.set(offsetRegion)
            } else {
                // A null region clears all four edges to invalidValue. innerSetCarLogoOffset then
                // collapses them onto the offset point.
                region.set(invalidValue, invalidValue, invalidValue, invalidValue)
            }
        }
        // Passes the stored objects, not copies, so innerSetCarLogoOffset's corrections persist in
        // mCarLogoOffsetRegion and are visible through getCurCarLogoOffsetRegion.
        return innerSetCarLogoOffset(mCarLogoOffset, mCarLogoOffsetRegion)
    }

    /**
     * Reuses the last stored offset point. If no offset was ever set, mCarLogoOffset is null and
     * setCarLogoOffset returns false without recording the region.
     */
    fun setCarLogoOffsetRegion(offsetRegion: Rect?): Boolean {
        if (LogUtil2.MAP.isEnabled()) {
            LogUtil2.MAP.e("setCarLogoOffsetRegion: " + offsetRegion)
        }
        return setCarLogoOffset(mCarLogoOffset, offsetRegion)
    }

    /**
     * Null until the first setCarLogoOffset call with a non-null point; after that it is always
     * the same PointF instance, overwritten by value.
     */
    private var mCarLogoOffset: PointF? = null
    /**
     * The one Rect instance for the region. innerSetCarLogoOffset and setCarLogoOffsetXY mutate it
     * directly. An edge holding invalidValue counts as unset, so a real edge equal to that value
     * would be treated as unset too.
     */
    private var mCarLogoOffsetRegion: Rect? = null // 屏幕避让区域
    // 避让区域某一边未设置时使用的标记值
    private val invalidValue = 100000

    /**
     * Returns the live stored Rect, not a copy, so changes made by a caller alter the region that
     * later calls send and shift.
     */
    fun getCurCarLogoOffsetRegion(): Rect? {
        return mCarLogoOffsetRegion
    }

    /**
     * Returns the live stored PointF. setCarLogoOffsetXY reads its x to compute the horizontal
     * shift.
     */
    fun getCurCarLogoOffsetXY(): PointF? {
        return mCarLogoOffset
    }

    /**
     * Does nothing and returns false unless an engine address is held and f is non-null. In that
     * case rect is not corrected either, so a stored region can keep invalidValue edges.
     */
    private fun innerSetCarLogoOffset(f: PointF?, rect: Rect?): Boolean {
        if (jniEngineAddr != 0L && f != null) {
            //给出的避让区域内，不能让中心点处于避让区间，如果有则进行修正
            if (rect != null) {
                // Drops each edge that lies on the wrong side of the point. Left must not exceed
                // x, right must not be below x, top must not be below y and bottom must not exceed
                // y. Example with f=(100,200): left 120 is dropped, left 40 kept; top 260 kept,
                // top 150 dropped.
                if (rect.left != invalidValue &&
                        rect.left > f.x) {
                    rect.left = invalidValue
                }
                if (rect.right != invalidValue &&
                        rect.right < f.x) {
                    rect.right = invalidValue
                }
                if (rect.top != invalidValue &&
                        rect.top < f.y) {
                    rect.top = invalidValue
                }
                if (rect.bottom != invalidValue &&
                        rect.bottom > f.y) {
                    rect.bottom = invalidValue
                }
                // Every unset or dropped edge is filled with the point's truncated coordinate, so
                // no edge holds invalidValue when the bundle is built. Example: f=(100.7,200) with
                // all edges unset gives left=right=100, top=bottom=200.
                if (rect.left == invalidValue) {
                    rect.left = f.x.toInt()
                }
                if (rect.right == invalidValue) {
                    rect.right = f.x.toInt()
                }
                if (rect.top == invalidValue) {
                    rect.top = f.y.toInt()
                }
                if (rect.bottom == invalidValue) {
                    rect.bottom = f.y.toInt()
                }
            }
            // xoffset and yoffset carry the full Float offset, while the region edges are Ints
            // after truncation.
            var param: Bundle? = Bundle()
            param!!.putFloat("xoffset", f.x)
            param!!.putFloat("yoffset", f.y)
            // On the path from setCarLogoOffset the region is never null here, so all four edge
            // keys are always included.
            if (rect != null) {
                param!!.putInt("left", rect.left)
                param!!.putInt("right", rect.right)
                param!!.putInt("top", rect.top)
                param!!.putInt("bottom", rect.bottom)
            }
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e("innerSetCarLogoOffset: " + param)
            }
            // Returns the native Boolean for the assembled bundle.
            return setCarLogoOffset(jniEngineAddr!!, param)
        }
        return false
    }

    /**
     * 设置logo的偏移
     *
     * @param isNeedRegion 是否沿用当前避让区域
     */

    fun setCarLogoOffsetXY(offsetXY: PointF?, isNeedRegion: Boolean = false): Boolean {
        // Logs the new point and the flag when MAP logging is on.
        if (LogUtil2.MAP.isEnabled()) {
            LogUtil2.MAP.e("setCarLogoOffsetXY: $offsetXY, $isNeedRegion")
        }
        // When isNeedRegion is true, regiont is the stored region object itself, so the shift
        // below changes mCarLogoOffsetRegion directly.
        var regiont: Rect? = null
        if (isNeedRegion) {
            regiont = mCarLogoOffsetRegion
        }
        // The shift needs all four conditions: the flag, a new point, a stored region and a
        // previous offset. On the first call mCarLogoOffset is null, so the region is reused
        // unshifted.
        if (isNeedRegion && offsetXY != null && regiont != null && mCarLogoOffset != null) {
            // The difference is truncated toward zero. Example: previous x 100, new x 130.7 gives
            // diffX 30.
            val diffX: Int = (offsetXY.x - mCarLogoOffset!!.x).toInt()
            if (LogUtil2.MAP.isEnabled()) {
                LogUtil2.MAP.e("setCarLogoOffsetXY diffX: $diffX")
            }
            // Only left and right move, by diffX; a change in y does not shift the region. Edges
            // still marked invalidValue stay unset. Example: left 40 and right 300 with diffX 30
            // become 70 and 330.
            if (diffX != 0) {
                if (regiont.left != invalidValue) {
                    regiont.left = regiont.left + diffX
                }
                if (regiont.right != invalidValue) {
                    regiont.right = regiont.right + diffX
                }
            }
        }
        // With isNeedRegion false, regiont is null, so setCarLogoOffset resets every edge and
        // innerSetCarLogoOffset collapses the region onto the point. Example: (100,200) yields
        // left=right=100, top=bottom=200.
        return setCarLogoOffset(offsetXY, regiont)
    }

    private external fun setCarLogoVisible(jniEngineAddr: Long, visible: Boolean): Boolean

    /**
     * Returns false with no engine; otherwise the native result.
     */
    fun setCarLogoVisible(visible: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return setCarLogoVisible(jniEngineAddr!!, visible)
    }

    private external fun setCompassVisible(jniEngineAddr: Long, show: Boolean)
    fun setCompassVisible(show: Boolean) {
        if (jniEngineAddr == 0L) return else setCompassVisible(jniEngineAddr!!, show)
    }

    private external fun setDIYDataToMap(jniEngineAddr: Long, type: Int, filePath: String?, configFileName: String?): Boolean

    /**
     * type, filePath and configFileName are forwarded unchanged; both strings may be null.
     */
    fun setDIYDataToMap(type: Int, filePath: String?, configFileName: String?): Boolean {
        if (jniEngineAddr == 0L) return false else return setDIYDataToMap(jniEngineAddr!!, type, filePath, configFileName)
    }

    private external fun setDpiScale(jniEngineAddr: Long, addr: Long, scale: Float)
    /**
     * Counterpart of getDpiScale. addr is not checked against zero, only jniEngineAddr is.
     */
    fun setDpiScale(addr: Long, scale: Float) {
        if (jniEngineAddr == 0L) return else setDpiScale(jniEngineAddr!!, addr, scale)
    }

    private external fun setDynamicEffects(jniEngineAddr: Long, show: Boolean)
    fun setDynamicEffects(show: Boolean) {
        if (jniEngineAddr == 0L) return else setDynamicEffects(jniEngineAddr!!, show)
    }

    private external fun setDynamicLayerShowKeys(jniEngineAddr: Long, keys: IntArray?): Boolean
    /**
     * keys may be null and is forwarded as is. Returns false when no engine address is held.
     */
    fun setDynamicLayerShowKeys(keys: IntArray?): Boolean {
        if (jniEngineAddr == 0L) return false else return setDynamicLayerShowKeys(jniEngineAddr!!, keys)
    }

    private external fun setDynamicWindowShowSize(jniEngineAddr: Long, iVWidth: Int, iVHeight: Int, iHWidth: Int, iHHeight: Int, iLaneHeight: Int)
    /**
     * Five sizes are forwarded in order; none are validated in Kotlin.
     */
    fun setDynamicWindowShowSize(iVWidth: Int, iVHeight: Int, iHWidth: Int, iHHeight: Int, iLaneHeight: Int) {
        if (jniEngineAddr == 0L) return else setDynamicWindowShowSize(jniEngineAddr!!, iVWidth, iVHeight, iHWidth, iHHeight, iLaneHeight)
    }

    private external fun setEndNodeIconVisible(jniEngineAddr: Long, visible: Boolean)
    fun setEndNodeIconVisible(visible: Boolean) {
        if (jniEngineAddr == 0L) return else setEndNodeIconVisible(jniEngineAddr!!, visible)
    }

    private external fun setEndNodeNameVisible(jniEngineAddr: Long, visible: Boolean): Boolean
    /**
     * Returns false on a zero address. The icon counterpart setEndNodeIconVisible returns nothing.
     */
    fun setEndNodeNameVisible(visible: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return setEndNodeNameVisible(jniEngineAddr!!, visible)
    }

    private external fun setHdDataToMap(jniEngineAddr: Long, bundle: Bundle?): Boolean
    /**
     * bundle may be null. Returns false without an engine.
     */
    fun setHdDataToMap(bundle: Bundle?): Boolean {
        if (jniEngineAddr == 0L) return false else return setHdDataToMap(jniEngineAddr!!, bundle)
    }

    private external fun setHighLightRoute(jniEngineAddr: Long, type: Int, routeIdx: Int)
    /**
     * routeIdx is forwarded as given. Nothing here checks it against a route count.
     */
    fun setHighLightRoute(type: Int, routeIdx: Int) {
        if (jniEngineAddr == 0L) return else setHighLightRoute(jniEngineAddr!!, type, routeIdx)
    }

    private external fun setICarScreenMode(jniEngineAddr: Long, screenMode: Int): Boolean
    fun setICarScreenMode(screenMode: Int): Boolean {
        if (jniEngineAddr == 0L) return false else return setICarScreenMode(jniEngineAddr!!, screenMode)
    }

    private external fun setInterruptOverviewAutoZoom(jniEngineAddr: Long, interrupt: Boolean): Boolean
    /**
     * Returns false with no engine; otherwise the native result for the flag.
     */
    fun setInterruptOverviewAutoZoom(interrupt: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return setInterruptOverviewAutoZoom(jniEngineAddr!!, interrupt)
    }

    private external fun setLabelBreathing(jniEngineAddr: Long, routeId: Int, isBreathing: Boolean)
    fun setLabelBreathing(routeId: Int, isBreathing: Boolean) {
        if (jniEngineAddr == 0L) return else setLabelBreathing(jniEngineAddr!!, routeId, isBreathing)
    }

    private external fun setLevel(jniEngineAddr: Long, fLevel: Float): Boolean
    /**
     * fLevel is not clamped here. The native side decides what to do with out-of-range levels.
     */
    fun setLevel(fLevel: Float): Boolean {
        if (jniEngineAddr == 0L) return false else return setLevel(jniEngineAddr!!, fLevel)
    }

    private external fun setLimitFrame(jniEngineAddr: Long, fps: Int): Boolean
    /**
     * fps is forwarded unchanged, including zero or negative values.
     */
    fun setLimitFrame(fps: Int): Boolean {
        if (jniEngineAddr == 0L) return false else return setLimitFrame(jniEngineAddr!!, fps)
    }

    private external fun setMGDataset(jniEngineAddr: Long, key: Int, dataset: ArrayList<Bundle?>?)
    /**
     * Stores a dataset under key. The focus, show, reduce and zoom MG methods take the same key
     * value.
     */
    fun setMGDataset(key: Int, dataset: ArrayList<Bundle?>?) {
        if (jniEngineAddr == 0L) return else setMGDataset(jniEngineAddr!!, key, dataset)
    }

    private external fun setMap2DLook(jniEngineAddr: Long, isShow: Boolean)
    fun setMap2DLook(isShow: Boolean) {
        if (jniEngineAddr == 0L) return else setMap2DLook(jniEngineAddr!!, isShow)
    }

    private external fun setMapClickInfo(jniEngineAddr: Long, bClicked: Boolean): Boolean
    /**
     * Returns false when no engine address is held.
     */
    fun setMapClickInfo(bClicked: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return setMapClickInfo(jniEngineAddr!!, bClicked)
    }

    private external fun setMapForceSwitchStrategy(jniEngineAddr: Long, isShow: Boolean): Boolean

    fun setMapForceSwitchStrategy(isShow: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return setMapForceSwitchStrategy(jniEngineAddr!!, isShow)
    }

    private external fun setMapFuncInfo(jniEngineAddr: Long, mapElementType: Int, mapElementAttr: Bundle?)
    fun setMapFuncInfo(mapElementType: Int, mapElementAttr: Bundle?) {
        // mapElementType and the nullable attribute bundle are forwarded unchanged.
        if (jniEngineAddr == 0L) return else setMapFuncInfo(jniEngineAddr!!, mapElementType, mapElementAttr)
    }

    private external fun setMapFuncInfoFastRoute(jniEngineAddr: Long, bShow: Boolean, iIndex: Int, iStartShapeIndex: Int, iEndShapeIndex: Int): Boolean
    fun setMapFuncInfoFastRoute(bShow: Boolean, iIndex: Int, iStartShapeIndex: Int, iEndShapeIndex: Int): Boolean {
        // Shape indices are forwarded without checking that the start index precedes the end
        // index.
        if (jniEngineAddr == 0L) return false else return setMapFuncInfoFastRoute(jniEngineAddr!!, bShow, iIndex, iStartShapeIndex, iEndShapeIndex)
    }

    private external fun setMapFuncInfoMapClass(jniEngineAddr: Long, mapClassType: Int, mapElementAttr: Bundle?): Boolean
    fun setMapFuncInfoMapClass(mapClassType: Int, mapElementAttr: Bundle?): Boolean {
        // Returns false on a zero address.
        if (jniEngineAddr == 0L) return false else return setMapFuncInfoMapClass(jniEngineAddr!!, mapClassType, mapElementAttr)
    }

    /**
     * Public external with no address parameter and no zero-address guard, so it is called even
     * when the instance holds 0L.
     */
    external fun setMapFuncInfoMapStrategy(mapStrategyType: Int, mapElementAttr: Bundle?): Boolean
    private external fun setMapFuncInfoPartRouteZoom(jniEngineAddr: Long, isShow: Boolean, version: Int, routeIdx: Int, avoidRouteSegIdx: Int): Boolean
    fun setMapFuncInfoPartRouteZoom(isShow: Boolean, version: Int, routeIdx: Int, avoidRouteSegIdx: Int): Boolean {
        // version, routeIdx and avoidRouteSegIdx are forwarded in that order.
        if (jniEngineAddr == 0L) return false else return setMapFuncInfoPartRouteZoom(jniEngineAddr!!, isShow, version, routeIdx, avoidRouteSegIdx)
    }

    private external fun setMapFuncTruckLimitInfo(jniEngineAddr: Long, truckUgcArray: IntArray?, isShow: Boolean): Boolean
    fun setMapFuncTruckLimitInfo(truckUgcArray: IntArray?, isShow: Boolean): Boolean {
        // truckUgcArray may be null. Returns false with no engine; the same pattern as
        // setMapFuncTruckUgcInfo.
        if (jniEngineAddr == 0L) return false else return setMapFuncTruckLimitInfo(jniEngineAddr!!, truckUgcArray, isShow)
    }

    private external fun setMapFuncTruckUgcInfo(jniEngineAddr: Long, truckUgcArray: IntArray?, isShow: Boolean): Boolean
    fun setMapFuncTruckUgcInfo(truckUgcArray: IntArray?, isShow: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return setMapFuncTruckUgcInfo(jniEngineAddr!!, truckUgcArray, isShow)
    }

    private external fun setMapIndicatorMonitorMode(jniEngineAddr: Long, mode: Int)
    fun setMapIndicatorMonitorMode(mode: Int) {
        // mode is forwarded unchanged; the call returns silently with no engine.
        if (jniEngineAddr == 0L) return else setMapIndicatorMonitorMode(jniEngineAddr!!, mode)
    }

    private external fun setMapJamClickInfo(jniEngineAddr: Long, bClicked: Boolean, jamIndex: Int, jamVer: Int, eventId: String?, routeMd5: String?): Boolean

    /**
     * Both strings may be null and are forwarded unchanged. Returns false with no engine.
     */
    fun setMapJamClickInfo(bClicked: Boolean, jamIndex: Int, jamVer: Int, eventId: String?, routeMd5: String?): Boolean {
        if (jniEngineAddr == 0L) return false else return setMapJamClickInfo(jniEngineAddr!!, bClicked, jamIndex, jamVer, eventId, routeMd5)
    }

    private external fun setMapJamClickInfoToMap(jniEngineAddr: Long, bundle: Bundle?): Boolean
    /**
     * Bundle-based variant of setMapJamClickInfo with the same false fallback.
     */
    fun setMapJamClickInfoToMap(bundle: Bundle?): Boolean {
        if (jniEngineAddr == 0L) return false else return setMapJamClickInfoToMap(jniEngineAddr!!, bundle)
    }

    private external fun setMapPoiScene(jniEngineAddr: Long, isShow: Boolean)
    fun setMapPoiScene(isShow: Boolean) {
        if (jniEngineAddr == 0L) return else setMapPoiScene(jniEngineAddr!!, isShow)
    }

    private external fun setMapShowScreenRect(jniEngineAddr: Long, left: Long, top: Long, right: Long, bottom: Long)
    /**
     * Edges are Longs, unlike the Int Rect used for the car logo region.
     */
    fun setMapShowScreenRect(left: Long, top: Long, right: Long, bottom: Long) {
        if (jniEngineAddr == 0L) return else setMapShowScreenRect(jniEngineAddr!!, left, top, right, bottom)
    }

    private external fun setMapStatus(jniEngineAddr: Long, status: Any?): Boolean

    /**
     * Accepts only a Bundle, although the native overload takes Any?. Returns false with no
     * engine.
     */
    fun setMapStatus(bundle: Bundle?): Boolean {
        if (jniEngineAddr == 0L) return false else return setMapStatus(jniEngineAddr!!, bundle)
    }

    private external fun setMapTrafficLightClickInfo(jniEngineAddr: Long, bClicked: Boolean, lightId: String?, iid: Int): Boolean
    /**
     * Returns false when no engine address is held.
     */
    fun setMapTrafficLightClickInfo(bClicked: Boolean, lightId: String?, iid: Int): Boolean {
        if (jniEngineAddr == 0L) return false else return setMapTrafficLightClickInfo(jniEngineAddr!!, bClicked, lightId, iid)
    }

    private external fun setMinimapWinSize(jniEngineAddr: Long, iWidth: Int, iHeight: Int): Boolean
    /**
     * Returns false on a zero address; the sizes are not validated.
     */
    fun setMinimapWinSize(iWidth: Int, iHeight: Int): Boolean {
        if (jniEngineAddr == 0L) return false else return setMinimapWinSize(jniEngineAddr!!, iWidth, iHeight)
    }

    private external fun setNaviCarPos(jniEngineAddr: Long): Boolean
    /**
     * Takes no arguments beyond the engine address.
     */
    fun setNaviCarPos(): Boolean {
        if (jniEngineAddr == 0L) return false else return setNaviCarPos(jniEngineAddr!!)
    }

    private external fun setNaviMapMode(jniEngineAddr: Long, mapMode: Int): Boolean
    fun setNaviMapMode(mapMode: Int): Boolean {
        // mapMode is forwarded unchanged.
        if (jniEngineAddr == 0L) return false else return setNaviMapMode(jniEngineAddr!!, mapMode)
    }

    private external fun setNightMode(jniEngineAddr: Long, isNightMode: Boolean): Boolean
    fun setNightMode(isNightMode: Boolean): Boolean {
        // Returns false with no engine, so a caller cannot tell a skipped call from a native
        // failure.
        if (jniEngineAddr == 0L) return false else return setNightMode(jniEngineAddr!!, isNightMode)
    }

    private external fun setOpenOneMapMode(jniEngineAddr: Long, isOpen: Boolean)
    fun setOpenOneMapMode(isOpen: Boolean) {
        if (jniEngineAddr == 0L) return else setOpenOneMapMode(jniEngineAddr!!, isOpen)
    }

    private external fun setPageStateToMap(jniEngineAddr: Long, bundle: Bundle) // 业务端主动透传页面状态给地图引擎
    /**
     * bundle is non-null by type, but with no engine it is simply ignored.
     */
    fun setPageStateToMap(bundle: Bundle) {
        if (jniEngineAddr == 0L) return else setPageStateToMap(jniEngineAddr!!, bundle)
    }

    private external fun setPreFinishStatus(jniEngineAddr: Long, preFinish: Boolean): Boolean
    /**
     * Returns false when no engine address is held.
     */
    fun setPreFinishStatus(preFinish: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return setPreFinishStatus(jniEngineAddr!!, preFinish)
    }

    private external fun setPreRoutePlanStatus(jniEngineAddr: Long, bPreRoutePlanStatus: Boolean): Boolean
    /**
     * Same guard and fallback as setPreFinishStatus.
     */
    fun setPreRoutePlanStatus(bPreRoutePlanStatus: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return setPreRoutePlanStatus(jniEngineAddr!!, bPreRoutePlanStatus)
    }

    private external fun setQuitMossPartZoom(jniEngineAddr: Long, quit: Boolean): Boolean
    /**
     * Returns false on a zero address.
     */
    fun setQuitMossPartZoom(quit: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return setQuitMossPartZoom(jniEngineAddr!!, quit)
    }

    private external fun setRealGraphInfo(jniEngineAddr: Long, bundle: Bundle?)
    /**
     * Returns silently when no engine address is held.
     */
    fun setRealGraphInfo(bundle: Bundle?) {
        if (jniEngineAddr == 0L) return else setRealGraphInfo(jniEngineAddr!!, bundle)
    }

    private external fun setRedLineRender(jniEngineAddr: Long, render: Boolean): Boolean
    /**
     * Returns false without an engine.
     */
    fun setRedLineRender(render: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return setRedLineRender(jniEngineAddr!!, render)
    }

    private external fun setRouteDetailIndex(jniEngineAddr: Long, index: Int): Boolean
    fun setRouteDetailIndex(index: Int): Boolean {
        // index is forwarded as given. resetRouteDetailIndex and preNextRouteDetail operate
        // through the same guard.
        if (jniEngineAddr == 0L) return false else return setRouteDetailIndex(jniEngineAddr!!, index)
    }

    private external fun setRouteSearchStatus(jniEngineAddr: Long, isHasNearbySearchResult: Boolean): Boolean
    fun setRouteSearchStatus(isHasNearbySearchResult: Boolean): Boolean {
        // Returns false with no engine.
        if (jniEngineAddr == 0L) return false else return setRouteSearchStatus(jniEngineAddr!!, isHasNearbySearchResult)
    }

    private external fun setScreenShotParam(jniEngineAddr: Long, type: Int, width: Int, height: Int, longtitude: Long, latitude: Long, inScale: Int): Boolean
    /**
     * Coordinates are Longs and inScale an Int, all forwarded unchanged.
     */
    fun setScreenShotParam(type: Int, width: Int, height: Int, longtitude: Long, latitude: Long, inScale: Int): Boolean {
        if (jniEngineAddr == 0L) return false else return setScreenShotParam(jniEngineAddr!!, type, width, height, longtitude, latitude, inScale)
    }

    private external fun setScreenShow(jniEngineAddr: Long, bundleParams: Bundle?): Boolean
    /**
     * bundleParams may be null. Returns false on a zero address.
     */
    fun setScreenShow(bundleParams: Bundle?): Boolean {
        if (jniEngineAddr == 0L) return false else return setScreenShow(jniEngineAddr!!, bundleParams)
    }

    private external fun setScreenState(jniEngineAddr: Long, screenState: Int): Boolean
    /**
     * Returns false when no engine address is held.
     */
    fun setScreenState(screenState: Int): Boolean {
        if (jniEngineAddr == 0L) return false else return setScreenState(jniEngineAddr!!, screenState)
    }

    private external fun setShowOneMap(jniEngineAddr: Long, isShow: Boolean): Int
    /**
     * Returns the native Int, or -1 when there is no engine address.
     */
    fun setShowOneMap(isShow: Boolean): Int {
        if (jniEngineAddr == 0L) return -1 else return setShowOneMap(jniEngineAddr!!, isShow)
    }

    private external fun setSimpleModeGuide(jniEngineAddr: Long, isSimpleMode: Boolean): Boolean
    /**
     * Returns false with no engine.
     */
    fun setSimpleModeGuide(isSimpleMode: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return setSimpleModeGuide(jniEngineAddr!!, isSimpleMode)
    }

    private external fun setSlightModeZoomToFullView(jniEngineAddr: Long)
    fun setSlightModeZoomToFullView() {
        // Returns silently on a zero address.
        if (jniEngineAddr == 0L) return else setSlightModeZoomToFullView(jniEngineAddr!!)
    }

    private external fun setSlightScreenStatus(jniEngineAddr: Long, type: Int): Boolean
    fun setSlightScreenStatus(type: Int): Boolean {
        // Returns false when no engine address is held.
        if (jniEngineAddr == 0L) return false else return setSlightScreenStatus(jniEngineAddr!!, type)
    }

    private external fun setStrategyVisible(jniEngineAddr: Long, isSpeedyNavi: Boolean)
    fun setStrategyVisible(isSpeedyNavi: Boolean) {
        // The flag is passed to native code under the name isSpeedyNavi.
        if (jniEngineAddr == 0L) return else setStrategyVisible(jniEngineAddr!!, isSpeedyNavi)
    }

    private external fun setTLCruiseMode(jniEngineAddr: Long, mode: Int): Boolean

    /**
     * Returns false without an engine.
     */
    fun setTLCruiseMode(mode: Int): Boolean {
        if (jniEngineAddr == 0L) return false else return setTLCruiseMode(jniEngineAddr!!, mode)
    }

    private external fun setUIViewBound(jniEngineAddr: Long, viewBounds: ArrayList<Bundle?>?, delay: Int): Boolean
    /**
     * delay is forwarded unchanged with the bounds list, which may be null.
     */
    fun setUIViewBound(viewBounds: ArrayList<Bundle?>?, delay: Int): Boolean {
        if (jniEngineAddr == 0L) return false else return setUIViewBound(jniEngineAddr!!, viewBounds, delay)
    }

    private external fun showLayer(jniEngineAddr: Long, layerType: Int, show: Boolean): Boolean
    /**
     * Same layerType values as clearLayer and updateLayer.
     */
    fun showLayer(layerType: Int, show: Boolean): Boolean {
        if (jniEngineAddr == 0L) return false else return showLayer(jniEngineAddr!!, layerType, show)
    }

    private external fun showMGDataset(jniEngineAddr: Long, key: Int, type: Int, ids: LongArray?, rIds: IntArray?)
    /**
     * Shares the key and argument shape of focusMGDataset and reduceMGDataset.
     */
    fun showMGDataset(key: Int, type: Int, ids: LongArray?, rIds: IntArray?) {
        if (jniEngineAddr == 0L) return else showMGDataset(jniEngineAddr!!, key, type, ids, rIds)
    }

    private external fun showMGDatasetBySid(jniEngineAddr: Long, key: Int, type: Int, ids: Array<String?>?)
    fun showMGDatasetBySid(key: Int, type: Int, ids: Array<String?>?) {
        // String-keyed variant of showMGDataset.
        if (jniEngineAddr == 0L) return else showMGDatasetBySid(jniEngineAddr!!, key, type, ids)
    }

    private external fun showTrafficMap(jniEngineAddr: Long, bShow: Boolean, bUseLock: Boolean)
    fun showTrafficMap(bShow: Boolean, bUseLock: Boolean) {
        // Both flags are forwarded unchanged; the call is skipped with no engine.
        if (jniEngineAddr == 0L) return else showTrafficMap(jniEngineAddr!!, bShow, bUseLock)
    }

    private external fun stopAllAnimation(jniEngineAddr: Long): Boolean

    /**
     * Returns false on a zero address, even though no animation could be running without an
     * engine.
     */
    fun stopAllAnimation(): Boolean {
        if (jniEngineAddr == 0L) return false else return stopAllAnimation(jniEngineAddr!!)
    }

    private external fun updateLayer(jniEngineAddr: Long, layerType: Int): Boolean
    fun updateLayer(layerType: Int): Boolean {
        // Returns false when no engine address is held.
        if (jniEngineAddr == 0L) return false else return updateLayer(jniEngineAddr!!, layerType)
    }

    private external fun zoom(jniEngineAddr: Long, fZoom: Float): Boolean
    /**
     * fZoom is passed through without clamping.
     */
    fun zoom(fZoom: Float): Boolean {
        if (jniEngineAddr == 0L) return false else return zoom(jniEngineAddr!!, fZoom)
    }

    private external fun zoomIn(jniEngineAddr: Long): Boolean
    /**
     * Returns false with no engine; zoomOut behaves the same way.
     */
    fun zoomIn(): Boolean {
        if (jniEngineAddr == 0L) return false else return zoomIn(jniEngineAddr!!)
    }

    private external fun zoomMGDataset(jniEngineAddr: Long, key: Int, type: Int, ids: LongArray?, extraTypes: IntArray?, minLevel: Int, maxLevel: Int)
    /**
     * minLevel and maxLevel are forwarded without checking their order.
     */
    fun zoomMGDataset(key: Int, type: Int, ids: LongArray?, extraTypes: IntArray?, minLevel: Int, maxLevel: Int) {
        if (jniEngineAddr == 0L) return else zoomMGDataset(jniEngineAddr!!, key, type, ids, extraTypes, minLevel, maxLevel)
    }

    private external fun zoomMGDatasetBySid(jniEngineAddr: Long, key: Int, type: Int, ids: Array<String?>?, extraTypes: IntArray?, minLevel: Int, maxLevel: Int)
    /**
     * String-keyed variant of zoomMGDataset with the same level arguments.
     */
    fun zoomMGDatasetBySid(key: Int, type: Int, ids: Array<String?>?, extraTypes: IntArray?, minLevel: Int, maxLevel: Int) {
        if (jniEngineAddr == 0L) return else zoomMGDatasetBySid(jniEngineAddr!!, key, type, ids, extraTypes, minLevel, maxLevel)
    }

    private external fun zoomOut(jniEngineAddr: Long): Boolean
    fun zoomOut(): Boolean {
        // Returns false without an engine.
        if (jniEngineAddr == 0L) return false else return zoomOut(jniEngineAddr!!)
    }

    private external fun zoomToBound(jniEngineAddr: Long, bundle: Any?): Boolean
    /**
     * bundle is typed Any? and forwarded unchecked.
     */
    fun zoomToBound(bundle: Any?): Boolean {
        if (jniEngineAddr == 0L) return false else return zoomToBound(jniEngineAddr!!, bundle)
    }

    private external fun zoomToFullView(jniEngineAddr: Long, bundle: Any?)

    /**
     * Accepts a Bundle, although the native overload takes Any?. It returns nothing, so callers
     * get no result either way.
     */
    fun zoomToFullView(bundle: Bundle?) {
        if (jniEngineAddr == 0L) return else zoomToFullView(jniEngineAddr!!, bundle)
    }

    private external fun zoomToSlightNaviFullView(jniEngineAddr: Long, bundleParam: Bundle?, flag: Boolean)
    /**
     * bundleParam may be null; flag is forwarded unchanged.
     */
    fun zoomToSlightNaviFullView(bundleParam: Bundle?, flag: Boolean) {
        if (jniEngineAddr == 0L) return else zoomToSlightNaviFullView(jniEngineAddr!!, bundleParam, flag)
    }
}
