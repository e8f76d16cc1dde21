/*
 * Quits the app when the shake flow emits. It excludes the first app task from recents, finishes
 * an activity along with the activities below it that share its affinity, and then kills the
 * current process.
 */
package app.lanlarel

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Process
import kotlinx.coroutines.flow.FlowCollector

class ExitAppCollector(
    private val service: QuitByShakeServiceImpl
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        (service.context.getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager?)?.appTasks?.let {
            if (it.size > 0)
                it[0].setExcludeFromRecents(true)
        }
        
        // Takes the first non-null of the resumed, started and created activity.
        val activity: Activity? = service.activityProvider.getResumedActivity()
            ?: service.activityProvider.getStartedActivity()
            ?: service.activityProvider.getCreatedActivity()
        activity?.finishAffinity()
        
        Process.killProcess(Process.myPid())
    }
}
