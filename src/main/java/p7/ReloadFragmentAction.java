package p7;

import com.pelrodor.android.ui.settings.change_data_signature_method.ChangeDataSignatureMethodFragment;

import k9.Unit;

import w9.Function0;

import x9.Lambda;

/**
 * No-argument callback that reloads the fragment. It keeps the fragment referenced for as long as
 * the callback lives.
 */
public final class ReloadFragmentAction extends Lambda implements Function0<Unit> {
    public final ChangeDataSignatureMethodFragment fragment;

    public ReloadFragmentAction(final ChangeDataSignatureMethodFragment fragment_) {
        super(0);

        this.fragment = fragment_;
    }

    @Override
    public final Unit invoke() {
        fragment.reload();
        return Unit.a;
    }
}
