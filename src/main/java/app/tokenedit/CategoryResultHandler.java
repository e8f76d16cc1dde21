/*
 * Receives the result of the folder screen and forwards the parcelable stored under
 * "new_category_data" to the view model's category live data.
 */
package app.tokenedit;

import android.os.Bundle;

import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A handler for the folder selection result.
 */
public final class CategoryResultHandler extends Lambda implements Function2 {
    public final EditTokenFragment fragment;

    public final Object invoke(Object key, Object bundle) {
        String bundleKey = "new_category_data";
        // No type or null check is made, so a missing entry posts null; postValue delivers the
        // value later on the main thread, not at once.
        Bundle newBundle = (Bundle)bundle;

        ((EditTokenViewModel)fragment.getViewModel()).categoryLiveData.postValue(newBundle.getParcelable(bundleKey));

        return Unit.INSTANCE;
    }

    public CategoryResultHandler(EditTokenFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
