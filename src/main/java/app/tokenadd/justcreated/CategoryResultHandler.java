/*
 * Takes a (key, bundle) result pair and posts the CategoryData stored under "new_category_data" to
 * the view model's category value. The key itself is not checked.
 */
package app.tokenadd.justcreated;

import android.os.Bundle;

import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

public final class CategoryResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final JustCreatedTokenFragment fragment;

    public CategoryResultHandler(JustCreatedTokenFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        Bundle bundle = (Bundle) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // postValue may be called from any thread and delivers later on the main thread. A bundle
        // without that entry posts null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        ((JustCreatedTokenViewModel) this.fragment.getViewModel()).category.postValue((CategoryData) bundle.getParcelable("new_category_data"));
        return kotlin.Unit.INSTANCE;
    }
}
