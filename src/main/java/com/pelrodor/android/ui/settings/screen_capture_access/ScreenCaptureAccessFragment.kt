/*
 * Shows two check-box options for allowing or blocking screen capture, and connects each row's
 * check box, each row tap, the toolbar back arrow and the bottom action button to listener
 * objects. observeViewModel registers observers for the view model's allowed state and save event,
 * and only then launches the view model's initialisation. The two check-change listeners are
 * created once per fragment and exposed again through public fields, so outside lambdas reach the
 * same instances that the check boxes hold.
 */
package com.pelrodor.android.ui.settings.screen_capture_access

import androidx.databinding.ViewDataBinding
import app.binding.BaseAllowOptionsBinding
import app.listeners.BottomActionClickListener
import app.listeners.ClickListenerSet3 as OptionClickListener
import app.listeners.ClickListenerSet4 as RowClickListener
import app.screencapture.RefreshScreenCaptureLambda
import app.screencapture.ScreenCaptureAccessViewModel
import app.screencapture.ScreenCaptureToggleLambda
import app.screencapture.ScreenshotsAllowedLambda
import app.ui.observeLiveData
import app.ui2.BaseFragment
import com.pelrodor.android.R
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import settings.security.QuitByShakeToggleListener
import settings.security.SecurityToggleListener

class ScreenCaptureAccessFragment : BaseFragment<ViewDataBinding, ScreenCaptureAccessViewModel>() {

    /**
     * Must stay declared above allowOptionListener: property initialisers run in declaration
     * order, and a later declaration would leave that field null when it copies this value.
     */
    private val allowCheckedListener = SecurityToggleListener(this, 1)

    private val dontAllowCheckedListener = QuitByShakeToggleListener(this, 1)

    override fun getLayoutId() = R.layout.fragment_screen_capture_access

    override fun setupViews(binding: ViewDataBinding) {
        // The cast turns the generic binding into the layout's concrete binding type and throws
        // ClassCastException if the layout inflates a different one.
        binding as BaseAllowOptionsBinding
        binding.allowOption.apply {
            title.setText(R.string.screenCaptureAccessAllow)

            checkBox.setOnCheckedChangeListener(allowCheckedListener)
            layout.setOnClickListener(OptionClickListener(this@ScreenCaptureAccessFragment, 2))
        }
        binding.dontAllowOption.apply {
            title.setText(R.string.screenCaptureAccessDontAllow)

            checkBox.setOnCheckedChangeListener(dontAllowCheckedListener)
            layout.setOnClickListener(RowClickListener(this@ScreenCaptureAccessFragment, 3))
        }

        binding.toolbar.onBackClick = RefreshScreenCaptureLambda(this)
        binding.actionButton.setOnClickListener(BottomActionClickListener(this, 3))
    }

    override fun observeViewModel(binding: ViewDataBinding) {
        binding as BaseAllowOptionsBinding
        val viewModel = viewModel as ScreenCaptureAccessViewModel

        // Both observers are tied to this fragment as lifecycle owner, so they stop receiving
        // values when it is destroyed.
        observeLiveData(this, viewModel.allowedLiveData, ScreenCaptureToggleLambda(this, binding))
        observeLiveData(this, viewModel.saveEvent, ScreenshotsAllowedLambda(this))

        // Runs after both observers are registered, and a new coroutine is launched on every call
        // to observeViewModel; viewModelScope ties the work to the view model rather than to the
        // view.
        viewModel.viewModelScope.launch { viewModel.initViewModel() }
    }

    // The names the check-box lambdas (app.screencapture) use for the two listeners.
    @JvmField val allowOptionListener = allowCheckedListener
    @JvmField val denyOptionListener = dontAllowCheckedListener

    /** Leaves the screen: after the back arrow and once the choice is saved. */
    fun refreshView() {
        // The Boolean returned by canNavigateBack is discarded.
        canNavigateBack()
    }

}
