/*
 * Holds a constant zero index. Its static initializer builds a 256-entry table giving each byte
 * value's position in the Base64 alphabet.
 */
package app.net.util;


public abstract class Base64Index {
    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
        int[] lookup = new int[256];
        for (int i = 0; i < 256; i++) {
            // StringsKt.indexOf returns -1 for characters outside the alphabet. For example, 'A'
            // maps to 0, '/' to 63 and '=' to -1.
            lookup[i] = kotlin.text.StringsKt.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", (char) i, 0, false);
        }
    }
}
