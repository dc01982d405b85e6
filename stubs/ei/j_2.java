// Stand-in for ei.j_2, which no registry serves under this name: the HMS SDK's log facade (f = error, j = info), handed to android.util.Log.
package ei;

import android.util.Log;

public final class j_2 {
    private j_2() {}

    public static void f(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void j(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
