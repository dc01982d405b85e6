@file:JvmName("Name")
// Stands in for the Kotlin metadata's Name (hh0.f_2): an identifier or a special name in angle brackets
// (b = special, c = the identifier); e = identifier(name), d = special(name), f = whether a string is a valid identifier.
package hh0

class f_2 private constructor(private val name: String, @JvmField val b: Boolean) {
    fun c(): String {
        check(!b) { "not identifier: $this" }
        return name
    }

    /** asString */
    fun b(): String = name

    override fun toString(): String = name
    override fun equals(other: Any?): Boolean = other is f_2 && other.name == name && other.b == b
    override fun hashCode(): Int = name.hashCode() * 31 + b.hashCode()

    companion object {
        @JvmStatic fun e(name: String): f_2 = f_2(name, false)
        @JvmStatic fun d(name: String): f_2 {
            require(name.startsWith("<")) { "special name must start with '<': $name" }
            return f_2(name, true)
        }
        @JvmStatic fun f(name: String): Boolean = name.isNotEmpty() && !name.startsWith("<") && name.none { it in ".;[]/<>:\\" }
    }
}
