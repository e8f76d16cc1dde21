package app.folder.edit;

import android.os.Bundle;

import cc.d1_2;

import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

import nc.n0;

public final class FolderResultListener extends x9.k_2 implements w9.p_2 {
   public final EditFolderFragment fragment;

   public FolderResultListener(EditFolderFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object key, Object bundle) {
      this.invoke((String) key, (Bundle) bundle);
      return k9.q_2.a;
   }

   public final void invoke(String key, Bundle bundle) {
      x9.j_2.f(key, "key");
      x9.j_2.f(bundle, "bundle");
      int defaultIndex = EditFolderFragment.DEFAULT_INDEX;
      EditFolderViewModel viewModel = (EditFolderViewModel) this.fragment.getViewModel();

      d.c_2.j(d1_2.i(viewModel), n0.b, 0, new FetchFolderSuspend(viewModel, null), 2);
   }
}
