/*
 * Declares paired encrypt and decrypt operations, each mapping one IntArgument to another, for
 * implementations to supply.
 */
package app.crypto2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

import net.ralmero.IntArgument;

public interface CipherTransform {
    IntArgument encrypt(IntArgument state);

    /**
     * Only decrypt declares checked exceptions, covering key, parameter, padding, block size and
     * buffer failures, so its callers must catch or rethrow them.
     */
    IntArgument decrypt(IntArgument state) throws y, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, ShortBufferException;
}
