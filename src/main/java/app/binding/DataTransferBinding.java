/*
 * Base binding for the data transfer screen: a root layout, a toolbar, export and import action
 * rows, and three status views for imported, failed and empty outcomes. The export and import rows
 * are included-layout bindings. The super call reserves two observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.components.SmartToolbar;

public abstract class DataTransferBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final BaseActionBinding exportButton;
    public final BaseActionBinding importButton;
    public final SmartToolbar toolbar;

    public final DoneStatusBinding importedView;
    public final FailedServerCodeBinding errorView;
    public final FailedServerCodeBinding emptyView;

    public DataTransferBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, BaseActionBinding exportLayout, BaseActionBinding importLayout, SmartToolbar smartToolbar, DoneStatusBinding imported, FailedServerCodeBinding failed, FailedServerCodeBinding empty) {
        super(bindingComponent, root, 2);
        rootLayout = constraintLayout;
        exportButton = exportLayout;
        importButton = importLayout;
        toolbar = smartToolbar;

        importedView = imported;
        errorView = failed;
        emptyView = empty;
    }
}
