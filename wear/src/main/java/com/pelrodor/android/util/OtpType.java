/*
 * Maps the one-time password kinds to fixed integer codes and back again.
 */
package com.pelrodor.android.util;

public enum OtpType {
    TOTP(0),
    HOTP(1),
    OCRA(2);

    public final Integer value;

    private OtpType(Integer value) {
        this.value = value;
    }

    public static OtpType getEnum(Integer value) {
        for (OtpType otpType : values()) {
            // Boxed equals means a null or unknown code matches nothing, so the method returns
            // null.
            if (otpType.value.equals(value))
                return otpType;
        }

        return null;
    }
}
