// Stand-in for a Compose animation internal (R8 name k1.e1_2): an entry holding the key a under which it is registered.
package k1;

public final class e1_2 {
    public final Object a;

    public e1_2(Object a) {
        this.a = a;
    }
}
