/*
 * Base bottom sheet that injects its fields in onAttach, and on Android 8.1 and later gives the
 * dialog window a two-layer background. It turns on secure-window mode when the user settings
 * forbid screenshots, colours the navigation bar, and fixes the theme. Subclasses supply only the
 * content view through createContentView.
 */
package app.ui2

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.settings.UserSettingsRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrodor.android.R
import app.injection.AndroidInjector
import app.injection.HasAndroidInjector
import app.injection.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: AndroidInjector<Any>

    @Inject
    lateinit var userSettingsRepository: UserSettingsRepository

    final override fun androidInjector(): AndroidInjector<Any> = androidInjector

    final override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so userSettingsRepository is set before
        // onCreateView reads it; if it were unset, that read would throw
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.bgWhite)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // window background filled with the color only below the display height
            dialog.window?.let { window ->
                val metrics = DisplayMetrics().also {
                    window.windowManager.defaultDisplay.getMetrics(it)
                }

                // Layer 0 has no colour set, so it draws nothing; it only occupies the first slot
                // so that the coloured drawable is layer 1.
                val dimDrawable = GradientDrawable()
                val navigationBarDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(backgroundColor)
                }
                val layerDrawable = LayerDrawable(arrayOf<Drawable>(dimDrawable, navigationBarDrawable))
                // Pushes layer 1 down by the display height. For example, with heightPixels = 2000
                // the colour starts at y = 2000 and the area above stays uncoloured.
                layerDrawable.setLayerInsetTop(1, metrics.heightPixels)

                window.setBackgroundDrawable(layerDrawable)
            }
        }

        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // FLAG_SECURE stops the dialog window from appearing in screenshots and screen recordings;
        // it is set only when the setting says screenshots are unavailable.
        if (!userSettingsRepository.isScreenshotAvailable()) {
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // Runs on every onCreateView, so the navigation bar matches bgWhite even after the view is
        // recreated.
        dialog?.window?.navigationBarColor = resources.getColor(R.color.bgWhite)
        return createContentView(inflater, container)
    }

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * Final, so every subclass uses the same bottom sheet theme.
     */
    final override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
}
