/*
 * Shows or clears the folder-name error: an empty string means no error, and any other string is
 * shown as the message.
 */
package app.folder.edit;

import android.view.View;

import app.binding.TokenListScreenBinding;
import app.ui.ViewExtensionsKt;

import com.google.android.material.textfield.TextInputLayout;

public final class FolderNameErrorObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final TokenListScreenBinding binding;

   public FolderNameErrorObserver(TokenListScreenBinding binding) {
      super(1);
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object error) {
      this.invoke((String) error);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(String error) {
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "it");
      boolean hasError = false;
      // For example, "" leaves hasError false, so the message view becomes GONE (8) and the input
      // box loses its error background. "Too long" makes it VISIBLE (0) and highlighted.
      if (error.length() > 0) {
         hasError = true;
      }

      TokenListScreenBinding binding = this.binding;
      View errorView = binding.titleText;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorView, "tvFolderNameError");
      int visibility;
      if (hasError) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      errorView.setVisibility(visibility);
      // The text is set even when empty, which clears a previous message from the view.
      binding.titleText.setText(error);
      TextInputLayout til = binding.itemHolder.inputLayout;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(til, "inputFolderName.til");
      ViewExtensionsKt.setErrorBackground(til, hasError);
   }
}
