/*
 * Validates a backup password typed by the user and then runs one cloud or file operation with it,
 * reporting the outcome through LiveData and one-shot events. The proceed method checks the
 * password, and the confirmation if one is required, then launches handleBackupPasswordByType on
 * the main dispatcher. Each suspend operation follows the same pattern: call the backup, file or
 * settings service, emit passwordConfirmed on success, and map any exception to a message in
 * passwordError. Its finally block then clears isLoading and recomputes isProceedEnabled. Field
 * validation shares password, confirmPassword, isConfirmationRequired and the two error values,
 * and backupPasswordUiData must be assigned before exportToFile runs.
 */
package com.pelrodor.android.ui.settings.backup_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backup.BackupRestoreResult
import app.backup.BackupService
import app.categories.CategoriesRepository
import app.exceptions.BackupNotFoundException
import app.exceptions.DecryptionException
import app.exceptions.InvalidFileException
import app.livedata.SingleLiveEvent
import app.util.isNetworkError
import app.settings.UserSettingsRepository
import app.state2.FlowProvider
import app.strings.StringProvider
import app.tokens.TokensRepository
import com.pelrodor.android.R
import com.pelrodor.android.ui.be_careful.BeCarefulUiData
import datatransfer.DataTransferService
import googleauth.GoogleDriveAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class BackupPasswordViewModel(
	private val stringProvider: StringProvider,
	val userSettingsRepository: UserSettingsRepository,
	private val backupService: BackupService,
	val networkConnectionService: FlowProvider,
	private val categoriesRepository: CategoriesRepository,
	private val dataTransferService: DataTransferService,
	val cloudRepository: GoogleDriveAuth,
	private val tokensRepository: TokensRepository,
) : ViewModel() {

	val booleanEvent = SingleLiveEvent<Boolean>()

	/**
	 * Carries the accepted password, and is emitted only on a success path.
	 */
	val passwordConfirmed = SingleLiveEvent<String>()

	/**
	 * Emitted only by prepareImport when a category deletion is pending.
	 */
	val beCarefulEvent = SingleLiveEvent<BeCarefulUiData>()

	val restoreResult = SingleLiveEvent<BackupRestoreResult>()

	val signalEvent = SingleLiveEvent<Unit>()

	val isLoading = MutableLiveData<Boolean>()

	val isProceedEnabled = MutableLiveData<Boolean>()

	/**
	 * An empty string means no error. A null value, as before the first check, makes
	 * updateCanProceed return false.
	 */
	val passwordError = MutableLiveData<String>()

	val confirmPasswordError = MutableLiveData<String>()

	var password: String = ""
		set(passwordText) {
			// Ignores empty input while the stored password is still empty, so a field reporting
			// "" at setup does not show the too-short error.
			if (passwordText == "" && field == "") return
			field = passwordText
			checkPassword()
			// checkPassword clears confirmPasswordError, so the confirmation is checked again
			// afterwards. It is checked only once the second field has text, so typing in the
			// first field alone never reports a mismatch.
			if (isConfirmationRequired && confirmPassword.isNotEmpty()) {
				checkConfirmPassword()
			}
			updateCanProceed()
		}

	/**
	 * Has no setter logic, so checkConfirmPassword or validatePasswordsMatch must be called after
	 * changing it.
	 */
	@JvmField var confirmPassword: String = ""

	/**
	 * Holds the job from the most recent proceed call.
	 */
	@JvmField var updateJob: Job? = null

	/**
	 * Read by exportToFile, which asserts importFileUri is non-null.
	 */
	lateinit var backupPasswordUiData: BackupPasswordUiData

	/**
	 * Switches updateCanProceed between the one-field rule and the two-field rule.
	 */
	var isConfirmationRequired = false

	// ASCII letters, digits, space and punctuation only
	private val passwordRegex = "[A-Za-z0-9 !\"#$%&'()*+,-./:;<=>?@[\\\\]^_`{|}~]+".toRegex()

	fun proceed() {
		// && binds tighter than ||, so the confirmation is checked only when it is required.
		// checkPassword still runs first and sets the field errors even when it fails.
		if (!checkPassword() || isConfirmationRequired && !checkConfirmPassword()) return

		isLoading.value = true
		isProceedEnabled.postValue(false)

		updateJob =
			viewModelScope.launch(Dispatchers.Main) {
				handleBackupPasswordByType()
			}
	}

	suspend fun exportBackup() {
		try {
			isLoading.value = true
			userSettingsRepository.setBackupPassword(password)
			// The password is stored before this fetch, so on an exception it stays stored while
			// passwordError is set and the backup is not flagged available.
			backupService.getRemoteBackupFileData(null)
			userSettingsRepository.setIsBackupAvailable(true)
			isLoading.value = false
			passwordConfirmed.value = password
		} catch (e: Exception) {
			// A cancelled job shows no error message, but the finally block still runs.
			if (e is CancellationException) return
			// Decryption, missing-backup and invalid-file failures share one message. Any other
			// failure is reported as a network or cloud-access error.
			passwordError.value =
				when (e) {
					is DecryptionException,
					is BackupNotFoundException,
					is InvalidFileException,
					-> stringProvider.getString(R.string.importTokensErrorFileDataOrPasswordAlert)

					else ->
						if (e.isNetworkError()) {
							stringProvider.getString(R.string.networkError)
						} else {
							stringProvider.getString(R.string.cloudAccessError)
						}
				}
		} finally {
			isLoading.value = false
			updateCanProceed()
		}
	}

	suspend fun importBackup() {
		try {
			isLoading.value = true
			userSettingsRepository.setBackupPassword(password)
			// With a pending category deletion only the remote file data is fetched; otherwise the
			// backup is downloaded.
			if (categoriesRepository.hasPendingDeletion()) {
				backupService.getRemoteBackupFileData(null)
			} else {
				backupService.downloadBackup()
			}
			isLoading.value = false
			userSettingsRepository.setIsBackupAvailable(true)
			passwordConfirmed.value = password
		} catch (e: Exception) {
			if (e is CancellationException) return
			passwordError.value =
				when (e) {
					is DecryptionException,
					is BackupNotFoundException,
					is InvalidFileException,
					-> stringProvider.getString(R.string.importTokensErrorFileDataOrPasswordAlert)

					else ->
						if (e.isNetworkError()) {
							stringProvider.getString(R.string.networkError)
						} else {
							stringProvider.getString(R.string.cloudAccessError)
						}
				}
		} finally {
			isLoading.value = false
			updateCanProceed()
		}
	}

	suspend fun prepareImport() {
		isLoading.value = true

		try {
			// A wrong password returns early, and the finally block still clears loading and
			// re-enables proceeding.
			if (!backupService.isCorrectRemoteBackupPassword(password)) {
				passwordError.value = stringProvider.getString(R.string.importTokensErrorFileDataOrPasswordAlert)
				return
			}

			userSettingsRepository.setBackupPassword(password)
			if (categoriesRepository.hasPendingDeletion()) {
				val remoteFile = backupService.getRemoteBackupFileData(null)

				val backupRestoreResult =
					BackupRestoreResult(
						tokensCount = tokensRepository.getAllTokens().count(),
						categoriesCount = categoriesRepository.getDelayedDeletingCategories().count() - 1,
					)

				isLoading.value = false
				// Hands the counts and the fetched file to the screen instead of downloading.
				// restoreResult is emitted only by the download branch.
				beCarefulEvent.value =
					BeCarefulUiData(
						BeCarefulUiData.BeCarefulScreenType.IMPORT_BACKUP,
						null,
						null,
						backupRestoreResult,
						remoteFile,
					)
			} else {
				backupService.downloadBackup()
				val backupRestoreResult =
					BackupRestoreResult(
						tokensCount = tokensRepository.getAllTokens().count(),
						categoriesCount = categoriesRepository.getDelayedDeletingCategories().count() - 1,
					)

				restoreResult.value = backupRestoreResult
			}
		} catch (e: Exception) {
			if (e is CancellationException) return
			passwordError.value =
				when (e) {
					is DecryptionException,
					is BackupNotFoundException,
					is InvalidFileException,
					-> stringProvider.getString(R.string.importTokensErrorFileDataOrPasswordAlert)

					else ->
						if (e.isNetworkError()) {
							stringProvider.getString(R.string.networkError)
						} else {
							stringProvider.getString(R.string.cloudAccessError)
						}
				}
		} finally {
			isLoading.value = false
			updateCanProceed()
		}
	}

	/**
	 * Only clears isLoading and never sets it. Known decryption or file failures are shown as an
	 * incorrect password, and any other non-network failure as a common unknown error.
	 */
	suspend fun validatePassword() {
		try {
			val backupPasswordCorrect = backupService.isCorrectRemoteBackupPassword(password)
			if (backupPasswordCorrect) {
				passwordConfirmed.value = password
			} else {
				passwordError.value = stringProvider.getString(R.string.backupPasswordValidationPasswordIncorrectError)
			}
		} catch (e: Exception) {
			if (e is CancellationException) return
			passwordError.value =
				when (e) {
					is DecryptionException,
					is BackupNotFoundException,
					is InvalidFileException,
					-> stringProvider.getString(R.string.backupPasswordValidationPasswordIncorrectError)

					else ->
						if (e.isNetworkError()) {
							stringProvider.getString(R.string.networkError)
						} else {
							stringProvider.getString(R.string.commonUnknownError)
						}
				}
		} finally {
			isLoading.value = false
			updateCanProceed()
		}
	}

	/**
	 * Has no case for decryption failures: every exception becomes a network or cloud-access
	 * message.
	 */
	suspend fun saveToCloud() {
		try {
			isLoading.value = true
			userSettingsRepository.setBackupPassword(password)
			backupService.uploadBackup()
			userSettingsRepository.setIsBackupAvailable(true)
			isLoading.value = false
			passwordConfirmed.value = password
		} catch (e: Exception) {
			if (e is CancellationException) return
			passwordError.value =
				if (e.isNetworkError()) {
					stringProvider.getString(R.string.networkError)
				} else {
					stringProvider.getString(R.string.cloudAccessError)
				}
		} finally {
			isLoading.value = false
			updateCanProceed()
		}
	}

	suspend fun exportToFile() {
		try {
			// A null importFileUri, or an unassigned backupPasswordUiData, throws here. Either
			// exception is caught below and reaches the else branch.
			dataTransferService.openTokenSource(backupPasswordUiData.importFileUri!!, password)
			passwordConfirmed.value = password
		} catch (e: Exception) {
			if (e is CancellationException) return
			passwordError.value =
				when (e) {
					is DecryptionException,
					is BackupNotFoundException,
					is InvalidFileException,
					-> stringProvider.getString(R.string.importTokensErrorFileDataOrPasswordAlert)

					else ->
						if (e.isNetworkError()) {
							stringProvider.getString(R.string.networkError)
						} else {
							stringProvider.getString(R.string.commonUnknownError)
						}
				}
		} finally {
			isLoading.value = false
			updateCanProceed()
		}
	}

	/**
	 * Length is checked before the allowed-character pattern. For example, "ab" gets the too-short
	 * error, while "abc" goes on to the pattern check. Every branch clears the confirmation error.
	 */
	fun checkPassword(): Boolean {
		if (password.length < 3) {
			passwordError.value = stringProvider.getString(R.string.backupPasswordValidationTooShortError)
			confirmPasswordError.value = ""
			return false
		}

		if (!password.matches(passwordRegex)) {
			passwordError.value = stringProvider.getString(R.string.backupPasswordValidationRegexError)
			confirmPasswordError.value = ""
			return false
		}

		passwordError.value = ""
		confirmPasswordError.value = ""
		return true
	}

	fun checkConfirmPassword(): Boolean {
		if (confirmPassword != password) {
			confirmPasswordError.value = stringProvider.getString(R.string.backupPasswordValidationDoesntMatchError)
			return false
		}

		confirmPasswordError.value = ""
		return true
	}

	fun updateCanProceed() {
		// Without confirmation an empty passwordError suffices. With confirmation, password "abc"
		// and confirmation "abd" give false.
		val canProceed =
			passwordError.value == "" && !isConfirmationRequired ||
				passwordError.value == "" &&
				confirmPasswordError.value ==
				"" &&
				password == confirmPassword

		isProceedEnabled.value = canProceed
	}

	/**
	 * Errors map only to network or cloud-access messages.
	 */
	suspend fun updatePassword() {
		try {
			isLoading.value = true
			backupService.changeBackupPassword(password)
			isLoading.value = false
			passwordConfirmed.value = password
		} catch (e: Exception) {
			if (e is CancellationException) return
			passwordError.value =
				if (e.isNetworkError()) {
					stringProvider.getString(R.string.networkError)
				} else {
					stringProvider.getString(R.string.cloudAccessError)
				}
		} finally {
			isLoading.value = false
			updateCanProceed()
		}
	}

	// The events and flags under the names the fragment and its Java observers read.
	val unitEvent get() = signalEvent

	/**
	 * The same object as isProceedEnabled, not a separate error value.
	 */
	val confirmError get() = isProceedEnabled

	val importInfoEvent get() = restoreResult

	val passwordEvent get() = passwordConfirmed

	/**
	 * These fields are the same LiveData instances as isLoading and isProceedEnabled, exposed as
	 * plain fields for Java.
	 */
	@JvmField val loadingState = isLoading

	@JvmField val canProceed = isProceedEnabled

	/**
	 * Reads and writes isConfirmationRequired. Setting it does not re-run updateCanProceed.
	 */
	var confirmButtonEnabled: Boolean
		get() = isConfirmationRequired
		set(value) {
			isConfirmationRequired = value
		}

	/**
	 * Goes through the password setter, so validation and the proceed state update at once.
	 */
	fun onPasswordChanged(text: String) {
		password = text
	}

	fun validatePasswordsMatch() = checkConfirmPassword()

	fun submit() = proceed()

	/**
	 * Delegates to a top-level function, passing this view model.
	 */
	suspend fun subscribeInternetConnection() = app.backuppassword.subscribeInternetConnection(this)
}
