/*
 * Lowercase hexadecimal digits indexed by nibble value 0 to 15; for example, 10 gives 'a'.
 */
package app.net.util;


public abstract class HexDigits {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
}
