package app.backuppassword;

import app.binding.BackupSettingsLayoutBinding;
import app.binding.TextInputBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollToFieldObserver extends Lambda implements Function1 {

    public final BackupSettingsLayoutBinding binding;

    public final TextInputBaseBinding scrollTarget;

    public ScrollToFieldObserver(
            TextInputBaseBinding textInputBaseBinding,
            BackupSettingsLayoutBinding backupSettingsLayoutBinding
    ) {
        super(1);
        this.scrollTarget = textInputBaseBinding;
        this.binding = backupSettingsLayoutBinding;
    }

    @Override
    public final Object invoke(Object object) {
        // False does nothing. getLocationOnScreen gives absolute screen pixels and smoothScrollBy
        // moves relative to the current position, so the field's offset from the scroll view
        // is used as the delta.
        if (((Boolean) object).booleanValue()) {
            int[] arrn = new int[2];
            this.scrollTarget.inputEdit.getLocationOnScreen(arrn);
            int[] origin = new int[2];
            this.binding.scrollView.getLocationOnScreen(origin);
            this.binding.scrollView.smoothScrollBy(arrn[0] - origin[0], arrn[1] - origin[1]);
        }
        return Unit.INSTANCE;
    }
}
