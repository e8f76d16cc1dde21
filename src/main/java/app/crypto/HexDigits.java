/*
 * Uppercase hexadecimal digits, indexed by nibble value 0 to 15.
 */
package app.crypto;

public final class HexDigits {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
}
