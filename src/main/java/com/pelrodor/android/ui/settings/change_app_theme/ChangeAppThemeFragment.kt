/*
 * Screen where the user picks the app theme: as in system, dark or light, one checkbox row each.
 * onBindingInflated creates the three checkbox listeners, labels the rows, and attaches click
 * handlers that each receive this fragment to the rows, the title and the toolbar back action.
 * onViewReady observes the ViewModel's theme and restartRequired LiveData through handler objects,
 * then starts initTheme in the ViewModel's coroutine scope.
 */
package com.pelrodor.android.ui.settings.change_app_theme

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.ui2.BaseFragment
import app.binding.BaseThemeChoiceBinding
import settings.theme.DarkThemeCheckedListener
import settings.theme.SystemThemeClickListener
import com.pelrodor.android.R
import app.ui.observeLiveData
import kotlinx.coroutines.launch
import app.di.editfolder.MixedActionClickListener
import app.di.editfolder.NavigationClickListener
import settings.theme.ChangeAppThemeViewModel
import settings.theme.FragmentClickListener
import settings.theme.LightThemeCheckedListener
import settings.theme.ResetThemeLambda
import settings.theme.SwitchCheckedListener
import settings.theme.ThemeRestartHandler
import settings.theme.ThemeSelectionHandler

class ChangeAppThemeFragment : BaseFragment<ViewDataBinding, ChangeAppThemeViewModel>() {
    private val layoutId: Int = R.layout.fragment_change_app_theme

    /**
     * These keep the instances so that the checkboxes and the public fields below share the same
     * listener objects.
     */
    private lateinit var darkThemeTimeCheckBoxListener: DarkThemeCheckedListener
    private lateinit var lightThemeTimeCheckBoxListener: LightThemeCheckedListener
    private lateinit var asSystemThemeTimeCheckBoxListener: SwitchCheckedListener

    // The three listeners under the names ThemeSelectionHandler (Java) reads; set with them.
    @JvmField var darkThemeListener: DarkThemeCheckedListener? = null
    @JvmField var lightThemeListener: LightThemeCheckedListener? = null
    @JvmField var asSystemThemeListener: SwitchCheckedListener? = null

    override fun getLayoutId(): Int = layoutId

    override fun onBindingInflated(binding: ViewDataBinding) {
        // This cast smart-casts binding for the rest of the method. A binding of another type
        // throws ClassCastException here.
        binding as BaseThemeChoiceBinding

        darkThemeTimeCheckBoxListener = DarkThemeCheckedListener(this)
        lightThemeTimeCheckBoxListener = LightThemeCheckedListener(this)
        // Only the system-theme listener takes an extra mode argument, DEFAULT_MODE.
        asSystemThemeTimeCheckBoxListener = SwitchCheckedListener(this, DEFAULT_MODE)
        darkThemeListener = darkThemeTimeCheckBoxListener
        lightThemeListener = lightThemeTimeCheckBoxListener
        asSystemThemeListener = asSystemThemeTimeCheckBoxListener

        // firstItem is the as-in-system row, secondItem dark, and thirdItem light. The checkbox
        // listeners below follow the same mapping.
        binding.secondItem.title.setText(R.string.applicationAppearanceDark)
        binding.thirdItem.title.setText(R.string.applicationAppearanceLight)
        binding.firstItem.title.setText(R.string.applicationAppearanceAsInSystem)

        binding.secondItem.checkBox.setOnCheckedChangeListener(darkThemeTimeCheckBoxListener)
        binding.thirdItem.checkBox.setOnCheckedChangeListener(lightThemeTimeCheckBoxListener)
        binding.firstItem.checkBox.setOnCheckedChangeListener(asSystemThemeTimeCheckBoxListener)

        binding.toolbar.onBackClick = ResetThemeLambda(this)
        binding.titleView.setOnClickListener(FragmentClickListener(this, 0))
        binding.secondFrame.setOnClickListener(NavigationClickListener(this, 2))
        binding.thirdFrame.setOnClickListener(MixedActionClickListener(this, 2))
        binding.firstFrame.setOnClickListener(SystemThemeClickListener(this))
    }

    override fun onViewReady(binding: ViewDataBinding) {
        binding as BaseThemeChoiceBinding
        // Both observers are registered before initTheme is launched, so their handlers are in
        // place when it starts.
        observeLiveData(getViewModel<ChangeAppThemeViewModel>().theme, ThemeSelectionHandler(this))
        observeLiveData(getViewModel<ChangeAppThemeViewModel>().restartRequired, ThemeRestartHandler(this))
        val viewModel = getViewModel<ChangeAppThemeViewModel>()
        // viewModelScope ties this coroutine to the ViewModel's lifetime rather than the view's,
        // and it is cancelled when the ViewModel is cleared.
        viewModel.viewModelScope.launch {
            viewModel.initTheme()
        }
    }

    companion object {
        /**
         * Mode value given to SwitchCheckedListener for the system-theme checkbox.
         */
        const val DEFAULT_MODE = 0
    }
}
