/*
 * Sets up the application process. It builds the dependency component from its modules and the
 * context. Then onCreate initialises Firebase, the data directory and the night-mode theme, starts
 * a time correction request when settings say it has not been done, and installs window and
 * process lifecycle listeners. The injected user settings repository and session holder are the
 * members AppLifecycleListener reaches through this object.
 */
package com.pelrodor.android

import android.app.Application
import modules.ActivityModule
import androidx.lifecycle.ProcessLifecycleOwner
import app.activitytracking.ActivityProvider
import app.di.AppComponent
import app.di2.ServicesModule
import app.di2.NetworkModule
import app.locking.ViewBindings
import app.lifecycle.SecureWindowCallbacks
import app.lifecycle.TimeCorrectedListener
import app.lanlarel.QuitByShakeService
import app.request.RequestSession
import app.settings.UserSettingsRepository
import app.settings.UserSettingsRepositoryImpl
import app.totp.TimeCorrection
import app.injection.DaggerApplication
import com.google.firebase.FirebaseApp
import modules.UseCaseModule
import javax.inject.Inject
import session.FlowStateHolder
import storage.DataDirInitializer

class SmartApp : DaggerApplication() {

    /**
     * recoveryDelayMillis, 300,000 ms or five minutes, is the window AppLifecycleListener applies
     * to both pending PIN attempts and active blocks.
     */
    companion object {
        const val defaultValue: Int = 0

        // Length of the lock-out period in milliseconds.
        const val recoveryDelayMillis: Long = 300_000L
    }

    @Inject
    lateinit var userSettingsRepository: UserSettingsRepository

    @Inject
    lateinit var startupTasks: ActivityProvider

    @Inject
    lateinit var appSessionService: FlowStateHolder

    @Inject
    lateinit var appConfigStore: QuitByShakeService

    override fun applicationInjector2(): AppComponent {
        val context = applicationContext as Application
        return AppComponent(
            ActivityModule(),
            ServicesModule(),
            UseCaseModule(),
            ViewBindings(),
            NetworkModule(),
            context
        )
    }

    private var lifecycleListener: AppLifecycleListener? = null

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)

        // Any failure while preparing the data directory is swallowed, so start-up continues.
        try {
            DataDirInitializer.init(applicationContext.applicationInfo.dataDir)
        } catch (ignored: Throwable) {

        }

        // Opens the encrypted preferences with an AES-256-GCM master key and builds a separate
        // settings instance over them, distinct from the injected repository, only to apply the
        // stored theme. If the key or the preferences fail, the theme step is skipped.
        try {
            val masterKey = androidx.security.crypto.MasterKey.Builder(this)
            masterKey.setKeyScheme(androidx.security.crypto.MasterKey.KeyScheme.AES256_GCM)
            val key = masterKey.build()
            val sharedPreferences = app.di2.EncryptedPreferences.open(this, key)
            val settings = UserSettingsRepositoryImpl(this, sharedPreferences)
            settings.applyThemeNightMode(settings.getAppTheme())
        }
        catch (ignored: Exception) {
        }

        if (!userSettingsRepository.isTimeCorrected()) {
            RequestSession(
                context = TimeCorrection(this),
                appConfigStore = ViewBindings()
            ).execute(
                component = TimeCorrectedListener(this)
            )
        }

        registerActivityLifecycleCallbacks(SecureWindowCallbacks(this))

        // The listener is kept in a field so onTerminate can remove the same instance from the
        // process lifecycle.
        val lifecycleListener = AppLifecycleListener(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
        this.lifecycleListener = lifecycleListener
    }

    override fun onTerminate() {
        this.lifecycleListener?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        super.onTerminate()
    }
}
