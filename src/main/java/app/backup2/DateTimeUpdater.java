/*
 * Shows a date on the screen binding as two labels: the default locale's medium date in the fifth
 * label and its short time in the sixth.
 */
package app.backup2;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding.ToolbarScreenBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateTimeUpdater extends Lambda implements Function1 {

    public final ToolbarScreenBinding2 binding;

    public DateTimeUpdater(ToolbarScreenBinding2 binding) {
        super(1);
        this.binding = binding;
    }

    /** The screen passes itself too; the dates need only the binding. */
    public DateTimeUpdater(ToolbarScreenBinding2 binding, Object fragment) {
        this(binding);
    }

    @Override
    public final Object invoke(Object p1) {
        Date it = (Date) p1;

        // Formatters are built on each call with the current default locale. A locale change
        // therefore shows up on the next update, and no formatter instance is shared between
        // calls.
        final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        final DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());

        binding.labelFifth.setText(dateFormat.format(it));
        final String timeText = timeFormat.format(it);
        binding.labelSixth.setText(timeText);

        return Unit.INSTANCE;
    }
}
