package app.mainscreen;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Same as UpdateInfoSuccessListener, but feeds FullUpdateCheckAction, which may also start an
 * update flow.
 */
public final class UpdateInfoSuccessListenerAlt implements OnSuccessListener {

    public final w9.l_2 callback;

    public UpdateInfoSuccessListenerAlt(FullUpdateCheckAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        w9.l_2 function1 = this.callback;
        x9.j_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }
}
