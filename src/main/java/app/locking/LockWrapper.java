/*
 * Adapts a java.util.concurrent Lock to the Lockable interface by forwarding lock and unlock.
 */
package app.locking;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import x9.Intrinsics;

public class LockWrapper implements Lockable {
    public final Lock delegate;

    @Override
    public void lock() {
        delegate.lock();
    }

    @Override
    public final void unlock() {
        delegate.unlock();
    }

    public LockWrapper(Lock lock) {
        Intrinsics.f(lock, "lock");
        delegate = lock;
    }

    public LockWrapper(int i) {
        // Wraps a newly created, non-fair ReentrantLock.
        this(new ReentrantLock());
    }
}
