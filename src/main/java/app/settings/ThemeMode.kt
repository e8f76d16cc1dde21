package app.settings

/** The app theme; stored by ordinal, so DARK and LIGHT stay first and second. */
enum class ThemeMode {
    DARK,
    LIGHT,
    FOLLOW_SYSTEM
}
