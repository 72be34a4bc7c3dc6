package unnamed

/**
 * Gate of the SDK start at app launch: open only once the user has agreed to the privacy policy;
 * before that the splash's privacy dialog starts them on consent.
 */
object DialogState {
    val adapter: DialogState get() = this

    /**
     * Read on every call, so revoking consent closes the gate again.
     */
    fun deleteDialog(): Boolean = AgreementPreference.agreed
}
