/*
 * Implements several callback interfaces in one class, where l builds its result according to the
 * type given at construction; the secondary constructor uses 17. The instance methods cover
 * encrypting and decrypting by alias through et.a_2, parsing locales and supplying the default
 * locale list, and a summary for EditTextPreference. They also pick a typeface by style and
 * weight, turn bytes into two characters each through a nibble table, and provide several no-op or
 * fixed-result overrides. The companion holds stateless helpers: piecewise-linear interpolation
 * over a sorted table, and builders that turn Base64 text, hex text, a string or a byte array into
 * m_2 values.
 */
package app.settings4

import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import androidx.compose.ui.text.font.FontWeight
import androidx.preference.EditTextPreference
import androidx.preference.e_2
import app.cargo.create.z0_2
import app.credential.p_2
import app.credential.u_2
import app.filesystem.m_2
import f4.t_2
import f4.v_2
import h0.a0_2
import h0.b0_2
import h0.p0_2
import h0.x1_2
import locale.LanguageTag
import locale.LocaleList as c_2
import locale.d_2
import kz.taksiregion.client.R
import nj.r_2
import yj.f_2
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class AppSettingsHelper(@JvmField val type: Int) : j6.b_2, e_2<EditTextPreference>, nj.b_2, v_2, b0_2, d_2,
    rr.a_2, rt.b_2, mi.e_2
{
    constructor(settings: xh0.l_2) : this(17) {
        val name = xh0.l_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    override fun F0(mode: Int): mj.a_2 {
        return k0.l_2.c(a0_2())
    }

    override fun N(mode: Int) {}

    // Both alias and content must be non-empty, and TextUtils.isEmpty treats null as empty. If
    // either is empty, or if et.a_2.d throws, the method logs and returns an empty string instead
    // of throwing.
    override fun R(content: String, alias: String): String {
        if (!TextUtils.isEmpty(alias) && !TextUtils.isEmpty(content)) {
            try {
                return et.a_2.d(alias, content)
            } catch (e: Exception) {
                or.b_2.d("AesSecurityCipher", "AesGcmKS encrypt failed")
                return ""
            }
        }

        or.b_2.b("AesSecurityCipher", "encrypt alias or content is null")
        return ""
    }

    override fun V(list: ArrayList<*>?, position: Int, count: Int): mj.a_2 {
        return k0.l_2.c(Collections.EMPTY_LIST)
    }

    override fun a0(z: Boolean): mj.a_2 {
        return k0.n_2.c
    }

    // Always returns a one-entry list built from the JVM default locale at the moment of the call.
    override fun b(): c_2 {
        return c_2(listOf(LanguageTag(Locale.getDefault())))
    }

    override fun b0(builder: z0_2) {}

    // Locale.forLanguageTag does not throw on malformed input; it returns the undetermined locale,
    // whose tag is "und". For example, "en_US" is logged and that locale is still returned.
    override fun c(s: String): Locale {
        val build1 = Locale.forLanguageTag(s)
        if (build1.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag "
                        + s
                        + " is not well-formed. Locale is resolved to Undetermined. "
                        + "Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'."
            )
        }
        return build1
    }

    override fun e0(): p0_2? {
        return null
    }

    override fun g(registration: x1_2) {}

    // Mirrors R but calls et.a_2.b, with the same handling of empty input and exceptions.
    override fun h(content: String, alias: String): String {
        if (!TextUtils.isEmpty(alias) && !TextUtils.isEmpty(content)) {
            try {
                return et.a_2.b(alias, content)
            } catch (e: Exception) {
                or.b_2.d("AesSecurityCipher", "AesGcmKS decrypt failed")
                return ""
            }
        }
        or.b_2.b("AesSecurityCipher", "decrypt alias or content is null")
        return ""
    }

    // Uses the label "Credential" for a null or empty name, otherwise appends the name after a
    // hyphen, then passes label and value to ei.j_2.j.
    fun reportCredential(name: String?, value: String?) {
        ei.j_2.j(if (TextUtils.isEmpty(name)) "Credential" else "Credential-" + name, value)
    }

    // A null or empty text shows the not_set string resource instead.
    override fun j(preference: EditTextPreference): CharSequence? {
        if (TextUtils.isEmpty(preference.text)) {
            return preference.context.getString(R.string.not_set)
        }
        return preference.text
    }

    fun isValid(text: CharSequence?): Boolean {
        return false
    }

    // Type 7 passes three dependencies looked up from container to ek.b_2, and type 21 returns
    // zj.a_2(0). Every other type returns a new helper with type 0.
    override fun l(container: r_2): Any {
        when (type) {
            7 -> {
                val source = container.b(ek.d_2::class.java) as ek.d_2
                val options = container.b(yj.d_2::class.java) as yj.d_2
                val context = container.b(f_2::class.java) as f_2
                return ek.b_2(source, options, context)
            }
            21 -> {
                val flag = zj.a_2.b
                val context = container.b(f_2::class.java) as f_2
                return zj.a_2(0)
            }
            else -> {
                val context = container.b(f_2::class.java) as f_2
                // u_2.g(p_2()) runs while holding the lock on u_2's class object, so concurrent
                // calls to l serialize here.
                synchronized(u_2::class.java) {
                    val flags = (1 or 2).toByte()
                    if (flags.toInt() != 3) {
                        val builder = StringBuilder()
                        if ((flags.toInt() and 1) == 0) {
                            builder.append(" enableFirelog")
                        }
                        if ((flags.toInt() and 2) == 0) {
                            builder.append(" firelogEventType")
                        }
                        throw IllegalStateException("Missing required properties:" + builder.toString())
                    }
                    u_2.g(p_2())
                }
                return AppSettingsHelper(0)
            }
        }
    }

    override fun n() {}

    override fun o(fontStyle: Int, weight: FontWeight): Typeface {
        // Regular style at weight t_2.f returns the shared default typeface. Any other pair
        // derives a typeface from the default family with the numeric weight, italic only when
        // fontStyle is 1; style 1 with weight 700, for example, gives bold italic.
        if (fontStyle == 0 && weight == t_2.f) {
            return Typeface.DEFAULT
        }
        return Typeface.create(Typeface.DEFAULT, weight.weight, fontStyle == 1)
    }

    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e)
    }

    // Each byte becomes two characters from ei.j8_2.a, high nibble first, so the output is twice
    // the input length and null input gives null. Masking after the sign-extending toInt keeps
    // indices within 0..15; byte -1, for example, gives index 15 twice.
    override fun q(bytes: ByteArray?): String? {
        if (bytes == null) {
            return null
        }
        val digits = ei.j8_2.a
        val length = bytes.size
        val chars = CharArray(length shl 1)
        var index = 0
        for (i in 0 until length) {
            // next is the low-nibble slot, captured before index advances by two.
            val next = index + 1
            val b = bytes[i].toInt()
            chars[index] = digits[(b and 0xf0) ushr 4]
            index += 2
            chars[next] = digits[b and 0xf]
        }
        return String(chars)
    }

    override fun q0(owner: p0_2) {}

    override fun s0() {}

    companion object {
        @JvmField
        var instance: AppSettingsHelper? = null

        /**
         * Looks up |i| in interpolation_x, which must be non-empty and sorted ascending for
         * binarySearch, with interpolation_y at least as long. The curve is treated as odd, so
         * negative inputs mirror positive ones.
         */
        @JvmStatic
        fun interpolate(i: Float, interpolation_x: FloatArray, interpolation_y: FloatArray): Float {
            val abs_i = Math.abs(i) // work with the positive x value
            val signum = Math.signum(i) // remember its sign to return a signed result

            // A hit returns the table value directly: with x [1, 2], y [10, 20] and i = -2, the
            // result is -20.
            val p = Arrays.binarySearch(interpolation_x, abs_i)
            if (p >= 0) {
                return interpolation_y[p] * signum
            }

            // index of the last table entry below abs_i, -1 if abs_i is below the first entry
            val lowerIndex = -(p + 1) - 1
            // binarySearch returns -(insertion point) - 1, so lowerIndex is the insertion point
            // minus one; with x [1, 2] and |i| = 1.5, p is -2 and lowerIndex is 0. Past the last
            // entry, the line through the origin and the last point is applied to the signed i, so
            // i = 4 gives 20/2*4 = 40. A last x of 0 returns 0 instead.
            if (lowerIndex >= interpolation_x.size - 1) {
                val maxInterpolationX = interpolation_x[interpolation_x.size - 1]
                val maxInterpolationY = interpolation_y[interpolation_x.size - 1]
                if (maxInterpolationX == 0f) {
                    return 0f
                }

                // Linear extrapolation for point outside
                val defaultPointSlope = maxInterpolationY / maxInterpolationX
                return defaultPointSlope * i
            }

            val x2: Float
            val x1: Float
            val y2: Float
            val y1: Float
            // Below the first entry the segment starts at the origin, so |i| = 0.5 with x [1, 2]
            // and y [10, 20] gives weight 0.5 and a result of 5.
            if (lowerIndex == -1) {
                x2 = interpolation_x[0]
                y2 = interpolation_y[0]
                x1 = 0f // interpolate from x=0
                y1 = 0f // interpolate from y=0
            } else {
                x1 = interpolation_x[lowerIndex]
                x2 = interpolation_x[lowerIndex + 1]
                y1 = interpolation_y[lowerIndex]
                y2 = interpolation_y[lowerIndex + 1]
            }

            var weight: Float
            // Equal neighbouring x values give weight 0, which returns y1, and the clamp keeps the
            // weight within 0..1.
            if (x1 == x2) {
                weight = 0f
            } else {
                weight = (abs_i - x1) / (x2 - x1)
            }

            weight = Math.max(0f, Math.min(1f, weight))

            // For i = -1.5 on the example table, the weight is (1.5 - 1)/(2 - 1) = 0.5, the result
            // is 15, and -15 is returned.
            val result = y1 + weight * (y2 - y1)
            return result * signum
        }

        // Accepts both the standard and the URL-safe alphabet; returns null on invalid input.
        @JvmStatic
        fun decodeBase64(text: String): m_2? {
            val base64Table: ByteArray = dk0.a_2.a

            // Trailing '=', newline, carriage return, space and tab are trimmed first, so padding
            // is accepted only at the end; an '=' anywhere else falls into the invalid-character
            // branch.
            var limit = text.length
            while (limit > 0) {
                val c = text[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // outLen is an upper bound of 6 bits per remaining character: 8 characters give 6
            // bytes, and 3 give 2 (18/8 rounded down). Whitespace inside the text inflates this
            // bound, which is why the array is cut to outPos at the end.
            val outLen = (limit.toLong() * 6L / 8L).toInt()
            var result = ByteArray(outLen)

            var word = 0
            var inCount = 0
            var outPos = 0
            var pos = 0

            while (pos < limit) {
                val c = text[pos]
                val bits: Int
                // Upper-case letters map to 0..25, lower-case letters to 26..51, and digits to
                // 52..61 ('0' is 48, plus 4).
                if (c >= 'A' && c < '[') {
                    bits = c.code - 65
                } else if (c >= 'a' && c < '{') {
                    bits = c.code - 71
                } else if (c >= '0' && c < ':') {
                    bits = c.code + 4
                } else if (c == '+' || c == '-') {
                    bits = 62
                } else if (c == '/' || c == '_') {
                    bits = 63
                } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    pos++
                    continue
                } else {
                    // invalid character
                    return null
                }

                // word gains 6 bits per character, and every fourth character writes bits 16..23,
                // 8..15 and 0..7 as three bytes. Older bits above these are cut off by toByte.
                word = bits or (word shl 6)
                inCount++

                if (inCount % 4 == 0) {
                    result[outPos] = (word shr 16).toByte()
                    result[outPos + 1] = (word shr 8).toByte()
                    result[outPos + 2] = word.toByte()
                    outPos += 3
                }
                pos++
            }

            // Two leftover characters carry 12 bits, whose top 8 form one byte. Three carry 18
            // bits, which are shifted up 6 to 24 so that the top 16 form two bytes. The spare low
            // bits are discarded.
            when (inCount % 4) {
                1 -> {
                    // a single leftover character cannot form a byte
                    return null
                }
                2 -> {
                    result[outPos] = (word shl 12 shr 16).toByte()
                    outPos++
                }
                3 -> {
                    val shifted = word shl 6
                    result[outPos] = (shifted shr 16).toByte()
                    result[outPos + 1] = (shifted shr 8).toByte()
                    outPos += 2
                }
            }

            // The array is copied only when fewer bytes were written than the estimate allowed
            // for.
            if (outPos != outLen) {
                result = result.copyOf(outPos)
            }
            return m_2(result)
        }

        @JvmStatic
        fun decodeHex(string: String): m_2 {
            // Odd lengths throw with the input in the message. Each character pair goes through
            // ek0.b_2.a, and the first value is shifted left 4 and added to the second.
            if (string.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $string")
            }

            val result = ByteArray(string.length / 2)
            for (i in result.indices) {
                val d1 = ek0.b_2.a(string[i * 2])
                val d2 = ek0.b_2.a(string[i * 2 + 1])
                result[i] = ((d1 shl 4) + d2).toByte()
            }
            return m_2(result)
        }

        @JvmStatic
        fun fromUtf8(c: String): m_2 {
            // The bytes come from ki0.a_2.a, and the source string is also stored in the result's
            // c field.
            val m = m_2(c.toByteArray(ki0.a_2.a))
            m.c = c
            return m
        }

        @JvmStatic
        fun fromBytes(
            byteCount: Int,
            bytes: ByteArray,
        ): m_2 {
            var byteCount = byteCount
            // marker value for "use the whole array"
            if (byteCount == -1234567890) {
                byteCount = bytes.size
            }

            // dk0.b_2.f receives the array size, offset 0 and byteCount before gf0.l_2.m is given
            // 0, byteCount and bytes.
            dk0.b_2.f(bytes.size.toLong(), 0L, byteCount.toLong())
            return m_2(gf0.l_2.m(0, byteCount, bytes))
        }
    }
}
