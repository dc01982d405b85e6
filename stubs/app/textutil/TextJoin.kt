// Stands in for the Kotlin standard library's string concatenation (Intrinsics.stringPlus) under the name the code uses for it.
package app.textutil

object TextJoin {
    @JvmStatic fun combine(first: String?, second: Any?): String = first + second
}
