/*
 * Observer for the list of picker rows. It counts the rows whose token is selected and writes that
 * count into the title's description. It then shows either the token list or the empty placeholder
 * and hands the rows to the fragment's TokenSelectAdapter. The new rows are first drawn with
 * checkboxes disabled, and a delayed post re-enables them 300 ms later.
 */
package app.folder.addtoken;

import android.content.res.Resources;
import android.view.View;


import app.binding.AddTokenToFolderBinding2;

import com.pelrodor.android.ui.components.SmartScreenTitle;
import com.pelrodor.android.ui.settings.folder.add_token.AddTokenToFolderFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FolderTokenListCallback extends Lambda implements Function1 {

    public final AddTokenToFolderFragment fragment;

    public final AddTokenToFolderBinding2 binding;

    public FolderTokenListCallback(AddTokenToFolderFragment fragment, AddTokenToFolderBinding2 binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object a) {
        List tokenList = (List) a;
        Intrinsics.checkNotNullExpressionValue(tokenList, "tokenList");
        Iterable tokens = (Iterable) tokenList;
        ArrayList selectedTokens = new ArrayList();

        // Folder heading rows have no tokenCell and are never counted, so only token rows with
        // selected set add to the total.
        for (Object element : tokens) {
            FolderCellDataUi it = (FolderCellDataUi) element;

            boolean isSelected = false;
            FolderCellDataUi.TokenCellUi token = it.tokenCell;

            if (token != null && token.selected) isSelected = true;

            if (isSelected) {
                selectedTokens.add(element);
            }
        }

        int count = selectedTokens.size();

        int defaultIndex = AddTokenToFolderFragment.DEFAULT_INDEX;

        AddTokenToFolderFragment fragment = this.fragment;

        SmartScreenTitle title;
        String description;
        AddTokenToFolderBinding2 fragmentBinding;

        // The title comes from the fragment's current binding rather than the captured one, and
        // the description step is skipped when that binding is null.
        fragmentBinding = (AddTokenToFolderBinding2) fragment.getBinding();
        if (fragmentBinding != null) title = fragmentBinding.title;
        else title = null;

        if (title != null) {
            Resources resources = fragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            int zero = com.pelrodor.android.R.string.editFolderTokensSelectedLabelZero;
            int plurals = com.pelrodor.android.R.plurals.editFolderTokensSelectedLabel;

            // A count of 0 uses the separate zero string. Otherwise the plural resource picks the
            // form and fills in the count, so 3 selected tokens call getQuantityString(plurals, 3,
            // 3).
            description = count == 0 ? resources.getString(zero) : resources.getQuantityString(plurals, count, count);
            title.setDescriptionText(description);
        }

        // Emptiness is judged on the whole row list, so a list holding only folder headings still
        // shows the token list rather than the placeholder.
        boolean empty = tokenList.isEmpty();

        AddTokenToFolderBinding2 viewBinding = this.binding;
        // 8 is View.GONE and 0 is View.VISIBLE, so each branch shows exactly one of the two views.
        if (empty) {
            View rvTokens = viewBinding.rvTokens;
            Intrinsics.checkNotNullExpressionValue(rvTokens, "binding.rvTokens");
            rvTokens.setVisibility(8);

            View clEmptyTokens = viewBinding.clEmptyTokens;
            Intrinsics.checkNotNullExpressionValue(clEmptyTokens, "binding.clEmptyTokens");
            clEmptyTokens.setVisibility(0);
        } else {
            View rvTokens = viewBinding.rvTokens;
            Intrinsics.checkNotNullExpressionValue(rvTokens, "binding.rvTokens");
            rvTokens.setVisibility(0);

            View clEmptyTokens = viewBinding.clEmptyTokens;
            Intrinsics.checkNotNullExpressionValue(clEmptyTokens, "binding.clEmptyTokens");
            clEmptyTokens.setVisibility(8);

            TokenSelectAdapter adapter = fragment.getTokensAdapter();

            if (adapter == null) {
                // This call throws, so the lines below only run with an adapter in place.
                Intrinsics.throwUninitializedPropertyAccessException("tokensAdapter");
            }

            adapter.items = tokenList;
            // Each bind calls setEnabled with this flag, so setting it before notifyDataSetChanged
            // makes every visible checkbox bind disabled.
            adapter.checkboxesEnabled = false;
            adapter.notifyDataSetChanged();

            // The handler runs on the main looper, so the flag change and second rebind happen on
            // the UI thread.
            adapter.handler.postDelayed(() -> {
                adapter.checkboxesEnabled = true;
                adapter.notifyDataSetChanged();
            }, 300L);
        }

        return Unit.INSTANCE;
    }
}
