/*
 * Handles the result of the notification permission request for the root token list fragment. A
 * denial shows an alert whose positive button runs OpenAppSettingsAction. A grant with
 * pendingPermissionUri set starts LoadFromUriCoroutine for that URI in the view model scope on the
 * main dispatcher. Either way the URI is cleared at the end, so a stored URI is handled at most
 * once.
 */
package ui.token.root;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import androidx.lifecycle.ViewModelKt;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import app.ui.AlertDialogsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
    public final TokenListRootFragment fragment;

    public NotificationPermissionCallback(TokenListRootFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        // Unboxing throws NullPointerException if the result is null.
        boolean isGranted = (Boolean) obj;
        int requestCode = TokenListRootFragment.defaultRequestCode;
        TokenListRootFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!isGranted) {
            OpenAppSettingsAction onConfirmIdAction = new OpenAppSettingsAction(fragment);
            Integer colorRes = Integer.valueOf(R.color.iceBlueButton);
            AlertDialogsKt.createAlertDialogWithDefaults(fragment, R.string.unableAccessNotificationsAlertTitle, R.string.unableAccessNotificationsAlertDescription, R.string.unableAccessCameraAlertPositiveButton, onConfirmIdAction, colorRes, R.string.commonCancelButton, null, colorRes, null, null, 768).show();
        } else if (fragment.pendingPermissionUri != null) {
            TokenListRootViewModel viewModel = (TokenListRootViewModel) fragment.getViewModel();
            Uri uri = fragment.pendingPermissionUri;
            Intrinsics.checkNotNull(uri);
            viewModel.getClass();
            // The new job replaces timerJob, so CancelJobIfInactiveAction later examines this load
            // job.
            viewModel.timerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFromUriCoroutine(uri, viewModel, null));
        }
        // Cleared after both branches, including the denial, so a later grant does not load a
        // stale URI.
        fragment.pendingPermissionUri = null;
    }
}
