/*
 * Shows the chosen hash algorithm as the subtitle of the editor's first row. Each observed
 * Algorithm is mapped to a string resource, which is resolved through the fragment and written
 * into the bound view.
 */
package app.tokenedit;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.token.edit.algorithm.Algorithm;
import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;

import app.binding.TokenEditBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A handler for the selected algorithm.
 * Calls the appropriate label for the algorithm.
 */
public final class AlgorithmLabelHandler extends Lambda implements Function1 {
    public final TokenEditBinding $this_with;
    public final EditTokenFragment this$0;

    public final Object invoke(Object invokedObject) {
        Algorithm algorithm = (Algorithm) invokedObject;
        int strRes;

        // A null value, or any constant other than the three listed, returns without touching the
        // subtitle, so the previous label stays.
        if (algorithm != null) {
            switch (algorithm) {
                case SHA1:
                    strRes = R.string.algorithmSha1;
                    break;
                case SHA256:
                    strRes = R.string.algorithmSha256;
                    break;
                case SHA512:
                    strRes = R.string.algorithmSha512;
                    break;
                default:
                    return Unit.INSTANCE;
            }

            $this_with.firstRow.setSubtitle(this.this$0.getString(strRes));

        }
        return Unit.INSTANCE;
    }

    public AlgorithmLabelHandler(TokenEditBinding $this_with, EditTokenFragment this$0) {
        // The arity 1 passed to Lambda matches the single-argument invoke.
        super(1);
        this.$this_with = $this_with;
        this.this$0 = this$0;
    }
}
