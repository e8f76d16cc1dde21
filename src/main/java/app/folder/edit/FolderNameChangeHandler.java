package app.folder.edit;

import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

public final class FolderNameChangeHandler extends x9.k_2 implements w9.l_2 {
   public final EditFolderFragment fragment;

   public FolderNameChangeHandler(EditFolderFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object name) {
      this.invoke((String) name);
      return k9.q_2.a;
   }

   /**
    * Stores the text first and validates after, so validation runs on the new name. The returned
    * flag then drives saveEnabled.
    */
   public final void invoke(String name) {
      x9.j_2.f(name, "it");
      int defaultIndex = EditFolderFragment.DEFAULT_INDEX;
      EditFolderViewModel viewModel = (EditFolderViewModel) this.fragment.getViewModel();
      viewModel.nameInput = name;
      viewModel.validateName();
      viewModel.saveEnabled.j(viewModel.validateName());
   }
}
