/*
 * Lets the user name a new folder and create it. Typed text goes to the view model, which reports
 * back a name error, whether saving is allowed, and a done event. The fragment only binds views,
 * forwards clicks and renders those three streams.
 */
package com.pelrodor.android.ui.settings.folder.create

import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui2.BaseFragment
import com.pelrodor.android.R
import createfolder.CreateButtonEnabledCallback
import createfolder.CreateFolderInputLambda
import createfolder.CreateFolderViewModel
import createfolder.FolderCreatedCallback
import app.binding.CreateFolderBaseBinding
import app.ui.observeLiveData
import app.ui.AlertDialogsKt.setFragmentClickListeners
import app.ui.setupInputWithDefaults
import kotlinx.coroutines.launch

class CreateFolderFragment : BaseFragment<CreateFolderBaseBinding, CreateFolderViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_folder
    }

    override fun onBindingInflated(binding: CreateFolderBaseBinding) {
        binding.bindViewModel()

        setFragmentClickListeners(this, listOf(binding.clRoot))

        binding.btnCreate.setOnClickListener {
            viewModel.onSave()
        }
        binding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }

        with(binding.inpSmart) {
            // Caps the name at 13 characters, so a 14th typed character is not accepted.
            inputField.filters = arrayOf(InputFilter.LengthFilter(13))

            inputField.apply {
                // Capitalizes sentence starts, and the keyboard shows a Done action instead of
                // Enter.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                imeOptions = EditorInfo.IME_ACTION_DONE
            }

            inputLayout.setupInputWithDefaults(inputField, R.string.createFolderNameInputHint, iconButton, errorText) {
                // A null text is passed on as an empty string.
                viewModel.setCategoryName(requireContext(), it ?: "")
            }
        }

        // Focuses the name field once the screen has settled
        binding.root.postDelayed({
            binding.inpSmart.inputField.requestFocus()
        }, 100L)
    }

    override fun onViewReady(binding: CreateFolderBaseBinding) {
        viewModel.apply {
            observeLiveData(nameError, CreateFolderInputLambda(binding))

            observeLiveData(doneEvent, FolderCreatedCallback(this@CreateFolderFragment))

            observeLiveData(saveEnabled, CreateButtonEnabledCallback(binding))

            // This is launched in viewModelScope after the observers are attached, so init keeps
            // running even if the view is torn down first.
            viewModelScope.launch {
                viewModel.init()
            }
        }
    }
}
