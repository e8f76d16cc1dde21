/*
 * Reacts to the id of a freshly created token and picks one of two outcomes, depending on whether
 * the activity is in multi-window mode. In multi-window mode the fragment stays on screen: the id
 * goes into its selectedTimestamp field, initialized is set, and the keyboard is hidden. Otherwise
 * the id is wrapped in ActionToJustCreatedTokenDirections, and the NavController moves to that
 * screen.
 */
package addtoken;

import androidx.fragment.app.FragmentActivity;

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;

import app.ui.ActivityUtilsKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreatedTokenIdObserver extends Lambda implements Function1 {

    public final AddTokenManuallyFragment fragment;

    public CreatedTokenIdObserver(AddTokenManuallyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        Long createdTokenId = (Long) obj;
        AddTokenManuallyFragment frag = fragment;

        // requireActivity throws when the fragment is not attached, so this observer only works
        // while the fragment is attached.
        boolean splitScreenMode = frag.requireActivity().isInMultiWindowMode();

        // This check runs before either branch unboxes the Long, so a null id fails here with a
        // named message.
        Intrinsics.checkNotNullExpressionValue(createdTokenId, "createdTokenId");

        if (splitScreenMode) {
            long timestamp = createdTokenId;
            // The same long serves as the token id and as the stored selectedTimestamp, with no
            // conversion between them.
            frag.initialized = true;
            frag.selectedTimestamp = timestamp;
            FragmentActivity activity = frag.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ActivityUtilsKt.hideKeyboard(activity);
        } else {
            long tokenId = createdTokenId;
            NavController navController = FragmentKt.findNavController(frag);
            ActionToJustCreatedTokenDirections directions =
                    new ActionToJustCreatedTokenDirections(tokenId);
            navController.navigate(directions);
        }

        return Unit.INSTANCE;

    }

}
