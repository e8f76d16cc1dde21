/*
 * A no-argument callback that reports the backup switch as turned on to the view model, passing
 * the screen along as a sign-in prompt.
 */
package app.backup2;

import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;

import signin.SignInPrompt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmBackupAction extends Lambda implements Function0 {

    public final BackupInCloudViewModel presenter;
    /**
     * Typed as the prompt, while the constructor takes the screen, so the screen class must
     * implement SignInPrompt.
     */
    public final SignInPrompt fragment;

    public ConfirmBackupAction(BackupInCloudViewModel presenter, BackupInCloudFragment fragment) {
        super(0);
        this.presenter = presenter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SignInPrompt interactiveActivityStarter = fragment;
        presenter.onBackupSwitcherChanged(true, interactiveActivityStarter);
        return Unit.INSTANCE;
    }
}
