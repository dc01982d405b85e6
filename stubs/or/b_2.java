// Stand-in for or.b_2, which no registry serves under this name: the UCS SDK's log facade (b = info, d = error), handed to android.util.Log.
package or;

import android.util.Log;

public final class b_2 {
    private b_2() {}

    public static void b(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
