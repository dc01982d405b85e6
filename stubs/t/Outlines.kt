// Stand-in for t.w_2: R8 outlines and helpers merged under one name: a string-builder start, the hash
// of a ULong, and the ordinal of an enum R8 unboxed to an int (stored as ordinal + 1, 0 for null).
package t

object w_2 {
    /** StringBuilder(a).append(b).append(c).append(d).append(e) */
    @JvmStatic
    fun i(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** ULong.hashCode-impl */
    @JvmStatic
    fun a(value: Long): Int = value.hashCode()

    /** ordinal of an unboxed enum value */
    @JvmStatic
    fun l(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
