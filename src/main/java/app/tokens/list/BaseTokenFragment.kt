package app.tokens.list

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.ui2.BaseFragment
import com.pelrodor.android.ui.token.dropdown.SmartAdvContextItemDropdownType
import com.pelrodor.android.ui.token.edit.root.EditTokenOperationType
import com.pelrodor.android.ui.token.edit.root.EditTokenRootActivity
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi
import com.pelrodor.android.ui.token.root.TokenListRootFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.hotp.HotpCounterDialogFragment

/**
 * The token-list screens (a folder's page, the search): the actions of a token's context menu.
 * Subclasses name their binding and view model as type arguments, which BaseFragment reads.
 */
abstract class BaseTokenFragment<B : ViewDataBinding?, V : BaseTokenListViewModel> : BaseFragment<B, V>() {

    /** The view model under the name the screens call it by. */
    @JvmName("getTokenListViewModel")
    fun getViewModel(): V = viewModel

    /** Runs the action picked in a token's context menu. */
    fun handleDropdownItem(type: SmartAdvContextItemDropdownType, item: TokenDataUi) {
        val tokenData = item.tokenData
        val repository = viewModel.tokensRepository
        when (type) {
            SmartAdvContextItemDropdownType.COPY_CODE ->
                item.tokenTimeData?.code?.takeIf { it.isNotBlank() }?.let { viewModel.onCopyClicked(it) }
            SmartAdvContextItemDropdownType.EDIT ->
                startActivity(EditTokenRootActivity.createIntent(requireActivity(), tokenData, EditTokenOperationType.FULL_EDIT))
            SmartAdvContextItemDropdownType.ADD_TO_FOLDER ->
                startActivity(EditTokenRootActivity.createIntent(requireActivity(), tokenData, EditTokenOperationType.EDIT_FOLDER))
            SmartAdvContextItemDropdownType.CHANGE_THE_ORDER -> repository.setEditModeStatus(true)
            SmartAdvContextItemDropdownType.DELETE_TOKEN -> viewModel.viewModelScope.launch(Dispatchers.IO) {
                repository.deleteTokenDelayed(tokenData.id, viewModel.tokenUpdaterService)
            }
            SmartAdvContextItemDropdownType.VERIFY_HOTP_COUNTER -> HotpCounterDialogFragment().apply {
                arguments = Bundle().apply { putInt("counter_value", tokenData.counter) }
            }.show(childFragmentManager, "hotp_counter")
            // The token list root asks for the PIN, then shows the token's QR code.
            SmartAdvContextItemDropdownType.SHOW_QR ->
                (parentFragment as? TokenListRootFragment)?.viewModel?.tokenItemClickEvent?.value = item
            // Data signature needs the server-code dialog and scanner flow, not joined here yet.
            SmartAdvContextItemDropdownType.DATA_SIGNATURE -> Unit
        }
    }
}
