// Stand-in for a Compose animation internal (R8 name k1.i1_2): a child entry that app.bottomsheet.ObserverDisposer
// removes from its registrar (k1.l1_2) on dispose.
package k1;

public final class i1_2 {
}
