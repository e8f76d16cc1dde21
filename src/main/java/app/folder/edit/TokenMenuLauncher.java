package app.folder.edit;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.h1_2;

import app.dispatch2.FolderDismissListener;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

public final class TokenMenuLauncher extends x9.k_2 implements w9.q_2 {
   public final EditFolderFragment fragment;

   public TokenMenuLauncher(EditFolderFragment fragment) {
      super(3);
      this.fragment = fragment;
   }

   @Override
   public final Object d(Object view, Object tokenDataUi, Object position) {
      this.showTokenMenu((View) view, (EditFolderTokenDataUi) tokenDataUi, ((Number) position).intValue());
      return k9.q_2.a;
   }

   /**
    * Builds and shows the options popup for one token row, then stores it in the fragment.
    */
   public final void showTokenMenu(View view, EditFolderTokenDataUi tokenDataUi, int position) {
      x9.j_2.f(view, "v");
      x9.j_2.f(tokenDataUi, "tokenDataUi");
      int defaultIndex = EditFolderFragment.DEFAULT_INDEX;
      EditFolderFragment fragment = this.fragment;
      // The same style is used for the themed context and the popup, so the inflated menu and the
      // window match.
      i.c_2 themedContext = new i.c_2(fragment.requireContext(), R.style.PopupMenuTokenListInFolderView);
      h1_2 popup = new h1_2(themedContext, view, R.style.PopupMenuTokenListInFolderView);
      // Captures this row's tokenDataUi, so a menu action applies to the token that was tapped.
      popup.c = new com.google.android.datatransport.runtime.scheduling.jobscheduling.h_2(fragment, tokenDataUi);
      new i.f_2(themedContext).inflate(R.menu.token_in_folder_options_menu, popup.a);
      Context context = fragment.requireContext();
      x9.j_2.e(context, "requireContext()");
      androidx.activity.q_2.f(popup, context);
      androidx.activity.q_2.d(popup);
      popup.d = new FolderDismissListener(fragment);
      // Once the popup is shown, it is kept on the fragment. It is not stored if showing throws.
      androidx.appcompat.view.menu.m_2 menuHelper = popup.b;
      // Shows the popup unless it is already showing; it can only be shown with an anchor view
      boolean shown;
      if (!menuHelper.b()) {
         View anchor = menuHelper.f;
         shown = false;
         if (anchor != null) {
            menuHelper.d(0, 0, false, false);
            shown = true;
         }
      } else {
         shown = true;
      }

      // Throws when the helper was not showing and has no anchor view.
      if (!shown) {
         throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
      }

      fragment.optionsMenuPopup = popup;
   }
}
