/*
 * Persists the app's user settings in the injected SharedPreferences and applies some of them to
 * the running app. Many members read or write a single preference key, where a missing key reads
 * as 0, false, null or an empty string, and several getters turn a stored 0 back into null. The
 * PIN lockout logic shares one coroutine job field across scheduleUserBlocked,
 * recordIncorrectPincodeAttempt and cancelWork, so each new timer cancels the pending one, and
 * block changes are reported through blockedFlow. Language and theme setters store an enum ordinal
 * as a string and then push the choice into the locale or night-mode APIs. migrateOldPreferences
 * runs once, copying values from the default preferences and deleting stored tokens whose period
 * fails a range check.
 */
package app.settings

import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.database.AccountContract
import app.database.TokenCursorReader
import android.app.LocaleManager
import android.os.LocaleList
import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode
import com.pelrodor.android.repositories.settings.SystemLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale

class UserSettingsRepositoryImpl(
    private val context: Context,
    private val prefs: SharedPreferences,
) : UserSettingsRepository {

    /**
     * SupervisorJob keeps one failed timer coroutine from cancelling the whole scope, so later
     * timers can still be launched on it.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Holds the single pending timer; starting a lockout or an attempt-reset timer cancels
     * whichever of the two was still waiting.
     */
    private var job: Job? = null
    /**
     * No replay and no buffer: with no collector, emit returns at once and the value is lost, so a
     * late collector must read isUserBlocked for the current state.
     */
    private val blockedFlow = MutableSharedFlow<Boolean>()

    /**
     * Only a true userBlocked does anything; false is a no-op. The start time is stored only for
     * PIN lockouts, and isUserBlocked and remainingBlockTime read that stored time. A lockout with
     * isForPincode false therefore emits true on blockedFlow without showing up in those
     * properties.
     */
    override fun scheduleUserBlocked(userBlocked: Boolean, timeInMillis: Long?, isForPincode: Boolean) {
        if (userBlocked) {
            if (isForPincode) {
                prefs.edit()
                    .putLong(
                        "user_blocked_initial_elapsed_time",
                        SystemClock.elapsedRealtime()
                    ).apply()
            }
            job?.cancel()
            job = scope.launch {
                blockedFlow.emit(true)
                // A null duration falls back to 300000 ms, five minutes, the same span
                // remainingBlockTime assumes.
                delay(timeInMillis ?: 300000L)
                // The counter and stored start time are cleared before false is emitted, and apply
                // updates the in-memory values at once, so a collector reacting to false already
                // sees isUserBlocked as false.
                resetPinAttempts()
                clearUserBlockedTime()
                scheduleUserBlocked(false, null, true)
                blockedFlow.emit(false)
            }
        }
    }

    /**
     * Incremented by recordIncorrectPincodeAttempt and zeroed by resetPinAttempts; a missing key
     * reads as 0.
     */
    override fun getPincodeAttemptCounter(): Int =
        prefs.getInt("counterPIN", 0)

    /**
     * Two separate edits; each apply changes the in-memory values immediately and writes to disk
     * later.
     */
    override fun resetPinAttempts() {
        prefs.edit().remove("user_pin_attempt_incorrect_initial_elapsed_time").apply()
        prefs.edit().putInt("counterPIN", 0).apply()
    }

    /**
     * Counts a wrong PIN only when withPincodeCount is true, stamps the attempt time, and restarts
     * a timer that zeroes the counter after timeInMillis, or five minutes when null. Because it
     * replaces job, a lockout timer that is still pending is cancelled by this call.
     */
    override fun recordIncorrectPincodeAttempt(
        timeInMillis: Long?,
        withPincodeCount: Boolean
    ) {
        if (withPincodeCount) {
            // Read and written back, so counterPIN goes from 0 to 1 on the first wrong entry.
            val cnt = prefs.getInt("counterPIN", 0)
            prefs.edit().putInt("counterPIN", cnt + 1).apply()
        }
        prefs.edit()
            .putLong(
                "user_pin_attempt_incorrect_initial_elapsed_time",
                SystemClock.elapsedRealtime()
            ).apply()
        job?.cancel()
        job = scope.launch {
            delay(timeInMillis ?: 300000L)
            resetPinAttempts()
        }
    }

    /**
     * Null when no PIN lockout start is stored. Example: start 1000000 and now 1120000 give
     * 1000000 + 300000 - 1120000 = 180000 ms left. The result is not clamped, so it turns negative
     * once more than 300000 ms have passed.
     */
    override val remainingBlockTime: Long?
        get() {
            val initialTime = userBlockedInitialTime
            if (initialTime <= 0L) return null
            val currentTime = SystemClock.elapsedRealtime()
            // the elapsed clock restarts on reboot, so it can be behind the stored start time
            return if (currentTime < initialTime) {
                300000L - currentTime
            } else {
                initialTime + 300000L - currentTime
            }
        }

    override val incorrectPinAttemptInitialTime: Long
        get() = prefs.getLong("user_pin_attempt_incorrect_initial_elapsed_time", 0)

    /**
     * True exactly while a PIN lockout start time is stored; clearUserBlockedTime ends it.
     */
    override val isUserBlocked: Boolean
        get() = userBlockedInitialTime > 0

    override val userBlockedInitialTime: Long
        get() = prefs.getLong("user_blocked_initial_elapsed_time", 0)

    override fun clearUserBlockedTime() {
        prefs.edit().remove("user_blocked_initial_elapsed_time").apply()
    }

    /**
     * Lowercases the default locale's language code, matches it against each SystemLanguage.type
     * and falls back to ENG. applyLocale replaces the JVM default, so once a language has been
     * applied this returns that language rather than the device's.
     */
    private fun getSystemDefaultLanguage(): SystemLanguage {
        val languageLocale = Locale.getDefault().language
        return when (languageLocale.lowercase(Locale.ROOT)) {
            SystemLanguage.ENG.type -> SystemLanguage.ENG
            SystemLanguage.RUS.type -> SystemLanguage.RUS
            SystemLanguage.UKR.type -> SystemLanguage.UKR
            SystemLanguage.ESP.type -> SystemLanguage.ESP
            SystemLanguage.IT.type -> SystemLanguage.IT
            SystemLanguage.FR.type -> SystemLanguage.FR
            SystemLanguage.GER.type -> SystemLanguage.GER
            else -> SystemLanguage.ENG
        }
    }

    override fun getLang(): SystemLanguage {
        // An absent or non-numeric value falls back to the default locale's language. Example: "x"
        // gives null from toIntOrNull, and the default language is returned. A number matching
        // none of the listed ordinals, ENG's included, yields ENG.
        val langChoice = prefs.getString("lang_preference", null) ?: return getSystemDefaultLanguage()
        val currentLanguage = when (langChoice.toIntOrNull()) {
            null -> return getSystemDefaultLanguage()
            SystemLanguage.UKR.ordinal -> SystemLanguage.UKR
            SystemLanguage.RUS.ordinal -> SystemLanguage.RUS
            SystemLanguage.ESP.ordinal -> SystemLanguage.ESP
            SystemLanguage.FR.ordinal -> SystemLanguage.FR
            SystemLanguage.GER.ordinal -> SystemLanguage.GER
            SystemLanguage.IT.ordinal -> SystemLanguage.IT
            else -> SystemLanguage.ENG
        }
        return currentLanguage
    }

    /**
     * clearPincode stores an empty string rather than removing the key, so a blank value is what
     * counts as unset.
     */
    override fun isPincodeSet(): Boolean {
        val currentPincode = prefs.getString("pin", "")
        return !currentPincode.isNullOrBlank()
    }

    /** A token's QR code shows its secret, so it may be shown while screen capture is off (no screenshot can keep it). */
    override fun isQrCodeAllowed(): Boolean = !isScreenshotAvailable()

    /**
     * Exact, case-sensitive match against the stored string; a missing key reads as an empty
     * string.
     */
    override fun checkPincode(pincode: String): Boolean {
        val currentPincode = prefs.getString("pin", "")
        return currentPincode.equals(pincode, ignoreCase = false)
    }

    /**
     * Stores the ordinal as a string, which getLang parses back, then applies the language to the
     * process. On API 33 and above it also hands the language to LocaleManager as the per-app
     * locale list.
     */
    override fun setLang(language: SystemLanguage) {
        prefs.edit().putString("lang_preference", "${language.ordinal}").apply()
        applyLocale(language)
        val newLocale = LocaleListCompat.forLanguageTags(language.type)
        if (Build.VERSION.SDK_INT >= 33) context.getSystemService(LocaleManager::class.java).applicationLocales = newLocale.unwrap() as LocaleList
    }

    /**
     * Sets the JVM default locale and rewrites the shared Resources configuration in place, so
     * strings loaded from context.resources afterwards use the new language.
     */
    fun applyLocale(language: SystemLanguage) {
        val locale = Locale(language.type)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        val dm = resources.displayMetrics
        context.createConfigurationContext(config)
        resources.updateConfiguration(config, dm)
    }

    /**
     * Same steps as setLang, but for the stored language and without writing anything.
     */
    override fun applyCurrentLanguage() {
        val language = getLang()
        applyLocale(language)
        val newLocale = LocaleListCompat.forLanguageTags(language.type)
        if (Build.VERSION.SDK_INT >= 33) context.getSystemService(LocaleManager::class.java).applicationLocales = newLocale.unwrap() as LocaleList
    }

    override fun setPincode(pincode: String) {
        prefs.edit().putString("pin", pincode).apply()
    }

    override fun clearPincode() {
        prefs.edit().putString("pin", "").apply()
    }

    override fun isAllowedFaceIdOrTouchId(): Boolean =
        prefs.getBoolean("is_allowed_face_id_touch_id", false)

    override fun setFaceIdOrTouchIdAllowed(isAllowed: Boolean) {
        prefs.edit().putBoolean("is_allowed_face_id_touch_id", isAllowed).apply()
    }

    /**
     * A missing key reads as 0, which resolves to whichever of MANUALLY or CAMERA has ordinal 0,
     * or else to NONE; no branch returns null.
     */
    override fun getSelectedEnterServerCodeType(): SelectedChoiseForEnterServerCode? {
        val choiceType = prefs.getInt("typeOfVariable", 0)
        return when (choiceType) {
            SelectedChoiseForEnterServerCode.MANUALLY.ordinal -> SelectedChoiseForEnterServerCode.MANUALLY
            SelectedChoiseForEnterServerCode.CAMERA.ordinal -> SelectedChoiseForEnterServerCode.CAMERA
            else -> SelectedChoiseForEnterServerCode.NONE
        }
    }

    override fun setSelectedEnterServerCodeType(selectedChoiseForEnterServerCode: SelectedChoiseForEnterServerCode) {
        prefs.edit().putInt(
            "typeOfVariable", selectedChoiseForEnterServerCode.ordinal
        ).apply()
    }

    /**
     * Reads the ordinal string written by setAppTheme as 0 for DARK and 1 for LIGHT, so reordering
     * ThemeMode changes what saved values mean. With nothing stored, it reports AppCompat's
     * current default night mode.
     */
    override fun getAppTheme(): ThemeMode =
        prefs.getString("app_theme_preference", null)?.let {
            when (it.toIntOrNull()) {
                0 -> ThemeMode.DARK
                1 -> ThemeMode.LIGHT
                else -> ThemeMode.FOLLOW_SYSTEM
            }
        } ?: run {
            when (AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.MODE_NIGHT_YES -> ThemeMode.DARK
                AppCompatDelegate.MODE_NIGHT_NO -> ThemeMode.LIGHT
                else -> ThemeMode.FOLLOW_SYSTEM
            }
        }

    /**
     * On API 31 and above the choice goes through UiModeManager, which the system keeps per app.
     * Below that, AppCompatDelegate's process-wide default is set.
     */
    override fun setAppTheme(themeMode: ThemeMode) {
        prefs.edit().putString("app_theme_preference", "${themeMode.ordinal}").apply()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val uiManager =
                context.applicationContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            when (themeMode) {
                ThemeMode.DARK -> {
                    uiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES)
                }

                ThemeMode.LIGHT -> {
                    uiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
                }

                ThemeMode.FOLLOW_SYSTEM -> {
                    uiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
                }
            }
        } else {
            val nightMode = when (themeMode) {
                ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                ThemeMode.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
    }

    /**
     * Same mapping as setAppTheme, but the choice is not saved.
     */
    fun applyThemeNightMode(themeMode: ThemeMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val uiManager = context.applicationContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            when (themeMode) {
                ThemeMode.DARK -> {
                    uiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES)
                }

                ThemeMode.LIGHT -> {
                    uiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
                }

                ThemeMode.FOLLOW_SYSTEM -> {
                    uiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
                }
            }
        } else {
            val nightMode = when (themeMode) {
                ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                ThemeMode.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
    }

    override fun isQuitByShake(): Boolean =
        prefs.getBoolean("quit_by_shake", false)

    override fun setQuitByShake(isQuitByShake: Boolean) {
        prefs.edit().putBoolean("quit_by_shake", isQuitByShake)
            .apply()
    }

    /**
     * False when never set, which makes isQrCodeAllowed true by default.
     */
    override fun isScreenshotAvailable(): Boolean =
        prefs.getBoolean("is_screenshot_available", false)

    override fun setIsScreenshotAvailable(isScreenshotAvailable: Boolean) {
        prefs.edit().putBoolean(
            "is_screenshot_available",
            isScreenshotAvailable
        )
            .apply()
    }

    /**
     * 0 is the default for a missing key and is reported as null, so a stored time of 0 cannot be
     * told apart from none.
     */
    override fun getBackgroundTimeForPinCode(): Long? {
        val timeInMillis = prefs.getLong(
            "app_went_to_background_time_to_access_pin",
            0
        )
        return if (timeInMillis == 0L) null else timeInMillis
    }

    override fun setBackgroundTimeForPinCode(timeInMillis: Long) {
        prefs.edit().putLong(
            "app_went_to_background_time_to_access_pin",
            timeInMillis
        ).apply()
    }

    override fun clearBackgroundTimeForPinCode() {
        prefs.edit()
            .remove("app_went_to_background_time_to_access_pin")
            .apply()
    }

    override fun isBackupAvailable(): Boolean =
        prefs.getBoolean("is_backup_available", false)

    /**
     * Turning backup off first overwrites the password with an empty string, so getBackupPassword
     * then returns an empty string, not null.
     */
    override fun setIsBackupAvailable(isBackupAvailable: Boolean) {
        if (!isBackupAvailable) {
            setBackupPassword("")
        }
        prefs.edit()
            .putBoolean("is_backup_available", isBackupAvailable)
            .apply()
    }

    override fun isTimeCorrected(): Boolean =
        prefs.getBoolean("correctedTime", false)

    override fun resetTimeCorrected() {
        prefs.edit().putBoolean("correctedTime", false)
            .apply()
    }

    override fun onTimeCorrected() {
        prefs.edit().putBoolean("correctedTime", true).apply()
    }

    override fun setBackupPassword(backupPassword: String) {
        prefs.edit()
            .putString("backup_password", backupPassword).apply()
    }

    override fun getBackupPassword(): String? =
        prefs.getString("backup_password", null)

    override fun isBackupFirstTimeViewed(): Boolean =
        prefs.getBoolean("backup_first_time_viewed", false)

    override fun setBackupFirstTimeViewed() {
        prefs.edit().putBoolean("backup_first_time_viewed", true)
            .apply()
    }

    override fun isOnboardingPassed(): Boolean =
        prefs.getBoolean("is_passed_onboarding", false)

    override fun setOnboardingPassed() {
        prefs.edit().putBoolean("is_passed_onboarding", true).apply()
    }

    override fun getUserEnteredAppCount(): Int =
        prefs.getInt("user_entered_app_count", 0)

    /**
     * A missing key counts as 0, so the first call stores 1.
     */
    override fun incrementUserEnteredAppCount() {
        var userEnteredAppCount = prefs.getInt("user_entered_app_count", 0)
        userEnteredAppCount++
        prefs.edit()
            .putInt("user_entered_app_count", userEnteredAppCount)
            .apply()
    }

    override fun resetUserEnteredAppCount() {
        prefs.edit().putInt("user_entered_app_count", 0).apply()
    }

    /**
     * 0 stands for no recorded time, as in the other date getters here.
     */
    override fun getLastLocalUpdatesTime(): Date? {
        val timeInMillis = prefs.getLong(
            "last_local_updates_time",
            0
        )
        return if (timeInMillis == 0L) null else Date(timeInMillis)
    }

    override fun saveLocalUpdatesTimeNow() {
        val now = Date()
        prefs.edit()
            .putLong(
                "last_local_updates_time",
                now.time
            ).apply()
    }

    /**
     * Stamps the local update time before calling the listener; nothing is called when the
     * listener is null.
     */
    override fun notifyTokensChanged() {
        saveLocalUpdatesTimeNow()
        tokensChangedListener?.invoke()
    }

    /** Told of every token change; modules.SyncScheduler uploads the cloud backup again (set in AppComponent.inject). */
    @JvmField
    var tokensChangedListener: (() -> Unit)? = null

    /**
     * Copies the last local update time into the viewed marker, and does nothing when no update
     * time is stored.
     */
    override fun markLocalUpdatesViewed() {
        getLastLocalUpdatesTime()?.let { time ->
            prefs.edit().putLong(
                "last_local_viewed_updates_time",
                time.time
            ).apply()
        }
    }

    override fun getLastLocalViewedUpdatesTime(): Date? {
        val timeInMillis = prefs.getLong(
            "last_local_viewed_updates_time",
            0
        )
        return if (timeInMillis == 0L) null else Date(timeInMillis)
    }

    override fun setLastRemoteViewedUpdatesTime(date: Date) {
        prefs.edit().putLong(
            "last_remote_viewed_updates_time",
            date.time
        ).apply()
    }

    override fun getLastRemoteViewedUpdatesTime(): Date? {
        val timeInMillis = prefs.getLong(
            "last_remote_viewed_updates_time",
            0
        )
        return if (timeInMillis == 0L) null else Date(timeInMillis)
    }

    override fun setLastLocalUpdatesTime(date: Date) {
        prefs.edit().putLong(
            "last_local_updates_time",
            date.time
        ).apply()
    }

    /**
     * Returns the mutable flow itself, so callers can emit on it as well as collect from it.
     */
    override fun getBlockedFlowState(): MutableSharedFlow<Boolean> =
        blockedFlow

    override fun setFirebaseToken(newToken: String) {
        prefs.edit().putString("firebase_token", newToken).apply()
    }

    /**
     * A missing token comes back as an empty string rather than null.
     */
    override fun getFirebaseToken(): String? {
        return prefs.getString(
            "firebase_token",
            ""
        )
    }

    /**
     * Cancels whichever timer is pending; a cancelled lockout never emits false and never clears
     * its stored start time.
     */
    override fun cancelWork() {
        job?.cancel()
    }

    /**
     * The passed_migration flag makes every later call return at once.
     */
    override fun migrateOldPreferences() {
        if (prefs.getBoolean("passed_migration", false)) {
            return
        }

        val defPrefs = PreferenceManager.getDefaultSharedPreferences(context)

        //pincode
        val pincodeString = defPrefs.getString("pin", "")
        // Only a 4-character old PIN is copied; anything else leaves the PIN cleared. The old key
        // is removed either way.
        if (!pincodeString.isNullOrEmpty() && pincodeString.length == 4) {
            setPincode(pincodeString)
        } else {
            setPincode("")
        }
        defPrefs.edit().remove("pin").apply()

        //language
        val langChoice = defPrefs.getString("list_preference", "")
        if (!langChoice.isNullOrBlank()) {
            // Old values "0" and "1" map to ENG and RUS. Other non-blank values apply no language,
            // and the old key is removed in both cases.
            when (langChoice) {
                "0" -> {
                    setLang(SystemLanguage.ENG)
                }
                "1" -> {
                    setLang(SystemLanguage.RUS)
                }
            }
            defPrefs.edit().remove("list_preference").apply()
        }

        //mark that we passed
        prefs.edit().putBoolean("passed_migration", true).apply()

        //tokens
        val tokensForDelete = TokenCursorReader.loadTokens(
            context,
            false
        ).filter { token ->
            !(token.period >= 30 && token.period <= 86400 && token.period % 30 == 0L)
        }
        // Tokens are kept only when their period is a multiple of 30 from 30 through 86400; every
        // other row is deleted by id. Example: 30 and 86400 are kept, while 45 (remainder 15), 0
        // and 90000 are deleted. The flag is set before this step, so a later call skips it.
        for (token in tokensForDelete) {
            context.contentResolver.delete(
                AccountContract.ACCOUNT_URI,
                "_id=?",
                arrayOf("${token.id}")
            )
        }
    }
}
