/*
 * Builds the language settings screen: seven rows, one per language, each with a title, a check
 * box and a clickable layout, plus a save button and a back arrow. onBindingInflated sets each
 * row's title, gives every check box its own checked-change listener and gives every row layout
 * its own click listener, and all of these hold this fragment. onViewReady observes
 * languageLiveData and saveSuccess and then starts loadSelectedLanguage in the view model's scope.
 * The binding's row names do not tell which language a row holds, so the title calls below are
 * where that mapping is fixed.
 */
package com.pelrodor.android.ui.settings.change_language

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.ui2.BaseFragment
import com.pelrodor.android.R
import app.binding.SignatureOptionsLayoutBinding
import kotlinx.coroutines.launch
import app.language.ChangeLanguageViewModel
import app.language.EnglishLanguageListener
import app.language.FrenchLanguageListener
import app.language.GermanLanguageListener
import app.language.LanguageCheckedListener
import app.language.ReloadLanguageAction
import app.language.RestartScreenListener
import app.language.RussianLanguageListener
import app.language.SpanishLanguageListener
import app.language.UkrainianLanguageListener
import app.listeners.DeleteClickListener as CellClickListener
import app.listeners.ClickListenerSet1 as ChoiceRowClickListener
import app.listeners.DialogClickListener as EntryClickListener
import app.listeners.TextClearClickListener as ItemClickListener
import app.listeners.ClickListenerSet2 as LineClickListener
import app.listeners.LanguagePickClickListener as OptionClickListener
import app.listeners.SettingsClickListener as RowClickListener
import app.listeners.ClickListenerSet3 as SaveClickListener
import app.onboarding.SwitchCheckedListener
import app.ui.observeLiveData

/**
 * The binding and view model are reached through casts in each hook, as the type parameter for the
 * binding stays a nullable ViewDataBinding.
 */
class ChangeLanguageFragment : BaseFragment<ViewDataBinding?, ChangeLanguageViewModel>() {

    /** Set by ChangeLanguageFragmentInjector. */
    lateinit var userSettingsRepository: app.settings.UserSettingsRepository

    override fun getLayoutId(): Int = R.layout.fragment_change_language

    @JvmField val russianListener = RussianLanguageListener(this)
    @JvmField val englishListener = EnglishLanguageListener(this)
    @JvmField val frenchListener = FrenchLanguageListener(this)
    @JvmField val germanListener = GermanLanguageListener(this)
    @JvmField val ukrainianListener = UkrainianLanguageListener(this)
    @JvmField val spanishListener = SpanishLanguageListener(this)
    /**
     * Italian is the only language that uses the generic SwitchCheckedListener with argument 2
     * instead of a language-specific listener class like the other six.
     */
    @JvmField val italianListener = SwitchCheckedListener(this, 2)


    override fun onBindingInflated(dataBinding: ViewDataBinding?) {
        (dataBinding as SignatureOptionsLayoutBinding).run {
            // Row to language mapping: itemFive is Russian, chooseEveryTimeItem is English,
            // manuallyItem is French, scanQrItem is German, itemSix is Spanish, itemSeven is
            // Ukrainian and itemFour is Italian. The check box and layout calls below must use the
            // same row for each language.
            itemFive.title.setText(R.string.changeLanguageRussian)
            chooseEveryTimeItem.title.setText(R.string.changeLanguageEnglish)
            manuallyItem.title.setText(R.string.changeLanguageFrench)
            scanQrItem.title.setText(R.string.changeLanguageGerman)
            itemSix.title.setText(R.string.changeLanguageSpain)
            itemSeven.title.setText(R.string.changeLanguageUkrainian)
            itemFour.title.setText(R.string.changeLanguageItalian)
            itemFive.checkBox.setOnCheckedChangeListener(russianListener)
            chooseEveryTimeItem.checkBox.setOnCheckedChangeListener(englishListener)
            itemSix.checkBox.setOnCheckedChangeListener(spanishListener)
            manuallyItem.checkBox.setOnCheckedChangeListener(frenchListener)
            scanQrItem.checkBox.setOnCheckedChangeListener(germanListener)
            itemSeven.checkBox.setOnCheckedChangeListener(ukrainianListener)
            itemFour.checkBox.setOnCheckedChangeListener(italianListener)
            // The click listener names here are import aliases; for example, RowClickListener is
            // SettingsClickListener and ItemClickListener is TextClearClickListener, so search for
            // the aliased names. The three rows set first (Russian, English, Spanish) pass 1, and
            // the other four pass 2.
            itemFive.layout.setOnClickListener(RowClickListener(this@ChangeLanguageFragment, 1))
            chooseEveryTimeItem.layout.setOnClickListener(ItemClickListener(this@ChangeLanguageFragment, 1))
            itemSix.layout.setOnClickListener(OptionClickListener(this@ChangeLanguageFragment, 1))
            manuallyItem.layout.setOnClickListener(EntryClickListener(this@ChangeLanguageFragment, 2))
            scanQrItem.layout.setOnClickListener(CellClickListener(this@ChangeLanguageFragment, 2))
            itemSeven.layout.setOnClickListener(ChoiceRowClickListener(this@ChangeLanguageFragment, 2))
            itemFour.layout.setOnClickListener(LineClickListener(this@ChangeLanguageFragment, 2))
            toolbar.onBackClick = ReloadLanguageAction(this@ChangeLanguageFragment)
            // The save button uses SaveClickListener, which is an alias for ClickListenerSet3,
            // with argument 1.
            btnSave.setOnClickListener(SaveClickListener(this@ChangeLanguageFragment, 1))
        }
    }

    override fun onViewReady(dataBinding: ViewDataBinding?) {
        (dataBinding as SignatureOptionsLayoutBinding).run {
            // The view model is cast once, and that same instance also supplies the viewModelScope
            // used to launch the load.
            val typedViewModel = viewModel as ChangeLanguageViewModel

            // LanguageCheckedListener serves as an observer here, not as a check box listener, and
            // it receives both the fragment and the binding.
            observeLiveData(typedViewModel.languageLiveData, LanguageCheckedListener(this@ChangeLanguageFragment, this))
            // Each saveSuccess value goes to RestartScreenListener, which holds only the fragment.
            observeLiveData(typedViewModel.saveSuccess, RestartScreenListener(this@ChangeLanguageFragment))
            typedViewModel.viewModelScope.launch {
                // loadSelectedLanguage suspends, and its return value is discarded, so the screen
                // is updated only through whatever the observed LiveData emits.
                typedViewModel.loadSelectedLanguage()
            }
        }
    }

    /** Leaves the screen: the back arrow, and after a save that needs no restart. */
    fun reloadLanguage() {
        // Delegates to the base class and ignores whatever canNavigateBack returns, as reload does
        // on the signature method screen.
        canNavigateBack()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
