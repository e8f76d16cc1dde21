/*
 * Drives seven language checkboxes toward a single checked box for the selected language. Each
 * SystemLanguage constant maps to one box in the binding: RUS to itemFive, ENG to
 * chooseEveryTimeItem, UKR to itemSeven, ESP to itemSix, FR to manuallyItem, GER to scanQrItem and
 * IT to itemFour. Given a language whose box is unchecked, invoke just checks that box, which
 * notifies the listener on it. Given one whose box is already checked, it unchecks the other six
 * with their listeners detached, then puts back the matching listener from the fragment on each.
 */
package app.language;

import android.widget.CompoundButton;

import com.pelrodor.android.repositories.settings.SystemLanguage;
import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;

import app.binding.SignatureOptionsLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Invoked with one argument, the language to show as selected, and returns Unit.
 */
public final class LanguageCheckedListener extends Lambda implements Function1 {
    /**
     * Binding whose seven items each expose a checkBox; every read and write in invoke goes
     * through it.
     */
    public final SignatureOptionsLayoutBinding $this_setupLanguagesList;
    /**
     * Supplies the seven per-language listeners that are put back on each box after a silent
     * uncheck.
     */
    public final ChangeLanguageFragment this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unchecked cast: an argument of any other type throws ClassCastException.
        SystemLanguage language = (SystemLanguage) obj;
        SignatureOptionsLayoutBinding signatureOptionsLayoutBinding = this.$this_setupLanguagesList;
        ChangeLanguageFragment changeLanguageFragment = this.this$0;
        // Null leaves all boxes as they are; the guard also keeps the enum switch from throwing
        // NullPointerException.
        if (language != null) {
            // Each case handles one box; only the already-checked path touches the other six.
            switch (language) {
                // Russian is bound to itemFive; its reset path clears every box except this one.
                case RUS:
                    int i = ChangeLanguageFragment.DEFAULT_VALUE;
                    changeLanguageFragment.getClass();
                    // When itemFive is off, this call only turns it on and exits, leaving any
                    // previously checked box checked; the others are cleared on a later call that
                    // finds itemFive already on.
                    if (!signatureOptionsLayoutBinding.itemFive.checkBox.isChecked()) {
                        // The listener stays attached here, so itemFive's own listener is notified
                        // of the change.
                        signatureOptionsLayoutBinding.itemFive.checkBox.setChecked(true);
                        // Leaving here skips the reset of the other six boxes.
                        break;
                    } else {
                        // Already on: each of the other six is unchecked with its listener removed
                        // first, so no listener hears the programmatic change. For example, moving
                        // from Spanish to Russian clears itemSix without spanishListener running.
                        CompoundButton appCompatCheckBox = signatureOptionsLayoutBinding.chooseEveryTimeItem.checkBox;
                        // Setting the listener to null first is what makes the uncheck silent;
                        // setChecked still updates the box's visual state.
                        appCompatCheckBox.setOnCheckedChangeListener(null);
                        // Unchecking a box that is already off does nothing, because
                        // CompoundButton ignores a setChecked that does not change the state.
                        appCompatCheckBox.setChecked(false);
                        // Each box gets back the same listener in every branch
                        // (chooseEveryTimeItem always gets englishListener), so the wiring is
                        // identical whichever branch ran last.
                        appCompatCheckBox.setOnCheckedChangeListener(changeLanguageFragment.englishListener);
                        CompoundButton appCompatCheckBox2 = signatureOptionsLayoutBinding.manuallyItem.checkBox;
                        appCompatCheckBox2.setOnCheckedChangeListener(null);
                        appCompatCheckBox2.setChecked(false);
                        appCompatCheckBox2.setOnCheckedChangeListener(changeLanguageFragment.frenchListener);
                        CompoundButton appCompatCheckBox3 = signatureOptionsLayoutBinding.scanQrItem.checkBox;
                        appCompatCheckBox3.setOnCheckedChangeListener(null);
                        appCompatCheckBox3.setChecked(false);
                        appCompatCheckBox3.setOnCheckedChangeListener(changeLanguageFragment.germanListener);
                        CompoundButton appCompatCheckBox4 = signatureOptionsLayoutBinding.itemSix.checkBox;
                        appCompatCheckBox4.setOnCheckedChangeListener(null);
                        appCompatCheckBox4.setChecked(false);
                        appCompatCheckBox4.setOnCheckedChangeListener(changeLanguageFragment.spanishListener);
                        CompoundButton appCompatCheckBox5 = signatureOptionsLayoutBinding.itemSeven.checkBox;
                        appCompatCheckBox5.setOnCheckedChangeListener(null);
                        appCompatCheckBox5.setChecked(false);
                        // ukrainianListener returns to itemSeven; without this reattach that box
                        // would stop reporting later taps.
                        appCompatCheckBox5.setOnCheckedChangeListener(changeLanguageFragment.ukrainianListener);
                        CompoundButton appCompatCheckBox6 = signatureOptionsLayoutBinding.itemFour.checkBox;
                        appCompatCheckBox6.setOnCheckedChangeListener(null);
                        appCompatCheckBox6.setChecked(false);
                        appCompatCheckBox6.setOnCheckedChangeListener(changeLanguageFragment.italianListener);
                        // Only itemFive stays checked among the seven boxes.
                        break;
                    }
                // English is bound to chooseEveryTimeItem and follows the same two-step pattern as
                // Russian.
                case ENG:
                    int i2 = ChangeLanguageFragment.DEFAULT_VALUE;
                    changeLanguageFragment.getClass();
                    // An unchecked English box is switched on with its listener live; nothing else
                    // changes in that call.
                    if (!signatureOptionsLayoutBinding.chooseEveryTimeItem.checkBox.isChecked()) {
                        // Notifies chooseEveryTimeItem's attached listener, since it was not
                        // detached.
                        signatureOptionsLayoutBinding.chooseEveryTimeItem.checkBox.setChecked(true);
                        break;
                    } else {
                        // Already checked: Russian, French, German, Spanish, Ukrainian and Italian
                        // are cleared silently, each by detach, uncheck and reattach in that
                        // order.
                        CompoundButton appCompatCheckBox7 = signatureOptionsLayoutBinding.itemFive.checkBox;
                        appCompatCheckBox7.setOnCheckedChangeListener(null);
                        appCompatCheckBox7.setChecked(false);
                        // russianListener goes back on itemFive so the Russian box still reacts to
                        // user taps afterwards.
                        appCompatCheckBox7.setOnCheckedChangeListener(changeLanguageFragment.russianListener);
                        CompoundButton appCompatCheckBox8 = signatureOptionsLayoutBinding.manuallyItem.checkBox;
                        appCompatCheckBox8.setOnCheckedChangeListener(null);
                        appCompatCheckBox8.setChecked(false);
                        appCompatCheckBox8.setOnCheckedChangeListener(changeLanguageFragment.frenchListener);
                        CompoundButton appCompatCheckBox9 = signatureOptionsLayoutBinding.scanQrItem.checkBox;
                        appCompatCheckBox9.setOnCheckedChangeListener(null);
                        appCompatCheckBox9.setChecked(false);
                        appCompatCheckBox9.setOnCheckedChangeListener(changeLanguageFragment.germanListener);
                        CompoundButton appCompatCheckBox10 = signatureOptionsLayoutBinding.itemSix.checkBox;
                        appCompatCheckBox10.setOnCheckedChangeListener(null);
                        appCompatCheckBox10.setChecked(false);
                        appCompatCheckBox10.setOnCheckedChangeListener(changeLanguageFragment.spanishListener);
                        CompoundButton appCompatCheckBox11 = signatureOptionsLayoutBinding.itemSeven.checkBox;
                        appCompatCheckBox11.setOnCheckedChangeListener(null);
                        appCompatCheckBox11.setChecked(false);
                        appCompatCheckBox11.setOnCheckedChangeListener(changeLanguageFragment.ukrainianListener);
                        CompoundButton appCompatCheckBox12 = signatureOptionsLayoutBinding.itemFour.checkBox;
                        appCompatCheckBox12.setOnCheckedChangeListener(null);
                        appCompatCheckBox12.setChecked(false);
                        appCompatCheckBox12.setOnCheckedChangeListener(changeLanguageFragment.italianListener);
                        // This break is required; without it control would fall through into the
                        // UKR case.
                        break;
                    }
                // Ukrainian is bound to itemSeven; the same check-or-clear choice applies.
                case UKR:
                    int i3 = ChangeLanguageFragment.DEFAULT_VALUE;
                    changeLanguageFragment.getClass();
                    // Example: if English was on and Ukrainian is selected, this call checks
                    // itemSeven and leaves chooseEveryTimeItem checked as well; two boxes stay on
                    // until a call finds itemSeven already checked.
                    if (!signatureOptionsLayoutBinding.itemSeven.checkBox.isChecked()) {
                        signatureOptionsLayoutBinding.itemSeven.checkBox.setChecked(true);
                        break;
                    } else {
                        // The six resets run in a different order than in other branches; since
                        // each listener is detached during its uncheck, the order has no visible
                        // effect.
                        CompoundButton appCompatCheckBox13 = signatureOptionsLayoutBinding.itemFive.checkBox;
                        appCompatCheckBox13.setOnCheckedChangeListener(null);
                        appCompatCheckBox13.setChecked(false);
                        appCompatCheckBox13.setOnCheckedChangeListener(changeLanguageFragment.russianListener);
                        CompoundButton appCompatCheckBox14 = signatureOptionsLayoutBinding.scanQrItem.checkBox;
                        appCompatCheckBox14.setOnCheckedChangeListener(null);
                        appCompatCheckBox14.setChecked(false);
                        appCompatCheckBox14.setOnCheckedChangeListener(changeLanguageFragment.germanListener);
                        CompoundButton appCompatCheckBox15 = signatureOptionsLayoutBinding.chooseEveryTimeItem.checkBox;
                        appCompatCheckBox15.setOnCheckedChangeListener(null);
                        appCompatCheckBox15.setChecked(false);
                        appCompatCheckBox15.setOnCheckedChangeListener(changeLanguageFragment.englishListener);
                        CompoundButton appCompatCheckBox16 = signatureOptionsLayoutBinding.manuallyItem.checkBox;
                        appCompatCheckBox16.setOnCheckedChangeListener(null);
                        appCompatCheckBox16.setChecked(false);
                        appCompatCheckBox16.setOnCheckedChangeListener(changeLanguageFragment.frenchListener);
                        CompoundButton appCompatCheckBox17 = signatureOptionsLayoutBinding.itemSix.checkBox;
                        appCompatCheckBox17.setOnCheckedChangeListener(null);
                        appCompatCheckBox17.setChecked(false);
                        appCompatCheckBox17.setOnCheckedChangeListener(changeLanguageFragment.spanishListener);
                        CompoundButton appCompatCheckBox18 = signatureOptionsLayoutBinding.itemFour.checkBox;
                        appCompatCheckBox18.setOnCheckedChangeListener(null);
                        appCompatCheckBox18.setChecked(false);
                        appCompatCheckBox18.setOnCheckedChangeListener(changeLanguageFragment.italianListener);
                        // Ends with only itemSeven checked.
                        break;
                    }
                // Spanish is bound to itemSix.
                case ESP:
                    int i4 = ChangeLanguageFragment.DEFAULT_VALUE;
                    changeLanguageFragment.getClass();
                    // Off: turn itemSix on with its listener attached and stop.
                    if (!signatureOptionsLayoutBinding.itemSix.checkBox.isChecked()) {
                        // Goes through itemSix's attached listener, like the first step of every
                        // other case.
                        signatureOptionsLayoutBinding.itemSix.checkBox.setChecked(true);
                        break;
                    } else {
                        // On: clear the six other boxes, detaching each listener around
                        // setChecked(false) so the resets do not call back into the fragment.
                        CompoundButton appCompatCheckBox19 = signatureOptionsLayoutBinding.itemFive.checkBox;
                        appCompatCheckBox19.setOnCheckedChangeListener(null);
                        appCompatCheckBox19.setChecked(false);
                        appCompatCheckBox19.setOnCheckedChangeListener(changeLanguageFragment.russianListener);
                        CompoundButton appCompatCheckBox20 = signatureOptionsLayoutBinding.manuallyItem.checkBox;
                        appCompatCheckBox20.setOnCheckedChangeListener(null);
                        appCompatCheckBox20.setChecked(false);
                        appCompatCheckBox20.setOnCheckedChangeListener(changeLanguageFragment.frenchListener);
                        CompoundButton appCompatCheckBox21 = signatureOptionsLayoutBinding.scanQrItem.checkBox;
                        appCompatCheckBox21.setOnCheckedChangeListener(null);
                        appCompatCheckBox21.setChecked(false);
                        appCompatCheckBox21.setOnCheckedChangeListener(changeLanguageFragment.germanListener);
                        CompoundButton appCompatCheckBox22 = signatureOptionsLayoutBinding.chooseEveryTimeItem.checkBox;
                        appCompatCheckBox22.setOnCheckedChangeListener(null);
                        appCompatCheckBox22.setChecked(false);
                        appCompatCheckBox22.setOnCheckedChangeListener(changeLanguageFragment.englishListener);
                        CompoundButton appCompatCheckBox23 = signatureOptionsLayoutBinding.itemSeven.checkBox;
                        appCompatCheckBox23.setOnCheckedChangeListener(null);
                        appCompatCheckBox23.setChecked(false);
                        appCompatCheckBox23.setOnCheckedChangeListener(changeLanguageFragment.ukrainianListener);
                        CompoundButton appCompatCheckBox24 = signatureOptionsLayoutBinding.itemFour.checkBox;
                        appCompatCheckBox24.setOnCheckedChangeListener(null);
                        appCompatCheckBox24.setChecked(false);
                        appCompatCheckBox24.setOnCheckedChangeListener(changeLanguageFragment.italianListener);
                        // Ends with only itemSix checked.
                        break;
                    }
                // French is bound to manuallyItem.
                case FR:
                    int i5 = ChangeLanguageFragment.DEFAULT_VALUE;
                    changeLanguageFragment.getClass();
                    // manuallyItem off: one setChecked(true) and return; the other boxes are
                    // untouched in this call.
                    if (!signatureOptionsLayoutBinding.manuallyItem.checkBox.isChecked()) {
                        signatureOptionsLayoutBinding.manuallyItem.checkBox.setChecked(true);
                        break;
                    } else {
                        // manuallyItem on: silently clear Russian, German, English, Spanish,
                        // Ukrainian and Italian, restoring each box's listener afterwards.
                        CompoundButton appCompatCheckBox25 = signatureOptionsLayoutBinding.itemFive.checkBox;
                        appCompatCheckBox25.setOnCheckedChangeListener(null);
                        appCompatCheckBox25.setChecked(false);
                        // Each reattach reads the fragment field at this moment, so a listener
                        // replaced on the fragment is picked up on the next reset.
                        appCompatCheckBox25.setOnCheckedChangeListener(changeLanguageFragment.russianListener);
                        CompoundButton appCompatCheckBox26 = signatureOptionsLayoutBinding.scanQrItem.checkBox;
                        appCompatCheckBox26.setOnCheckedChangeListener(null);
                        appCompatCheckBox26.setChecked(false);
                        appCompatCheckBox26.setOnCheckedChangeListener(changeLanguageFragment.germanListener);
                        CompoundButton appCompatCheckBox27 = signatureOptionsLayoutBinding.chooseEveryTimeItem.checkBox;
                        appCompatCheckBox27.setOnCheckedChangeListener(null);
                        appCompatCheckBox27.setChecked(false);
                        appCompatCheckBox27.setOnCheckedChangeListener(changeLanguageFragment.englishListener);
                        CompoundButton appCompatCheckBox28 = signatureOptionsLayoutBinding.itemSix.checkBox;
                        appCompatCheckBox28.setOnCheckedChangeListener(null);
                        appCompatCheckBox28.setChecked(false);
                        appCompatCheckBox28.setOnCheckedChangeListener(changeLanguageFragment.spanishListener);
                        CompoundButton appCompatCheckBox29 = signatureOptionsLayoutBinding.itemSeven.checkBox;
                        appCompatCheckBox29.setOnCheckedChangeListener(null);
                        appCompatCheckBox29.setChecked(false);
                        appCompatCheckBox29.setOnCheckedChangeListener(changeLanguageFragment.ukrainianListener);
                        CompoundButton appCompatCheckBox30 = signatureOptionsLayoutBinding.itemFour.checkBox;
                        appCompatCheckBox30.setOnCheckedChangeListener(null);
                        appCompatCheckBox30.setChecked(false);
                        appCompatCheckBox30.setOnCheckedChangeListener(changeLanguageFragment.italianListener);
                        // Ends with only manuallyItem checked.
                        break;
                    }
                // German is bound to scanQrItem.
                case GER:
                    int i6 = ChangeLanguageFragment.DEFAULT_VALUE;
                    changeLanguageFragment.getClass();
                    // scanQrItem off: switch it on, which notifies its listener, and stop.
                    if (!signatureOptionsLayoutBinding.scanQrItem.checkBox.isChecked()) {
                        // Example: with Italian on, selecting German checks scanQrItem while
                        // itemFour also stays checked in this call.
                        signatureOptionsLayoutBinding.scanQrItem.checkBox.setChecked(true);
                        break;
                    } else {
                        // scanQrItem on: the other six are cleared; detaching first matters
                        // because a live listener would be told each box went off.
                        CompoundButton appCompatCheckBox31 = signatureOptionsLayoutBinding.itemFive.checkBox;
                        appCompatCheckBox31.setOnCheckedChangeListener(null);
                        appCompatCheckBox31.setChecked(false);
                        appCompatCheckBox31.setOnCheckedChangeListener(changeLanguageFragment.russianListener);
                        CompoundButton appCompatCheckBox32 = signatureOptionsLayoutBinding.itemSix.checkBox;
                        appCompatCheckBox32.setOnCheckedChangeListener(null);
                        appCompatCheckBox32.setChecked(false);
                        appCompatCheckBox32.setOnCheckedChangeListener(changeLanguageFragment.spanishListener);
                        CompoundButton appCompatCheckBox33 = signatureOptionsLayoutBinding.chooseEveryTimeItem.checkBox;
                        appCompatCheckBox33.setOnCheckedChangeListener(null);
                        appCompatCheckBox33.setChecked(false);
                        appCompatCheckBox33.setOnCheckedChangeListener(changeLanguageFragment.englishListener);
                        CompoundButton appCompatCheckBox34 = signatureOptionsLayoutBinding.manuallyItem.checkBox;
                        appCompatCheckBox34.setOnCheckedChangeListener(null);
                        appCompatCheckBox34.setChecked(false);
                        appCompatCheckBox34.setOnCheckedChangeListener(changeLanguageFragment.frenchListener);
                        CompoundButton appCompatCheckBox35 = signatureOptionsLayoutBinding.itemSeven.checkBox;
                        appCompatCheckBox35.setOnCheckedChangeListener(null);
                        appCompatCheckBox35.setChecked(false);
                        appCompatCheckBox35.setOnCheckedChangeListener(changeLanguageFragment.ukrainianListener);
                        CompoundButton appCompatCheckBox36 = signatureOptionsLayoutBinding.itemFour.checkBox;
                        appCompatCheckBox36.setOnCheckedChangeListener(null);
                        appCompatCheckBox36.setChecked(false);
                        appCompatCheckBox36.setOnCheckedChangeListener(changeLanguageFragment.italianListener);
                        // Ends with only scanQrItem checked.
                        break;
                    }
                // Italian is bound to itemFour.
                case IT:
                    int i7 = ChangeLanguageFragment.DEFAULT_VALUE;
                    changeLanguageFragment.getClass();
                    // itemFour off: switch it on and return without touching the rest.
                    if (!signatureOptionsLayoutBinding.itemFour.checkBox.isChecked()) {
                        // Same first step as the other six cases; itemFour's listener hears the
                        // check.
                        signatureOptionsLayoutBinding.itemFour.checkBox.setChecked(true);
                        break;
                    } else {
                        // itemFour on: clear the six other language boxes silently and reattach
                        // their usual listeners.
                        CompoundButton appCompatCheckBox37 = signatureOptionsLayoutBinding.itemFive.checkBox;
                        appCompatCheckBox37.setOnCheckedChangeListener(null);
                        appCompatCheckBox37.setChecked(false);
                        appCompatCheckBox37.setOnCheckedChangeListener(changeLanguageFragment.russianListener);
                        CompoundButton appCompatCheckBox38 = signatureOptionsLayoutBinding.chooseEveryTimeItem.checkBox;
                        appCompatCheckBox38.setOnCheckedChangeListener(null);
                        appCompatCheckBox38.setChecked(false);
                        appCompatCheckBox38.setOnCheckedChangeListener(changeLanguageFragment.englishListener);
                        CompoundButton appCompatCheckBox39 = signatureOptionsLayoutBinding.scanQrItem.checkBox;
                        appCompatCheckBox39.setOnCheckedChangeListener(null);
                        appCompatCheckBox39.setChecked(false);
                        appCompatCheckBox39.setOnCheckedChangeListener(changeLanguageFragment.germanListener);
                        CompoundButton appCompatCheckBox40 = signatureOptionsLayoutBinding.manuallyItem.checkBox;
                        appCompatCheckBox40.setOnCheckedChangeListener(null);
                        appCompatCheckBox40.setChecked(false);
                        appCompatCheckBox40.setOnCheckedChangeListener(changeLanguageFragment.frenchListener);
                        CompoundButton appCompatCheckBox41 = signatureOptionsLayoutBinding.itemSix.checkBox;
                        appCompatCheckBox41.setOnCheckedChangeListener(null);
                        appCompatCheckBox41.setChecked(false);
                        appCompatCheckBox41.setOnCheckedChangeListener(changeLanguageFragment.spanishListener);
                        CompoundButton appCompatCheckBox42 = signatureOptionsLayoutBinding.itemSeven.checkBox;
                        appCompatCheckBox42.setOnCheckedChangeListener(null);
                        appCompatCheckBox42.setChecked(false);
                        appCompatCheckBox42.setOnCheckedChangeListener(changeLanguageFragment.ukrainianListener);
                        // itemFour remains the only checked box.
                        break;
                    }
                // Constants without a case of their own, if SystemLanguage has any, change
                // nothing.
                default:
                    break;
            }
        }
        // Returns Unit on every path, including null and default.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches Function1; the fragment and binding are both held for as long as this
     * listener lives.
     */
    public LanguageCheckedListener(ChangeLanguageFragment changeLanguageFragment, SignatureOptionsLayoutBinding signatureOptionsLayoutBinding) {
        super(1);
        this.this$0 = changeLanguageFragment;
        this.$this_setupLanguagesList = signatureOptionsLayoutBinding;
    }
}
