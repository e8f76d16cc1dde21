/*
 * Drives one screen that sets, enters or changes a backup or data-transfer password, with the mode
 * taken from the navigation arguments' BackupPasswordUiData. bindViews wires the click listeners
 * and the two password fields, then shows or hides controls for the mode. bindViewModel copies the
 * same UiData into BackupPasswordViewModel, seeds its state, and connects each of its LiveData
 * streams to an observer class. canNavigateBack reads the ViewModel's copy of the mode, so it
 * relies on bindViewModel having set it. Leaving the screen goes through the ViewModel's
 * unitEvent, which DismissAndNavigateBack observes.
 */
package com.pelrodor.android.ui.settings.backup_password

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog as f_2
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.backuppassword.BackupPasswordChangeListener
import app.backuppassword.BackupPasswordFragmentArgs
import app.backuppassword.BackupRestoredObserver
import app.backuppassword.ConfirmButtonEnabledObserver
import app.backuppassword.DismissAndNavigateBack
import app.backuppassword.BackupPasswordChangeListener as InitialPasswordChangeListener
import app.backuppassword.LoadingStateObserver
import app.backuppassword.NavigateBackWhenInactive
import app.backuppassword.NavigateToBeCarefulObserver
import app.backuppassword.NewPasswordChangeListener
import app.backuppassword.OldPasswordChangeListener
import app.backuppassword.PasswordInputFilter
import app.backuppassword.RepeatPasswordChangeListener
import app.backuppassword.RepeatPasswordErrorObserver
import app.backuppassword.ScrollToFieldObserver
import app.backuppassword.PasswordUpdateHandler
import app.ui2.BaseFragment
import app.ui2.ActionDispatcher as LoadableView
import com.pelrodor.android.R
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData.BackupPasswordType.CHANGE_BACKUP_PASSWORD
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData.BackupPasswordType.ENTER_OLD_BACKUP_PASSWORD_TO_CHANGE
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData.BackupPasswordType.ENTER_PASSWORD_BACKUP
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData.BackupPasswordType.ENTER_PASSWORD_BACKUP_ONBOARDING
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData.BackupPasswordType.ENTER_PASSWORD_BACKUP_WAS_CHANGED_BY_ANOTHER_USER
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData.BackupPasswordType.ENTER_PASSWORD_DATA_TRANSFER
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData.BackupPasswordType.SET_INITIAL_PASSWORD_BACKUP
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData.BackupPasswordType.SET_PASSWORD_BACKUP
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData.BackupPasswordType.SET_PASSWORD_BACKUP_ONBOARDING
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData.BackupPasswordType.SET_PASSWORD_DATA_TRANSFER
import app.confirmoperation.ActionClickListener
import app.confirmoperation.FragmentClickListener
import app.confirmoperation.NavClickListener
import app.binding.BackupSettingsLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.confirmoperation.ActionClickListener as StepActionListener
import app.confirmoperation.FragmentClickListenerFive as StepClickListener
import app.confirmoperation.NavClickListener as StepLinkListener
import android.text.method.PasswordTransformationMethod as PasswordTransformation
import app.ui.observeLiveData
import app.ui.observeLiveDataWithLifecycle
import app.ui.setFragmentClickListeners
import app.backuppassword.setupPasswordInput as setupInput
import app.backuppassword.setupPasswordInputWithDefaults as setupInputWithDefaults

class BackupPasswordFragment : BaseFragment<ViewDataBinding, BackupPasswordViewModel>() {

    companion object {
        /**
         * Casts the base class's viewModel to BackupPasswordViewModel, and throws
         * ClassCastException if the base supplies another type. Every observeLiveData call in
         * bindViewModel goes through it.
         */
        @JvmStatic fun BackupPasswordFragment.asViewModel() =
            viewModel as BackupPasswordViewModel

        const val INITIAL_VALUE = 0
    }

    /**
     * Delegates to the navigation arguments. bindViews reads the mode from here directly, while
     * bindViewModel copies it into the ViewModel for canNavigateBack.
     */
    val args: BackupPasswordFragmentArgs by navArgs()

    /**
     * Held so onDestroyView can dismiss it; it stays null while no dialog has been assigned.
     */
    @JvmField var dialog: f_2? = null

    /**
     * The cast runs on first use, so it must happen once the fragment is attached. The host
     * activity must implement the aliased ActionDispatcher or the cast throws.
     */
    val loadableView: LoadableView by lazy {
        requireActivity() as LoadableView
    }

    /**
     * A single space, exposed through forbiddenCharacters.
     */
    val spacer = " "
    /** The characters PasswordInputFilter keeps out of the password fields. */
    @JvmField val forbiddenCharacters = spacer

    /**
     * One instance is shared by the password and repeat fields, and sits after the length filter
     * in each.
     */
    private val inputFilter = PasswordInputFilter(this)

    override fun onDestroyView() {
        // Reports this fragment's class to the host before the base teardown runs. The dialog is
        // dismissed only after super.onDestroyView returns.
        loadableView.dispatch(BackupPasswordFragment::class)
        super.onDestroyView()
        dialog?.dismiss()
    }

    override fun getLayoutId() = R.layout.fragment_backup_password

    /**
     * Always returns true, so back navigation is never blocked here. Leaving the screen is
     * signalled through unitEvent, not through the return value.
     */
    override fun canNavigateBack(): Boolean {
        (viewModel as BackupPasswordViewModel).apply {
            when (backupPasswordUiData.backupPasswordType) {
                ENTER_PASSWORD_BACKUP_ONBOARDING,
                SET_PASSWORD_BACKUP_ONBOARDING,
                ENTER_PASSWORD_BACKUP,
                SET_PASSWORD_BACKUP -> {
                    // Only the four backup and onboarding set or enter modes reach here: they
                    // disconnect the cloud repository and save backup as disabled. Change,
                    // old-password and data-transfer modes leave both untouched.
                    cloudRepository.disconnect()
                    userSettingsRepository.saveBackupEnabled(false)
                }
                else -> {}
            }

            // Fires for every mode; DismissAndNavigateBack, registered in bindViewModel, reacts to
            // it.
            unitEvent.value = Unit
        }

        return true
    }

    override fun bindViews(binding: ViewDataBinding) {
        // The binding must be a BackupSettingsLayoutBinding or this cast throws
        // ClassCastException.
        binding as BackupSettingsLayoutBinding

        binding.run {
            ivBackButton.setOnClickListener(StepClickListener(this@BackupPasswordFragment, 2))
            tvSkipExport.setOnClickListener(StepActionListener(this@BackupPasswordFragment, 2))
            tvForgotBackupPassword.setOnClickListener(StepLinkListener(this@BackupPasswordFragment, 2))
            btnNext.setOnClickListener(StepClickListener(this@BackupPasswordFragment, 2))
            tvRemoveBackupPassword.setOnClickListener(FragmentClickListener(this@BackupPasswordFragment, 1))

            layoutPassword.et.apply {
                // Filters run in array order, so LengthFilter first trims input to 16 characters
                // and inputFilter then sees the result. For example, pasting 20 characters into
                // the empty field keeps the first 16.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16), inputFilter)
                // NEXT moves the keyboard's action to the following field, while the repeat field
                // uses DONE as the last input.
                imeOptions = EditorInfo.IME_ACTION_NEXT
                // Generic setup for the first field. The ENTER_OLD_BACKUP_PASSWORD_TO_CHANGE,
                // CHANGE_BACKUP_PASSWORD and SET_INITIAL_PASSWORD_BACKUP branches below call it
                // again on the same field with their own hint and listener.
                setupInputWithDefaults(
                    layoutPassword.til,
                    this,
                    R.string.backupPasswordSetPasswordInputHint,
                    null,
                    layoutPassword.tvError,
                    BackupPasswordChangeListener(this@BackupPasswordFragment),
                    32
                )
                // Masks typed characters.
                transformationMethod = PasswordTransformation()
            }

            layoutRepeatPassword.et.apply {
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16), inputFilter)
                imeOptions = EditorInfo.IME_ACTION_DONE
                transformationMethod = PasswordTransformation()

                // Unlike the first field, this uses setupInput with a ScrollToFieldObserver tied
                // to the repeat layout and the whole binding.
                setupInput(
                    layoutRepeatPassword.til,
                    this,
                    R.string.backupPasswordSetRepeatPasswordInputHint,
                    null,
                    layoutRepeatPassword.tvError,
                    PasswordUpdateHandler(this@BackupPasswordFragment),
                    ScrollToFieldObserver(layoutRepeatPassword, binding)
                )
                transformationMethod = PasswordTransformation()
            }

            // Set after the StepClickListener above, so this lambda becomes the back button's
            // listener. The Boolean that canNavigateBack returns is not used.
            ivBackButton.setOnClickListener { canNavigateBack() }

            // Cancel and confirm get their listeners from the shared helper instead of per-button
            // listeners.
            setFragmentClickListeners(listOf(btnCancel, btnConfirm))

            // Texts and visible controls depend on the password mode
            when (args.backupPasswordUiData.backupPasswordType) {
                // The two enter modes hide the repeat field and show the forgot-password link; no
                // other branch makes that link visible.
                ENTER_PASSWORD_BACKUP,
                ENTER_PASSWORD_BACKUP_ONBOARDING -> {
                    screenTitle.setNewTitleText(R.string.backupPasswordEnterTitle)
                    screenTitle.setNewDescription(R.string.backupPasswordEnterSubtitle)
                    flRepeatPassword.visibility = View.GONE
                    tvSkipExport.visibility = View.GONE
                    tvForgotBackupPassword.visibility = View.VISIBLE
                    tvRemoveBackupPassword.visibility = View.GONE
                    btnNext.visibility = View.VISIBLE
                }
                // Same as the enter modes, except the forgot-password link stays hidden.
                ENTER_PASSWORD_BACKUP_WAS_CHANGED_BY_ANOTHER_USER -> {
                    screenTitle.setNewTitleText(R.string.backupPasswordEnterTitle)
                    screenTitle.setNewDescription(R.string.backupPasswordEnterSubtitle)
                    flRepeatPassword.visibility = View.GONE
                    tvSkipExport.visibility = View.GONE
                    tvForgotBackupPassword.visibility = View.GONE
                    tvRemoveBackupPassword.visibility = View.GONE
                    btnNext.visibility = View.VISIBLE
                }
                // Set modes show the repeat field for confirmation and show the skip link.
                SET_PASSWORD_BACKUP_ONBOARDING,
                SET_PASSWORD_BACKUP -> {
                    screenTitle.setNewTitleText(R.string.backupPasswordSetTitle)
                    screenTitle.setNewDescription(R.string.backupPasswordSetSubtitle)
                    flRepeatPassword.visibility = View.VISIBLE
                    tvSkipExport.visibility = View.VISIBLE
                    tvForgotBackupPassword.visibility = View.GONE
                    tvRemoveBackupPassword.visibility = View.GONE
                    btnNext.visibility = View.VISIBLE
                }
                // Only the title is replaced; this branch sets no description.
                ENTER_PASSWORD_DATA_TRANSFER -> {
                    screenTitle.setNewTitleText(R.string.backupPasswordDataTransferEnterTitle)
                    flRepeatPassword.visibility = View.GONE
                    tvSkipExport.visibility = View.GONE
                    tvForgotBackupPassword.visibility = View.GONE
                    tvForgotBackupPassword.visibility = View.GONE
                    tvRemoveBackupPassword.visibility = View.GONE
                    btnNext.visibility = View.VISIBLE
                }
                // Uses the export title and subtitle strings and shows the skip link.
                SET_PASSWORD_DATA_TRANSFER -> {
                    screenTitle.setNewTitleText(R.string.exportPasswordSetTitle)
                    screenTitle.setNewDescription(R.string.exportPasswordSetSubtitle)
                    tvSkipExport.visibility = View.VISIBLE
                    tvForgotBackupPassword.visibility = View.GONE
                    tvRemoveBackupPassword.visibility = View.GONE
                    btnNext.visibility = View.VISIBLE
                }
                // Asks only for the current password. The description is set to an empty string,
                // and the field gets OldPasswordChangeListener.
                ENTER_OLD_BACKUP_PASSWORD_TO_CHANGE -> {
                    screenTitle.setNewTitleText(R.string.backupPasswordChangeOldTitle)
                    screenTitle.setNewDescription("")
                    flRepeatPassword.visibility = View.GONE
                    tvSkipExport.visibility = View.GONE
                    tvForgotBackupPassword.visibility = View.GONE
                    tvRemoveBackupPassword.visibility = View.GONE
                    btnNext.visibility = View.VISIBLE

                    setupInputWithDefaults(
                        layoutPassword.til,
                        layoutPassword.et,
                        R.string.backupPasswordEnterPasswordInputHint,
                        null,
                        layoutPassword.tvError,
                        OldPasswordChangeListener(this@BackupPasswordFragment),
                        32
                    )
                }
                // New password plus repeat field, with NewPasswordChangeListener on the first
                // field and the skip link shown.
                CHANGE_BACKUP_PASSWORD -> {
                    screenTitle.setNewTitleText(R.string.backupPasswordSetNewTitle)
                    screenTitle.setNewDescription(R.string.backupPasswordSetSubtitle)

                    setupInputWithDefaults(
                        layoutPassword.til,
                        layoutPassword.et,
                        R.string.backupPasswordSetNewPasswordInputHint,
                        null,
                        layoutPassword.tvError,
                        NewPasswordChangeListener(this@BackupPasswordFragment),
                        32
                    )

                    flRepeatPassword.visibility = View.VISIBLE
                    tvSkipExport.visibility = View.VISIBLE
                    tvForgotBackupPassword.visibility = View.GONE
                    tvRemoveBackupPassword.visibility = View.GONE
                    btnNext.visibility = View.VISIBLE
                }
                // Like CHANGE_BACKUP_PASSWORD, but with InitialPasswordChangeListener and the skip
                // link hidden.
                SET_INITIAL_PASSWORD_BACKUP -> {
                    screenTitle.setNewTitleText(R.string.backupPasswordSetTitle)
                    screenTitle.setNewDescription(R.string.backupPasswordSetSubtitle)

                    setupInputWithDefaults(
                        layoutPassword.til,
                        layoutPassword.et,
                        R.string.backupPasswordSetPasswordInputHint,
                        null,
                        layoutPassword.tvError,
                        InitialPasswordChangeListener(this@BackupPasswordFragment),
                        32
                    )

                    flRepeatPassword.visibility = View.VISIBLE
                    tvSkipExport.visibility = View.GONE
                    tvForgotBackupPassword.visibility = View.GONE
                    tvRemoveBackupPassword.visibility = View.GONE
                    btnNext.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nullable cast lets a null binding through to the elvis, which returns without
        // throwing.
        val binding = this.binding as BackupSettingsLayoutBinding? ?: return
        // Posted on the root view to run 200 ms later instead of immediately, so the password
        // field takes focus after this method has returned.
        binding.root.postDelayed({ binding.layoutPassword.et.requestFocus() }, 200L)
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        binding as BackupSettingsLayoutBinding

        (viewModel as BackupPasswordViewModel).apply {
            // Copies the mode into the ViewModel; canNavigateBack reads this copy, not args.
            backupPasswordUiData = args.backupPasswordUiData

            // Null becomes an empty string, and an already-empty value is simply set again, so
            // passwordError holds a non-null String from here on.
            if (passwordError.value.isNullOrEmpty()) passwordError.value = ""
            // True for the five set or change modes and false for the five enter modes. For
            // example, ENTER_PASSWORD_DATA_TRANSFER gives false and SET_PASSWORD_DATA_TRANSFER
            // gives true.
            confirmButtonEnabled = backupPasswordUiData.backupPasswordType in arrayOf(
                SET_PASSWORD_DATA_TRANSFER,
                SET_PASSWORD_BACKUP,
                SET_PASSWORD_BACKUP_ONBOARDING,
                CHANGE_BACKUP_PASSWORD,
                SET_INITIAL_PASSWORD_BACKUP
            )

            // Every mode except the two data-transfer ones starts the subscription.
            if (backupPasswordUiData.backupPasswordType in arrayOf(
                    SET_PASSWORD_BACKUP,
                    ENTER_PASSWORD_BACKUP,
                    ENTER_PASSWORD_BACKUP_WAS_CHANGED_BY_ANOTHER_USER,
                    SET_PASSWORD_BACKUP_ONBOARDING,
                    ENTER_PASSWORD_BACKUP_ONBOARDING,
                    ENTER_OLD_BACKUP_PASSWORD_TO_CHANGE,
                    CHANGE_BACKUP_PASSWORD,
                    SET_INITIAL_PASSWORD_BACKUP
                )
            ) {
                // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
                // ViewModel is cleared, not when this view is destroyed.
                viewModelScope.launch(Dispatchers.IO) { subscribeInternetConnection() }
            }
        }

        // Each ViewModel stream is paired with its own observer class; PasswordErrorHandler
        // receives both the binding and this fragment.
        observeLiveData(
            asViewModel().passwordError,
            PasswordErrorHandler(binding, this)
        )

        observeLiveData(asViewModel().confirmPasswordError, RepeatPasswordErrorObserver(binding))
        observeLiveData(asViewModel().confirmError, ConfirmButtonEnabledObserver(binding))

        observeLiveData(asViewModel().booleanEvent, NavigateBackWhenInactive(this))
        // Receives the unitEvent that canNavigateBack emits.
        observeLiveData(asViewModel().unitEvent, DismissAndNavigateBack(this))
        observeLiveData(asViewModel().beCarefulEvent, NavigateToBeCarefulObserver(this))
        observeLiveData(asViewModel().importInfoEvent, BackupRestoredObserver(this))

        // Unlike the other streams, passwordEvent goes through the lifecycle-aware helper, with
        // this fragment passed in.
        observeLiveDataWithLifecycle(
            this, asViewModel().passwordEvent,
            BackupPasswordResultHandler(this)
        )

        observeLiveData(asViewModel().loadingState, LoadingStateObserver(this))
    }
}
