/*
 * Wraps a ComponentActivity as a Function0 whose invoke() calls the static ComponentActivity.p on
 * it and returns that result.
 */
package androidx.activity;

public final class c_2 implements functions.Function0 {
    public final ComponentActivity c;

    public c_2(ComponentActivity componentActivity) {
        this.c = componentActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return ComponentActivity.p(this.c);
    }
}
