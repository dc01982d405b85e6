// Stand-in for ek0.b_2, which no registry serves under this name: okio's hex-digit decoder (a gives a hex character's value).
package ek0;

public final class b_2 {
    private b_2() {}

    public static int a(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
