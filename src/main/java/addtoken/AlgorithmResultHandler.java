/*
 * Receives the algorithm editor's result as a (key, Bundle) pair and pushes the chosen Algorithm
 * into the add-token view model. It reads the serializable stored under "new_algorithm_data" and
 * keeps it only when it really is an Algorithm. It then sets algorithmLiveData, which value
 * observers such as AlgorithmLabelObserver receive.
 */
package addtoken;

import android.os.Bundle;

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.edit.algorithm.Algorithm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

public final class AlgorithmResultHandler extends Lambda implements Function2 {

    public final AddTokenManuallyFragment fragment;

    public AlgorithmResultHandler(AddTokenManuallyFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        String key = (String) obj;
        Bundle bundle = (Bundle) obj2;

        // Both arguments must be non-null. The Kotlin check throws before the bundle is touched.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        String keyData = "new_algorithm_data";
        Serializable serializable = bundle.getSerializable(keyData);
        Algorithm algorithm = null;
        // A missing key or a value of another type leaves algorithm null, so the view model keeps
        // its previous algorithm.
        if (serializable instanceof Algorithm) algorithm = (Algorithm) serializable;

        if (algorithm != null) {
            AddTokenManuallyViewModel viewModel =
                    AddTokenManuallyFragment.requireViewModel(fragment);
            // setValue delivers to observers at once and must be called on the main thread.
            viewModel.algorithmLiveData.setValue(algorithm);
        }

        return Unit.INSTANCE;
    }

}
