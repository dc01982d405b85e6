/*
 * Holds a dotted version as integer components, with missing major, minor or patch set to -1,
 * supports minimum-version checks and compares by runtime class and components.
 */
package version

abstract class BinaryVersion(vararg val numbers: Int) {

    val major: Int = numbers.getOrElse(0) { -1 }
    val minor: Int = numbers.getOrElse(1) { -1 }
    val patch: Int = numbers.getOrElse(2) { -1 }
    val extraComponents: List<Int> = if (numbers.size > 3) {
        if (numbers.size > 1024) {
            throw IllegalArgumentException(
                "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}."
            )
        }
        numbers.drop(3)
    } else emptyList()

    /**
     * Compares lexicographically: 1.4.0 is at least 1.3.9 through the minor, and 1.3.9 is at least
     * 1.3.9.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int) =
        this.major > major ||
            this.major == major && this.minor > minor ||
            this.major == major && this.minor == minor && this.patch >= patch

    final override fun equals(other: Any?) =
        this === other || (other is BinaryVersion &&
            javaClass == other.javaClass &&
            major == other.major && minor == other.minor && patch == other.patch &&
            extraComponents == other.extraComponents)

    final override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    /**
     * Printing stops at the first -1, so components (1, -1, 3) print as 1 and no components print
     * as unknown.
     */
    final override fun toString() =
        numbers.takeWhile { it != -1 }.joinToString(separator = ".").ifEmpty { "unknown" }
}
