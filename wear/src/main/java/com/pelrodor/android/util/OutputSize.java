/*
 * Pairs the six and eight output sizes with integer codes that getEnum maps back to a size.
 */
package com.pelrodor.android.util;

public enum OutputSize {
    six(0),
    eight(1);

    public final Integer value;

    private OutputSize(Integer value) {
        this.value = value;
    }

    public static OutputSize getEnum(Integer value) {
        for (OutputSize output : values()) {
            if (output.value.equals(value))
                return output;
        }

        // Any code other than 0 or 1, including null, ends up here.
        return null;
    }
}
