/*
 * Keeps one app-wide Context, converts between hex strings and byte arrays, and picks the payment
 * dialog composable for a PaymentState. The Context has to be stored in appContext before
 * getContext is called. The two hex converters are independent of each other and of the Context.
 * renderByMode reads only state.kind.
 */
package app.ui4

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.Composable
import app.payment.PaymentState
import app.payment.kind.PaymentKind
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Locale

object HexUtil {

    /**
     * Set from outside this object; until it is assigned, getContext throws a NullPointerException
     * instead of returning null.
     */
    @JvmField
    var appContext: Context? = null

    @JvmStatic
    fun getContext(): Context {
        return appContext
            ?: throw NullPointerException("Context is null , must init first!")
    }

    // Convert hex string to bytes (accept upper or lower case)
    @JvmStatic
    fun hexToBytes(hex: String?): ByteArray {
        // Both null and "" give an empty array, so the hex!! below never sees null.
        if (TextUtils.isEmpty(hex)) return ByteArray(0)
        val normalized = hex!!.uppercase(Locale.ENGLISH)
        // An odd length drops the last character, so "ABC" gives one byte, 0xAB.
        val byteLen = normalized.length / 2
        val out = ByteArray(byteLen)
        try {
            val bytes = normalized.toByteArray(Charset.forName("UTF-8"))
            var i = 0
            while (i < byteLen) {
                // Each character is decoded on its own as "0x" plus that digit, so "3F" gives hi 3
                // and lo 15, and the two combine to 0x3F. A non-hex character throws
                // NumberFormatException; it is caught, and out comes back with the bytes written
                // so far and zeros after them.
                val hi = java.lang.Byte.decode("0x" + String(byteArrayOf(bytes[2 * i]), Charset.forName("UTF-8")))
                val lo = java.lang.Byte.decode("0x" + String(byteArrayOf(bytes[2 * i + 1]), Charset.forName("UTF-8")))
                out[i] = ((hi.toInt() shl 4) xor (lo.toInt() and 0xFF)).toByte()
                i++
            }
        } catch (e: UnsupportedEncodingException) {
            Log.e("HexUtil", "hex string 2 byte UnsupportedEncodingException or NumberFormatException : " + e.message)
        } catch (e: NumberFormatException) {
            Log.e("HexUtil", "hex string 2 byte UnsupportedEncodingException or NumberFormatException : " + e.message)
        } catch (e: Exception) {
            Log.e("HexUtil", "byte array 2 hex string exception : " + e.message)
        }
        return out
    }

    // Convert bytes to hex string using two hex digits per byte
    @JvmStatic
    fun bytesToHex(bytes: ByteArray?): String {
        if (bytes == null || bytes.isEmpty()) return ""
        val sb = StringBuilder()
        for (i in bytes.indices) {
            // Masking keeps the value in 0..255, so -1 prints as "ff" rather than as a
            // sign-extended int.
            val v = bytes[i].toInt() and 0xFF
            val hv = Integer.toHexString(v)
            // Pads to two digits, so 0x0A becomes "0a"; the output is always lowercase.
            if (hv.length == 1) {
                sb.append('0')
            }
            sb.append(hv)
        }
        return sb.toString()
    }

    @JvmStatic
    @Composable
    fun renderByMode(state: PaymentState, performIntent: (Any) -> Unit) {
        // Any other kind renders nothing.
        when (state.kind) {
            PaymentKind.Bank -> BankPaymentDialogs.Content(performIntent)
            PaymentKind.Phone -> PhonePaymentDialogs.Content(performIntent)
            PaymentKind.Card -> CardPaymentDialogs.Content(performIntent)
            else -> {}
        }
    }
}
