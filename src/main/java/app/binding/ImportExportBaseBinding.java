/*
 * Abstract data-binding base that keeps typed references to an import/export warning screen. These
 * are the back, cancel and action buttons, the root ConstraintLayout, three description texts and
 * a wrapped binding for an included view. A subclass locates these views and passes them up
 * through the constructor, which only stores them. The important description text is stored twice,
 * so both field names point at one view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Super class for app.binding.ImportExportWarningBinding.
 */
public abstract class ImportExportBaseBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView doActionButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView descriptionAdditionalImportantText;
    public final AppCompatTextView descriptionAdditionalText;
    public final AppCompatTextView descriptionText;
    /**
     * Null when the subclass finds no view for this slot; callers must check before use.
     */
    public final FailedServerCodeBinding includedBinding;
    // The same view under the name BeCarefulFragment reads.
    public final AppCompatTextView tvDescriptionAdditionalImportant;

    public ImportExportBaseBinding(Object _bindingComponent, View _root,
            AppCompatImageView backButton, AppCompatTextView cancelButton,
            AppCompatTextView doActionButton, ConstraintLayout rootLayout,
            AppCompatTextView descriptionText, AppCompatTextView descriptionAdditionalText,
            AppCompatTextView descriptionAdditionalImportantText, FailedServerCodeBinding includedBinding) {
        // The third argument 0 is the count of locally observed fields, so this binding registers
        // no observable listeners.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.doActionButton = doActionButton;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.descriptionAdditionalText = descriptionAdditionalText;
        this.descriptionAdditionalImportantText = descriptionAdditionalImportantText;
        this.includedBinding = includedBinding;
        this.tvDescriptionAdditionalImportant = descriptionAdditionalImportantText;
    }
}
