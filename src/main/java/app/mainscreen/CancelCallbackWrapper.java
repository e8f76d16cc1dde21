/*
 * Adapts a Function0<Unit> to a raw Function0 by running the wrapped action and returning Unit.
 * FragmentCallbackAdapter installs it as a fragment's cancel callback.
 */
package app.mainscreen;

public final class CancelCallbackWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

    public CancelCallbackWrapper(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
