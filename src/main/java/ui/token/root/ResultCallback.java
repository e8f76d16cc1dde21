/*
 * Callback that takes exactly one non-null result string.
 */
package ui.token.root;

import androidx.annotation.NonNull;

public interface ResultCallback {
	void onResult(@NonNull String resultString);
}
