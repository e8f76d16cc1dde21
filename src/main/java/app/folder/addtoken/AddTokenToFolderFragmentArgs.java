/*
 * Carries the one required folder id for the add-token-to-folder screen. fromBundle builds it from
 * a navigation Bundle, and equals and hashCode compare it by that id alone.
 */
package app.folder.addtoken;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AddTokenToFolderFragmentArgs implements NavArgs {
    public final long categoryId;

    public AddTokenToFolderFragmentArgs(long categoryId) {
        this.categoryId = categoryId;
    }

    public static final AddTokenToFolderFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(AddTokenToFolderFragmentArgs.class.getClassLoader());
        // getLong returns 0 for an absent key, so containsKey is what tells a missing id apart
        // from a real id of 0.
        if (bundle.containsKey("categoryId")) {
            long categoryId = bundle.getLong("categoryId");
            return new AddTokenToFolderFragmentArgs(categoryId);
        }

        // The id has no default, so a bundle without it fails here rather than giving an args
        // object with an invented id.
        throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof AddTokenToFolderFragmentArgs)) return false;

        long categoryId = this.categoryId;
        long categoryId_1 = ((AddTokenToFolderFragmentArgs) o).categoryId;

        return categoryId == categoryId_1;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.categoryId);
    }

    @Override
    public final String toString() {
        return "AddTokenToFolderFragmentArgs(categoryId=" + this.categoryId + ')';
    }
}
