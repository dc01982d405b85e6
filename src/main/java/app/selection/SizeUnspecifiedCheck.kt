package app.selection

import app.selection.n_2
import kotlin.jvm.internal.Lambda

/**
 * Reports whether provider.a() is anything other than the packed NaN/NaN value, with both sign
 * bits masked off first. Both kinds run exactly the same test.
 */
class SizeUnspecifiedCheck(val provider: n_2, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // 9205357640488583168 is 0x7FC000007FC00000: two packed NaN floats.
        return when (kind) {
            0 -> (provider.a() and 0x7fffffff7fffffffL) != 9205357640488583168L
            else -> (provider.a() and 0x7fffffff7fffffffL) != 9205357640488583168L
        }
    }
}
