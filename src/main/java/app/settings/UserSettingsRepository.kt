/*
 * Declares the settings contract. The onboarding code calls several members under other names
 * through extension functions, e.g. setOnboardingPassed backs both completeOnboarding and
 * setOnboardingShown, and isOnboardingPassed backs isOnboardingFinished.
 */
package app.settings

import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode
import com.pelrodor.android.repositories.settings.SystemLanguage
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Date

/**
 * The app's settings, PIN and backup flags, as UserSettingsRepositoryImpl keeps them.
 */
interface UserSettingsRepository {
    fun scheduleUserBlocked(userBlocked: Boolean, timeInMillis: Long?, isForPincode: Boolean)
    fun getPincodeAttemptCounter(): Int
    /**
     * SetupPinViewModel calls this right after setPincode, once the repeated entry matches the
     * first.
     */
    fun resetPinAttempts()
    fun recordIncorrectPincodeAttempt(timeInMillis: Long?, withPincodeCount: Boolean)
    val remainingBlockTime: Long?
    val incorrectPinAttemptInitialTime: Long
    val isUserBlocked: Boolean
    val userBlockedInitialTime: Long
    fun clearUserBlockedTime()
    fun getLang(): SystemLanguage
    /**
     * Onboarding reads this as isPinEnabled.
     */
    fun isPincodeSet(): Boolean
    /** Whether a token's QR code (its secret) may be shown: answered from the settings held (UserSettingsRepositoryImpl). */
    fun isQrCodeAllowed(): Boolean
    fun checkPincode(pincode: String): Boolean
    fun setLang(language: SystemLanguage)
    fun applyCurrentLanguage()
    fun setPincode(pincode: String)
    fun clearPincode()
    fun isAllowedFaceIdOrTouchId(): Boolean
    fun setFaceIdOrTouchIdAllowed(isAllowed: Boolean)
    fun getSelectedEnterServerCodeType(): SelectedChoiseForEnterServerCode?
    fun setSelectedEnterServerCodeType(selectedChoiseForEnterServerCode: SelectedChoiseForEnterServerCode)
    fun getAppTheme(): ThemeMode
    fun setAppTheme(themeMode: ThemeMode)
    fun isQuitByShake(): Boolean
    fun setQuitByShake(isQuitByShake: Boolean)
    fun isScreenshotAvailable(): Boolean
    fun setIsScreenshotAvailable(isScreenshotAvailable: Boolean)
    fun getBackgroundTimeForPinCode(): Long?
    fun setBackgroundTimeForPinCode(timeInMillis: Long)
    fun clearBackgroundTimeForPinCode()
    /**
     * loadOnboardingState reads this through the isBackupEnabled alias; setIsBackupAvailable below
     * is reached as setBackupEnabled.
     */
    fun isBackupAvailable(): Boolean
    fun setIsBackupAvailable(isBackupAvailable: Boolean)
    fun isTimeCorrected(): Boolean
    fun resetTimeCorrected()
    fun onTimeCorrected()
    fun setBackupPassword(backupPassword: String)
    fun getBackupPassword(): String?
    fun isBackupFirstTimeViewed(): Boolean
    /**
     * Onboarding calls this as markBackupRestored.
     */
    fun setBackupFirstTimeViewed()
    fun isOnboardingPassed(): Boolean
    fun setOnboardingPassed()
    fun getUserEnteredAppCount(): Int
    fun incrementUserEnteredAppCount()
    fun resetUserEnteredAppCount()
    fun getLastLocalUpdatesTime(): Date?
    fun saveLocalUpdatesTimeNow()
    /**
     * The third step calls this as clearPendingCategoryDeletion.
     */
    fun markLocalUpdatesViewed()
    fun getLastLocalViewedUpdatesTime(): Date?
    fun setLastRemoteViewedUpdatesTime(date: Date)
    /**
     * Counterpart of setLastRemoteViewedUpdatesTime, which onboarding calls as setLastBackupDate.
     */
    fun getLastRemoteViewedUpdatesTime(): Date?
    fun setLastLocalUpdatesTime(date: Date)
    /**
     * The flow itself is mutable, so a holder can emit on it as well as collect from it.
     */
    fun getBlockedFlowState(): MutableSharedFlow<Boolean>
    fun setFirebaseToken(newToken: String)
    fun getFirebaseToken(): String?
    fun cancelWork()
    fun migrateOldPreferences()
    fun notifyTokensChanged()
}
