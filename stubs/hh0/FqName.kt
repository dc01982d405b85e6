@file:JvmName("FqName")
// Stands in for the Kotlin metadata's FqName (hh0.c_2), which kotlin-reflect keeps internal: a dotted
// name (b = asString), the root name (c, the empty name) and d = whether this is the root.
package hh0

class c_2(private val fqName: String) {
    /** asString */
    fun b(): String = fqName

    /** isRoot */
    fun d(): Boolean = fqName.isEmpty()

    override fun toString(): String = fqName
    override fun equals(other: Any?): Boolean = other is c_2 && other.fqName == fqName
    override fun hashCode(): Int = fqName.hashCode()

    companion object {
        /** ROOT */
        @JvmField
        val c = c_2("")
    }
}
