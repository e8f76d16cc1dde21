/*
 * Pairs a TokenData with the name text shown for it in the folder's token list. Its equals and
 * hashCode are value-based, so list diffing can tell when a row's content changed.
 */
package app.folder.edit;

import com.pelrodor.android.repositories.tokens.TokenData;

public final class EditFolderTokenDataUi {
   public final TokenData tokenData;
   public final String tokenNameUi;

   @Override
   public final String toString() {
      return "EditFolderTokenDataUi(tokenData=" + this.tokenData + ", tokenNameUi=" + this.tokenNameUi + ')';
   }

   @Override
   public final int hashCode() {
      // Requires tokenData to be non-null, since its hashCode is called directly, whereas equals
      // compares both fields null-safely.
      int tokenDataHash = this.tokenData.hashCode();
      int nameHash = this.tokenNameUi.hashCode();
      return tokenDataHash * 31 + nameHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         boolean result;
         label44: {
            if (other instanceof EditFolderTokenDataUi) {
               EditFolderTokenDataUi tokenDataUi = (EditFolderTokenDataUi) other;
               if (kotlin.jvm.internal.Intrinsics.areEqual(this.tokenData, tokenDataUi.tokenData) && kotlin.jvm.internal.Intrinsics.areEqual(this.tokenNameUi, tokenDataUi.tokenNameUi)) {
                  break label44;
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

   public EditFolderTokenDataUi(TokenData tokenData, String tokenNameUi) {
      // Only the name is checked for null at construction; tokenData is stored as given.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenNameUi, "tokenNameUi");
      this.tokenData = tokenData;
      this.tokenNameUi = tokenNameUi;
   }
}
