package app.folder.edit;

import android.view.View;

import app.binding.TokenListScreenBinding;
import app.ui.ViewExtensionsKt;

import com.google.android.material.textfield.TextInputLayout;

public final class FolderNameErrorObserver extends x9.k_2 implements w9.l_2 {
   public final TokenListScreenBinding binding;

   public FolderNameErrorObserver(TokenListScreenBinding binding) {
      super(1);
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object error) {
      this.invoke((String) error);
      return k9.q_2.a;
   }

   /**
    * An empty string means no error. The view is then hidden (GONE), its text is cleared, and the
    * input's error background is turned off.
    */
   public final void invoke(String error) {
      x9.j_2.e(error, "it");
      boolean hasError = false;
      if (error.length() > 0) {
         hasError = true;
      }

      TokenListScreenBinding binding = this.binding;
      View errorView = binding.tvFolderNameError;
      x9.j_2.e(errorView, "tvFolderNameError");
      int visibility;
      if (hasError) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      errorView.setVisibility(visibility);
      binding.tvFolderNameError.setText(error);
      TextInputLayout til = binding.inputFolderName.til;
      x9.j_2.e(til, "inputFolderName.til");
      ViewExtensionsKt.setErrorBackground(til, hasError);
   }
}
