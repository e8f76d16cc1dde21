/*
 * Handles a fragment result by reloading the folder. It ignores the request key and the Bundle's
 * contents and calls fetchFolder on the fragment's EditFolderViewModel. Both arguments must still
 * be non-null, or the checks below throw.
 */
package app.folder.edit;

import android.os.Bundle;


import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;


public final class FolderResultListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final EditFolderFragment fragment;

   public FolderResultListener(EditFolderFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object key, Object bundle) {
      this.invoke((String) key, (Bundle) bundle);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(String key, Bundle bundle) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
      int defaultIndex = EditFolderFragment.DEFAULT_INDEX;
      EditFolderViewModel viewModel = (EditFolderViewModel) this.fragment.getViewModel();

      viewModel.fetchFolder();
   }
}
