/*
 * Handles Firebase Cloud Messaging: each incoming message's data is parsed into a
 * PushNotificationData and routed to the operation confirmation screen. When this process is in
 * the foreground and the token service reports enabled, it plays a sound, vibrates and opens that
 * screen at once. Otherwise it posts a high-priority notification whose tap opens the screen with
 * isFromBackground set. New tokens go to the same injected TokenTransferService on a scope that
 * lives until onDestroy.
 */
package com.pelrodor.android.fcm_cloud_message

import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import kotlinx.coroutines.SupervisorJob
import android.os.VibrationEffect
import app.fcm.token.TokenTransferService
import app.injection.HasAndroidInjector
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelrodor.android.R
import com.pelrodor.android.fcm_cloud_message.data.PushNotificationData
import com.pelrodor.android.ui.confirm_operation.root.ConfirmOperationRootActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import push.PushDataParser
import androidx.core.app.NotificationCompat

class SmartFirebaseService : FirebaseMessagingService() {

    @Inject
    lateinit var cloudMessagesManager: TokenTransferService

    /**
     * SupervisorJob keeps one failed token upload from cancelling the scope for later ones.
     * Dispatchers.Default moves the work off the main thread, and onDestroy cancels whatever is
     * still running.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Injects before super.onCreate() so cloudMessagesManager is set before any message or token
     * callback reads it. An application without HasAndroidInjector, or a null injector, fails
     * start-up with an exception.
     */
    override fun onCreate() {
        if (application !is HasAndroidInjector) {
            throw RuntimeException(String.format("%s does not implement %s", application.javaClass.getCanonicalName(), HasAndroidInjector::class.java.getCanonicalName()))
        }
        run {
            val application = application as HasAndroidInjector
            val androidInjector = application.androidInjector()
            checkNotNull(androidInjector) { String.format("%s.androidInjector() returned null", application.javaClass) }
            androidInjector.inject(this)
        }
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
    }

    private val pushNotificationMapper = PushDataParser()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A payload the parser rejects becomes a default PushNotificationData, so a notification
        // is still shown with whatever title and body that default carries.
        val push = try {
            pushNotificationMapper.parse(remoteMessage.data)
        } catch (t: Exception) {
            PushNotificationData()
        }

        // The foreground path shows no notification at all and returns here.
        if (isAppInForeground() && cloudMessagesManager.isEnabled()) {
            playAlertAndOpenConfirm(push)
            return
        }

        // The hash of the message id becomes the notification id, so a repeated id replaces the
        // earlier notification. Messages without an id all share id 0 and replace each other.
        val messageId = remoteMessage.messageId?.hashCode() ?: 0

        val defaultNotificationChannelId = applicationContext.getString(
            R.string.defaultNotificationChannelId
        )
        val defaultNotificationChannelName = applicationContext.getString(
            R.string.defaultNotificationChannelName
        )

        val pendingIntent: PendingIntent =
            if (isAppInForeground() && cloudMessagesManager.isEnabled()) {
                playAlertAndOpenConfirm(push)
                PendingIntent.getActivity(null, 0, Intent(), PendingIntent.FLAG_CANCEL_CURRENT)
            } else {
                val intent = Intent(
                    applicationContext,
                    ConfirmOperationRootActivity::class.java
                )
                intent.putExtra(
                    "pushNotificationData",
                    push
                )
                intent.putExtra(
                    "isFromBackground",
                    true
                )
                // A unique action makes each intent differ for PendingIntent matching, which
                // ignores extras. Because of this, request code 0 never hands back an earlier
                // pending intent carrying an older payload.
                intent.action = System.currentTimeMillis().toString()
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                )
                // FLAG_IMMUTABLE stops the receiver from altering the intent, and FLAG_ONE_SHOT
                // lets it be sent only once.
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
                )
            }

        val notificationTitle = push.notificationTitle
        val notificationMessage = push.notificationBody
        val soundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(
                applicationContext,
                defaultNotificationChannelId
            )
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setContentTitle(notificationTitle)
        notificationBuilder.setContentText(notificationMessage)
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_small)
        notificationBuilder.setSound(soundUri)
        notificationBuilder.setContentIntent(pendingIntent)
        // Pattern in milliseconds: no delay, 1000 on, 500 off, 1000 on.
        notificationBuilder.setVibrate(
            longArrayOf(0, 1000, 500, 1000))
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
        notificationBuilder.setLights(android.graphics.Color.WHITE, 1000, 1000)
        val notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // From Android 8, the channel rather than the builder decides importance and sound.
        // Re-creating an existing channel id leaves its user-visible settings as they were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                defaultNotificationChannelId,
                defaultNotificationChannelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                null
            )
            notificationManager.createNotificationChannel(channel)
            notificationBuilder.setChannelId(defaultNotificationChannelId)
        }
        notificationManager.notify(
            messageId,
            notificationBuilder.build()
        )
    }

    /**
     * Returns true only if a process named after this package is at IMPORTANCE_FOREGROUND; a null
     * process list counts as background.
     */
    private fun isAppInForeground(): Boolean {
        val activityManager =
            getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcessInfos = activityManager
            .runningAppProcesses ?: return false
        var isInForeground = false
        for (appProcess in runningAppProcessInfos) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                appProcess.processName == packageName
            ) {
                isInForeground = true
                break
            }
        }
        return isInForeground
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        serviceScope.launch {
            cloudMessagesManager.loadSession(token)
        }
    }

    /**
     * Called on the foreground path: a short alert, then the confirmation screen is launched
     * straight from the service.
     */
    fun playAlertAndOpenConfirm(push: PushNotificationData) {
        // MediaPlayer.create returns null when the sound cannot be prepared, hence the safe calls.
        // The player releases itself once playback ends.
        val ringtone = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        ringtone?.setOnCompletionListener { it.release() }
        ringtone?.start()

        val vibrationPeriod = 100L
        // API 31 and later obtain the default vibrator through VibratorManager; older versions use
        // the deprecated VIBRATOR_SERVICE.
        val vibrator: Vibrator = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                val vibratorManager = getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            }
            else -> {
                @Suppress("DEPRECATION")
                getSystemService(VIBRATOR_SERVICE) as Vibrator
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            vibrator.vibrate(VibrationEffect.createOneShot(vibrationPeriod, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(vibrationPeriod)
        }

        val triggerConfirmOperation =
            Intent(
                applicationContext,
                ConfirmOperationRootActivity::class.java
            )
        triggerConfirmOperation.putExtra(
            "pushNotificationData",
            push
        )
        // false marks the direct foreground launch, as opposed to the notification tap, which sets
        // true.
        triggerConfirmOperation.putExtra(
            "isFromBackground",
            false
        )
        // NEW_TASK is required to start an activity from a service context. EXCLUDE_FROM_RECENTS
        // keeps the confirmation task out of the recents list.
        triggerConfirmOperation.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        )
        startActivity(
            triggerConfirmOperation, ActivityOptions.makeCustomAnimation(
                this,
                R.anim.fragment_slide_top_enter,
                R.anim.fragment_slide_top_exit
            ).toBundle()
        )
    }
}
