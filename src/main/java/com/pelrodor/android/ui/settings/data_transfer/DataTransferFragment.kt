/*
 * Runs the screen from which tokens are exported or imported. Button taps, the back arrow and the
 * results of the PIN and password screens, matched by key string, go to listener objects that hold
 * this fragment. The view model answers through eleven LiveData events, which onViewReady routes
 * to handlers. Two system pickers feed the view model: a document-tree picker for export to
 * external storage and an activity result with request code 23600, which starts importTokensFile.
 * onDestroyView cancels the view model's dataTransferService and clears dataTransferSink.
 */
package com.pelrodor.android.ui.settings.data_transfer

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.ui2.BaseFragment
import app.clicklisteners.DataExportSelectionFragment
import com.pelrodor.android.R
import app.binding.DataTransferBinding
import datatransfer2.BackClickAction
import datatransfer2.BeCarefulEventHandler
import datatransfer2.CloseEventHandler
import datatransfer2.DataTransferPinResultListener
import datatransfer2.ErrorEventHandler
import datatransfer2.ExportFinishedHandler
import datatransfer2.ExportPasswordResultListener
import datatransfer2.FileEventHandler
import datatransfer2.ImportFinishedHandler
import datatransfer2.ImportPasswordResultListener
import datatransfer2.IntEventHandler
import datatransfer2.RestartEventHandler
import datatransfer2.StringEventHandler
import kotlinx.coroutines.launch
import app.confirmoperation.FragmentClickListenerFive as ActionClickListener
import app.confirmoperation.ActionClickListener as FragmentActionClickListener
import datatransfer2.setResultListener
import app.ui.observeLiveData

class DataTransferFragment : BaseFragment<ViewDataBinding?, DataTransferViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_data_transfer

    /**
     * The launcher is registered in a property initializer, so it exists before the fragment is
     * started, as registerForActivityResult requires. A dismissed picker yields null, which is
     * ignored.
     */
    val directoryPickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        // Handle the returned Uri
        uri?.let {
            val typedViewModel = (viewModel as DataTransferViewModel)
            typedViewModel.viewModelScope.launch {
                // The chosen tree Uri goes to the suspend function
                // exportTokensFileExternalStorage, launched on the view model's scope.
                typedViewModel.exportTokensFileExternalStorage(
                    it
                )
            }
        }
    }

    override fun onBindingInflated(dataBinding: ViewDataBinding?) {
        (dataBinding as DataTransferBinding).run {
            // Each key string ties one listener to the result it handles: the data transfer PIN,
            // the import password or the export password.
            setResultListener("enter_pin_for_data_transfer_request_key", DataTransferPinResultListener(this@DataTransferFragment))
            setResultListener("enter_password_for_data_transfer_import_request_key", ImportPasswordResultListener(this@DataTransferFragment))
            setResultListener("set_password_for_data_transfer_export_request_key", ExportPasswordResultListener(this@DataTransferFragment))
            toolbar.onBackClick = BackClickAction(this@DataTransferFragment)
            // The aliases cross over: the export button's ActionClickListener is
            // FragmentClickListenerFive, and the import button's FragmentActionClickListener is
            // app.confirmoperation.ActionClickListener. Both buttons pass 3.
            exportButton.setOnButtonClickListener(ActionClickListener(this@DataTransferFragment, 3))
            importButton.setOnButtonClickListener(FragmentActionClickListener(this@DataTransferFragment, 3))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, such as a cancelled picker, ends here before the
        // request code is checked.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // file with tokens picked for import
            23600 -> {
                // A missing Intent or a missing data Uri ends the handling silently, with no
                // message.
                if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        val typedViewModel = (viewModel as DataTransferViewModel)
                        // pendingData records an IMPORT with no Uri, while the picked Uri is
                        // stored in exportUri and also passed straight to importTokensFile.
                        typedViewModel.pendingData = DataTransferData(
                            DataTransferData.DataTransferType.IMPORT,
                            null
                        )
                        typedViewModel.exportUri = uri
                        typedViewModel.viewModelScope.launch {
                            typedViewModel.importTokensFile(
                                uri
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // super runs first; after it, the service is cancelled and the sink reference is dropped,
        // so the sink is not held beyond this view.
        super.onDestroyView()
        (viewModel as DataTransferViewModel).dataTransferService.cancel()
        dataTransferSink = null
    }

    override fun onViewReady(dataBinding: ViewDataBinding?) {
        (dataBinding as DataTransferBinding).run {
            val typedViewModel = (viewModel as DataTransferViewModel)

            typedViewModel.viewModelScope.launch {
                // dataTransferInit is launched before any observer below is registered.
                typedViewModel.dataTransferInit()
            }
            // StringEventHandler, CloseEventHandler and IntEventHandler receive the binding as
            // well as the fragment, while the other handlers receive only the fragment.
            observeLiveData(typedViewModel.stringEvent, StringEventHandler(this, this@DataTransferFragment))
            observeLiveData(typedViewModel.restartEvent, RestartEventHandler(this@DataTransferFragment))
            // importDataEvent feeds the PIN request handler, and exportDataEvent (below) feeds the
            // password request handler.
            observeLiveData(typedViewModel.importDataEvent, DataTransferPinRequestHandler(this@DataTransferFragment))
            observeLiveData(typedViewModel.fileEvent, FileEventHandler(this@DataTransferFragment))
            observeLiveData(typedViewModel.errorEvent, ErrorEventHandler(this@DataTransferFragment))
            observeLiveData(typedViewModel.importFinishedEvent, ImportFinishedHandler(this@DataTransferFragment))
            observeLiveData(typedViewModel.beCarefulEvent, BeCarefulEventHandler(this@DataTransferFragment))
            observeLiveData(typedViewModel.closeEvent, CloseEventHandler(this, this@DataTransferFragment))
            observeLiveData(typedViewModel.exportDataEvent, DataTransferPasswordRequestHandler(this@DataTransferFragment))
            observeLiveData(typedViewModel.intEvent, IntEventHandler(this, this@DataTransferFragment))
            observeLiveData(typedViewModel.exportFinishedEvent, ExportFinishedHandler(this@DataTransferFragment))
        }
    }

    /**
     * This class never assigns dataTransferSink except to reset it to null in onDestroyView.
     */
    var dataTransferSink: DataExportSelectionFragment? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/**
 * Gives BaseActionBinding a setOnButtonClickListener name that forwards to its setClickHandler.
 * Because it is private, it is visible only in this file.
 */
private fun app.binding.BaseActionBinding.setOnButtonClickListener(listener: android.view.View.OnClickListener) =
    setClickHandler(listener)
