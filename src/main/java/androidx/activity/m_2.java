/*
 * Abstract base with a flag a that starts false, a thread-safe list of a_2 entries, and an unset
 * Function0 slot c; subclasses supply a().
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class m_2 {
    public final CopyOnWriteArrayList<a_2> b;
    public boolean a;
    public functions.Function0<core.UnitValue> c;


    public abstract void a();

    public m_2() {
        this.a = false;
        this.b = new CopyOnWriteArrayList<>();
    }
}
