/*
 * Truncates epoch milliseconds to whole seconds by integer division.
 */
package com.pelrodor.android.util;

public class Utilities {
    private Utilities() {
    }

    public static long millisToSeconds(long millis) {
        return millis / 1000;
    }
}
