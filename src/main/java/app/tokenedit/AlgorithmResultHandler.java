/*
 * Receives the result of the algorithm screen and stores the chosen Algorithm in the view model's
 * live data, where observers of that data receive it.
 */
package app.tokenedit;

import android.os.Bundle;

import com.pelrodor.android.ui.token.edit.algorithm.Algorithm;
import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A handler for the algorithm selection result.
 */
public final class AlgorithmResultHandler extends Lambda implements Function2 {
    public final EditTokenFragment fragment;

    /**
     * The key argument is ignored; the value is always read from "new_algorithm_data".
     */
    public final Object invoke(Object key, Object bundle) {
        String bundleKey = "new_algorithm_data";

        Object value = ((Bundle)bundle).getSerializable(bundleKey);
        // A missing entry, or a value of another type, becomes null and leaves the current
        // algorithm unchanged.
        Algorithm newAlgorithm = value instanceof Algorithm ? (Algorithm)value : null;

        if (newAlgorithm != null) {
            EditTokenViewModel viewModel = (EditTokenViewModel)fragment.getViewModel();

            viewModel.getClass();

            // setValue updates at once, so this has to run on the main thread.
            viewModel.algorithmLiveData.setValue(newAlgorithm);
        }

        return Unit.INSTANCE;
    }

    public AlgorithmResultHandler(EditTokenFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
