// Stand-in for ph.d_2, which no registry serves under this name: the dynamic-module version policy (o picks the local or the remote module version).
package ph;

import android.content.Context;
import com.google.android.material.internal.m_2;

public interface d_2 {
    m_2 o(Context context, String moduleId, c_2 versions);
}
