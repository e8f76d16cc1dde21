/*
 * Shows a token that has just been created, with a horizontal emoji carousel, a Lottie animation
 * and actions to continue or leave. setupViews builds the carousel from a LinearSnapHelper and a
 * custom layout manager, and observeViewModel connects the view model's emoji, rate-us, loading,
 * update and finish LiveData to observers. The centred emoji is written to selectedEmojiIndex in
 * onDestroyView and pushed back into emojiPosition on the next observeViewModel, so the choice
 * survives when the view is recreated. canNavigateBack is overridden to finish the host activity
 * with RESULT_OK.
 */
package com.pelrodor.android.ui.token.add.just_created

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.binding.TokenAddedBaseBinding
import app.tokenadd.justcreated.AnimationEndListener
import app.tokenadd.justcreated.AnimationVisibilityObserver
import app.tokenadd.justcreated.CategoryResultHandler
import app.tokenadd.justcreated.DelayedScrollAction
import app.tokenadd.justcreated.EmojiListObserver
import app.tokenadd.justcreated.EmojiPositionHandler
import app.tokenadd.justcreated.EmojiSelectionObserver
import app.tokenadd.justcreated.FinishWithResultAction
import app.tokenadd.justcreated.JustCreatedTokenFragmentArgs
import app.tokenadd.justcreated.JustCreatedTokenViewModel
import app.tokenadd.justcreated.PlayAnimationObserver
import app.tokenadd.justcreated.ScreenReloadAction
import app.ui.observeLiveData
import app.ui2.BaseFragment
import com.pelrodor.android.R
import com.pelrodor.android.ui.token.edit.edit.adapter.CenterZoomHorizontalLayoutManager
import app.emoji.EmojiAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.confirmoperation.ActionClickListener
import app.confirmoperation.FragmentClickListenerFive
import app.tokenadd.justcreated.fetchToken
import androidx.lifecycle.viewModelScope

class JustCreatedTokenFragment : BaseFragment<ViewDataBinding, JustCreatedTokenViewModel>() {

    /**
     * The arguments are read lazily, and tokenId is used only while the view model has no current
     * token.
     */
    private val args by navArgs<JustCreatedTokenFragmentArgs>()

    companion object {
        /** Read (and not used) by the click listener of this screen's continue button. */
        const val requestCode = 0
    }

    lateinit var emojiAdapter: EmojiAdapter

    lateinit var snapHelper: LinearSnapHelper

    // Сохраняем layoutManager как поле
    lateinit var layoutManager: FragmentLayoutManager

    override fun getLayoutId() = R.layout.fragment_just_created_token

    override fun setupViews(binding: ViewDataBinding) {
        binding as TokenAddedBaseBinding
        binding.viewModel = viewModel as JustCreatedTokenViewModel

        // Results under this key reach the handler only while this fragment, passed as lifecycle
        // owner, is at least STARTED.
        parentFragmentManager.setFragmentResultListener("change_folder_request_key", this, CategoryResultHandler(this)::invoke)

        val recyclerView = binding.rvSelectEmoji
        snapHelper = LinearSnapHelper()
        emojiAdapter = EmojiAdapter(EmojiPositionHandler(recyclerView, this)::invoke)
        // Kept in a field so that getCenteredPosition and onDestroyView can ask the snap helper
        // for the child nearest the snap point.
        layoutManager = FragmentLayoutManager(this, requireContext())
        with(recyclerView) {
            layoutManager = this@JustCreatedTokenFragment.layoutManager
            adapter = emojiAdapter
            onFlingListener = null
        }

        binding.toolbar.onBackClick = ScreenReloadAction(this)::invoke

        binding.contentView.setClickListener(FragmentClickListenerFive(this, 5))
        binding.actionText.setOnClickListener(ActionClickListener(this, 5))

        binding.lottieView.addAnimatorListener(AnimationEndListener(this))
    }

    /**
     * Returns RecyclerView.NO_POSITION when no snap view is found, for example while the list is empty.
     */
    fun getCenteredPosition(): Int {
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        // getPosition maps the snapped child view back to its adapter position.
        return layoutManager.getPosition(snapView)
    }

    /** Asks the user for a store review (app.dispatch2.ScreenActionRunnable, kind 1). */
    fun showRateUs() = requestAppReview()

    /**
     * Saves the centred emoji as position % 55 − 1. For example, position 57 gives 1. NO_POSITION
     * maps to -1, and position 0 or any multiple of 55 also gives -1, which observeViewModel reads
     * as no saved choice.
     */
    override fun onDestroyView() {
        snapHelper.attachToRecyclerView(null)
        // Remember the centred emoji so it is restored when the view is created again
        (viewModel as JustCreatedTokenViewModel).selectedEmojiIndex =
            getCenteredPosition().let { if (it == RecyclerView.NO_POSITION) -1 else it % 55 - 1 }
        (binding as TokenAddedBaseBinding?)?.run {
            rvSelectEmoji?.run {
                // Clearing layoutManager and adapter drops the RecyclerView's references to
                // FragmentLayoutManager, which holds this fragment.
                layoutManager = null
                adapter = null
                onFlingListener = null
            }
        }
        // super is called last because the steps above still read the binding and the layout
        // manager.
        super.onDestroyView()
    }

    override fun observeViewModel(binding: ViewDataBinding) {
        binding as TokenAddedBaseBinding
        val viewModel = viewModel as JustCreatedTokenViewModel

        observeLiveData(this, viewModel.emojis, EmojiListObserver(this))
        observeLiveData(this, viewModel.emojiPosition, EmojiSelectionObserver(binding, this))
        observeLiveData(this, viewModel.tokenUpdatedEvent, FinishWithResultAction(this))
        // showRateUs drives the animation player here; the same LiveData is set to true further
        // down on the first run.
        observeLiveData(this, viewModel.showRateUs, PlayAnimationObserver(binding))
        observeLiveData(this, viewModel.loading, AnimationVisibilityObserver(binding))
        observeLiveData(this, viewModel.finishEvent, DelayedScrollAction(binding, this))

        val tokenArgs = args

        // isTokenSaved lives in the view model, so showRateUs is set to true only on the first
        // observeViewModel and not again after the view is recreated.
        if (viewModel.isTokenSaved.not()) {
            viewModel.isTokenSaved = true
            viewModel.showRateUs.value = true
        }

        // -1 means nothing was saved. Any other index is pushed into emojiPosition to restore the
        // carousel.
        viewModel.selectedEmojiIndex.takeIf { it != -1 }?.let { viewModel.emojiPosition.value = it }

        if (viewModel.currentToken == null) {
            // The token is fetched on IO using the navigation argument's tokenId.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.fetchToken(tokenArgs.tokenId) }
            val launchCounter = viewModel.launchCounter
            // Fire the event once the stored count reaches 20, then reset it
            if (launchCounter.storage.getLaunchCount() >= 20) {
                // postValue queues the value for delivery on the main thread instead of setting it
                // at once.
                viewModel.finishEvent.postValue(Unit)
                launchCounter.storage.reset()
            }
        }
    }


    /**
     * A carousel layout manager that widens items on wide screens. When the screen width in dp
     * exceeds 500, each item's width becomes a 3.5th of the screen width in pixels.
     */
    class FragmentLayoutManager(
        private val fragment: JustCreatedTokenFragment,
        context: Context
    ) : CenterZoomHorizontalLayoutManager(context) {

        override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
            val displayMetrics = fragment.requireContext().resources.displayMetrics
            // For example, a 1600 px screen at density 2 is 800 dp, which is over 500, so each
            // item is set to 1600 / 3.5 = 457 px wide. A 360 dp phone keeps the layout's own
            // width.
            if (displayMetrics.widthPixels / displayMetrics.density > 500.0f) {
                lp.width = (fragment.requireContext().resources.displayMetrics.widthPixels / 3.5).toInt()
            }
            // Always returning true accepts the params as they are, so RecyclerView never replaces
            // them with generated ones.
            return true
        }
    }


    /**
     * Instead of going back inside the host, this finishes the host activity with RESULT_OK and an
     * empty Intent, and always returns true.
     */
    override fun canNavigateBack(): Boolean = requireActivity().run {
        setResult(Activity.RESULT_OK, Intent())
        finish()
        true
    }
}
