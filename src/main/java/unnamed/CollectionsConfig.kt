package unnamed

/**
 * Kotlin collections configuration object, initialized from the system properties.
 */
private object CollectionsConfig {
    /**
     * Value of the system property `kotlin.collections.convert_arg_to_set_in_removeAll`,
     * `false` when the property is not set.
     */
    @JvmField
    public val convertArgToSetInRemoveAll: Boolean =
        System.getProperty("kotlin.collections.convert_arg_to_set_in_removeAll")?.toBoolean() ?: false
}
