/*
 * Wraps the data signature fragment's reload as a one-argument Kotlin function. The Unit value it
 * receives is discarded, so every invocation reloads.
 */
package p7;

import com.pelrodor.android.ui.settings.change_data_signature_method.ChangeDataSignatureMethodFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReloadOnEventHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final ChangeDataSignatureMethodFragment fragment;

    public ReloadOnEventHandler(final ChangeDataSignatureMethodFragment fragment_) {
        // Arity 1 matches Function1.
        super(1);

        this.fragment = fragment_;
    }

    @Override
    public final Unit invoke(final Unit ignored) {
        fragment.reload();
        return Unit.INSTANCE;
    }
}
