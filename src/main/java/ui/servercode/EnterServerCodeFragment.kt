/*
 * Shows a full-screen dialog where the user types a server code into a masked pin field.
 * onCreateView inflates the data-bound layout into binding. onViewCreated then attaches the
 * editor-action, text-change and back-press listeners to the field, and click listeners to the
 * clear icon, title and description. Those listeners receive this fragment or its binding, so they
 * share its state, while viewModel and codeListener are public slots filled from outside.
 */
package ui.servercode

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.pelrodor.android.R
import app.binding.InputFieldBinding
import app.listeners.DialogClickListener
import app.listeners.LanguagePickClickListener
import app.listeners.TextClearClickListener
import runnables.ShowKeyboardRunnable
import app.ui.servercode.ServerCodeListener

class EnterServerCodeFragment : DialogFragment() {

    companion object {
        const val NO_VALUE = 0
    }

    var viewModel: ServerCodeViewModel? = null

    /**
     * Assigned only in onCreateView, and read in onViewCreated and onResume, so touching it before
     * the view is inflated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InputFieldBinding

    /** Gets the entered code when Done is pressed (DialogClickListener). */
    @JvmField
    var codeListener: ServerCodeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_server_code, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClearCode.visibility = View.GONE

        binding.pinInput.apply {
            setOnEditorActionListener(TokenTransferService())
            // The mask has four two-character groups separated by U+2009 thin spaces, so the
            // displayed text is longer than the code itself.
            setMask("##\u2009##\u2009##\u2009##")
            addTextChangedListener(CodeTextWatcher(binding, this@EnterServerCodeFragment))
        }

        binding.ivClearCode.setOnClickListener(TextClearClickListener(binding, 3))

        binding.titleView.setOnClickListener(LanguagePickClickListener(this, 3))

        binding.descriptionView.setOnClickListener(DialogClickListener(this, 4))

        binding.pinInput.setOnBackPressListener(BackPressListener(this))
    }


    override fun getTheme() = R.style.FullScreenDialogFragmentTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.window?.attributes?.windowAnimations = R.style.FullScreenDialogFragmentTheme

            // FLAG_SECURE keeps the window out of screenshots and non-secure displays, and is set
            // only when the argument is present and true.
            if (arguments?.getBoolean("is_blocked_screencast") == true) {
                dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Posted on every resume to run 200 ms later on the view's message queue rather than
        // inside onResume itself.
        binding.root.postDelayed(ShowKeyboardRunnable(this, 1), 200L)
    }
}
