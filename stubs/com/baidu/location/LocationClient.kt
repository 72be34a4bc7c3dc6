// Stand-in for the location device (com.baidu.location): on start, LocationClient reports one location taken from a
// setting to its listeners: the system properties location.latitude/.longitude/.radius/.address/.city, else the
// shipped location.properties. A latitude that is blank or not a number gives "no fix" (locType 62).
package com.baidu.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import java.util.Properties

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation?)
}

class LocationClientOption {
    @JvmField var openGnss = false
    @JvmField var needAddress = false
    @JvmField var onceLocation = false
    @JvmField var coorType = ""
    @JvmField var scanSpan = 0

    fun setOpenGnss(open: Boolean) { openGnss = open }
    fun setIsNeedAddress(need: Boolean) { needAddress = need }
    fun setOnceLocation(once: Boolean) { onceLocation = once }
    fun setCoorType(type: String) { coorType = type }
    fun setScanSpan(ms: Int) { scanSpan = ms }
}

class LocationClient(context: Context) {
    companion object {
        var privacyAgreed = false
            private set

        @JvmStatic fun setAgreePrivacy(agree: Boolean) { privacyAgreed = agree }
    }

    private val listeners = ArrayList<BDAbstractLocationListener>()
    private val handler = Handler(Looper.getMainLooper())
    var locOption = LocationClientOption()
    var isStarted = false
        private set

    fun registerLocationListener(listener: BDAbstractLocationListener) { listeners.add(listener) }
    fun unRegisterLocationListener(listener: BDAbstractLocationListener) { listeners.remove(listener) }

    /**
     * Posts a single callback for each start, read from the settings rather than from any sensor,
     * whatever scanSpan or onceLocation say, while the SDK client keeps reporting at the scan span
     * when that is 1000 ms or more.
     */
    fun start() {
        isStarted = true
        handler.post { if (isStarted) listeners.toList().forEach { it.onReceiveLocation(fix()) } }
    }

    fun stop() {
        isStarted = false
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The configured coordinates are given as they stand, whatever coorType asks for, where the
     * SDK client converts to the requested coordinate system.
     */
    private fun fix(): BDLocation {
        val file = Properties().apply { LocationClient::class.java.getResourceAsStream("/location.properties")?.reader()?.use { load(it) } }
        fun setting(key: String): String? = System.getProperty("location.$key") ?: file.getProperty(key)
        val location = BDLocation()
        val lat = setting("latitude")?.toDoubleOrNull()
        if (lat == null) {
            location.locType = 62
            return location
        }
        location.latitude = lat
        location.longitude = setting("longitude")!!.toDouble()
        location.radius = setting("radius")?.toFloat() ?: 0f
        location.locType = 61
        if (locOption.needAddress) {
            location.addrStr = setting("address")
            location.city = setting("city")
        }
        return location
    }
}

class BDLocation() : Parcelable {
    var latitude = Double.MIN_VALUE
    var longitude = Double.MIN_VALUE
    var radius = 0f
    var locType = 0
    var addrStr: String? = null
    var city: String? = null

    private constructor(p: Parcel) : this() {
        latitude = p.readDouble(); longitude = p.readDouble(); radius = p.readFloat(); locType = p.readInt()
        addrStr = p.readString(); city = p.readString()
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeDouble(latitude); p.writeDouble(longitude); p.writeFloat(radius); p.writeInt(locType)
        p.writeString(addrStr); p.writeString(city)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BDLocation> {
            override fun createFromParcel(p: Parcel) = BDLocation(p)
            override fun newArray(size: Int) = arrayOfNulls<BDLocation>(size)
        }
    }
}
