package com.pelrodor.android.ui.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.injection.DaggerFragment
import app.listeners.ClickListenerSet5
import com.pelrodor.android.R

/** Base of the first onboarding step: an injected fragment that lays out its own view. */
abstract class OnboardingBaseFragment : DaggerFragment()

enum class VaultType { Onboarding, Cloud }

enum class Screen { OnboardingSecond, BackupList }

/**
 * The onboarding screens' `navigate(vault, screen)` calls on the main graph: from the first step
 * to the second, and "not now" on the second step, which skips the backup (ClickListenerSet5
 * kind 1: SkipBackupCoroutine, then the third step).
 */
fun Fragment.navigate(vault: VaultType, screen: Screen) {
    when (screen) {
        Screen.OnboardingSecond ->
            findNavController().navigate(R.id.action_onboardingFirstStepFragment_to_onboardingSecondStepFragment)
        Screen.BackupList -> ClickListenerSet5(this, 1).onClick(view)
    }
}

/** Fragment results as the onboarding screens register them (the fragment manager's result API). */
object FragmentResults {
    fun setResultListener(fragment: Fragment, requestKey: String, listener: Function2<String, Bundle, Any?>) {
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, bundle ->
            listener.invoke(key, bundle)
        }
    }
}
