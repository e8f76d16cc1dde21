package app.request

import android.os.Handler
import android.os.Looper
import app.totp.TimeCorrection
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * One time synchronisation: asks the time source (an HTTP server; its Date header is the time)
 * for the current time and stores the difference to the device clock, in whole minutes, as the
 * time correction that OTP generation adds (TimeCorrection, "timeCorrectionMinutes").
 * The time source's address is the setting [timeSourceUrl] (by default this machine).
 * Callbacks and listener events arrive on the main thread.
 */
class RequestSession(
    private val context: TimeCorrection,
    @Suppress("unused") private val appConfigStore: Any? = null
) {
    interface Callback {
        fun onStarted()
        fun onResult(result: Status)
    }

    interface Listener {
        fun onStart()
        fun onEvent(value: Event)
    }

    /** Ordinals are read by TimeSyncResultHandler: 0 in progress, 1 corrected, 2 already correct, 4 no connection. */
    enum class Status { IN_PROGRESS, TIME_CORRECTED, TIME_ALREADY_CORRECT, CANCELLED, CONNECTIVITY_ERROR }

    enum class Event { TIME_CORRECTED, TIME_ALREADY_CORRECT, FAILED }

    enum class CancelReason { CANCELLED_BY_USER }

    @JvmField
    var callback: Callback? = null

    private var listener: Listener? = null

    @Volatile
    private var cancelled = false

    private val mainHandler = Handler(Looper.getMainLooper())

    fun attach(callback: Callback) {
        this.callback = callback
        callback.onStarted()
        start()
    }

    fun detach(callback: Callback) {
        if (this.callback === callback) this.callback = null
    }

    fun execute(component: Listener) {
        listener = component
        component.onStart()
        start()
    }

    fun cancel(reason: CancelReason) {
        cancelled = true
        callback?.onResult(Status.CANCELLED)
    }

    private fun start() {
        Thread {
            val status = try {
                synchronise()
            } catch (e: Exception) {
                Status.CONNECTIVITY_ERROR
            }
            mainHandler.post { deliver(status) }
        }.start()
    }

    private fun synchronise(): Status {
        val connection = URL(timeSourceUrl ?: System.getProperty("time.source.url", "http://127.0.0.1:8080/")).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MILLIS
        connection.readTimeout = TIMEOUT_MILLIS
        connection.requestMethod = "HEAD"
        val before = System.currentTimeMillis()
        try {
            connection.responseCode
            val serverMillis = connection.getHeaderFieldDate("Date", 0L)
            if (serverMillis == 0L) return Status.CONNECTIVITY_ERROR
            val deviceMillis = (before + System.currentTimeMillis()) / 2
            val minutes = ((serverMillis - deviceMillis) / 60_000.0).roundToInt()
            if (minutes == context.minutes || (abs(minutes) < 1 && context.minutes == 0)) {
                return Status.TIME_ALREADY_CORRECT
            }
            context.preferences.edit().putInt("timeCorrectionMinutes", minutes).apply()
            TimeCorrection.cachedMinutes = minutes
            return Status.TIME_CORRECTED
        } finally {
            connection.disconnect()
        }
    }

    private fun deliver(status: Status) {
        if (cancelled) return
        callback?.onResult(status)
        listener?.onEvent(
            when (status) {
                Status.TIME_CORRECTED -> Event.TIME_CORRECTED
                Status.TIME_ALREADY_CORRECT -> Event.TIME_ALREADY_CORRECT
                else -> Event.FAILED
            }
        )
    }

    companion object {
        /** The time source: a setting (or the system property time.source.url), pointing at this machine unless changed. */
        @JvmStatic
        var timeSourceUrl: String? = null

        private const val TIMEOUT_MILLIS = 10_000
    }
}
