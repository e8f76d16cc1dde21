/*
 * Callback behind a click on a push-token row: it shows a themed popup menu anchored to the
 * clicked view. Choosing the delete item navigates to the warning screen for deleting that push
 * token. Dismissing the menu refreshes the adapter so the icon tint chosen at bind time returns.
 */
package app.pushtokens;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;

import androidx.navigation.fragment.NavHostFragment;
import app.directions.OpenBeCarefulAction;
import app.backup.BackupRestoreResult;
import com.pelrodor.android.ui.be_careful.BeCarefulUiData;
import app.tokens.PushOperation;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.push_tokens.PushTokensFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TokenMenuAction extends Lambda implements Function2 {
    public final PushTokensFragment fragment;

    public TokenMenuAction(PushTokensFragment pushTokensFragment) {
        super(2);
        this.fragment = pushTokensFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        PushOperation pushOperation = (PushOperation) obj2;
        PushTokensFragment pushTokensFragment = this.fragment;
        // The same style backs both the wrapper theme and the popup's style resource.
        // requireContext throws IllegalStateException if the fragment is detached.
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(pushTokensFragment.requireContext(), R.style.PopupMenuPushTokenItem);
        PopupMenu popupMenu = new PopupMenu(contextWrapper, view, R.style.PopupMenuPushTokenItem);
        // Only deletePushToken is handled here. Returning false for other items leaves them
        // unconsumed by this listener.
        popupMenu.setOnMenuItemClickListener(item -> { if (item.getItemId() != R.id.deletePushToken) return false; NavHostFragment.findNavController(pushTokensFragment).navigate(new OpenBeCarefulAction(new BeCarefulUiData(BeCarefulUiData.BeCarefulScreenType.DELETE_PUSH_TOKEN, null, pushOperation, new BackupRestoreResult(0, 0), new BackupRestoreResult(0, 0), null))); return true; });
        new SupportMenuInflater(contextWrapper).inflate(R.menu.push_tokens_options_menu, popupMenu.getMenu());
        Context requireContext = pushTokensFragment.requireContext();
        popupMenu.setGravity(android.view.Gravity.END);
        // (q_2.d(popup), an R8 outline whose body is not in the tree, stood here)
        popupMenu.setOnDismissListener(menu -> { PushTokensAdapter adapter = pushTokensFragment.getPushTokensAdapter(); if (adapter != null) adapter.notifyDataSetChanged(); });
        popupMenu.show();
        pushTokensFragment.setToolbar(popupMenu);
        return Unit.INSTANCE;
    }
}
