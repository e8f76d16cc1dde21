/*
 * Declares operations that take a Uri and password to count, open, export or save tokens, plus a
 * cancel call.
 */
package datatransfer;

import android.net.Uri;

import app.backup.BackupRestoreResult;
import app.exceptions.DecryptionException;
import app.exceptions.InvalidFileException;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.Continuation;

public interface DataTransferService extends TokenFileTransfer {
    /**
     * Methods taking a Continuation return Object under Kotlin's suspending-call convention: the
     * value typed by the Continuation, or a suspension marker.
     */
    Object getTokenCount(Uri uri, String password, Continuation<? super Integer> continuation);

    Object createTokensFile(String password, String fileName, Continuation<? super File> continuation);

    Object exportTokens(Uri uri, String password, String fileName, String newPassword, Continuation<? super File> continuation);

    /**
     * Returns its result directly, without a Continuation.
     */
    BackupRestoreResult openTokenSource(Uri uri, String password);

    Object saveTokensToDirection(Uri uri, String password, Continuation continuation);

    void cancel();
}
