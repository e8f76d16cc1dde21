/*
 * Reacts to each edit of the folder name by pushing the text into the fragment's
 * EditFolderViewModel and updating whether saving is allowed.
 */
package app.folder.edit;

import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

public final class FolderNameChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final EditFolderFragment fragment;

   public FolderNameChangeHandler(EditFolderFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object name) {
      this.invoke((String) name);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(String name) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "it");
      int defaultIndex = EditFolderFragment.DEFAULT_INDEX;
      EditFolderViewModel viewModel = (EditFolderViewModel) this.fragment.getViewModel();
      viewModel.setNameInput(name);
      viewModel.validateName();
      // saveEnabled takes the result of validateName, so the save state follows the validity of
      // the current input after every change.
      viewModel.getSaveEnabled().setValue(viewModel.validateName());
   }
}
