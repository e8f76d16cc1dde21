/*
 * Navigation arguments for the folder-editing screen: an optional category, an optional token and
 * a flag, read from a Bundle by fromBundle and compared by value through equals, hashCode and
 * toString.
 */
package token.folder;

import android.os.Bundle;
import android.os.Parcelable;

import java.lang.StringBuilder;

import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.repositories.tokens.TokenData;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class EditTokenFolderFragmentArgs implements NavArgs {

    public final CategoryData categoryData;

    public final TokenData tokenData;

    public final boolean isOnlyEditFolder;

    /**
     * With no arguments, both objects are null and the flag is false, the same result an empty
     * bundle gives.
     */
    public EditTokenFolderFragmentArgs() {
        this(null, null, false);
    }

    public EditTokenFolderFragmentArgs(CategoryData categoryData2, TokenData tokenData2, boolean z) {
        this.categoryData = categoryData2;
        this.tokenData = tokenData2;
        this.isOnlyEditFolder = z;
    }

    public static final EditTokenFolderFragmentArgs fromBundle(Bundle bundle) {
        TokenData tokenData2;
        boolean isOnlyEditFolder2;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle unparcel CategoryData and TokenData with this
        // class's loader.
        bundle.setClassLoader(EditTokenFolderFragmentArgs.class.getClassLoader());
        CategoryData categoryData2 = null;
        if (bundle.containsKey("categoryData")) {
            // The type check runs only when the key is present; if the class were neither
            // Parcelable nor Serializable, reading it would throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(CategoryData.class) || Serializable.class.isAssignableFrom(CategoryData.class)) {
                // A value stored as null under the key comes back as null; a value of another type
                // fails the cast.
                categoryData2 = (CategoryData) bundle.get("categoryData");
            } else {
                throw new UnsupportedOperationException(CategoryData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (bundle.containsKey("tokenData")) {
            if (Parcelable.class.isAssignableFrom(TokenData.class) || Serializable.class.isAssignableFrom(TokenData.class)) {
                tokenData2 = (TokenData) bundle.get("tokenData");
            } else {
                throw new UnsupportedOperationException(TokenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            tokenData2 = null;
        }
        // A missing flag defaults to false; for example, an empty bundle yields (null, null,
        // false).
        if (bundle.containsKey("isOnlyEditFolder")) {
            isOnlyEditFolder2 = bundle.getBoolean("isOnlyEditFolder");
        } else {
            isOnlyEditFolder2 = false;
        }
        return new EditTokenFolderFragmentArgs(categoryData2, tokenData2, isOnlyEditFolder2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditTokenFolderFragmentArgs)) {
            return false;
        }
        EditTokenFolderFragmentArgs editTokenFolderFragmentArgs = (EditTokenFolderFragmentArgs) obj;
        // Fields are compared with null-safe equality, so two instances with both objects null and
        // equal flags are equal.
        if (!Intrinsics.areEqual(this.categoryData, editTokenFolderFragmentArgs.categoryData) || !Intrinsics.areEqual(this.tokenData, editTokenFolderFragmentArgs.tokenData) || this.isOnlyEditFolder != editTokenFolderFragmentArgs.isOnlyEditFolder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        CategoryData categoryData2 = this.categoryData;
        int i2 = 0;
        if (categoryData2 == null) {
            i = 0;
        } else {
            i = categoryData2.hashCode();
        }
        // Combines the fields as (hash(category) * 31 + hash(token)) * 31 + flag, with null
        // counting 0 and true counting 1; both null with true gives (0 * 31 + 0) * 31 + 1 = 1.
        int i3 = i * 31;
        TokenData tokenData2 = this.tokenData;
        if (tokenData2 != null) {
            i2 = tokenData2.hashCode();
        }
        int i4 = (i3 + i2) * 31;
        int i5 = this.isOnlyEditFolder ? 1 : 0;
        return i4 + i5;
    }

    @Override
    public final String toString() {
        // The no-argument instance prints as EditTokenFolderFragmentArgs(categoryData=null,
        // tokenData=null, isOnlyEditFolder=false).
        return (new StringBuilder("EditTokenFolderFragmentArgs(categoryData=").append(this.categoryData).append(", tokenData=")
                .append(this.tokenData).append(", isOnlyEditFolder=").append(this.isOnlyEditFolder).append(')')).toString();
    }
}
