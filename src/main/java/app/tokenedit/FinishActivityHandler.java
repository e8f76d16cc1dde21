/*
 * Closes the host activity whenever the observed event fires; the event's value is ignored.
 */
package app.tokenedit;

import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A handler that ends the activity when receiving this event.
 */
public final class FinishActivityHandler extends Lambda implements Function1 {
    public final EditTokenFragment fragment;

    public final Object invoke(Object invokedObject) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        fragment.requireActivity().finish();

        return Unit.INSTANCE;
    }

    public FinishActivityHandler(EditTokenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
