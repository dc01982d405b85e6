/*
 * Chooses a key algorithm by type. In q, it packages the inherited size and key fields with that
 * algorithm into a KeyPairBundle. The type given at construction fixes both the algorithm and the
 * bundle's last argument.
 */
package keypair;

import androidx.recyclerview.widget.t0_2;

import java.security.PrivateKey;
import java.security.PublicKey;

import crypto.KeyAlgorithm;

public final class KeyPairCreator extends t0_2 {
    public final int type;
    /**
     * keyFactory is not final, and q reads it at call time, so a replacement made after
     * construction is what gets bundled.
     */
    public KeyAlgorithm keyFactory;

    public KeyPairCreator(int size, int type) {
        super(size);
        this.type = type;
        // type 1 uses RSA keys, every other type uses EC keys
        switch (type) {
            case 1:
                keyFactory = KeyAlgorithm.of("RSA");
                return;
            default:
                keyFactory = KeyAlgorithm.of("EC");
                return;
        }
    }

    @Override
    public final Object q() {
        KeyAlgorithm factory = this.keyFactory;
        // b must hold a PrivateKey and c a PublicKey, or the casts throw ClassCastException. A
        // null passes through the casts unchanged.
        PrivateKey privateKey = (PrivateKey) this.b;
        PublicKey publicKey = (PublicKey) c;
        int size = a;
        // Only type 0 gives bundle flag 0. Type 1 yields RSA with flag 1, type 2 yields EC with
        // flag 1, and type 0 yields EC with flag 0.
        switch (type) {
            case 0:
                return new KeyPairBundle(size, factory, privateKey, publicKey, 0);
            default:
                return new KeyPairBundle(size, factory, privateKey, publicKey, 1);
        }
    }

}
