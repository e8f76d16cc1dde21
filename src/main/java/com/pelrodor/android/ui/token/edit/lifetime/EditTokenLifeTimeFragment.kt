/*
 * Lets the user pick a token lifetime of 30 seconds, 60 seconds or a custom number of seconds,
 * using three checkboxes that act as one exclusive choice. onCreateView inflates the binding, and
 * onViewCreated then checks the box that matches the navigation argument and attaches the
 * listeners. The chosen value is held in lifetimeSeconds, which onViewCreated, the three select
 * methods and onCustomInputChanged all overwrite. Custom input is validated on each change, and
 * textView is enabled only while the current choice is valid. showCustomTimeError shows messages
 * only while the custom field has focus.
 */
package com.pelrodor.android.ui.token.edit.lifetime

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import app.clicklisteners.FragmentClickListener
import com.pelrodor.android.R
import app.binding.ToolbarBaseBinding
import lifetime.BackClickListener
import lifetime.CustomInputChangeListener
import lifetime.CustomInputFocusChangeListener
import lifetime.CustomLifetimeCheckBoxListener
import lifetime.EditTokenLifetimeArgs
import lifetime.Seconds30CheckBoxListener
import lifetime.Seconds60CheckBoxListener
import lifetime.Seconds30ClickListener as DismissClickListener
import lifetime.Seconds60ClickListener as ExportSaveClickListener
import app.ui.clearFocusAndHideKeyboard
import app.ui.focusAndShowKeyboard
import app.ui.setErrorBackground
import app.ui.AlertDialogsKt.setFragmentClickListeners
import app.ui.setupInput

class EditTokenLifeTimeFragment : Fragment() {

    /**
     * Read once in onViewCreated; its seconds value decides which box starts checked.
     */
    private val args: EditTokenLifetimeArgs by navArgs()

    /**
     * Assigned in onCreateView, so it is not usable before that runs.
     */
    lateinit var binding: ToolbarBaseBinding
    /**
     * Kept as fields so that the select methods can detach a listener and then reattach the same
     * instance after changing a checkbox silently.
     */
    lateinit var seconds30CheckBoxListener: Seconds30CheckBoxListener
    lateinit var seconds60CheckBoxListener: Seconds60CheckBoxListener
    lateinit var customLifetimeCheckBoxListener: CustomLifetimeCheckBoxListener

    /**
     * Null while the custom text is empty or not a number; otherwise the seconds the user has
     * currently chosen.
     */
    var lifetimeSeconds: Long? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFragmentClickListeners(
            this,
            listOf(
                binding.bottomLayout,
                binding.toolbar,
                binding.topLayout
            )
        )

        seconds30CheckBoxListener = Seconds30CheckBoxListener(this)
        seconds60CheckBoxListener = Seconds60CheckBoxListener(this)
        customLifetimeCheckBoxListener = CustomLifetimeCheckBoxListener(this)

        setFragmentClickListeners(
            this,
            listOf(binding.bottomLayout)
        )

        val seconds = args.seconds

        // The initial box is checked before any checked-change listener is attached below, so this
        // setup fires no selection logic. For example, seconds 90 takes the else branch: the
        // custom box is checked, the field gets "90" and lifetimeSeconds becomes 90.
        lifetimeSeconds = with(binding) {
            when (seconds) {
                30L -> {
                    includeFirst.checkBox.isChecked = true
                    30L
                }
                60L -> {
                    includeSecond.checkBox.isChecked = true
                    60L
                }
                else -> {
                    checkBox.isChecked = true
                    // The custom input field shows the current lifetime through the bound value
                    val customLifetimeText = MutableLiveData<String>()
                    buttonText.text = customLifetimeText
                    customLifetimeText.value = seconds.toString()
                    seconds.toString().toLongOrNull()
                }
            }
        }

        with(binding.includeFirst) {
            title.setText(R.string.tokenFieldOTPLifetime30s)

            checkBox.setOnCheckedChangeListener(seconds30CheckBoxListener)
            layout.setOnClickListener(
                DismissClickListener(
                    this@EditTokenLifeTimeFragment,
                    3
                )
            )
        }

        with(binding.includeSecond) {
            title.setText(R.string.tokenFieldOTPLifetime60s)

            checkBox.setOnCheckedChangeListener(seconds60CheckBoxListener)
            layout.setOnClickListener(
                ExportSaveClickListener(
                    this@EditTokenLifeTimeFragment,
                    4
                )
            )
        }

        binding.checkBox.setOnCheckedChangeListener(customLifetimeCheckBoxListener)

        with(binding.textView) {
            setOnClickListener(
                FragmentClickListener(
                    this@EditTokenLifeTimeFragment,
                    3
                )
            )
        }

        // Back navigation from the toolbar is handled by a listener built with this fragment.
        binding.toolbar.onBackClick = BackClickListener(this)

        with(binding.buttonText) {
            errorText.setTextColor(resources.getColor(R.color.deepBlue))

            // Five digits allow at most 99999, which is above the 86400 maximum, so
            // onCustomInputChanged still has to reject values such as 90000.
            val maxLengthFilter = InputFilter.LengthFilter(5) // Максимальная длина значения
            inputField.filters = arrayOf(maxLengthFilter)

            // A plain number input class with no flags, so the field takes no sign or decimal
            // point.
            inputField.inputType = InputType.TYPE_CLASS_NUMBER

            setupInput(
                inputLayout = inputLayout,
                inputField = inputField,
                inputHintId = R.string.editTokenLifetimeCustomInputHint,
                null,
                helperView = errorText,
                onTextChanged = CustomInputChangeListener(this@EditTokenLifeTimeFragment),
                onFocusChanged = CustomInputFocusChangeListener(this@EditTokenLifeTimeFragment)
            )
        }
    }

    /**
     * The steps below run only when the 30-second box is already checked; an unchecked box is just
     * checked, and the method returns.
     */
    fun selectSeconds30() {
        with(binding) {
            if (!includeFirst.checkBox.isChecked) {
                includeFirst.checkBox.isChecked = true
                return
            }

            // The listener is removed while unchecking so the 60-second listener does not react to
            // this change, then the same instance is put back.
            includeSecond.checkBox.setOnCheckedChangeListener(null)
            includeSecond.checkBox.isChecked = false
            includeSecond.checkBox.setOnCheckedChangeListener(seconds60CheckBoxListener)

            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = false
            checkBox.setOnCheckedChangeListener(customLifetimeCheckBoxListener)

            // Focus is cleared first, so the following showCustomTimeError("") takes its unfocused
            // branch and hides any custom-input error.
            buttonText.inputField.clearFocusAndHideKeyboard()

            lifetimeSeconds = 30

            showCustomTimeError("")

            // A fixed preset is always valid, so the action is enabled even if the custom field
            // had disabled it.
            textView.isEnabled = true
        }
    }

    fun selectSeconds60() {
        with(binding) {
            if (!includeSecond.checkBox.isChecked) {
                includeSecond.checkBox.isChecked = true
                return
            }

            includeFirst.checkBox.setOnCheckedChangeListener(null)
            includeFirst.checkBox.isChecked = false
            includeFirst.checkBox.setOnCheckedChangeListener(seconds30CheckBoxListener)

            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = false
            checkBox.setOnCheckedChangeListener(customLifetimeCheckBoxListener)

            buttonText.inputField.clearFocusAndHideKeyboard()

            lifetimeSeconds = 60
            showCustomTimeError("")

            textView.isEnabled = true
        }
    }

    /**
     * Mirrors the preset methods, but it unchecks both presets and revalidates the text already in
     * the field instead of setting a fixed value.
     */
    fun selectCustomLifetime() {
        with(binding) {
            if (!checkBox.isChecked) {
                checkBox.isChecked = true
                return
            }

            includeFirst.checkBox.setOnCheckedChangeListener(null)
            includeFirst.checkBox.isChecked = false
            includeFirst.checkBox.setOnCheckedChangeListener(seconds30CheckBoxListener)

            includeSecond.checkBox.setOnCheckedChangeListener(null)
            includeSecond.checkBox.isChecked = false
            includeSecond.checkBox.setOnCheckedChangeListener(seconds60CheckBoxListener)

            // Focus is requested before validation because showCustomTimeError shows messages only
            // for a focused field.
            buttonText.inputField.focusAndShowKeyboard()

            // An empty or non-numeric field leaves lifetimeSeconds null.
            lifetimeSeconds = buttonText.inputField.text.toString().toLongOrNull()

            onCustomInputChanged(buttonText.inputField.text.toString())
        }
    }

    /**
     * Examples: "45" and "60" get the too-little error, because the check is at most 60. "90000"
     * is above 86400 and gets the too-much error. "100" gives 100 % 30 = 10 and gets the
     * not-multiple error. "90" passes and enables textView. "" gets the empty error.
     */
    fun onCustomInputChanged(text: String) {
        val digDivisor = 30
        // 86400 seconds, one day.
        val maxSeconds = 24 * 60 * 60L
        val minSeconds = 60L

        lifetimeSeconds = text.toLongOrNull()
        if (text.isNotEmpty() && lifetimeSeconds != null) {
            when {
                lifetimeSeconds!! <= minSeconds -> {
                    showCustomTimeError(getString(R.string.editTokenLifetimeCustomInputValidationErrorLittleTime))
                }

                lifetimeSeconds!! > maxSeconds -> {
                    showCustomTimeError(getString(R.string.editTokenLifetimeCustomInputValidationErrorLotOfTime))
                }

                // Values here are already between 61 and 86400, so toInt cannot overflow.
                lifetimeSeconds!!.toInt() % digDivisor != 0 -> {

                    showCustomTimeError(getString(R.string.editTokenLifetimeCustomInputValidationErrorNotMultiple))
                }

                else -> {
                    showCustomTimeError("")

                    binding.textView.isEnabled = true

                    return
                }
            }
        } else {
            showCustomTimeError(getString(R.string.editTokenLifetimeCustomInputValidationErrorEmpty))
        }

        // Reached from every error branch; only the success branch returns early with textView
        // enabled.
        binding.textView.isEnabled = false
    }

    /**
     * A null or blank text hides the message. When the field is not focused, the message and the
     * error background are always hidden, whatever text is passed.
     */
    fun showCustomTimeError(errorText: String?) {
        with(binding) {
            if (buttonText.inputField.isFocused) {
                val errorEnabled = !errorText.isNullOrBlank()
                titleView.visibility = if (errorEnabled) View.VISIBLE else View.GONE
                titleView.text = errorText
                buttonText.inputLayout.setErrorBackground(errorEnabled)
            } else {
                titleView.visibility = View.GONE
                buttonText.inputLayout.setErrorBackground(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's returned view is added to the container
        // by the fragment framework, not by the inflater.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_token_lifetime,
            container,
            false
        )
        return binding.root
    }
}
