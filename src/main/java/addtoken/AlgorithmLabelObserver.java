/*
 * Shows the chosen hash algorithm as the subtitle of binding.buttonA. It works as a one-argument
 * Kotlin function that receives an Algorithm value. It maps SHA1, SHA256 and SHA512 to their
 * string resources through the fragment, then returns Unit.
 */
package addtoken;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;
import com.pelrodor.android.ui.token.edit.algorithm.Algorithm;

import app.binding.AddTokenManuallyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlgorithmLabelObserver extends Lambda implements Function1 {

    public final AddTokenManuallyBinding binding;
    public final AddTokenManuallyFragment fragment;

    public AlgorithmLabelObserver(
            AddTokenManuallyBinding binding,
            AddTokenManuallyFragment fragment
    ) {
        // Passing 1 to Lambda records the function's arity, which matches Function1's single
        // argument.
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        Algorithm algorithm = (Algorithm) obj;

        // A null value leaves the current subtitle untouched. Fragment.getString needs the
        // fragment attached to a context, so this must run while it is attached.
        if (algorithm != null) switch (algorithm) {
            case SHA1 -> binding.buttonA.setSubtitle(
                    fragment.getString(R.string.algorithmSha1)
            );
            case SHA256 -> binding.buttonA.setSubtitle(
                    fragment.getString(R.string.algorithmSha256)
            );
            case SHA512 -> binding.buttonA.setSubtitle(
                    fragment.getString(R.string.algorithmSha512)
            );
        }

        return Unit.INSTANCE;

    }

}
