// Stand-in for the map SDK's initialiser (com.baidu.mapapi.SDKInitializer, CoordType): keeps the consent, the
// context and the coordinate type it is given; the renderer stand-in needs nothing more.
package com.baidu.mapapi

import android.content.Context

enum class CoordType { BD09LL }

object SDKInitializer {
    var privacyAgreed = false
        private set
    var appContext: Context? = null
        private set
    var coords = CoordType.BD09LL
        private set

    @JvmStatic fun setAgreePrivacy(context: Context, agree: Boolean) { privacyAgreed = agree }

    /**
     * Does not check privacyAgreed, unlike the library, which throws when consent was not given
     * first.
     */
    @JvmStatic fun initialize(context: Context) { appContext = context.applicationContext }

    @JvmStatic fun setCoordType(type: CoordType) { coords = type }
}
