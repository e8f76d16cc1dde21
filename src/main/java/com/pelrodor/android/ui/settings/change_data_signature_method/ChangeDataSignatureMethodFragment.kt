/*
 * Builds the settings screen where the user picks one of three data signature methods, each shown
 * as a row with a title and a check box. When the binding is inflated, it sets the row titles. It
 * then attaches a checked-change listener to each check box and click listeners to the rows, the
 * toolbar title and the back arrow, and each listener holds this fragment. When the view is ready,
 * it observes the view model's selectedMethod and reloadEvent and then starts loadSelectedMethod
 * in the view model's scope.
 */
package com.pelrodor.android.ui.settings.change_data_signature_method

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.ui2.BaseFragment
import p7.MethodRowClickListener
import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode
import com.pelrodor.android.R
import app.binding.BaseToolbarBinding
import app.di.editfolder.ChoiceClickListener
import app.di.editfolder.DialogActionClickListener
import kotlinx.coroutines.launch
import p7.CameraMethodCheckedListener
import p7.ChangeDataSignatureMethodViewModel
import p7.ChangeMethodCheckedListener
import p7.ManualMethodCheckedListener
import p7.ReloadFragmentAction
import p7.ReloadOnEventHandler
import p7.SelectedMethodHandler
import app.ui.observeLiveData

/**
 * The binding type parameter stays a nullable ViewDataBinding, so each lifecycle hook below casts
 * it to BaseToolbarBinding before reaching the rows.
 */
class ChangeDataSignatureMethodFragment :
    BaseFragment<ViewDataBinding?, ChangeDataSignatureMethodViewModel>() {

    /** Set by ChangeDataSignatureMethodInjector. */
    lateinit var userSettingsRepository: app.settings.UserSettingsRepository

    override fun getLayoutId() = R.layout.fragment_change_data_signature_method

    @JvmField val chooseEveryTimeListener = ChangeMethodCheckedListener(this, 0)
    @JvmField val manualListener = ManualMethodCheckedListener(this, 0)
    @JvmField val scanQrCodeListener = CameraMethodCheckedListener(this)

    override fun onBindingInflated(dataBinding: ViewDataBinding?) {
        (dataBinding as BaseToolbarBinding).run {
            firstItem.title.setText(R.string.dataSignatureMethodChooseEveryTime)
            secondItem.title.setText(R.string.dataSignatureMethodManually)
            thirdItem.title.setText(R.string.dataSignatureMethodScanQRCode)
            firstItem.checkBox.setOnCheckedChangeListener(chooseEveryTimeListener)
            secondItem.checkBox.setOnCheckedChangeListener(manualListener)
            thirdItem.checkBox.setOnCheckedChangeListener(scanQrCodeListener)
            toolbar.onBackClick = ReloadFragmentAction(this@ChangeDataSignatureMethodFragment)
            titleView.setOnClickListener(ChoiceClickListener(this@ChangeDataSignatureMethodFragment, 1))
            firstFrame.setOnClickListener(DialogActionClickListener(this@ChangeDataSignatureMethodFragment, 1))
            // The second and third rows share one listener class and differ only in the
            // SelectedChoiseForEnterServerCode value they pass, MANUALLY or CAMERA, while the
            // first row uses DialogActionClickListener.
            secondFrame.setOnClickListener(MethodRowClickListener(this@ChangeDataSignatureMethodFragment, SelectedChoiseForEnterServerCode.MANUALLY))
            thirdFrame.setOnClickListener(MethodRowClickListener(this@ChangeDataSignatureMethodFragment, SelectedChoiseForEnterServerCode.CAMERA))
        }
    }

    override fun onViewReady(dataBinding: ViewDataBinding?) {
        (dataBinding as BaseToolbarBinding).run {
            // The view model is cast once here, so the observers and the load below use the
            // concrete type.
            val typedViewModel = viewModel as ChangeDataSignatureMethodViewModel

            // SelectedMethodHandler receives the binding (the receiver of run) as well as the
            // fragment.
            observeLiveData(typedViewModel.selectedMethod, SelectedMethodHandler(this@ChangeDataSignatureMethodFragment, this))
            observeLiveData(typedViewModel.reloadEvent, ReloadOnEventHandler(this@ChangeDataSignatureMethodFragment))
            // loadSelectedMethod suspends, so it runs in the view model's scope, and its return
            // value is discarded here.
            viewModel.viewModelScope.launch {
                typedViewModel.loadSelectedMethod()
            }
        }
    }

    /** Leaves the screen: the back arrow, and after the choice is saved (reloadEvent). */
    fun reload() {
        // Delegates to the base class and ignores whatever canNavigateBack returns.
        canNavigateBack()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
