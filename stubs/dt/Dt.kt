// Stand-in for dt.a_2, R8's name for the Huawei security kit's PBKDF2 helper, which no registry serves: hands on
// to the platform's PBKDF2WithHmacSHA1 / PBKDF2WithHmacSHA256.
package dt

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

object a_2 {
    /** PBKDF2 of [password] with [salt], [iterations] rounds, [keyBits] bits long; HMAC-SHA256 when [sha256], else HMAC-SHA1. */
    @JvmStatic
    fun a(password: CharArray, salt: ByteArray, iterations: Int, keyBits: Int, sha256: Boolean): ByteArray {
        val algorithm = if (sha256) "PBKDF2WithHmacSHA256" else "PBKDF2WithHmacSHA1"
        return SecretKeyFactory.getInstance(algorithm).generateSecret(PBEKeySpec(password, salt, iterations, keyBits)).encoded
    }
}
