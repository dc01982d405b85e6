// Stand-in for a Compose UI internal (R8 name r1.o1_2): the reference count s of a view's users and the attach
// listener t, which app.bottomsheet.ObserverDisposer counts down and removes on dispose.
package r1;

import android.view.View;

public final class o1_2 {
    public int s;
    public final View.OnAttachStateChangeListener t;

    public o1_2(View.OnAttachStateChangeListener t) {
        this.t = t;
    }
}
