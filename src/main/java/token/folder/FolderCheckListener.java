package token.folder;

import android.widget.CompoundButton;

import com.pelrodor.android.repositories.categories.CategoryData;

import w9.p_2;

import x9.j_2;

/**
 * Forwards a checkbox change as the folder plus its new checked state.
 */
public final class FolderCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final p_2 onFolderSelected;

    public final CategoryData model;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        p_2 onFolderSelected = this.onFolderSelected;
        j_2.f(onFolderSelected, "$onFolderSelected");
        CategoryData model = this.model;
        j_2.f(model, "$model");
        // Passing false leads the selection handler to clear the selection, not to select this
        // folder.
        onFolderSelected.invoke(model, z);
    }

    public FolderCheckListener(p_2 function2, CategoryData categoryData) {
        this.onFolderSelected = function2;
        this.model = categoryData;
    }
}
