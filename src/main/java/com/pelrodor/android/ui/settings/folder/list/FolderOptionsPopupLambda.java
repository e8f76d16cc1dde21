/*
 * Options-menu callback for a folder row. It builds a themed PopupMenu anchored on the row view
 * and routes item clicks to FolderMenuItemClickListener and dismissal to a DismissHandler. It then
 * inflates the folder options menu, shows the popup and stores it on the fragment.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.categories.CategoryData;

import handlers.DismissHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FolderOptionsPopupLambda extends Lambda<Unit> implements Function3<View, CategoryData, Integer, Unit> {

    public FolderOptionsPopupLambda(FolderListFragment folderListFragment) {
        super(3);
        this.fragment = folderListFragment;
    }

    public final FolderListFragment fragment;

    @Override
    public final Unit invoke(View view, CategoryData categoryData, Integer num) {

        // The position argument is unboxed, which throws on null. The popup itself is built only
        // from the view and the folder.
        num.intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(categoryData, "categoryData");

        int i = FolderListFragment.DEFAULT_INDEX;
        // requireContext throws IllegalStateException if the fragment is not attached. The same
        // style is used as the wrapper theme and as the popup's style resource.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(fragment.requireContext(), R.style.PopupMenuFolderListView);
        PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, view, android.view.Gravity.NO_GRAVITY, 0, R.style.PopupMenuFolderListView);
        popupMenu.setOnMenuItemClickListener(new FolderMenuItemClickListener(fragment, categoryData));
        popupMenu.setOnDismissListener(new DismissHandler(fragment, 3));
        // The menu is inflated through the themed wrapper before show, so the popup opens with its
        // items already in place.
        new SupportMenuInflater(contextThemeWrapper).inflate(R.menu.folder_options_menu, popupMenu.getMenu());
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Shows the popup at its anchor view.
        popupMenu.show();
        boolean shown = true;
        if (shown) {
            // The popup is stored only after show, so the fragment holds the popup that is on
            // screen.
            fragment.setOptionsMenuPopup(popupMenu);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }

}
