/*
 * Ends the host activity on each Unit event. It first sets RESULT_OK (-1) with an empty Intent, so
 * the caller receives a success result.
 */
package app.tokenadd.justcreated;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

public final class FinishWithResultAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final JustCreatedTokenFragment fragment;

    public FinishWithResultAction(JustCreatedTokenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        Fragment fragment = this.fragment;
        // setResult comes before finish, since a result set after finishing is not delivered.
        fragment.requireActivity().setResult(-1, new Intent());
        fragment.requireActivity().finish();
        return kotlin.Unit.INSTANCE;
    }
}
