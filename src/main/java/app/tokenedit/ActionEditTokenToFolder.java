/*
 * Describes the navigation from the token editor to the folder screen. It carries an optional
 * category, an optional token and a flag under a fixed action id, and packs them into a Bundle
 * when the navigation library asks for arguments. equals and hashCode use the same three values,
 * so two instances with equal contents count as the same navigation.
 */
package app.tokenedit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.repositories.tokens.TokenData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * An action to navigate to the folder selection screen.
 */
public final class ActionEditTokenToFolder implements NavDirections {
    public final CategoryData categoryData;
    public final TokenData tokenData;
    public final boolean isOnlyEditFolder;
    public final int actionId;

    public ActionEditTokenToFolder() {
        // With no arguments both data fields are null and the flag is false, so hashCode gives 0.
        this(null, null, false);
    }

    public final String toString() {
        return "ActionEditTokenFragmentToEditTokenFolderFragment(categoryData="
                + this.categoryData + ", tokenData="
                + this.tokenData + ", isOnlyEditFolder="
                + this.isOnlyEditFolder + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31 and counts null as 0: a null category, a null
        // token and a true flag give (0*31 + 0)*31 + 1 = 1.
        int result = this.categoryData == null ? 0 : this.categoryData.hashCode();
        return (((result * 31 + (this.tokenData == null ? 0 : this.tokenData.hashCode()))
                * 31) + (this.isOnlyEditFolder ? 1 : 0));
    }

    public ActionEditTokenToFolder(CategoryData categoryData, TokenData tokenData, boolean isOnlyEditFolder) {
        this.categoryData = categoryData;
        this.tokenData = tokenData;
        this.isOnlyEditFolder = isOnlyEditFolder;
        // The id is the same for every instance, so equals and hashCode leave it out.
        this.actionId = R.id.action_editTokenFragment_to_editTokenFolderFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();

        // The test is on the declared class, not on the value, so the same branch runs for every
        // instance, null fields included. A class that is neither Parcelable nor Serializable
        // leaves its key out of the Bundle.
        if (Parcelable.class.isAssignableFrom(CategoryData.class)) {
            result.putParcelable("categoryData", this.categoryData);
        } else if (Serializable.class.isAssignableFrom(CategoryData.class)) {
            result.putSerializable("categoryData", (Serializable) (Object) this.categoryData);
        }

        if (Parcelable.class.isAssignableFrom(TokenData.class)) {
            result.putParcelable("tokenData", this.tokenData);
        } else if (Serializable.class.isAssignableFrom(TokenData.class)) {
            result.putSerializable("tokenData", (Serializable) (Object) this.tokenData);
        }

        result.putBoolean("isOnlyEditFolder", this.isOnlyEditFolder);

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionEditTokenToFolder)) {
            return false;
        }
        ActionEditTokenToFolder that = (ActionEditTokenToFolder) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the doubled
        // negation is just a plain match on all three fields.
        return !(!Intrinsics.areEqual(this.categoryData, that.categoryData))
                && !(!Intrinsics.areEqual(this.tokenData, that.tokenData))
                && this.isOnlyEditFolder == that.isOnlyEditFolder;
    }
}
