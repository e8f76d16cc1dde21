package app.restart

/** Restarts the app from its launcher activity (after a theme, language or data change). */
interface AppRestarter {
    fun restart()
}
