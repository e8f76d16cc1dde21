package app.mainscreen;

/**
 * Adapts an action to a cancel callback. The action's own result is discarded.
 */
public final class CancelCallbackWrapper extends x9.k_2 implements w9.a_2 {

    public final w9.a_2<k9.q_2> action;

    public CancelCallbackWrapper(w9.a_2<k9.q_2> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return k9.q_2.a;
    }
}
