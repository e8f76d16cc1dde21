/*
 * Holds the navigation arguments for the edit-folder screen: a required categoryId and an optional
 * shouldOpenEditFolder flag. fromBundle reads them from a Bundle. equals and hashCode make two
 * instances with the same pair of values interchangeable.
 */
package app.folder.edit;

import android.os.Bundle;

public final class EditFolderFragmentArgs implements androidx.navigation.NavArgs {
   public final long categoryId;
   public final boolean shouldOpenEditFolder;

   public static final EditFolderFragmentArgs fromBundle(Bundle bundle) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Setting the class loader lets the Bundle unparcel its values with this app's classes.
      bundle.setClassLoader(EditFolderFragmentArgs.class.getClassLoader());
      // categoryId has no default, so a Bundle without it is rejected instead of quietly reading
      // as 0 through getLong.
      if (!bundle.containsKey("categoryId")) {
         throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
      }

      long categoryId = bundle.getLong("categoryId");
      boolean shouldOpenEditFolder;
      // An absent key means the edit folder view is not opened, because the flag falls back to
      // false.
      if (bundle.containsKey("shouldOpenEditFolder")) {
         shouldOpenEditFolder = bundle.getBoolean("shouldOpenEditFolder");
      } else {
         shouldOpenEditFolder = false;
      }

      return new EditFolderFragmentArgs(categoryId, shouldOpenEditFolder);
   }

   @Override
   public final String toString() {
      return "EditFolderFragmentArgs(categoryId=" + this.categoryId + ", shouldOpenEditFolder=" + this.shouldOpenEditFolder + ')';
   }

   public EditFolderFragmentArgs(long categoryId, boolean shouldOpenEditFolder) {
      this.categoryId = categoryId;
      this.shouldOpenEditFolder = shouldOpenEditFolder;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         boolean result;
         label36: {
            if (other instanceof EditFolderFragmentArgs) {
               EditFolderFragmentArgs args = (EditFolderFragmentArgs) other;
               if (this.categoryId == args.categoryId && this.shouldOpenEditFolder == args.shouldOpenEditFolder) {
                  break label36;
               }
            }

            result = false;
            return result;
         }

         result = true;
         return result;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields as 31 times the hash of categoryId plus the flag; for categoryId 5 and
      // true that is 5 * 31 + 1 = 156.
      int categoryHash = Long.hashCode(this.categoryId) * 31;
      int flagHash = this.shouldOpenEditFolder ? 1 : 0;
      return categoryHash + flagHash;
   }
}
