package app.onboarding.thirdstep

import android.net.Uri
import app.settings.UserSettingsRepository
import app.tokens.TokensRepository

// Names the third-step view model and ParseNewTokenCoroutine call, mapped to the members
// UserSettingsRepository and TokensRepository declare. The settings keep one onboarding flag
// ("is_passed_onboarding"): shown and finished are that flag.

fun UserSettingsRepository.setOnboardingShown() = setOnboardingPassed()

fun UserSettingsRepository.isOnboardingFinished() = isOnboardingPassed()

/** Local tokens or folders exist at the end of onboarding: their change time counts as seen. */
fun UserSettingsRepository.clearPendingCategoryDeletion() = markLocalUpdatesViewed()

/** An `otpauth-migration` QR (export from another authenticator app). */
suspend fun TokensRepository.importMigration(uri: Uri) = saveTokenByUriGoogleAuth(uri)

/** An `otpauth` QR: the id of the saved token. */
suspend fun TokensRepository.parseToken(uri: Uri) = saveTokenByUri(uri)
