// Stand-in for a Compose animation internal (R8 name k1.l1_2) keeping the child entries i and the child
// registrars j that the R8-merged dispose handle app.bottomsheet.ObserverDisposer removes from on dispose.
package k1;

import java.util.ArrayList;
import java.util.Collection;

public class l1_2 {
    public final Collection<Object> i = new ArrayList<>();
    public final Collection<Object> j = new ArrayList<>();
}
