// Stand-in for pj0.b_2: OkHttp's internal utility functions (used by the copied cache-control and
// header code) under their R8 names, written out because OkHttp keeps them internal.
package pj0

import java.util.Locale
import java.util.TimeZone

object b_2 {
    /** The GMT time zone HTTP dates use. */
    @JvmField
    val e: TimeZone = TimeZone.getTimeZone("GMT")

    /** format(format, args) in Locale.US */
    @JvmStatic
    fun i(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)

    /** String.toNonNegativeInt(default): a number of seconds clamped to 0..Int.MAX_VALUE, default when not a number */
    @JvmStatic
    fun y(defaultValue: Int, text: String?): Int {
        val value = text?.toLongOrNull() ?: return defaultValue
        return value.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    }

    /** isSensitiveHeader(name): headers whose values are not shown. */
    @JvmStatic
    fun q(name: String): Boolean =
        name.equals("Authorization", true) || name.equals("Cookie", true) ||
            name.equals("Proxy-Authorization", true) || name.equals("Set-Cookie", true)
}
