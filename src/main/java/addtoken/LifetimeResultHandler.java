/*
 * Receives the lifetime editor's result as a (key, Bundle) pair. It writes the new lifetime, in
 * seconds, into the view model's lifetimeSecondsLiveData.
 */
package addtoken;

import android.os.BaseBundle;
import android.os.Bundle;

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LifetimeResultHandler extends Lambda implements Function2 {

    public final AddTokenManuallyFragment fragment;

    public LifetimeResultHandler(AddTokenManuallyFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        String key = (String) obj;
        BaseBundle bundle = (Bundle) obj2;

        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        AddTokenManuallyViewModel viewModel =
                AddTokenManuallyFragment.requireViewModel(fragment);
        String keyData = "new_lifetime_data";
        // Bundle.getLong returns 0 when "new_lifetime_data" is absent. So, unlike the algorithm
        // and type handlers, a missing value still overwrites the lifetime, setting it to 0.
        long lifetime = bundle.getLong(keyData);
        // setValue dispatches at once and must be called on the main thread.
        viewModel.lifetimeSecondsLiveData.setValue(lifetime);

        return Unit.INSTANCE;
    }

}
