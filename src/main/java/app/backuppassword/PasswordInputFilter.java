/*
 * Filters password input against the fragment's forbiddenCharacters string, read each time filter
 * runs. It either drops the inserted text or leaves it unchanged.
 */
package app.backuppassword;

import android.text.InputFilter;
import android.text.Spanned;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;

public final class PasswordInputFilter implements InputFilter {

    public final BackupPasswordFragment fragment;

    public PasswordInputFilter(BackupPasswordFragment backupPasswordFragment) {
        this.fragment = backupPasswordFragment;
    }

    // Drops typed text that is one of the fragment's forbidden characters.
    @Override
    public final CharSequence filter(
            CharSequence charSequence,
            int n,
            int n2,
            Spanned spanned,
            int n3,
            int n4
    ) {
        BackupPasswordFragment backupPasswordFragment = this.fragment;
        // Returning null keeps the edit as typed, and returning "" inserts nothing. The test asks
        // whether the whole inserted text is a substring of forbiddenCharacters. With
        // forbiddenCharacters "ab", typing "a" is dropped but pasting "xa" is kept.
        return charSequence != null
                && kotlin.text.StringsKt.contains(backupPasswordFragment.forbiddenCharacters, charSequence, false) ? "" : null;
    }
}
