/*
 * A full-screen camera activity for scanning QR codes. onCreate lays the window out edge to edge
 * and inflates the layout. It then asks CameraX for the process camera provider and hands that
 * future, together with this activity, to IndexedRunnable, which runs on the main executor once
 * the provider is ready. The "is_google_import" extra, written by IntentFactory, shows the
 * instructions button and lifts it above the navigation bar. Every finish variant plays the same
 * exit animation, and a provider failure ends the activity with RESULT_CANCELED and an error
 * message.
 */
package com.pelrodor.android.ui.qr_scanner

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.core.ImageAnalysis
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.binding.CameraPreviewBinding
import app.di.editfolder.MixedActionClickListener
import app.di.editfolder.NavigationClickListener
import com.pelrodor.android.R
import app.qr.scanner.IndexedRunnable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class QrScannerActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    object IntentFactory {
        @JvmStatic
        fun createIntent(
            context: FragmentActivity,
            isGoogleImport: Boolean
        ): Intent {
            return Intent(context, QrScannerActivity::class.java).apply {
                putExtra("is_google_import", isGoogleImport)
            }
        }
    }

    lateinit var binding: CameraPreviewBinding

    /** The frame analysis use case bound with the preview (IndexedRunnable, kind 3); a detection stops it. */
    var imageAnalysis: ImageAnalysis? = null
    /**
     * Created in onCreate and shut down in onDestroy. Being lateinit, it is unset before onCreate
     * reaches its creation.
     */
    private lateinit var analysisExecutor: ExecutorService
    private val formats = intArrayOf(256)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val colorPrimaryDark = getColor(R.color.cameraToolbarBackground)
        window.statusBarColor = colorPrimaryDark
        val navigationBarColor = getColor(android.R.color.transparent)
        window.navigationBarColor = navigationBarColor
        // Lets content draw behind the status and navigation bars; the margins set below keep the
        // footer and the button clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_qr_code)

        analysisExecutor = Executors.newSingleThreadExecutor()

        // If getInstance throws, showErrorAndFinish runs and the null skips the listener. onCreate
        // still carries on with the rest of the setup on the finishing activity.
        val cameraProviderFuture = try {
            ProcessCameraProvider.getInstance(this)
        } catch (e: Exception) {
            showErrorAndFinish(e)
            null
        }
        // The listener runs on the main thread after the future completes.
        cameraProviderFuture?.addListener(
            IndexedRunnable(
                3,
                cameraProviderFuture,
                this
            ), ContextCompat.getMainExecutor(this)
        )

        // ---- Обработка Intent extras ----
        val isGoogleImport = intent.getBooleanExtra("is_google_import", false)

        if (isGoogleImport) {
            binding.btShowGoogleInstructions.visibility = View.VISIBLE
        } else {
            binding.btShowGoogleInstructions.visibility = View.GONE
        }

        binding.btShowGoogleInstructions.setOnClickListener(NavigationClickListener(this, 1))
        binding.iconView.setOnClickListener(MixedActionClickListener(this, 1))

        // Верхний отступ на высоту статус-бара
        val footerParams = binding.footerLayout.layoutParams as ViewGroup.MarginLayoutParams
        // getIdentifier returns 0 when the dimen doesn't exist, so the top margin falls back to
        // DEFAULT_VALUE. For example, a 24 dp status bar at density 3 gives a top margin of 72 px;
        // a missing dimen gives 0.
        val resourceIdForStatusBarDimen =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight =
            if (resourceIdForStatusBarDimen > DEFAULT_VALUE) resources.getDimensionPixelSize(
                resourceIdForStatusBarDimen
            ) else DEFAULT_VALUE

        // Only the top margin changes; requestLayout applies the edited params.
        footerParams.setMargins(
            footerParams.leftMargin,
            statusBarHeight,
            footerParams.rightMargin,
            footerParams.bottomMargin
        )
        binding.footerLayout.requestLayout()

        // The bar height is added to the existing bottom margin rather than replacing it. For
        // example, 16 px plus a 48 px navigation bar gives 64 px. The layout is inflated afresh on
        // each onCreate, so repeated creation doesn't stack the margin.
        if (isGoogleImport) {
            // Нижний отступ увеличивается на высоту панели навигации
            val titleParams =
                binding.btShowGoogleInstructions.layoutParams as ViewGroup.MarginLayoutParams

            val resourceIdForNavigationBarDimen =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight =
                if (resourceIdForNavigationBarDimen > DEFAULT_VALUE) resources.getDimensionPixelSize(
                    resourceIdForNavigationBarDimen
                ) else DEFAULT_VALUE

            titleParams.setMargins(
                titleParams.leftMargin,
                titleParams.topMargin,
                titleParams.rightMargin,
                titleParams.bottomMargin + navigationBarHeight
            )
            binding.btShowGoogleInstructions.requestLayout()
        }
    }

    /**
     * Each finish path calls overridePendingTransition right after the super call, which is when
     * the transition applies to the closing activity.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fragment_slide_empty_set, R.anim.fragment_slide_top_pop_exit)
    }

    override fun finishActivity(requestCode: Int) {
        super.finishActivity(requestCode)

        overridePendingTransition(R.anim.fragment_slide_empty_set, R.anim.fragment_slide_top_pop_exit)
    }

    override fun finishAffinity() {
        super.finishAffinity()

        overridePendingTransition(R.anim.fragment_slide_empty_set, R.anim.fragment_slide_top_pop_exit)
    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()

        overridePendingTransition(R.anim.fragment_slide_empty_set, R.anim.fragment_slide_top_pop_exit)
    }

    override fun finishAndRemoveTask() {
        super.finishAndRemoveTask()

        overridePendingTransition(R.anim.fragment_slide_empty_set, R.anim.fragment_slide_top_pop_exit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets queued tasks complete but accepts no new ones.
        analysisExecutor.shutdown()
    }

    /**
     * The caller gets the exception message under "error", or "Unknown error" when the message is
     * null.
     */
    fun showErrorAndFinish(e: Exception) {
        val resultIntent = Intent().apply {
            putExtra("error", e.message ?: "Unknown error")
        }
        setResult(RESULT_CANCELED, resultIntent)
        finish()
    }
}
