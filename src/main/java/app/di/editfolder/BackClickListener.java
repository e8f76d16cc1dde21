/*
 * Routes a click to one of four screen actions chosen by the integer type given at construction,
 * casting the stored fragment to the screen type that case expects. Types 0 and 2 call
 * canNavigateBack on their fragment, type 1 finishes the host activity, and any other value
 * navigates up. The type and fragment must belong together, because a mismatch fails the cast only
 * when the click arrives.
 */
package app.di.editfolder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelrodor.android.ui.be_careful.BeCarefulFragment;
import com.pelrodor.android.ui.search.SearchTokenFragment;
import com.pelrodor.android.ui.search.root.SearchTokenActivity;
import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;
import com.pelrodor.android.ui.token.edit.type.EditTokenTypeFragment;

// Click handler shared by several screens; the type selects the action.
public final class BackClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; 0, 1 and 2 have their own cases, and every other value,
   * negative ones included, falls to the default.
   */
  public final int type;

  public BackClickListener(Fragment target, int type) {
    this.type = type;
    this.target = target;
  }

  public final Fragment target;

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
      BeCarefulFragment this$0 = (BeCarefulFragment) target;
      int i = BeCarefulFragment.DEFAULT_INDEX;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.canNavigateBack();
      return;

      case 1:
        SearchTokenFragment this$03 = (SearchTokenFragment) target;
        int i3 = SearchTokenFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
        this$03.requireActivity().finish();
        return;
      case 2:
        EditFolderFragment this$02 = (EditFolderFragment) target;
        int i2 = EditFolderFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
        this$02.canNavigateBack();
        return;
    default:
      int i5 = 0;
      EditTokenTypeFragment this$5 = (EditTokenTypeFragment) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$5, "this$0");
        androidx.navigation.fragment.NavHostFragment.findNavController((Fragment) this$5).navigateUp();
        return;
    }
  }
}
