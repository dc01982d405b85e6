// Stand-in for ph.c_2, which no registry serves under this name: the dynamic-module version lookup the version policy asks (b = remote version, f = local version).
package ph;

import android.content.Context;

public interface c_2 {
    int b(Context context, String moduleId, boolean remote);
    int f(Context context, String moduleId);
}
