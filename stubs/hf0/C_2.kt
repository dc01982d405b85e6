// Stands in for kotlin.collections.builders.ListBuilder under its R8 name (hf0.c_2), as buildList's completion step
// reads it: k = check that it is still mutable, c = read-only once built, b = its size, d = the shared empty list.
package hf0

class c_2 : java.util.ArrayList<Any?>() {
    @JvmField var c: Boolean = false

    val b: Int get() = size

    fun k() {
        if (c) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField val d: c_2 = c_2().also { it.c = true }
    }
}
