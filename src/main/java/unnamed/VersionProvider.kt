package unnamed

import kotlin.KotlinVersion as Version

object VersionProvider {
    /**
     * Lets Java call VersionProvider.getVersion() without going through INSTANCE.
     */
    @JvmStatic
    fun getVersion(): Version {
        return Version(1, 6, 0)
    }
}
