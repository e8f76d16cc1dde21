/*
 * Shows a confirmation screen before a risky token, backup or data-transfer action; the texts, the
 * button colour and the click action are chosen by the screen type in the navigation arguments.
 * observeViewModel copies those arguments into the view model's uiData and, for the backup
 * screens, starts loading backup statistics on the IO dispatcher. A button click then goes either
 * to a view model method or to a click listener built from this fragment. The view model answers
 * through events: close finishes the activity, finish pops, retry and confirm go to navigation
 * handlers, messages become toasts, and the busy flag drives the host activity's loading view.
 */
package com.pelrodor.android.ui.be_careful

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelrodor.android.R
import app.binding.ImportExportBaseBinding as FragmentBeCarefulBinding
import app.ui2.BaseFragment
import app.ui2.ActionDispatcher as LoadableView
import com.pelrodor.android.ui.be_careful.BeCarefulUiData.BeCarefulScreenType
import app.ui.observeLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.editfolder.BeCarefulFragmentArgs
import app.di.editfolder.ChoiceClickListener
import app.di.editfolder.SettingsClickListener

class BeCarefulFragment : BaseFragment<FragmentBeCarefulBinding, BeCarefulViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Read lazily from the fragment arguments; setupViews, getAdditionalInfo and canNavigateBack
     * all take the screen type from here rather than from the view model.
     */
    val args: BeCarefulFragmentArgs by navArgs()

    /**
     * Lazy, so the cast runs on first use, when an activity is attached; if the host activity does
     * not implement this type, that first use throws ClassCastException.
     */
    val loadableView: LoadableView by lazy {
        requireActivity() as LoadableView
    }

    override fun getLayoutId() =
        R.layout.fragment_be_careful

    override fun setupViews(dataBinding: FragmentBeCarefulBinding) {
        // The screen type read once here decides every branch below, and each of the nine enum
        // values has a branch.
        val beCarefulScreenType = args.beCarefulUiData.screenType

        val descriptionAdditionalImportantTextView = dataBinding.tvDescriptionAdditionalImportant
        val descriptionAdditionalTextView = dataBinding.descriptionAdditionalText
        val descriptionTextView = dataBinding.descriptionText
        val doActionButton = dataBinding.doActionButton

        // Each branch sets the two description texts, the button label, the button colour (red for
        // the delete screens, iceBlueButton for import and export) and the button's click action.
        when (beCarefulScreenType) {
            BeCarefulScreenType.IMPORT_BACKUP -> {

                descriptionTextView.setText(R.string.beCarefulImportBackupSubtitle)

                val additionalInfo = getAdditionalInfo()
                // The important-info view is only made visible here, and only when
                // getAdditionalInfo returns non-blank text.
                if (additionalInfo.isNotBlank()) {
                    descriptionAdditionalImportantTextView.visibility = View.VISIBLE
                    descriptionAdditionalImportantTextView.text = additionalInfo
                }

                descriptionAdditionalTextView.text =
                    getString(R.string.beCarefulImportBackupSubtitleAdditional)

                doActionButton.text =
                    getString(R.string.beCarefulImportBackupButtonTitle)
                doActionButton.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.iceBlueButton)
                )
                // A SettingsClickListener is built with this fragment on every click and handles
                // it, unlike the data-transfer and delete branches, which call the view model
                // directly.
                doActionButton.setOnClickListener {
                    SettingsClickListener(this@BeCarefulFragment, 0).onClick(it)
                }
            }

            BeCarefulScreenType.IMPORT_DATA_TRANSFER -> {

                descriptionTextView.setText(R.string.beCarefulImportDataTransferSubtitle)
                descriptionAdditionalTextView.setText(R.string.beCarefulImportDataTransferSubtitleAdditional)

                doActionButton.setText(R.string.beCarefulImportDataTransferButtonAction)
                doActionButton.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.iceBlueButton)
                )

                val additionalInfo = getAdditionalInfo()
                if (additionalInfo.isNotBlank()) {
                    descriptionAdditionalImportantTextView.visibility = View.VISIBLE
                    descriptionAdditionalImportantTextView.text = additionalInfo
                }

                // The file and password for the transfer are not passed here; this only signals
                // the view model.
                doActionButton.setOnClickListener {
                    viewModel.onImportDataTransferClicked()
                }
            }

            // Both export types share this layout; they differ only in the additional info, where
            // the no-cloud-access type shows no remote count.
            BeCarefulScreenType.EXPORT_BACKUP, BeCarefulScreenType.EXPORT_BACKUP_NO_ACCESS_TO_CLOUD_DATA -> {

                descriptionTextView.setText(R.string.beCarefulExportBackupSubtitle)

                val additionalInfo = getAdditionalInfo()
                if (additionalInfo.isNotBlank()) {
                    descriptionAdditionalImportantTextView.visibility = View.VISIBLE
                    descriptionAdditionalImportantTextView.text = additionalInfo
                }

                descriptionAdditionalTextView.setText(R.string.beCarefulExportBackupSubtitleAdditional)

                doActionButton.setText(R.string.beCarefulExportBackupButtonTitle)
                doActionButton.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.iceBlueButton)
                )
                doActionButton.setOnClickListener {
                    ChoiceClickListener(this@BeCarefulFragment, 0).onClick(it)
                }
            }

            BeCarefulScreenType.DELETE_TOKEN, BeCarefulScreenType.DELETE_TOKEN_FROM_MAIN_SCREEN -> {

                // A missing tokenData gives an empty name, so the subtitle is still formatted,
                // just without a token name.
                val tokenName = args.beCarefulUiData.tokenData?.tokenName.orEmpty()

                descriptionTextView.text = getString(R.string.beCarefulDeleteTokenSubtitle, tokenName)
                descriptionAdditionalTextView.setText(R.string.beCarefulDeleteTokenSubtitleAdditional)

                doActionButton.setText(R.string.beCarefulDeleteTokenButtonTitle)
                doActionButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                doActionButton.setOnClickListener {
                    viewModel.onTokenDeleteClicked(loadableView)
                }
            }

            // The delete-backup screens show no additional info and hand the host activity to
            // their view model call.
            BeCarefulScreenType.DELETE_BACKUP -> {

                descriptionTextView.setText(R.string.beCarefulDeleteBackupSubtitle)
                descriptionAdditionalTextView.setText(R.string.beCarefulDeleteBackupSubtitleAdditional)

                doActionButton.text = getString(R.string.beCarefulDeleteBackupButtonTitle)
                doActionButton.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.red)
                )
                doActionButton.setOnClickListener {
                    viewModel.onDeleteBackupClicked(loadableView)
                }
            }

            BeCarefulScreenType.DELETE_BACKUP_FROM_ONBOARDING -> {

                descriptionTextView.setText(R.string.beCarefulDeleteBackupFromOnboardingSubtitle)
                descriptionAdditionalTextView.setText(R.string.beCarefulDeleteBackupFromOnboardingSubtitleAdditional)

                doActionButton.setText(R.string.beCarefulDeleteBackupFromOnboardingButtonTitle)
                doActionButton.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.red)
                )
                doActionButton.setOnClickListener {
                    viewModel.onDeleteBackupFromOnboardingClicked(loadableView)
                }
            }

            // Same texts as DELETE_TOKEN, but the name comes from pushTokenData and the click
            // calls the push-token delete.
            BeCarefulScreenType.DELETE_PUSH_TOKEN -> {

                val tokenName = args.beCarefulUiData.pushTokenData?.tokenName.orEmpty()

                descriptionTextView.text = getString(R.string.beCarefulDeleteTokenSubtitle, tokenName)
                descriptionAdditionalTextView.setText(R.string.beCarefulDeleteTokenSubtitleAdditional)

                doActionButton.setText(R.string.beCarefulDeleteTokenButtonTitle)
                doActionButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                doActionButton.setOnClickListener {
                    viewModel.onPushTokenDeleteClicked(loadableView)
                }
            }
        }

        // Back and cancel both ignore the Boolean from canNavigateBack; only its side effect,
        // finishing the activity or the base back handling, matters here.
        dataBinding.backButton.setOnClickListener {
            canNavigateBack()
        }
        dataBinding.cancelButton.setOnClickListener {
            canNavigateBack()
        }
    }

    /**
     * Builds the count summary for the import and export screens; every other type gets an empty
     * string, which setupViews treats as no info. Example: IMPORT_BACKUP with 3 remote containers
     * and 0 local containers but 2 local tokens uses the has-local-data string with 3 and 0,
     * because local tokens alone count as local data; with 0 and 0 locally it uses the
     * no-local-data string with just 3.
     */
    private fun getAdditionalInfo(): String {
        return when (args.beCarefulUiData.screenType) {
            BeCarefulScreenType.IMPORT_BACKUP -> {
                val remoteContainersCount = args.beCarefulUiData.remoteFileData.numberOfContainers
                val localContainersCount = args.beCarefulUiData.localFileData.numberOfContainers
                val localTokensCount = args.beCarefulUiData.localFileData.numberOfTokens

                if (localContainersCount != 0 || localTokensCount != 0) {
                    getString(
                        R.string.beCarefulAdditionalInfoImportBackupHasLocalData,
                        remoteContainersCount,
                        localContainersCount
                    )
                } else {
                    getString(
                        R.string.beCarefulAdditionalInfoImportBackupNoLocalData,
                        remoteContainersCount
                    )
                }
            }

            // Here the local count is the first format argument and the remote count the second,
            // the reverse of the import strings.
            BeCarefulScreenType.EXPORT_BACKUP -> {
                val localContainersCount = args.beCarefulUiData.localFileData.numberOfContainers
                val remoteContainersCount = args.beCarefulUiData.remoteFileData.numberOfContainers

                getString(
                    R.string.beCarefulAdditionalInfoExportBackup,
                    localContainersCount,
                    remoteContainersCount
                )
            }

            BeCarefulScreenType.EXPORT_BACKUP_NO_ACCESS_TO_CLOUD_DATA -> {
                val localContainersCount = args.beCarefulUiData.localFileData.numberOfContainers

                getString(
                    R.string.beCarefulAdditionalInfoExportBackupNoAccessToCloudData,
                    localContainersCount
                )
            }

            // Same local-data rule as IMPORT_BACKUP, using the data-transfer strings.
            BeCarefulScreenType.IMPORT_DATA_TRANSFER -> {
                val remoteContainersCount = args.beCarefulUiData.remoteFileData.numberOfContainers
                val localContainersCount = args.beCarefulUiData.localFileData.numberOfContainers
                val localTokensCount = args.beCarefulUiData.localFileData.numberOfTokens

                if (localContainersCount != 0 || localTokensCount != 0) {
                    getString(
                        R.string.beCarefulAdditionalInfoImportDataTransferHasLocalData,
                        remoteContainersCount,
                        localContainersCount
                    )
                } else {
                    getString(
                        R.string.beCarefulAdditionalInfoImportDataTransferNoLocalData,
                        remoteContainersCount
                    )
                }
            }

            else -> ""
        }
    }

    override fun observeViewModel(dataBinding: FragmentBeCarefulBinding) {
        viewModel.apply {
            // uiData must be set before the statistics load below, and uiResultEventHandler later
            // picks its screen type from it.
            uiData = this@BeCarefulFragment.args.beCarefulUiData

            when (uiData.screenType) {
                BeCarefulScreenType.IMPORT_BACKUP,
                BeCarefulScreenType.EXPORT_BACKUP,
                BeCarefulScreenType.EXPORT_BACKUP_NO_ACCESS_TO_CLOUD_DATA,
                BeCarefulScreenType.DELETE_BACKUP,
                BeCarefulScreenType.DELETE_BACKUP_FROM_ONBOARDING ->
                    viewModelScope.launch(Dispatchers.IO) {
                        getBackupStatistics()
                    }

                BeCarefulScreenType.IMPORT_DATA_TRANSFER -> {
                    // do nothing
                }

                BeCarefulScreenType.DELETE_TOKEN ->{
                    // do nothing
                }
                BeCarefulScreenType.DELETE_TOKEN_FROM_MAIN_SCREEN ->{
                    // do nothing
                }
                BeCarefulScreenType.DELETE_PUSH_TOKEN -> {
                    // do nothing
                }
            }
        }
        // closeEvent ends the whole host activity, while finishEvent only goes through pop().
        observeLiveData(viewModel.closeEvent) {
            requireActivity().finish()
        }
        observeLiveData(viewModel.retryEvent) {
            // The retry payload is handed to a BackupDeleteNavigation built for this fragment.
            BackupDeleteNavigation(this@BeCarefulFragment).invoke(it)
        }
        observeLiveData(viewModel.finishEvent) {
            pop()
        }
        // Confirm results go to a ScreenResultHandler for this fragment; messages and the busy
        // flag go to showMessage and setLoadingState below.
        observeLiveData(viewModel.confirmEvent, ScreenResultHandler(this))
        observeLiveData(viewModel.messageEvent, ::showMessage)
        observeLiveData(viewModel.isBusy, ::setLoadingState)
    }

    /**
     * From DELETE_TOKEN_FROM_MAIN_SCREEN, back finishes the whole activity and reports the back as
     * handled; every other type falls back to the base fragment's handling.
     */
    override fun canNavigateBack(): Boolean {
        val beCarefulScreenType = args.beCarefulUiData.screenType

        return if (beCarefulScreenType == BeCarefulScreenType.DELETE_TOKEN_FROM_MAIN_SCREEN) {
            requireActivity().finish()
            true
        } else {
            super.canNavigateBack()
        }
    }

    /** The view model with its own type, for the Java handlers of this package. */
    fun getViewModel2(): BeCarefulViewModel = viewModel

    /** finishEvent: back to the push tokens after a push-token delete, else one step back. */
    fun pop() {
        PushTokenDeleteNavigation(this).invoke(Unit)
    }

    fun showMessage(message: String) = showToast(message)

    /** While busy, the host's loading view is shown; cancelling it cancels the running job. */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            // submit and dispatch are keyed by the same fragment class; if the view model has no
            // job, the cancel action does nothing.
            loadableView.submit({ viewModel.job?.cancel() }, BeCarefulFragment::class)
        } else {
            loadableView.dispatch(BeCarefulFragment::class)
        }
    }


    /**
     * Maps the screen type in viewModel.uiData to the next screen: the two export types go to
     * export backup, IMPORT_BACKUP to import backup and IMPORT_DATA_TRANSFER to import data
     * transfer, while the token and backup delete types do not navigate.
     */
    private fun uiResultEventHandler(viewModel: BeCarefulViewModel): (Unit) -> Unit =
        { _ ->
            when (viewModel.uiData.screenType) {
                BeCarefulScreenType.EXPORT_BACKUP,
                BeCarefulScreenType.EXPORT_BACKUP_NO_ACCESS_TO_CLOUD_DATA ->
                    findNavController().navigate(R.id.action_beCarefulFragment_to_exportBackupFragment)
                BeCarefulScreenType.IMPORT_BACKUP ->
                    findNavController().navigate(R.id.action_beCarefulFragment_to_importBackupFragment)
                BeCarefulScreenType.IMPORT_DATA_TRANSFER ->
                    findNavController().navigate(R.id.action_beCarefulFragment_to_importDataTransferFragment)
                BeCarefulScreenType.DELETE_TOKEN,
                BeCarefulScreenType.DELETE_TOKEN_FROM_MAIN_SCREEN,
                BeCarefulScreenType.DELETE_PUSH_TOKEN -> {
                    // do nothing
                }

                BeCarefulScreenType.DELETE_BACKUP -> {
                    // do nothing
                }
                BeCarefulScreenType.DELETE_BACKUP_FROM_ONBOARDING -> {
                    // do nothing
                }
            }
        }
}
