package app.folder.edit;

import android.os.Bundle;

import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

public final class FolderUpdatedObserver extends x9.k_2 implements w9.l_2 {
   public final EditFolderFragment fragment;

   public FolderUpdatedObserver(EditFolderFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object unit) {
      this.invoke((k9.q_2) unit);
      return k9.q_2.a;
   }

   /**
    * The emitted value is ignored. The result is posted under "updated_folder_request_key" before
    * navigating back, and the listening screen must use this same key.
    */
   public final void invoke(k9.q_2 unit) {
      Bundle bundle = a9.j_2.c();
      EditFolderFragment fragment = this.fragment;
      c0.b_2.d(bundle, fragment, "updated_folder_request_key");
      fragment.canNavigateBack();
   }
}
