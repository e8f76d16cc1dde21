/*
 * Relaunches the app's launcher activity in a fresh task from the application context.
 */
package app.restart

import android.app.Application
import android.content.Intent

class AppRestarterImpl(private val application: Application) : AppRestarter {
    override fun restart() {
        // A package without a launcher activity yields null, and restart then does nothing.
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        application.startActivity(intent)
    }
}
