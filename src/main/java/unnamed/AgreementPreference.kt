package unnamed

/** Whether the user has agreed to the privacy policy and user agreement (kept in preferences). */
object AgreementPreference {
    /**
     * Read from and written to preferences on every access; nothing is kept in memory.
     */
    var agreed: Boolean
        get() = PreferenceUtils.getBoolean("privacy_agreed")
        set(value) = PreferenceUtils.put("privacy_agreed", value)
}
