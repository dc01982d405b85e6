// Stand-in for qt.a_2, which no registry serves under this name: the UCS keystore's cipher builder. d is the
// cipher chosen, p the key alias; q builds the cipher over that Android keystore key.
package qt;

import android.content.Context;
import ot.e_2;

public final class a_2 {
    public final Context context;
    public ot.a_2 d = ot.a_2.RSA_OAEP;
    private String alias;

    public a_2(Context context) {
        this.context = context;
    }

    public a_2 p(String alias) {
        this.alias = alias;
        return this;
    }

    public Object q() {
        return new e_2(d, alias);
    }
}
