// Stand-in for a Compose foundation text internal (R8 name y1.c2_2) keeping the listeners c that the R8-merged
// dispose handle app.bottomsheet.ObserverDisposer removes one from on dispose.
package y1;

import java.util.ArrayList;
import java.util.Collection;

public final class c2_2 {
    public final Collection<Object> c = new ArrayList<>();
}
