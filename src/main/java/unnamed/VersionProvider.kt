/*
 * Returns a fixed KotlinVersion 1.6.0, not the runtime's own version.
 */
package unnamed

import kotlin.KotlinVersion

object VersionProvider {
    @JvmStatic
    fun getVersion(): KotlinVersion {
        return KotlinVersion(1, 6, 0)
    }
}
