package app.tokenadd.justcreated;

import android.os.Bundle;

import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

public final class CategoryResultHandler extends x9.k_2 implements w9.p_2 {

    public final JustCreatedTokenFragment fragment;

    public CategoryResultHandler(JustCreatedTokenFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        Bundle bundle = (Bundle) obj2;
        x9.j_2.f(key, "key");
        x9.j_2.f(bundle, "bundle");
        ((JustCreatedTokenViewModel) this.fragment.getViewModel()).category.k((CategoryData) bundle.getParcelable("new_category_data"));
        return k9.q_2.a;
    }
}
