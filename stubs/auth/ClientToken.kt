// Stands in for AGConnect's client token (AGConnect Auth, not served by any registry).
package auth

class ClientToken(private val tokenString: String, val expiration: Long = 0L) {
    fun getTokenString(): String = tokenString
}
