// Stands in for the string and hash helpers that the shrunk build outlined from generated
// toString/hashCode bodies (helpers.RequestFactory).
package helpers

object RequestFactory {
    /** Appends [value] and [suffix] to [builder] and returns the whole string. */
    @JvmStatic
    fun closeString(value: Any?, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    /** Adds the hash of [text] (0 for null) to [seed] and multiplies by [multiplier]. */
    @JvmStatic
    fun hashWithString(seed: Int, multiplier: Int, text: String?): Int =
        ((text?.hashCode() ?: 0) + seed) * multiplier
}
