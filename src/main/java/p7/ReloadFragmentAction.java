/*
 * Wraps a call to the data signature fragment's reload as a no-argument Kotlin function, so it can
 * be passed wherever a Function0 is expected.
 */
package p7;

import com.pelrodor.android.ui.settings.change_data_signature_method.ChangeDataSignatureMethodFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReloadFragmentAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChangeDataSignatureMethodFragment fragment;

    public ReloadFragmentAction(final ChangeDataSignatureMethodFragment fragment_) {
        // Arity 0 matches Function0.
        super(0);

        this.fragment = fragment_;
    }

    @Override
    public final Unit invoke() {
        fragment.reload();
        return Unit.INSTANCE;
    }
}
