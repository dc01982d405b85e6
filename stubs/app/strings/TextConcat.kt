// Stands in for the compiler's string-concatenation outline (a StringBuilder seeded with several parts)
// under the name the app's toString methods call.
package app.strings

object TextConcat {
    @JvmStatic
    fun builderOf(vararg parts: String?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }
}
