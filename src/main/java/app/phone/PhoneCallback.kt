package app.phone

import android.net.Uri

/**
 * The phone-tap handlers of the contact screens; [kind] picks one. Kind 26 turns the tapped phone
 * into the tel: address the screen opens the dialer with.
 */
class PhoneCallback(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(phone: Any?): Any? = when (kind) {
        26 -> Uri.parse("tel:" + (phone as String).filter { it.isDigit() || it == '+' })
        else -> phone
    }
}
