/*
 * A single View.OnClickListener whose behaviour depends on an integer kind fixed at construction;
 * target is the object that behaviour acts on. Kind 0 clears a text field, 1 hides the search
 * overlay and undoes a delayed token deletion, and 2 navigates from folder editing to adding
 * tokens. Any other kind opens the settings screen for the folder id in TokenListFragment's
 * arguments. Callers must pair each kind with a target of the matching type, or the cast in
 * onClick throws ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.folder.edit.EditFolderFragmentArgs;
import p8.TokenListFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.pelrodor.android.R;
import com.pelrodor.android.ui.search.SearchTokenFragment;
import com.pelrodor.android.ui.search.SearchTokenViewModel;
import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;
import com.pelrodor.android.ui.settings.root.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; any value other than 0, 1 or 2, including negatives, takes
     * the default branch.
     */
    public final int kind;
    /**
     * Must be a TextInputEditText, SearchTokenFragment, EditFolderFragment or TokenListFragment,
     * matching kind 0, 1, 2 or any other value.
     */
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                TextInputEditText textInputEditText = (TextInputEditText) obj;
                Intrinsics.checkNotNullParameter(textInputEditText, "$textInputEditText");
                textInputEditText.setText("");
                return;
            case 1:
                SearchTokenFragment searchTokenFragment = (SearchTokenFragment) obj;
                int i2 = SearchTokenFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(searchTokenFragment, "this$0");
                searchTokenFragment.hideOverlay(false);
                ((SearchTokenViewModel) searchTokenFragment.getViewModel()).undoDeletingDelayedToken();
                return;
            case 2:
                EditFolderFragment editFolderFragment = (EditFolderFragment) obj;
                int i9 = EditFolderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(editFolderFragment, "this$0");
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(editFolderFragment);
                // The folder id from this fragment's navigation arguments is passed to the
                // add-token destination under the key "categoryId".
                long j = ((EditFolderFragmentArgs) editFolderFragment.getArgs()).categoryId;
                Bundle bundle = new Bundle();
                bundle.putLong("categoryId", j);
                navController.navigate(R.id.action_editFolderFragment_to_addTokenToFolderFragment, bundle);
                return;
            default:
                TokenListFragment tokenListFragment = (TokenListFragment) obj;
                int i10 = TokenListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tokenListFragment, "this$0");
                BaseBundle arguments = tokenListFragment.getArguments();
                // Without arguments the click does nothing. getLong returns 0 when the "id" key is
                // absent.
                if (arguments != null) {
                    long j2 = arguments.getLong("id");
                    int i11 = SettingsActivity.DEFAULT_FLAG;
                    FragmentActivity requireActivity = tokenListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // The extras ask SettingsActivity to open folder editing rather than token
                    // push, for folder j2.
                    Intent intent = new Intent(requireActivity, SettingsActivity.class);
                    intent.putExtra("shouldOpenEditFolder", true);
                    intent.putExtra("shouldOpenTokenPush", false);
                    intent.putExtra("categoryId", j2);
                    tokenListFragment.startActivity(intent);
                    // Applies the slide-side animations to this activity switch; it has to come
                    // right after startActivity to take effect.
                    tokenListFragment.requireActivity().overridePendingTransition(R.anim.fragment_slide_side_enter, R.anim.fragment_slide_side_exit);
                    return;
                }
                return;
        }
    }
}
