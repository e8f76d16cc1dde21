/*
 * Turns navigation events from the add-token view model into NavController moves. Each
 * ManualAddNavigation subtype maps to one directions object. Algorithm edits pass the
 * AlgorithmUIData unchanged, size and type edits pass a name() string, and lifetime edits pass the
 * seconds as a long. Any other subtype falls through every branch, and nothing happens. Each
 * branch looks up the NavController from the fragment, so this must run while the fragment is
 * attached to its navigation host.
 */
package addtoken;

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;
import com.pelrodor.android.ui.token.add.manually.ManualAddNavigation;
import com.pelrodor.android.ui.token.edit.algorithm.AlgorithmUIData;

import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationObserver extends Lambda implements Function1 {

    public final AddTokenManuallyFragment fragment;

    public NavigationObserver(AddTokenManuallyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        ManualAddNavigation navigation = (ManualAddNavigation) obj;

        // A null event fails here, before any branch is tried.
        Intrinsics.checkNotNullParameter(navigation, "navigation");

        NavController navController;
        NavDirections directions;

        if (navigation instanceof ManualAddNavigation.EditTokenAlgorithmNavigation) {

            navController = FragmentKt.findNavController(fragment);
            ManualAddNavigation.EditTokenAlgorithmNavigation nav =
                    (ManualAddNavigation.EditTokenAlgorithmNavigation) navigation;
            AlgorithmUIData algorithm = nav.algorithm;
            Intrinsics.checkNotNullParameter(algorithm, "algorithm");
            // The algorithm destination receives the AlgorithmUIData object itself rather than a
            // string.
            directions = new ActionAddTokenManuallyFragmentToEditTokenAlgorithmFragment(algorithm);
            navController.navigate(directions);

        } else if (navigation instanceof ManualAddNavigation.EditTokenSizeNavigation) {

            navController = FragmentKt.findNavController(fragment);
            ManualAddNavigation.EditTokenSizeNavigation nav =
                    (ManualAddNavigation.EditTokenSizeNavigation) navigation;
            // The size is reduced to its name() text; a constant named X would travel as "X".
            String tokenSize = nav.tokenSize.name();
            Intrinsics.checkNotNullParameter(tokenSize, "tokenSize");
            directions = new ActionToEditTokenSizeDirections(tokenSize);
            navController.navigate(directions);

        } else if (navigation instanceof ManualAddNavigation.EditTokenTypeNavigation) {

            navController = FragmentKt.findNavController(fragment);
            ManualAddNavigation.EditTokenTypeNavigation nav =
                    (ManualAddNavigation.EditTokenTypeNavigation) navigation;
            // The type is reduced to its name() text in the same way as the size.
            String tokenType = nav.tokenType.name();
            Intrinsics.checkNotNullParameter(tokenType, "tokenType");
            directions = new ActionToEditTokenTypeDirections(tokenType);
            navController.navigate(directions);

        } else if (navigation instanceof ManualAddNavigation.EditTokenLifetimeNavigation) {

            navController = FragmentKt.findNavController(fragment);
            ManualAddNavigation.EditTokenLifetimeNavigation nav =
                    (ManualAddNavigation.EditTokenLifetimeNavigation) navigation;
            // The lifetime is passed as raw seconds, with no unit conversion here.
            long lifetime = nav.lifetimeSeconds;
            directions = new ActionToEditLifetimeDirections(lifetime);
            navController.navigate(directions);

        }

        return Unit.INSTANCE;

    }

}
