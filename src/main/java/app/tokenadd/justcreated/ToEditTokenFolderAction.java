/*
 * Navigation direction from the just-created token screen to the folder-editing screen. It carries
 * optional category and token data and an isOnlyEditFolder flag. getArguments packs these into a
 * Bundle under fixed keys, and the action id is always the same resource.
 */
package app.tokenadd.justcreated;

import android.os.Bundle;
import android.os.Parcelable;

import java.lang.StringBuilder;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.repositories.tokens.TokenData;

import java.io.Serializable;

public final class ToEditTokenFolderAction implements androidx.navigation.NavDirections {

    public final CategoryData categoryData;

    public final TokenData tokenData;

    public final boolean isOnlyEditFolder;

    public final int actionId;

    /**
     * Defaults: both data objects null and isOnlyEditFolder false.
     */
    public ToEditTokenFolderAction() {
        this(null, null, false);
    }

    public ToEditTokenFolderAction(CategoryData categoryData, TokenData tokenData,
                                   boolean isOnlyEditFolder) {
        this.categoryData = categoryData;
        this.tokenData = tokenData;
        this.isOnlyEditFolder = isOnlyEditFolder;

        this.actionId = R.id.action_justCreatedTokenFragment_to_editTokenFolderFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();

        // The bundle method is chosen by the declared type, Parcelable first and then
        // Serializable. A type that is neither leaves its key out entirely. A null value is still
        // stored under its key.
        if (Parcelable.class.isAssignableFrom(CategoryData.class)) {
            bundle.putParcelable("categoryData", this.categoryData);
        } else if (Serializable.class.isAssignableFrom(CategoryData.class)) {
            bundle.putSerializable("categoryData", (Serializable) (Object) this.categoryData);
        }
        if (Parcelable.class.isAssignableFrom(TokenData.class)) {
            bundle.putParcelable("tokenData", this.tokenData);
        } else if (Serializable.class.isAssignableFrom(TokenData.class)) {
            bundle.putSerializable("tokenData", (Serializable) (Object) this.tokenData);
        }
        bundle.putBoolean("isOnlyEditFolder", this.isOnlyEditFolder);

        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToEditTokenFolderAction)) return false;

        ToEditTokenFolderAction that = (ToEditTokenFolderAction) other;

        // areEqual is null-safe and treats two nulls as equal, so two default actions are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categoryData, that.categoryData)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tokenData, that.tokenData)) return false;
        return isOnlyEditFolder == that.isOnlyEditFolder;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash with null as 0 and the flag as 1 or 0. With both data objects
        // null and the flag true, the result is 1; the default action hashes to 0.
        int result = 0;
        result = 31 * result + (this.categoryData == null ? 0 : this.categoryData.hashCode());
        result = 31 * result + (this.tokenData == null ? 0 : this.tokenData.hashCode());
        result = 31 * result + (this.isOnlyEditFolder ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The printed name differs from the class name, but it lists all three fields in the order
        // equals compares them.
        return (new StringBuilder("ActionJustCreatedTokenFragmentToEditTokenFolderFragment(categoryData=")
                .append(this.categoryData).append(", tokenData=").append(this.tokenData)
                .append(", isOnlyEditFolder=").append(this.isOnlyEditFolder).append(')')).toString();
    }
}
