/*
 * Tells AsyncListDiffer how to compare token rows. The same token id means the same row, and full
 * equality of the UI model decides whether the row needs rebinding.
 */
package app.folder.edit;

public final class TokenDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<EditFolderTokenDataUi> {
   /**
    * a and b forward to the typed comparisons with casts, so both may only receive
    * EditFolderTokenDataUi values.
    */
   public final boolean a(Object oldItem, Object newItem) {
      return this.areContentsTheSame((EditFolderTokenDataUi) oldItem, (EditFolderTokenDataUi) newItem);
   }

   public final boolean b(Object oldItem, Object newItem) {
      return this.areItemsTheSame((EditFolderTokenDataUi) oldItem, (EditFolderTokenDataUi) newItem);
   }

   public boolean areItemsTheSame(EditFolderTokenDataUi oldItem, EditFolderTokenDataUi newItem) {
      return oldItem.tokenData.getId() == newItem.tokenData.getId();
   }

   public boolean areContentsTheSame(EditFolderTokenDataUi oldItem, EditFolderTokenDataUi newItem) {
      return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
   }
}
