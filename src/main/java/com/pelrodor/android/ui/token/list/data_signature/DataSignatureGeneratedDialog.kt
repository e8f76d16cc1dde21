/*
 * Shows a data-signature code in a bottom sheet, built from the ParsedDataSignatureData parcel
 * stored in the arguments under "parsed_data_signature_data". onViewCreated formats the code,
 * wires the click listeners and picks a starting state. applyViewState then switches among three
 * containers, one per DataSignatureGeneratedViewState. The binding and adapter exist only while
 * the view does, so view access goes through null checks. Missing arguments make the !! reads
 * throw.
 */
package com.pelrodor.android.ui.token.list.data_signature

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.ui2.BaseBottomSheetDialogFragment

import com.pelrodor.android.R

import app.database.AccountContract

import app.binding.OperationDetailsBinding as BindDataSignatureGenerated

import dispatch.ShowGeneratedCodeRunnable

import format.CodeTextFormatter

import app.listeners.ClickListenerSet5

import app.confirmoperation.FragmentClickListener
import app.confirmoperation.FragmentClickListenerThree
import app.confirmoperation.FragmentClickListenerTwo

import tasks.HideBannerRunnable

import app.ui.animateVisibility

internal class DataSignatureGeneratedDialog : BaseBottomSheetDialogFragment() {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val resetRunnable = HideBannerRunnable(this, 2)
    /**
     * Set in createContentView and cleared in onDestroyView and onDestroy, so it is null whenever
     * there is no view.
     */
    @JvmField var binding: BindDataSignatureGenerated? = null
    private var adapter: TransactionDataAdapter? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<BindDataSignatureGenerated>(inflater, R.layout.dialog_data_signature_generated, container, false)
        return binding!!.root
    }

    /**
     * Each state sets the title and shows exactly one of the left (GENERATED_CODE), middle
     * (TRANSACTION_LIST) and right (ATTENTION_HACKED) containers, hiding the other two. Nothing
     * happens when the binding is null.
     */
    fun applyViewState(viewState: DataSignatureGeneratedViewState) {
        binding?.let {
            when (viewState) {
                DataSignatureGeneratedViewState.GENERATED_CODE -> {
                    it.dateText.setText(R.string.dataSignatureDialogTitle)
                    it.rightContainer.animateVisibility(false, it.rightContainer.rootView as ViewGroup)
                    it.middleContainer.animateVisibility(false, it.middleContainer.rootView as ViewGroup)
                    it.leftContainer.animateVisibility(true, it.leftContainer.rootView as ViewGroup)
                }

                DataSignatureGeneratedViewState.TRANSACTION_LIST -> {
                    it.dateText.setText(R.string.dataSignatureDialogVerifyTransactionTitle)
                    it.rightContainer.animateVisibility(false, it.rightContainer.rootView as ViewGroup)
                    it.leftContainer.animateVisibility(false, it.leftContainer.rootView as ViewGroup)
                    it.middleContainer.animateVisibility(true, it.middleContainer.rootView as ViewGroup)
                    // Refills the list from the arguments each time this state is entered, then
                    // redraws every row.
                    adapter?.run {
                        fields = requireArguments().getParcelable<ParsedDataSignatureData>("parsed_data_signature_data")!!.parsedFields
                        notifyDataSetChanged()
                    }
                }

                DataSignatureGeneratedViewState.ATTENTION_HACKED -> {
                    it.dateText.setText(R.string.dataSignatureDialogTitle)
                    it.rightContainer.animateVisibility(true, it.rightContainer.rootView as ViewGroup)
                    it.middleContainer.animateVisibility(false, it.middleContainer.rootView as ViewGroup)
                    it.leftContainer.animateVisibility(false, it.leftContainer.rootView as ViewGroup)
                }
            }

            // Posted to the root view's queue, so it runs after this call returns, and this
            // happens for every state.
            it.root.post(ShowGeneratedCodeRunnable(this, 2))
        }
    }

    /**
     * Returns to the code view from whichever state is showing.
     */
    fun showGeneratedCode() =
        applyViewState(DataSignatureGeneratedViewState.GENERATED_CODE)

    companion object {
        /** "Continue" under the transaction data (FragmentClickListener kind 4): on to the code. */
        @JvmStatic
        fun onActionClicked(dialog: DataSignatureGeneratedDialog) = dialog.showGeneratedCode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Installed before the dialog is shown, so the sheet opens at full height.
        dialog?.setOnShowListener(BottomSheetShowListener())

        TransactionDataAdapter().also {
            adapter = it
            binding?.itemList?.adapter = it
        }

        // Only 6- or 8-character codes are handled. Any other length, for example 7, returns
        // early, leaving the listeners, code text and view state unset.
        val codeLength = requireArguments().getParcelable<ParsedDataSignatureData>("parsed_data_signature_data")!!.code.length
        val outputSize = when (codeLength) {
            6 -> AccountContract.OutputSize.SIX
            8 -> AccountContract.OutputSize.EIGHT
            else -> {
                return
            }
        }

        val dataSignatureData = requireArguments().getParcelable<ParsedDataSignatureData>("parsed_data_signature_data")!!

        binding?.run {
            iconImage.setOnClickListener(ClickListenerSet5(this@DataSignatureGeneratedDialog, 5))
            subtitleText.setOnClickListener(FragmentClickListener(this@DataSignatureGeneratedDialog, 4))
            titleText.setOnClickListener(FragmentClickListenerTwo(this@DataSignatureGeneratedDialog, 5))
            amountText.setOnClickListener(FragmentClickListenerThree(this@DataSignatureGeneratedDialog, 3))
            contentBinding.messageText.setText(R.string.tokensCodeCopiedAlert)
            statusText.run {
                setOnClickListener(DataSignatureClickListener(this@DataSignatureGeneratedDialog, dataSignatureData))
                // CodeTextFormatter receives the code, its output size and a string-resource
                // lookup built on this fragment's context.
                text = CodeTextFormatter.format(
                    dataSignatureData.code,
                    outputSize,
                    StringResourceFunction(requireContext())
                )
            }

            // Order matters: a hacked flag wins even when fields exist. With isDataHacked false
            // and empty parsedFields, the result is GENERATED_CODE.
            applyViewState(
                when {
                    dataSignatureData.isDataHacked -> DataSignatureGeneratedViewState.ATTENTION_HACKED
                    dataSignatureData.parsedFields.isNotEmpty() -> DataSignatureGeneratedViewState.TRANSACTION_LIST
                    else -> DataSignatureGeneratedViewState.GENERATED_CODE
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        adapter = null
    }

    override fun onDestroyView() {
        // Drops any pending reset posted to the main-thread handler, so it cannot run after the
        // view and binding are released.
        handler.removeCallbacks(resetRunnable)
        super.onDestroyView()
        binding = null
        adapter = null
    }

    /**
     * Adapts Context.getString with format arguments to the two-argument function
     * CodeTextFormatter expects: p1 is the string resource id and p2 holds its format arguments.
     */
    internal class StringResourceFunction(val context: Context): Function2<Int, Array<Any>, String> {
        override fun invoke(p1: Int, p2: Array<Any>): String {
            return context.getString(p1, *p2)
        }
    }
}
