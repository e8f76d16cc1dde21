/*
 * Shows the outcome of a confirmed operation and then leaves. It reads isApproved from the
 * navigation arguments and picks a happy or sad icon, status text and colour. Once the screen
 * resumes, it posts FinishActivityRunnable to run 2000 ms later, which is 2 seconds.
 */
package com.pelrodor.android.ui.confirm_operation.confirmed_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.pelrodor.android.R
import app.confirm.ConfirmedOperationResultFragmentArgs
import app.confirm.FinishActivityRunnable
import app.binding.SmileStatusBaseBinding

class ConfirmedOperationResultFragment : Fragment() {

    /**
     * This is assigned in onCreateView, which Fragment calls before onViewCreated and onResume,
     * both of which read it.
     */
    private lateinit var binding: SmileStatusBaseBinding

    /**
     * Despite its name, this holds the navigation arguments, not a view model.
     */
    private val viewModel: ConfirmedOperationResultFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Both branches set the same three properties, so the screen never keeps the layout's
            // defaults for them.
            if (viewModel.isApproved) {
                iconView.setImageResource(R.drawable.ic_face_happy)
                statusText.setText(R.string.confirmOperationResultAccepted)

                statusText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.approvedOperationTitleColor)
                )
            } else {
                iconView.setImageResource(R.drawable.ic_face_sad)
                statusText.setText(R.string.confirmOperationResultRejected)

                statusText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.rejectedOperationTitleColor)
                )
            }
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_confirmed_operation_result,
                container,
                false
            )

        return binding.root
    }

    override fun onResume() {
        // This runs on every resume, so coming back to the screen schedules another finish.
        super.onResume()

        // Leave the result screen after a short delay
        binding.root.postDelayed(FinishActivityRunnable(this), 2000)
    }
}
