package unnamed

object VersionProvider {
    /**
     * Lets Java call VersionProvider.getVersion() without going through INSTANCE.
     */
    @JvmStatic
    fun getVersion(): Version {
        return Version(1, 6, 0)
    }
}
