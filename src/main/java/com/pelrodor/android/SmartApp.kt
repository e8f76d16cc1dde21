package com.pelrodor.android

import android.app.Application
import androidx.compose.ui.platform.m_2
import androidx.lifecycle.j0
import app.activitytracking.ActivityProvider
import app.di.AppComponent
import app.di2.ApplicationModuleFactory
import app.di2.StorageModule
import app.locking.ViewBindings
import app.lifecycle.SecureWindowCallbacks
import app.lifecycle.TimeCorrectedListener
import app.lanlarel.AppConfigStore
import app.request.RequestSession
import app.settings.UserSettingsRepository
import app.settings.UserSettingsRepositoryImpl
import app.totp.TimeCorrection
import app.injection.b_2
import com.google.firebase.FirebaseApp
import ga.MathKt
import javax.inject.Inject
import session.FlowStateHolder
import storage.DataDirInitializer

class SmartApp : b_2() {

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
    lateinit var appConfigStore: AppConfigStore

    override fun b(): AppComponent {
        val context = applicationContext as Application
        return AppComponent(
            m_2(),
            ApplicationModuleFactory(),
            MathKt(0),
            ViewBindings(),
            StorageModule(),
            context
        )
    }

    private var lifecycleListener: AppLifecycleListener? = null

    /**
     * The injected fields are read only after super.onCreate(), and the night mode is set here
     * before any activity is created.
     */
    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)

        // A failure here is swallowed so that startup continues.
        try {
            DataDirInitializer.init(applicationContext.applicationInfo.dataDir)
        } catch (ignored: Throwable) {

        }

        // The theme is read through a separate settings instance over preferences opened with
        // masterKey's key. Any exception leaves the current night mode unchanged.
        try {
            val masterKey = n3.b_2.a_2(this)
            masterKey.b()
            val key = masterKey.a()
            val sharedPreferences = n3.a_2.a(this, key)
            val settings = UserSettingsRepositoryImpl(this, sharedPreferences)
            settings.applyThemeNightMode(settings.getAppTheme())
        }
        catch (ignored: Exception) {
        }

        // This runs on every start until isTimeCorrected() returns true.
        if (!userSettingsRepository.isTimeCorrected()) {
            RequestSession(
                context = TimeCorrection(this),
                appConfigStore = ViewBindings()
            ).execute(
                component = TimeCorrectedListener(this)
            )
        }

        registerActivityLifecycleCallbacks(SecureWindowCallbacks(this))

        // The listener is kept in a field so onTerminate can remove the same instance. onTerminate
        // is not called on production devices, so that removal may never happen.
        val lifecycleListener = AppLifecycleListener(this)
        j0.n.j.a(lifecycleListener)
        this.lifecycleListener = lifecycleListener
    }

    override fun onTerminate() {
        this.lifecycleListener?.let { j0.n.j.c(it) }
        super.onTerminate()
    }
}
