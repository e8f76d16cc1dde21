/*
 * Supplies the calling thread's ThreadLocalRandom as a java.util.Random, so each thread uses its
 * own generator rather than a shared one.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import aa.a_2;

import x9.Intrinsics;

public final class ThreadLocalRandomGenerator extends a_2 {
    @Override
    public final Random b() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.e(current, "current()");
        return current;
    }
}
