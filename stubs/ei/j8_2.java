// Stand-in for ei.j8_2, which no registry serves under this name: the hex encoder's digit table (a).
package ei;

public final class j8_2 {
    private j8_2() {}

    public static final char[] a = "0123456789abcdef".toCharArray();
}
