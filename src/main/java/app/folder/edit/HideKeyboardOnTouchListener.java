/*
 * Hides the soft keyboard whenever the view it is attached to is touched, working through the
 * fragment's host activity.
 */
package app.folder.edit;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.ActivityUtilsKt;

import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

public final class HideKeyboardOnTouchListener implements View.OnTouchListener {
   public final EditFolderFragment fragment;

   public HideKeyboardOnTouchListener(EditFolderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int defaultIndex = EditFolderFragment.DEFAULT_INDEX;
      Fragment fragment = this.fragment;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      // requireActivity throws IllegalStateException if the fragment is not attached to an
      // activity when the touch arrives.
      FragmentActivity activity = fragment.requireActivity();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      ActivityUtilsKt.hideKeyboard(activity);
      // Returning false leaves the event unconsumed, so the touched view still handles it as
      // usual.
      return false;
   }
}
