/*
 * Builds a RootKey whose bytes come from ComposeHost.deriveRootKey, given three strings and a
 * fourth converted by fu.c_2.b, with a flag chosen by Android API level.
 */
package app.crypto;

import android.os.Build;

import app.bonuses3.ComposeHost;
import app.bonuses3.Encoding;
import app.bonuses3.Log2;

public final class RootKey {

    public byte[] rootKey;

    public static RootKey create(String str, String str2, String str3, String str4) {
        RootKey rootKey = new RootKey();
        rootKey.rootKey = null;
        byte[] bytes = fu.c_2.b(str4);
        // Below API 26 the last argument is false, and from 26 on it is true, as the sha1 and
        // sha256 log tags show; both branches pass 16 as the size.
        if (Build.VERSION.SDK_INT < 26) {
            fu.d_2.b("RootKeyUtil", "initRootKey: sha1");
            rootKey.rootKey = ComposeHost.deriveRootKey(str, str2, str3, bytes, 16, false);
        } else {
            fu.d_2.b("RootKeyUtil", "initRootKey: sha256");
            rootKey.rootKey = ComposeHost.deriveRootKey(str, str2, str3, bytes, 16, true);
        }
        return rootKey;
    }
}
