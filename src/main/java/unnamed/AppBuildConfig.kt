package unnamed

/** The app's build facts as installed (the manifest's values). */
object AppBuildConfig {
    /**
     * Null when the manifest sets no version name.
     */
    fun versionName(): String? = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
}
