/*
 * Holds the dependencies of the cloud settings screen. These are a GoogleDriveAuth stored as
 * cloudRepository, the user settings repository, and a public busy flag that starts false and is
 * not changed in this class.
 */
package cloudsync;

import androidx.lifecycle.ViewModel;

import app.settings.UserSettingsRepository;
import googleauth.GoogleDriveAuth;
import kotlin.jvm.internal.Intrinsics;

public final class CloudSettingsViewModel extends ViewModel {

    public final GoogleDriveAuth cloudRepository;
    public final UserSettingsRepository userSettingsRepository;

    public boolean busy;

    public CloudSettingsViewModel(
            GoogleDriveAuth cloudRepository,
            UserSettingsRepository userSettingsRepository
    ) {
        super();

        // Both constructor arguments are checked for null, and a failure names the parameter.
        Intrinsics.checkNotNullParameter(cloudRepository, "cloudRepository");
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");

        this.cloudRepository = cloudRepository;
        this.userSettingsRepository = userSettingsRepository;
    }

}
