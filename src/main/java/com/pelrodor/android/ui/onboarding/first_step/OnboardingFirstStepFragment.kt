/*
 * Runs the first onboarding screen. On view creation it turns off any enabled backup, then does
 * one of two things: if the view model reports busy, it shows the content at once; otherwise it
 * plays a four-scene transition sequence in the overlay container. Both paths reach the second
 * onboarding screen, through the continue button or the fourth scene's enter action. The binding
 * is created in onCreateView, used in onViewCreated and released in onDestroyView.
 */
package com.pelrodor.android.ui.onboarding.first_step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import app.binding.OnboardingBaseBinding
import cloudsync.CloudSettingsViewModel
import com.pelrodor.android.R
import com.pelrodor.android.ui.onboarding.OnboardingBaseFragment
import com.pelrodor.android.ui.onboarding.Screen
import com.pelrodor.android.ui.onboarding.VaultType
import com.pelrodor.android.ui.onboarding.navigate
import app.onboarding.clear
import app.onboarding.isBackupEnabled
import app.onboarding.setBackupEnabled
import javax.inject.Inject
import kotlinx.coroutines.launch
import cloudsync.SceneAnimationCoroutine

class OnboardingFirstStepFragment : OnboardingBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access goes through
     * a safe call.
     */
    private var binding: OnboardingBaseBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily by the injected factory, so viewModelFactory must be injected before
     * onViewCreated first reads the view model.
     */
    val viewModel: CloudSettingsViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewModel.run {
            // When backup is already on, the cloud repository is cleared and backup switched off,
            // so after this step the stored setting is false.
            if (userSettingsRepository.isBackupEnabled()) {
                cloudRepository.clear()
                userSettingsRepository.setBackupEnabled(false)
            }

        }
        // When busy, the scene sequence is skipped: the content and centre icon are shown
        // directly, and the icon gets the zoom-out animation.
        if (viewModel.busy) {
            binding?.clContent?.run {
                visibility = View.VISIBLE
            }
            binding?.ivIconCenter?.run {
                visibility = View.VISIBLE
                animation = AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.zoom_out_slide_onboarding_animation
                )
            }
            binding?.btnContinue?.setOnClickListener {
                navigate(VaultType.Onboarding, Screen.OnboardingSecond)
            }
        } else {
            binding?.let { binding ->
                val frameLayout = binding.overlayContainer
                // Content stays hidden while the scenes play; the transition manager and all four
                // scenes are bound to the same overlay container.
                binding.clContent.visibility = View.GONE
                val transitionManager: TransitionManager =
                        TransitionInflater.from(requireActivity()).inflateTransitionManager(
                                R.transition.transition_manager,
                                frameLayout
                        )
                val sceneFirst =
                        Scene.getSceneForLayout(frameLayout, R.layout.fragment_onboarding_first_step_scene_first, requireContext())
                val sceneSecond =
                        Scene.getSceneForLayout(frameLayout, R.layout.fragment_onboarding_first_step_scene_second, requireContext())
                val sceneThird =
                        Scene.getSceneForLayout(frameLayout, R.layout.fragment_onboarding_first_step_scene_third, requireContext())
                val sceneFourth =
                        Scene.getSceneForLayout(frameLayout, R.layout.fragment_onboarding_first_step_scene_fourth, requireContext())

                // Entering the last scene ends the sequence by moving to the second onboarding
                // screen, without needing the button.
                sceneFourth.setEnterAction {
                    navigate(VaultType.Onboarding, Screen.OnboardingSecond)
                }

                // Runs in the view lifecycle scope, so the sequence is cancelled when the view is
                // destroyed; the coroutine's own scope is passed to the invoked animation object.
                viewLifecycleOwner.lifecycleScope.launch {
                    SceneAnimationCoroutine(transitionManager, sceneFirst, sceneSecond, sceneThird, sceneFourth,
                        this@OnboardingFirstStepFragment)(this)
                }
            }
        }

        // Set after both branches, so the continue button leads to the second screen whether or
        // not the scenes ran.
        binding?.btnContinue?.setOnClickListener {
            navigate(VaultType.Onboarding, Screen.OnboardingSecond)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_onboarding_first_step,
                container,
                false
        )
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaching the lifecycle owner before dropping the binding keeps data binding from
        // observing through an ended view lifecycle.
        binding?.lifecycleOwner = null
        binding = null
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
