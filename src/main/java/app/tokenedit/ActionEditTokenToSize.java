/*
 * Describes the navigation from the token editor to the size screen. It carries one size string
 * under a fixed action id and hands it to the destination under the key "tokenSize".
 */
package app.tokenedit;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pelrodor.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * An action to navigate to the token size selection screen.
 */
public final class ActionEditTokenToSize implements NavDirections {
    public final String tokenSize;
    public final int actionId;

    public final String toString() {
        return "ActionEditTokenFragmentToEditTokenSizeFragment(tokenSize="
                + this.tokenSize + ')';
    }

    @Override
    public final int hashCode() {
        // Depends only on tokenSize, the same single value that equals compares.
        return this.tokenSize.hashCode();
    }

    public ActionEditTokenToSize(String tokenSize) {
        this.tokenSize = tokenSize;
        this.actionId = R.id.action_editTokenFragment_to_editTokenSizeFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("tokenSize", this.tokenSize);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionEditTokenToSize)) {
            return false;
        }
        ActionEditTokenToSize that = (ActionEditTokenToSize) other;

        // areEqual treats two null sizes as equal; the doubled negation is a plain equality test.
        return !(!Intrinsics.areEqual(this.tokenSize, that.tokenSize));
    }
}
