// Stand-in for ot.e_2, which no registry serves under this name: the UCS keystore cipher. Its decrypt
// handler takes the input (from_2) and decrypts it with the private key kept under the alias in the
// Android keystore (to); a missing key or a failed decryption throws wt.c_2.
package ot;

import java.security.Key;
import java.security.KeyStore;
import javax.crypto.Cipher;
import wt.c_2;

public final class e_2 {
    private final a_2 cipher;
    private final String alias;

    public e_2(a_2 cipher, String alias) {
        this.cipher = cipher;
        this.alias = alias;
    }

    public DecryptHandler getDecryptHandler() {
        return new DecryptHandler();
    }

    public final class DecryptHandler {
        private byte[] input = new byte[0];

        public DecryptHandler from_2(byte[] data) {
            this.input = data;
            return this;
        }

        public byte[] to() throws c_2 {
            try {
                KeyStore store = KeyStore.getInstance("AndroidKeyStore");
                store.load(null);
                Key key = store.getKey(alias, null);
                if (key == null) throw new c_2("no key under alias " + alias);
                Cipher c = Cipher.getInstance(cipher.transformation);
                c.init(Cipher.DECRYPT_MODE, key);
                return c.doFinal(input);
            } catch (c_2 e) {
                throw e;
            } catch (Exception e) {
                throw new c_2(String.valueOf(e.getMessage()), e);
            }
        }
    }
}
