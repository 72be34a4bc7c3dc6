package unnamed

/** The user's session flag: the privacy consent itself (AgreementPreference.agreed), so revoking it asks again. */
object SessionManager {
    /**
     * There is no separate login state: writing false clears the privacy consent.
     */
    var isLogin: Boolean
        get() = AgreementPreference.agreed
        set(value) { AgreementPreference.agreed = value }
}
