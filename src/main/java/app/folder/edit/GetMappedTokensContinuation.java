/*
 * Saves the suspended state of getMappedTokens in EditFolderViewModel. invokeSuspend records the
 * resumed result and sets the sign bit of label to mark a resumption. It then calls
 * getMappedTokens again with this object, so it continues from the saved label.
 */
package app.folder.edit;

@q9.e_2(c = "com.pelrodor.android.ui.settings.folder.edit.EditFolderViewModel", f = "EditFolderViewModel.kt", l = 86, m = "getMappedTokens")
public final class GetMappedTokensContinuation extends q9.c_2 {
   public Object result;
   public int label;
   public final EditFolderViewModel viewModel;

   public GetMappedTokensContinuation(EditFolderViewModel viewModel, o9.d_2<? super GetMappedTokensContinuation> continuation) {
      super((o9.d_2) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return EditFolderViewModel.getMappedTokens(this.viewModel, this);
   }
}
