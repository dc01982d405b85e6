// Stand-in for st.a_2, which no registry serves under this name: the UCS credential SDK's keystore configuration (a = the context it runs in).
package st;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
