/*
 * Lets the user pick one of three hash algorithms from checkbox rows, starting from the algorithm
 * passed in the navigation arguments. onCreateView inflates the binding. onViewCreated then uses
 * it to tick the initial row, set titles and wire the click and checked-change listeners. The
 * initial tick happens before any checked-change listener is attached, so it fires none. All three
 * select methods follow one pattern: an unchecked box is only ticked, which fires its listener. A
 * call made while the box is already ticked clears the other two boxes with their listeners
 * detached and records the choice in selectedAlgorithm.
 */
package com.pelrodor.android.ui.token.edit.algorithm

import algorithmedit.EditTokenAlgorithmFragmentArgs
import algorithmedit.Sha1CheckedChangeListener
import algorithmedit.ToolbarBackClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.binding.AlgorithmSettingsBaseBinding
import algorithmedit.ButtonClickListener
import p7.ChangeMethodCheckedListener as Sha256CheckedChangeListener
import p7.ManualMethodCheckedListener as Sha512CheckedChangeListener
import com.pelrodor.android.R
import app.listeners.SettingsClickListener
import app.listeners.TextClearClickListener
import app.listeners.TokenClickListener
import app.ui.AlertDialogsKt.setFragmentClickListeners

/**
 * Фрагмент для отображения выбора алгоритма.
 */
class EditTokenAlgorithmFragment : Fragment() {

    /**
     * The arguments are parsed lazily on the first read in onViewCreated; navArgs.data supplies
     * the algorithm shown as initially selected.
     */
    private val navArgs by navArgs<EditTokenAlgorithmFragmentArgs>()

    /**
     * Assigned in onCreateView; reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AlgorithmSettingsBaseBinding

    /**
     * Kept in fields rather than created inline, so the select methods can detach a listener for a
     * silent change and then reattach the very same instance.
     */
    lateinit var sha1CheckBoxListener: Sha1CheckedChangeListener
    lateinit var sha256CheckBoxListener: Sha256CheckedChangeListener
    lateinit var sha512CheckBoxListener: Sha512CheckedChangeListener

    /**
     * Null until onViewCreated copies the argument. After that it changes only through a select
     * call made while that row's own box is already ticked.
     */
    var selectedAlgorithm: Algorithm? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFragmentClickListeners(
            this, listOf(binding.rootLayout, binding.toolbar, binding.contentLayout)
        )

        sha1CheckBoxListener = Sha1CheckedChangeListener(this)
        sha256CheckBoxListener = Sha256CheckedChangeListener(this, 1)
        sha512CheckBoxListener = Sha512CheckedChangeListener(this, 1)

        setFragmentClickListeners(this, listOf(binding.rootLayout))

        // This runs before the checked-change listeners are attached below, so ticking the initial
        // box reaches no listener and no select method.
        when (navArgs.data.selectedAlgorithm) {
            Algorithm.SHA1 -> {
                binding.sha1Item.checkBox.isChecked = true
                selectedAlgorithm = Algorithm.SHA1
            }
            Algorithm.SHA256 -> {
                binding.sha256Item.checkBox.isChecked = true
                selectedAlgorithm = Algorithm.SHA256
            }
            Algorithm.SHA512 -> {
                binding.sha512Item.checkBox.isChecked = true
                selectedAlgorithm = Algorithm.SHA512
            }
        }

        binding.sha1Item.title.text = getString(R.string.algorithmSha1)
        binding.sha256Item.title.text = getString(R.string.algorithmSha256)
        binding.sha512Item.title.text = getString(R.string.algorithmSha512)

        binding.sha1Item.layout.setOnClickListener(ButtonClickListener(this, 1))
        binding.sha256Item.layout.setOnClickListener(TokenClickListener(this, 1))
        binding.sha512Item.layout.setOnClickListener(SettingsClickListener(this, 2))

        binding.sha1Item.checkBox.setOnCheckedChangeListener(sha1CheckBoxListener)
        binding.sha256Item.checkBox.setOnCheckedChangeListener(sha256CheckBoxListener)
        binding.sha512Item.checkBox.setOnCheckedChangeListener(sha512CheckBoxListener)

        binding.title.setOnClickListener(TextClearClickListener(this, 2))

        binding.toolbar.onBackClick = ToolbarBackClickListener(this)
    }

    /** The SHA-256 row (app.listeners.TokenClickListener, kind 1). */
    fun onFirstOptionClick() = selectSha256()

    /** The SHA-512 row (app.listeners.SettingsClickListener, kind 2). */
    fun onSecondOptionClick() = selectSha512()

    /**
     * Example: with SHA-256 ticked, a first call only ticks SHA-1, which fires
     * sha1CheckBoxListener. A later call finds SHA-1 ticked, silently unticks SHA-256 and SHA-512,
     * and sets selectedAlgorithm to SHA1.
     */
    fun selectSha1() {
        if (!binding.sha1Item.checkBox.isChecked) {
            binding.sha1Item.checkBox.isChecked = true
        } else {
            // Detaching first means the programmatic untick is not delivered to this row's
            // listener; the same instance is put back right after.
            binding.sha256Item.checkBox.setOnCheckedChangeListener(null)
            binding.sha256Item.checkBox.isChecked = false
            binding.sha256Item.checkBox.setOnCheckedChangeListener(sha256CheckBoxListener)

            binding.sha512Item.checkBox.setOnCheckedChangeListener(null)
            binding.sha512Item.checkBox.isChecked = false
            binding.sha512Item.checkBox.setOnCheckedChangeListener(sha512CheckBoxListener)

            selectedAlgorithm = Algorithm.SHA1
        }
    }

    /**
     * Uses the same two-step pattern as selectSha1, applied to the SHA-256 row.
     */
    fun selectSha256() {
        if (!binding.sha256Item.checkBox.isChecked) {
            binding.sha256Item.checkBox.isChecked = true
        } else {
            binding.sha1Item.checkBox.setOnCheckedChangeListener(null)
            binding.sha1Item.checkBox.isChecked = false
            binding.sha1Item.checkBox.setOnCheckedChangeListener(sha1CheckBoxListener)

            binding.sha512Item.checkBox.setOnCheckedChangeListener(null)
            binding.sha512Item.checkBox.isChecked = false
            binding.sha512Item.checkBox.setOnCheckedChangeListener(sha512CheckBoxListener)

            selectedAlgorithm = Algorithm.SHA256
        }
    }

    /**
     * Uses the same pattern for SHA-512: both other rows are cleared silently before the choice is
     * recorded.
     */
    fun selectSha512() {
        if (!binding.sha512Item.checkBox.isChecked) {
            binding.sha512Item.checkBox.isChecked = true
        } else {
            binding.sha1Item.checkBox.setOnCheckedChangeListener(null)
            binding.sha1Item.checkBox.isChecked = false
            binding.sha1Item.checkBox.setOnCheckedChangeListener(sha1CheckBoxListener)

            binding.sha256Item.checkBox.setOnCheckedChangeListener(null)
            binding.sha256Item.checkBox.isChecked = false
            binding.sha256Item.checkBox.setOnCheckedChangeListener(sha256CheckBoxListener)

            selectedAlgorithm = Algorithm.SHA512
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_edit_token_algorithm, container, false
        )
        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
