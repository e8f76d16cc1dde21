/*
 * Opens the per-token options popup for a row in the folder's token list. The adapter calls it
 * with the anchor view, the row's model and its position. It builds a themed PopupMenu, wires the
 * item-click and dismiss listeners, shows the popup and hands it to the fragment.
 */
package app.folder.edit;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.dispatch2.FolderDismissListener;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

public final class TokenMenuLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   public final EditFolderFragment fragment;

   public TokenMenuLauncher(EditFolderFragment fragment) {
      super(3);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object view, Object tokenDataUi, Object position) {
      this.showTokenMenu((View) view, (EditFolderTokenDataUi) tokenDataUi, ((Number) position).intValue());
      return kotlin.Unit.INSTANCE;
   }

   public final void showTokenMenu(View view, EditFolderTokenDataUi tokenDataUi, int position) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenDataUi, "tokenDataUi");
      int defaultIndex = EditFolderFragment.DEFAULT_INDEX;
      EditFolderFragment fragment = this.fragment;
      // The same style is applied through the context wrapper and as the popup's style resource,
      // so the inflated menu and the popup both use it.
      androidx.appcompat.view.ContextThemeWrapper themedContext = new androidx.appcompat.view.ContextThemeWrapper(fragment.requireContext(), R.style.PopupMenuTokenListInFolderView);
      PopupMenu popup = new PopupMenu(themedContext, view, android.view.Gravity.NO_GRAVITY, 0, R.style.PopupMenuTokenListInFolderView);
      popup.setOnMenuItemClickListener(new TokenInFolderMenuClickListener(fragment, tokenDataUi));
      new androidx.appcompat.view.SupportMenuInflater(themedContext).inflate(R.menu.token_in_folder_options_menu, popup.getMenu());
      popup.setOnDismissListener(new FolderDismissListener(fragment));
      // Listeners are attached and the menu is inflated before show, so the first item tap is
      // already handled.
      popup.show();
      fragment.setOptionsMenuPopup(popup);
   }
}
