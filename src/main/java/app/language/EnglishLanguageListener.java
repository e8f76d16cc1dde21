/*
 * Hooks a compound button to the language screen. Each change to the button's checked state asks
 * the fragment's ChangeLanguageViewModel to select SystemLanguage.ENG, looking the view model up
 * again on every event.
 */
package app.language;

import android.widget.CompoundButton;

import com.pelrodor.android.repositories.settings.SystemLanguage;
import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;

public final class EnglishLanguageListener implements CompoundButton.OnCheckedChangeListener {

  public final ChangeLanguageFragment fragment;

  public EnglishLanguageListener(ChangeLanguageFragment fragment)
  {
      this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      // isChecked is never read, so unchecking the button also selects ENG. A view model of any
      // other type throws ClassCastException.
      ChangeLanguageFragment languageFragment = fragment;
      ((ChangeLanguageViewModel)languageFragment.getViewModel()).selectLanguage(SystemLanguage.ENG);
  }

}
