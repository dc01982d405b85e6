/*
 * Two shared pd0.f_2 instances told apart by a: toString returns WebSocketCapability for 0 and
 * WebSocketExtensionsCapability otherwise.
 */
package xd0;

public final class d_2 implements pd0.f_2 {

    public static final d_2 b = new d_2(0);
    public static final d_2 c = new d_2(1);
    public final int a;

    public d_2(int i) {
        this.a = i;
    }

    public final String toString() {
        return this.a != 0 ? "WebSocketExtensionsCapability" : "WebSocketCapability";
    }
}
