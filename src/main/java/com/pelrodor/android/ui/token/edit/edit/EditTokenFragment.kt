/*
 * Edits the token passed in the navigation arguments. bindView registers result listeners under
 * the folder, size and algorithm request keys, builds the emoji picker list, configures three
 * length-limited inputs and attaches click listeners; bindState seeds the view model from the
 * token and observes its live data. The view model outlives the view, so onDestroyView stores the
 * centered picker position in selectedIndex and bindState restores it rather than recomputing it.
 * Token fields are copied only while model.token is null, so a recreated view keeps edits already
 * held in the view model.
 */
package com.pelrodor.android.ui.token.edit.edit

import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearSnapHelper
import app.ui2.BaseFragment
import app.listeners.DialogClickListener as AlgorithmClickListener
import app.listeners.ClickListenerSet1 as CategoryClickListener
import app.listeners.ClickListenerSet2 as LifetimeClickListener
import app.listeners.LanguagePickClickListener as NameClickListener
import app.listeners.ClickListenerSet3 as SaveClickListener
import app.listeners.DeleteClickListener as SizeClickListener
import com.pelrodor.android.R
import com.pelrodor.android.ui.token.edit.algorithm.Algorithm
import app.binding.TokenEditBinding
import app.emoji.EmojiAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.strings.StringProvider.Companion.getString as resolveString
import app.tokenedit.AlgorithmLabelHandler
import app.tokenedit.AlgorithmResultHandler
import app.tokenedit.ButtonEnabledHandler
import app.tokenedit.CategoryResultHandler
import tokenedit.EditTokenFragmentArgs
import app.tokenedit.EmojiListUpdater
import app.tokenedit.EmojiPositionHandler
import app.tokenedit.FinishActivityHandler
import app.tokenedit.LoginErrorHandler
import app.tokenedit.NavigationEventHandler
import app.tokenedit.OutputSizeResultListener
import app.tokenedit.SelectedEmojiHandler
import app.tokenedit.TokenNameValidator
import app.ui.observeLiveData
import app.ui.observeLiveDataWithLifecycle
import app.ui.AlertDialogsKt.setFragmentClickListeners
import app.ui.setupInputWithDefaults
import app.tokenedit.FetchTokenNamesCoroutine
import app.tokenedit.InitCategoryCoroutine

class EditTokenFragment : BaseFragment<TokenEditBinding, EditTokenViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Navigation arguments; bindState takes the token being edited from here.
     */
    private val args: EditTokenFragmentArgs by navArgs()

    /**
     * Created in bindView; reading currentPosition before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var snapHelper: LinearSnapHelper

    lateinit var layoutManager: EditTokenLayoutManager

    lateinit var adapter: EmojiAdapter

    // Adapter position of the emoji the snap helper currently centers.
    val currentPosition: Int
        get() {
            // findSnapView returns null when it finds no child, and the !! then throws, so callers
            // check first as onDestroyView does.
            val view = snapHelper.findSnapView(layoutManager)
            return layoutManager.getPosition(view!!)
        }

    override fun bindView(binding: TokenEditBinding) {

        binding.viewModel = getViewModel()

        // With this fragment as lifecycle owner, results arrive only while it is at least started,
        // and the listener is removed on destroy.
        parentFragmentManager.setFragmentResultListener("change_folder_request_key", this, CategoryResultHandler(this)::invoke)

        parentFragmentManager.setFragmentResultListener("change_size_request_key", this, FragmentResultListener(OutputSizeResultListener(this)))

        parentFragmentManager.setFragmentResultListener("change_algorithm_request_key", this, AlgorithmResultHandler(this)::invoke)

        val emojiRecycler = binding.rvSelectEmoji

        snapHelper = LinearSnapHelper()

        adapter = EmojiAdapter(EmojiPositionHandler(this, emojiRecycler)::invoke)

        layoutManager = EditTokenLayoutManager(this, requireContext())

        emojiRecycler.layoutManager = layoutManager

        emojiRecycler.adapter = adapter

        // SnapHelper.attachToRecyclerView throws IllegalStateException if the list already has an
        // OnFlingListener, so the list is left without one here.
        emojiRecycler.onFlingListener = null

        setFragmentClickListeners(
            this, listOf(binding.nameLayout, binding.detailsLayout)
        )

        binding.secondOption.apply {
            // Issuer field: 20 characters at most; setRawInputType sets the keyboard's input type
            // without changing how the text is shown, and the Next action moves focus on.
            inputField.filters = arrayOf(InputFilter.LengthFilter(20))
            inputField.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            inputField.imeOptions = EditorInfo.IME_ACTION_NEXT
        }.run {
            setupInputWithDefaults(
                inputLayout,
                inputField,
                R.string.tokenFieldIssuer,
                iconButton,
                errorText
            )
        }

        binding.thirdOption.apply {
            inputField.filters = arrayOf(InputFilter.LengthFilter(50))
            // The view keeps the multi-line flag from inputType, while setRawInputType replaces
            // only the type given to the keyboard; the block below does the same but sets no IME
            // action.
            inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            inputField.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            inputField.imeOptions = EditorInfo.IME_ACTION_NEXT
        }.run {
            setupInputWithDefaults(
                inputLayout,
                inputField,
                R.string.tokenFieldLogin,
                iconButton,
                errorText
            )
        }

        binding.firstOption.apply {
            inputField.filters = arrayOf(InputFilter.LengthFilter(50))
            inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            inputField.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        }.run {
            setupInputWithDefaults(
                inputLayout,
                inputField,
                R.string.tokenFieldAdditionalInfo,
                iconButton,
                errorText
            )
        }

        binding.thirdRow.setClickListener(NameClickListener(this, 2))

        binding.titleText.setOnClickListener(CategoryClickListener(this, 3))

        binding.hintText.setOnClickListener(SizeClickListener(this, 3))

        binding.subtitleText.setOnClickListener(AlgorithmClickListener(this, 3))

        binding.secondRow.setClickListener(LifetimeClickListener(this, 3))

        binding.firstRow.setClickListener(SaveClickListener(this, 3))
    }

    override fun onDestroyView() {
        // Detaching removes the snap helper's listeners from the list; findSnapView still works
        // afterwards because it reads the layout manager it is given.
        snapHelper.attachToRecyclerView(null)

        if (snapHelper.findSnapView(layoutManager) != null) {
            // Saved only when a child is centered, so an empty list keeps the earlier value.
            // Position 57 stores 57 % 55 - 1 = 1, while a multiple of 55 stores -1, which
            // bindState reads as nothing saved.
            getViewModel().selectedIndex = currentPosition % 55 - 1
        }

        // Inside run the names refer to the RecyclerView's own properties, not this fragment's
        // fields, so this unhooks the layout manager, adapter and fling listener from the list.
        binding?.rvSelectEmoji?.run {
            layoutManager = null
            adapter = null
            onFlingListener = null
        }

        super.onDestroyView()
    }

    override fun bindState(binding: TokenEditBinding) {

        val model = getViewModel()

        val token = args.token

        // -1 means nothing was saved by onDestroyView; any other value is pushed to tokenSizeLabel
        // as is.
        val selectedIndex = model.selectedIndex

        val list = model.tokenSizeLabel

        when {
            selectedIndex != -1 -> {
                list.value = selectedIndex
            }
            else -> {
                val emoji = token.emoji

                // Otherwise a copy of the repository's emojis goes to algorithmOptions, and the
                // selection is the emoji's index minus 1: index 4 gives 3, and an absent emoji
                // gives -2.
                val emojiList = model.emojiRepository.emojis.toMutableList()

                model.algorithmOptions.value = emojiList

                val index = emojiList.indexOf(emoji) - 1

                list.value = index
            }
        }

        // Runs only on the first bind for this view model; after view recreation token is already
        // set, so edits held in the model are not overwritten.
        if (model.token == null) {

            model.token = token

            model.tokenName = token.tokenName

            token.issuer?.let {
                model.issuerError.value = it
            }

            model.nameError.value = token.tokenName

            // Ordinals 0, 1 and 2 map to SHA1, SHA256 and SHA512; any other ordinal throws
            // NoWhenBranchMatchedException, so a new stored algorithm needs a branch here.
            model.algorithmLiveData.setValue(
                when (token.dbAlgorithm.ordinal) {
                    0 -> Algorithm.SHA1
                    1 -> Algorithm.SHA256
                    2 -> Algorithm.SHA512
                    else -> throw NoWhenBranchMatchedException()
                }
            )

            token.additionalInfo?.let {
                model.keyError.value = it
            }

            // Ordinals other than 0 and 1 leave accountError unset without an error, unlike the
            // algorithm mapping.
            when (token.outputSize.ordinal) {
                0 -> model.accountError.value = resolveString(model.stringProvider, R.string.tokenFieldOTPLength6digits)
                1 -> model.accountError.value = resolveString(model.stringProvider, R.string.tokenFieldOTPLength8digits)
            }

            // Null and 0 skip the lookup; otherwise it runs on IO in viewModelScope, which lasts
            // until the view model is cleared.
            token.categoryId?.let {
                if (token.categoryId != 0L) {
                    model.viewModelScope.launch(Dispatchers.IO) {
                        InitCategoryCoroutine(model, token).invoke()
                    }
                }
            }

            model.tokenSize = token.outputSize

            val tokenName = token.tokenName

            // No dispatcher is given, so this runs on viewModelScope's main dispatcher.
            model.viewModelScope.launch {
                FetchTokenNamesCoroutine(model, tokenName).invoke()
            }
        }

        observeLiveData(this, getViewModel().navigationEvents, NavigationEventHandler(this))

        observeLiveData(this, getViewModel().algorithmOptions, EmojiListUpdater(this))

        observeLiveData(this, getViewModel().tokenSizeLabel, SelectedEmojiHandler(binding, this))

        observeLiveData(this, getViewModel().messageEvents, FinishActivityHandler(this))

        observeLiveData(this, getViewModel().lifetimeLabel, LoginErrorHandler(binding))

        observeLiveData(this, getViewModel().saveEnabled, ButtonEnabledHandler(binding))

        observeLiveDataWithLifecycle(this, getViewModel().nameError, TokenNameValidator(this))

        observeLiveData(this, getViewModel().algorithmLiveData, AlgorithmLabelHandler(binding, this))
    }

    // Kotlin call form of the inherited viewModel getter, already typed as this screen's view model.
    @JvmName("editTokenViewModel")
    fun getViewModel(): EditTokenViewModel = viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_token
    }
}
