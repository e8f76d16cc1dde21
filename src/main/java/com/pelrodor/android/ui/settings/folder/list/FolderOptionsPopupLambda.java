package com.pelrodor.android.ui.settings.folder.list;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.categories.CategoryData;

import handlers.DismissHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the options popup anchored to the given row view. Choices go to
 * FolderMenuItemClickListener, and the popup is kept on the fragment once shown.
 */
public final class FolderOptionsPopupLambda extends Lambda<Unit> implements Function3<View, CategoryData, Integer, Unit> {

    public FolderOptionsPopupLambda(FolderListFragment folderListFragment) {
        super(3);
        this.fragment = folderListFragment;
    }

    public final FolderListFragment fragment;

    @Override
    public final Unit invoke(View view, CategoryData categoryData, Integer num) {

        // The position is not used, but unboxing a null position throws NullPointerException.
        num.intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(categoryData, "categoryData");

        int i = FolderListFragment.DEFAULT_INDEX;
        // The same style is given to the context wrapper and to the popup, so the inflated menu
        // and its window share it.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(fragment.requireContext(), R.style.PopupMenuFolderListView);
        PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, view, R.style.PopupMenuFolderListView);
        popupMenu.c = new FolderMenuItemClickListener(fragment, categoryData);
        popupMenu.d = new DismissHandler(fragment, 3);
        new SupportMenuInflater(contextThemeWrapper).inflate(R.menu.folder_options_menu, popupMenu.a);
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        androidx.activity.q_2.f(popupMenu, requireContext);
        androidx.activity.q_2.d(popupMenu);
        // Shows the popup unless it is already showing; without an anchor view it cannot be shown.
        MenuPopupHelper menuPopupHelper = popupMenu.b;
        boolean shown;
        if (!menuPopupHelper.b()) {
            shown = false;
            if (menuPopupHelper.f != null) {
                menuPopupHelper.d(0, 0, false, false);
                shown = true;
            }
        } else {
            shown = true;
        }
        if (shown) {
            // The popup is stored only after it shows. Otherwise the method throws and the field
            // keeps its previous popup.
            fragment.optionsMenuPopup = popupMenu;
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }

}
