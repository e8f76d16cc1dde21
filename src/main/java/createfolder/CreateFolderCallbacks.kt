package createfolder

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.binding.CreateFolderBaseBinding
import com.pelrodor.android.ui.settings.folder.create.CreateFolderFragment

/** Shows the name error under the field; an empty text hides it. */
class CreateFolderInputLambda(private val binding: CreateFolderBaseBinding) : (String?) -> Unit {
    override fun invoke(error: String?) {
        binding.tvFolderNameError.text = error
        binding.tvFolderNameError.visibility = if (error.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/** Enables the create button while the typed name is valid. */
class CreateButtonEnabledCallback(private val binding: CreateFolderBaseBinding) : (Boolean?) -> Unit {
    override fun invoke(enabled: Boolean?) {
        binding.btnCreate.isEnabled = enabled == true
        binding.btnCreate.alpha = if (enabled == true) 1f else 0.5f
    }
}

/** Hands the new folder's id to the screen below ("created_folder_request_key") and closes. */
class FolderCreatedCallback(private val fragment: CreateFolderFragment) : (Long?) -> Unit {
    override fun invoke(createdFolderId: Long?) {
        fragment.parentFragmentManager.setFragmentResult("created_folder_request_key", bundleOf("created_folder_id" to (createdFolderId ?: -1L)))
        fragment.findNavController().popBackStack()
    }
}
