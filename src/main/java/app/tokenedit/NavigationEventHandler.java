/*
 * Turns edit-token navigation events into NavController calls. Each of four event types is
 * matched, its payload is copied into a navigation action, and the action is handed to the
 * fragment's NavController. Events of any other type are ignored.
 */
package app.tokenedit;

import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.ui.be_careful.BeCarefulUiData;
import com.pelrodor.android.ui.token.edit.algorithm.AlgorithmUIData;
import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenNavigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A handler for edit token navigation events.
 */
public final class NavigationEventHandler extends Lambda implements Function1 {
    public final EditTokenFragment fragment;

    public final Object invoke(Object navObj) {
        EditTokenNavigation navigation = (EditTokenNavigation) navObj;

        NavController controller;
        NavDirections direction;

        if (navigation instanceof EditTokenNavigation.EditTokenFolderNavigation) {
            controller = NavHostFragment.findNavController(fragment);
            CategoryData e = ((EditTokenNavigation.EditTokenFolderNavigation) navigation).categoryData;
            // Only the category is passed, so the folder screen receives a null token and a false
            // flag.
            direction = new ActionEditTokenToFolder(e, null, false);

        } else if (navigation instanceof EditTokenNavigation.EditTokenAlgorithmNavigation) {
            controller = NavHostFragment.findNavController(fragment);
            AlgorithmUIData e = ((EditTokenNavigation.EditTokenAlgorithmNavigation) navigation).algorithm;
            direction = new EditTokenToAlgorithmAction(e);

        } else if (navigation instanceof EditTokenNavigation.EditTokenSizeNavigation) {
            controller = NavHostFragment.findNavController(fragment);
            // The enum constant is passed by its name, so the size screen receives a String and
            // this action's tokenSize is never null.
            String size = ((EditTokenNavigation.EditTokenSizeNavigation) navigation).tokenSize.name();
            direction = new ActionEditTokenToSize(size);

        } else if (navigation instanceof EditTokenNavigation.DeleteTokenNavigation) {
            controller = NavHostFragment.findNavController(fragment);
            BeCarefulUiData e = ((EditTokenNavigation.DeleteTokenNavigation) navigation).beCarefulUiData;
            direction = new EditTokenToDeleteTokenAction(e);

        } else {
            // An event of any other type, or null, fails every instanceof test and causes no
            // navigation.
            return Unit.INSTANCE;
        }

        // navigate reads the action id and the Bundle from the direction object; findNavController
        // throws if the fragment has no NavController.
        controller.navigate(direction);

        return Unit.INSTANCE;
    }

    public NavigationEventHandler(EditTokenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
