/*
 * Renders a ThemeMode onto the theme screen's three checkboxes. Ordinal 0 targets secondItem, 1
 * targets thirdItem and 2 targets firstItem. If the target is unchecked, the handler only checks
 * it. If the target is already checked, it unchecks the other two, detaching each box's listener
 * during the change and reattaching it afterwards, so that clearing a box does not push a new mode
 * into the view model.
 */
package settings.theme;

import android.widget.CompoundButton;

import app.binding.BaseThemeChoiceBinding;
import app.binding.CheckBoxItemBinding;
import app.settings.ThemeMode;

import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeSelectionHandler extends Lambda implements Function1 {
    public final ChangeAppThemeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ThemeMode themeMode = (ThemeMode) obj;
        ChangeAppThemeFragment fragment = this.fragment;
        // A null mode or an ordinal outside 0 to 2 leaves every box untouched.
        if (themeMode != null) {
            int ordinal = themeMode.ordinal();
            if (ordinal == 0) {
                int i = ChangeAppThemeFragment.DEFAULT_MODE;
                BaseThemeChoiceBinding viewBinding = (BaseThemeChoiceBinding) fragment.getBinding();
                // A null binding skips the update entirely.
                if (viewBinding != null) {
                    CheckBoxItemBinding checkBoxItemBinding = viewBinding.secondItem;
                    // In this call the other boxes keep their state; they are cleared only by a
                    // call that finds the target already checked.
                    if (!checkBoxItemBinding.checkBox.isChecked()) {
                        checkBoxItemBinding.checkBox.setChecked(true);
                    } else {
                        CompoundButton checkBox = viewBinding.thirdItem.checkBox;
                        // Detaching first keeps setChecked(false) from calling
                        // LightThemeCheckedListener, which would switch the pending theme to
                        // LIGHT.
                        checkBox.setOnCheckedChangeListener(null);
                        checkBox.setChecked(false);
                        LightThemeCheckedListener lightThemeCheckedListener = fragment.lightThemeListener;
                        if (lightThemeCheckedListener == null) {
                            // The fragment's listener fields must be set before any theme is
                            // rendered, or this throws UninitializedPropertyAccessException.
                            Intrinsics.throwUninitializedPropertyAccessException("lightThemeTimeCheckBoxListener");
                            throw null;
                        }
                        checkBox.setOnCheckedChangeListener(lightThemeCheckedListener);
                        CompoundButton checkBox2 = viewBinding.firstItem.checkBox;
                        // The follow-system box gets the same detach, clear and reattach steps,
                        // because its SwitchCheckedListener would otherwise set FOLLOW_SYSTEM.
                        checkBox2.setOnCheckedChangeListener(null);
                        checkBox2.setChecked(false);
                        SwitchCheckedListener switchCheckedListener = fragment.asSystemThemeListener;
                        if (switchCheckedListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("asSystemThemeTimeCheckBoxListener");
                            throw null;
                        }
                        checkBox2.setOnCheckedChangeListener(switchCheckedListener);
                    }
                }
            } else if (ordinal == 1) {
                int i2 = ChangeAppThemeFragment.DEFAULT_MODE;
                BaseThemeChoiceBinding viewBinding2 = (BaseThemeChoiceBinding) fragment.getBinding();
                if (viewBinding2 != null) {
                    CheckBoxItemBinding checkBoxItemBinding2 = viewBinding2.thirdItem;
                    // Same pattern with thirdItem as the target; the dark box and the
                    // follow-system box are cleared with their listeners held off.
                    if (!checkBoxItemBinding2.checkBox.isChecked()) {
                        checkBoxItemBinding2.checkBox.setChecked(true);
                    } else {
                        CompoundButton checkBox3 = viewBinding2.secondItem.checkBox;
                        checkBox3.setOnCheckedChangeListener(null);
                        checkBox3.setChecked(false);
                        DarkThemeCheckedListener darkThemeListener = fragment.darkThemeListener;
                        if (darkThemeListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("darkThemeTimeCheckBoxListener");
                            throw null;
                        }
                        checkBox3.setOnCheckedChangeListener(darkThemeListener);
                        CompoundButton checkBox4 = viewBinding2.firstItem.checkBox;
                        checkBox4.setOnCheckedChangeListener(null);
                        checkBox4.setChecked(false);
                        SwitchCheckedListener switchCheckedListener2 = fragment.asSystemThemeListener;
                        if (switchCheckedListener2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("asSystemThemeTimeCheckBoxListener");
                            throw null;
                        }
                        checkBox4.setOnCheckedChangeListener(switchCheckedListener2);
                    }
                }
            } else if (ordinal == 2) {
                int i3 = ChangeAppThemeFragment.DEFAULT_MODE;
                BaseThemeChoiceBinding viewBinding3 = (BaseThemeChoiceBinding) fragment.getBinding();
                if (viewBinding3 != null) {
                    CheckBoxItemBinding checkBoxItemBinding3 = viewBinding3.firstItem;
                    // Same pattern with firstItem as the target; secondItem and thirdItem are
                    // cleared while the dark and light listeners are detached.
                    if (!checkBoxItemBinding3.checkBox.isChecked()) {
                        checkBoxItemBinding3.checkBox.setChecked(true);
                    } else {
                        CompoundButton checkBox5 = viewBinding3.secondItem.checkBox;
                        checkBox5.setOnCheckedChangeListener(null);
                        checkBox5.setChecked(false);
                        DarkThemeCheckedListener darkThemeListener2 = fragment.darkThemeListener;
                        if (darkThemeListener2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("darkThemeTimeCheckBoxListener");
                            throw null;
                        }
                        checkBox5.setOnCheckedChangeListener(darkThemeListener2);
                        CompoundButton checkBox6 = viewBinding3.thirdItem.checkBox;
                        checkBox6.setOnCheckedChangeListener(null);
                        checkBox6.setChecked(false);
                        LightThemeCheckedListener lightThemeCheckedListener2 = fragment.lightThemeListener;
                        if (lightThemeCheckedListener2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lightThemeTimeCheckBoxListener");
                            throw null;
                        }
                        checkBox6.setOnCheckedChangeListener(lightThemeCheckedListener2);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ThemeSelectionHandler(ChangeAppThemeFragment changeAppThemeFragment) {
        super(1);
        this.fragment = changeAppThemeFragment;
    }
}
