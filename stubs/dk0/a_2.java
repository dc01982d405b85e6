// Stand-in for dk0.a_2, which no registry serves under this name: okio's Base64 alphabet (a).
package dk0;

import java.nio.charset.StandardCharsets;

public final class a_2 {
    private a_2() {}

    public static final byte[] a = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);
}
