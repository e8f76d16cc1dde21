/*
 * On each emission, tells the parent fragment manager that the folder was updated and then asks
 * the fragment to navigate back.
 */
package app.folder.edit;

import android.os.Bundle;

import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

public final class FolderUpdatedObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final EditFolderFragment fragment;

   public FolderUpdatedObserver(EditFolderFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object unit) {
      this.invoke((kotlin.Unit) unit);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(kotlin.Unit unit) {
      Bundle bundle = new Bundle();
      EditFolderFragment fragment = this.fragment;
      // The result is posted under "updated_folder_request_key" with an empty Bundle, so receivers
      // learn only that an update happened. It is sent before canNavigateBack is called.
      fragment.getParentFragmentManager().setFragmentResult("updated_folder_request_key", bundle);
      fragment.canNavigateBack();
   }
}
