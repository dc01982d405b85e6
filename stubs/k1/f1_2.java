// Stand-in for a Compose animation internal (R8 name k1.f1_2): holds the state b whose value is the registered entry.
package k1;

public final class f1_2 {
    public final Object b;

    public f1_2(Object b) {
        this.b = b;
    }
}
