// Stand-in for a Compose foundation lazy-layout internal (R8 name n1_2) whose pinned-item holder c the R8-merged
// dispose handle app.bottomsheet.ObserverDisposer releases on dispose: c.k(item) releases the item from it.
package androidx.compose.foundation.lazy.layout;

import java.util.ArrayList;
import java.util.List;

public final class n1_2 {
    public final n1_2 c = this;
    public final List<Object> pinned = new ArrayList<>();

    public final void k(Object item) {
        pinned.remove(item);
    }
}
