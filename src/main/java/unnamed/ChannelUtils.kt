package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** The distribution channel: the manifest's CHANNEL meta-data, empty if none. */
object ChannelUtils {
    /**
     * metaData is null when the manifest declares no meta-data; the ?. covers that case.
     */
    fun getChannel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL").orEmpty()
}
