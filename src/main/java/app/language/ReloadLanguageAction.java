/*
 * Wraps a call to the fragment's reloadLanguage as a no-argument Kotlin function. Every invoke
 * reloads once and returns Unit.
 */
package app.language;

import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadLanguageAction extends Lambda<Unit> implements Function0<Unit> {

  public final ChangeLanguageFragment fragment;

  public ReloadLanguageAction(ChangeLanguageFragment fragment)
  {
    // Passes arity 0 to the Kotlin Lambda base, matching Function0's empty parameter list.
    super(0);
      this.fragment = fragment;
  }

  @Override
  public final Unit invoke() {
    this.fragment.reloadLanguage();
    return Unit.INSTANCE;
  }

}
