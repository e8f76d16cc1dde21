/*
 * Forwards a check box change to a selection callback, paired with the folder bound to that row.
 */
package token.folder;

import android.widget.CompoundButton;

import com.pelrodor.android.repositories.categories.CategoryData;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FolderCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final Function2 onFolderSelected;

    public final CategoryData model;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Function2 onFolderSelected = this.onFolderSelected;
        Intrinsics.checkNotNullParameter(onFolderSelected, "$onFolderSelected");
        CategoryData model = this.model;
        Intrinsics.checkNotNullParameter(model, "$model");
        // The callback receives the row's folder and the new checked state, boxed to Boolean; it
        // is called only for changes made while this listener is attached.
        onFolderSelected.invoke(model, z);
    }

    public FolderCheckListener(Function2 function2, CategoryData categoryData) {
        this.onFolderSelected = function2;
        this.model = categoryData;
    }
}
