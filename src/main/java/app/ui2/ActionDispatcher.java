package app.ui2;

import kotlin.Unit;

public interface ActionDispatcher {
    void dispatch(kotlin.reflect.KClass<?> tag);

    /**
     * submit pairs an action with a tag; dispatch takes only the tag.
     */
    void submit(
        kotlin.jvm.functions.Function0<Unit> action,
        kotlin.reflect.KClass<?> tag
    );

    /** The loader's show/hide under the names the onboarding listeners use: show = submit, hide = dispatch. */
    default void show(kotlin.jvm.functions.Function0<Unit> action, kotlin.reflect.KClass<?> tag) {
        submit(action, tag);
    }

    default void hide(kotlin.reflect.KClass<?> tag) {
        dispatch(tag);
    }
}
