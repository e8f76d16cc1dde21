/*
 * Starts the splash view model's initialisation and sends its navigation events to a
 * SplashNavigator.
 */
package com.pelrodor.android.ui.splash

import androidx.databinding.ViewDataBinding
import app.binding.ContainerBaseBinding
import app.entry.SplashNavigator
import app.entry.SplashViewModel
import app.entry.initialize
import app.ui.observeLiveData
import app.ui2.BaseFragment
import com.pelrodor.android.R
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class SplashFragment : BaseFragment<ViewDataBinding, SplashViewModel>() {

    override fun getLayoutId() = R.layout.fragment_splash

    override fun observeViewModel(binding: ViewDataBinding) {
        binding as ContainerBaseBinding

        val viewModel = viewModel as SplashViewModel
        // Unlike the settings screens, this screen launches initialisation before it registers the
        // navigation observer.
        viewModel.viewModelScope.launch { viewModel.initialize() }
        observeLiveData(this, (this.viewModel as SplashViewModel).navigationEvents, SplashNavigator(this))
    }

}
