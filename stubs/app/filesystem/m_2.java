// Stand-in for app.filesystem.m_2, which no registry serves under this name: okio's ByteString as the R8-merged settings helper builds it: the bytes (a) and their text once decoded (c).
package app.filesystem;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class m_2 {
    public final byte[] a;
    public String c;

    public m_2(byte[] data) {
        this.a = data;
    }

    public String utf8() {
        if (c == null) c = new String(a, StandardCharsets.UTF_8);
        return c;
    }

    public int size() {
        return a.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && Arrays.equals(a, ((m_2) other).a);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a);
    }
}
