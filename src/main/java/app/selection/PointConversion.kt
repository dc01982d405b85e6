package app.selection

import app.selection.k0_2
import kotlin.jvm.internal.Lambda
import k1.a
import k1.b
import x2.a

/**
 * Converts between an x2.a_2 packed long and a k1.p_2 float pair, or does nothing, depending on
 * kind. The companion holds one shared instance per kind. Kind 0 reads the high 32 bits as x and
 * the low 32 bits as y, returning k0_2.a for the NaN/NaN value. Kind 1 packs the raw bits back in
 * the same layout.
 */
class PointConversion(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val packed = (o as x2.a_2).a
                // 9205357640488583168 is the packed NaN/NaN value.
                return if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    k1.p_2(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((packed and 0xffffffffL).toInt()),
                    )
                } else {
                    k0_2.a
                }
            }
            1 -> {
                val vector = o as k1.p_2
                val x = vector.a
                val y = vector.b
                // The mask keeps y's sign from filling the high half. For example, y = -1f has raw
                // bits 0xBF800000, which would sign-extend to 0xFFFFFFFFBF800000 without it.
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                return x2.a_2(packed)
            }
            else -> {
                // Only the cast happens here, so an argument that is not a g4.z_2 throws.
                o as g4.z_2
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val toVector = PointConversion(1, 0)

        @JvmField
        val fromVector = PointConversion(1, 1)

        @JvmField
        val noOp = PointConversion(1, 2)
    }
}
