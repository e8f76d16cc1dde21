/*
 * Writes a date to the binding's second and third labels, as the default locale's medium date and
 * short time.
 */
package app.backup2;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding.ToolbarScreenBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalDateTimeUpdater extends Lambda implements Function1 {

    public final ToolbarScreenBinding2 binding;

    public LocalDateTimeUpdater(ToolbarScreenBinding2 binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        Date it = (Date) p1;

        final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        final DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());

        // The null check comes after the formatters are built but before any label changes. A null
        // date therefore throws and leaves both labels as they were.
        Intrinsics.checkNotNullExpressionValue(it, "localDate");
        binding.labelSecond.setText(dateFormat.format(it));
        final String timeText = timeFormat.format(it);
        binding.labelThird.setText(timeText);

        return Unit.INSTANCE;
    }
}
