/*
 * Makes a tap anywhere on a folder row report the opposite of the row's current check box state to
 * the selection callback.
 */
package token.folder;

import android.view.View;

import com.pelrodor.android.repositories.categories.CategoryData;

import app.binding.CheckBoxItemBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FolderRowClickListener implements View.OnClickListener {

    public final Function2 onFolderSelected;

    public final CategoryData model;

    public final CheckBoxItemBinding binding;

    @Override
    public final void onClick(View view) {
        // The check box state is read at tap time, so a checked row reports false and an unchecked
        // row reports true.
        Function2 onFolderSelected = this.onFolderSelected;
        Intrinsics.checkNotNullParameter(onFolderSelected, "$onFolderSelected");
        CategoryData model = this.model;
        Intrinsics.checkNotNullParameter(model, "$model");
        // The listener does not change the box itself; the box changes only if the callback leads
        // to the row being rebound.
        CheckBoxItemBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // A tap on the row toggles the check box state
        onFolderSelected.invoke(model, !binding.checkBox.isChecked());
    }

    public FolderRowClickListener(Function2 function2, CategoryData categoryData, CheckBoxItemBinding checkBoxItemBinding) {
        this.onFolderSelected = function2;
        this.model = categoryData;
        this.binding = checkBoxItemBinding;
    }
}
