/*
 * Base screen that inflates a data-binding layout, gets its view model from an injected factory,
 * and then calls a fixed series of empty hook methods once the view exists. The view model class
 * is read from the second generic argument on first access. It also tracks a single overlay view
 * with optional timed dismissal and a single toast. It runs a camera permission request whose
 * result comes back to onCameraPermissionGranted, and an in-app review request. onDestroyView
 * removes the overlay first and then releases the binding.
 */
package app.ui2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.animateVisibility
import app.ui.createAlertDialogWithDefaults
import app.ui.slideUp
import com.google.android.play.core.review.ReviewManagerFactory
import com.pelrodor.android.R
import app.injection.DaggerFragment
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

abstract class BaseFragment<B : ViewDataBinding?, V : ViewModel> : DaggerFragment() {

    protected companion object {

        const val NO_VALUE = 0

        private const val OVERLAY_ELEVATION = 5f
        /**
         * Milliseconds before an overlay shown with autoDismiss hides itself, which is 3.5
         * seconds.
         */
        private const val OVERLAY_DISMISS_DELAY = 3_500L
        /**
         * Links requestPermissions in checkCameraPermission to its branch in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_CODE_CAMERA = 23232
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Reads V from the subclass's declared superclass. For X : BaseFragment<XBinding,
     * XViewModel>(), actualTypeArguments[1] is XViewModel. This works only when the subclass
     * extends BaseFragment directly with concrete types; otherwise a cast throws. Because the
     * value is lazy, the factory is already injected when it is first used.
     */
    private val viewModelLazy: Lazy<V> = lazy {
        val viewModelClass: Class<V> =
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<V>)
        ViewModelProvider(this, viewModelFactory).get(viewModelClass)
    }

    val viewModel: V
        get() = viewModelLazy.value

    /**
     * Holds a value only between onCreateView and onDestroyView; outside that span it is null.
     */
    var binding: B? = null
        private set

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single instance so that removeCallbacks in hideOverlay can cancel a pending
     * auto-dismiss.
     */
    private val hideOverlayRunnable = Runnable { hideOverlay(true) }

    private var loadingOverlay: View? = null
    /** The overlay now shown by showOverlay, if any (Java screens compare it with their own). */
    val shownOverlay: View? get() = loadingOverlay
    private var toast: Toast? = null

    /**
     * Subclasses must return a real layout, because the default 0 is not a layout resource and
     * inflation with it fails.
     */
    @LayoutRes
    protected open fun getLayoutId(): Int = NO_VALUE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates without attaching to container, since the returned root is added by the
        // fragment machinery. viewLifecycleOwner makes LiveData bound in the layout stop updating
        // once the view is destroyed.
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            binding = it as B
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run in exactly this order, each only once per view. Subclasses override
        // whichever they need, and nothing runs if binding is null.
        binding?.let { binding ->
            onBindingInflated(binding)
            setupViews(binding)
            bindView(binding)
            bindViews(binding)
            onViewReady(binding)
            observeViewModel(binding)
            bindState(binding)
            bindObservers(binding)
            bindViewModel(binding)
        }
    }

    protected open fun onBindingInflated(binding: B) = Unit

    protected open fun onViewReady(binding: B) = Unit

    // The same two steps under the names the screens use (first: views, second: observers).
    protected open fun setupViews(binding: B) = Unit
    protected open fun bindView(binding: B) = Unit
    protected open fun bindViews(binding: B) = Unit
    protected open fun observeViewModel(binding: B) = Unit
    protected open fun bindState(binding: B) = Unit
    protected open fun bindObservers(binding: B) = Unit
    protected open fun bindViewModel(binding: B) = Unit

    override fun onDestroyView() {
        // Runs before super so the pending auto-dismiss is removed and the overlay is hidden while
        // its view still exists.
        hideOverlay(animated = false)
        super.onDestroyView()

        // Detaching the lifecycle owner and dropping the reference keeps the destroyed view
        // hierarchy from being held by this fragment.
        binding?.lifecycleOwner = null
        binding = null
    }

    protected open fun onCameraPermissionGranted() = Unit

    open fun canNavigateBack(): Boolean {
        // Returns false when the back stack has nothing to pop, which lets callers fall back to
        // their own handling.
        return findNavController().popBackStack()
    }

    fun checkCameraPermission() {
        val cameraPermission = Manifest.permission.CAMERA
        val isCameraPermissionGranted =
            ContextCompat.checkSelfPermission(
                requireContext(),
                cameraPermission
            ) == PackageManager.PERMISSION_GRANTED
        // An already granted permission calls the hook at once; otherwise the outcome arrives in
        // onRequestPermissionsResult.
        if (isCameraPermissionGranted) {
            onCameraPermissionGranted()
        } else {
            requestPermissions(arrayOf(cameraPermission), REQUEST_CODE_CAMERA)
        }
    }

    protected fun requestAppReview() {
        try {
            val reviewManager = ReviewManagerFactory.create(requireActivity())
            // Two asynchronous steps: the review flow is launched only if fetching ReviewInfo
            // succeeded. Exceptions thrown while setting this up are swallowed.
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun showOverlay(
        container: View,
        autoDismiss: Boolean = false
    ) {
        // Only one overlay is tracked, so a previous one is hidden at once, with no animation.
        if (this.loadingOverlay != null) {
            hideOverlay(animated = false)
        }
        this.loadingOverlay = container
        if (autoDismiss) {
            // For example, an overlay shown at time t is hidden at t + 3.5 s, unless hideOverlay
            // runs first and removes the callback.
            handler.postDelayed(hideOverlayRunnable, OVERLAY_DISMISS_DELAY)
        }

        // The container must be a ConstraintLayout, because the cast before slideUp throws for
        // other view types. clearAnimation stops any running hide animation before the show.
        with(container) {
            translationZ = OVERLAY_ELEVATION
            clearAnimation()
            visibility = View.VISIBLE
            (this as ConstraintLayout).slideUp()
        }
    }

    fun hideOverlay(animated: Boolean = true) {
        // Cancels any pending auto-dismiss, even when no overlay is shown.
        handler.removeCallbacks(hideOverlayRunnable)
        val container = loadingOverlay
        if (container != null) {
            container.clearAnimation()
            if (animated) {
                // Animates inside the container's root view rather than its direct parent.
                container.animateVisibility(
                    visible = false,
                    container = container.rootView as ViewGroup
                )
            } else {
                container.visibility = View.GONE
            }
        }
        // Cleared in both branches, so a later showOverlay does not try to hide this view again.
        this.loadingOverlay = null
    }

    fun showToast(message: String) {
        // Cancels the previous toast so repeated messages replace each other instead of queueing;
        // the application context keeps the toast from holding the activity.
        toast?.cancel()
        toast = Toast.makeText(requireActivity().applicationContext, message, Toast.LENGTH_LONG)
        toast?.show()
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                // An empty grantResults, as when the request is interrupted, leaves the result
                // unhandled with no callback and no dialog.
                if (grantResults.isNotEmpty()) {
                    if (grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                        onCameraPermissionGranted()
                    } else {
                        // On denial, shows an alert whose positive button runs OpenSettingsAction
                        // for this fragment; requests with other codes are ignored.
                        createAlertDialogWithDefaults(
                            title = R.string.unableAccessCameraAlertTitle,
                            message = R.string.unableAccessCameraAlertDescription,
                            positiveButtonText = R.string.unableAccessCameraAlertPositiveButton,
                            positiveButtonCallback = OpenSettingsAction(this),
                            positiveButtonTextColorId = R.color.iceBlueButton,
                            negativeButtonText = R.string.commonCancelButton,
                            negativeButtonTextColorId = R.color.iceBlueButton,
                        ).show()
                    }
                }
            }
        }
    }
}
