package unnamed

/** The user's session flag (kept in preferences). */
object SessionManager {
    var isLogin: Boolean
        get() = PreferenceUtils.getBoolean("is_login")
        set(value) = PreferenceUtils.put("is_login", value)
}
