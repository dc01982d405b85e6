// Stands in for the string concatenation the compiler outlined (StringBuilder appends) under the name the code uses.
package strings

object StringFormat {
    /** The three parts in order; a null part reads "null", as string templates write it. */
    @JvmStatic fun concat(a: String?, b: String?, c: String?): String = StringBuilder().append(a).append(b).append(c).toString()

    /** A builder that starts with the two parts. */
    @JvmStatic fun builderOf(a: String?, b: String?): StringBuilder = StringBuilder().append(a).append(b)
}
