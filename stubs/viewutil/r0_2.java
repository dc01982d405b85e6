// Stand-in for the AndroidX view helpers R8 gathered in viewutil.r0_2: a the views' tags, t(view, value) sets
// a view's entry in it (null clears it).
package viewutil;

import android.view.View;
import java.util.WeakHashMap;

public final class r0_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private r0_2() {
    }

    public static void t(View view, Object value) {
        if (value == null) {
            a.remove(view);
        } else {
            a.put(view, value);
        }
    }
}
