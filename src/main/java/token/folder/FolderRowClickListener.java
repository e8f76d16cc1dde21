package token.folder;

import android.view.View;

import com.pelrodor.android.repositories.categories.CategoryData;

import app.binding.CheckBoxItemBinding;

import w9.p_2;

import x9.j_2;

/**
 * Lets a tap anywhere on the row act like tapping the checkbox.
 */
public final class FolderRowClickListener implements View.OnClickListener {

    public final p_2 onFolderSelected;

    public final CategoryData model;

    public final CheckBoxItemBinding binding;

    @Override
    public final void onClick(View view) {
        p_2 onFolderSelected = this.onFolderSelected;
        j_2.f(onFolderSelected, "$onFolderSelected");
        CategoryData model = this.model;
        j_2.f(model, "$model");
        CheckBoxItemBinding binding = this.binding;
        j_2.f(binding, "$this_apply");
        // A tap on the row toggles the check box state
        onFolderSelected.invoke(model, !binding.checkBox.isChecked());
    }

    /**
     * The binding is kept so the current checkbox state is read at tap time, not at bind time.
     */
    public FolderRowClickListener(p_2 function2, CategoryData categoryData, CheckBoxItemBinding checkBoxItemBinding) {
        this.onFolderSelected = function2;
        this.model = categoryData;
        this.binding = checkBoxItemBinding;
    }
}
