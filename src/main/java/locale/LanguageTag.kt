/*
 * Wraps a Locale so that equality, hashing and toString all use its BCP 47 language tag, which
 * treats locales with the same tag as equal.
 */
package locale

import java.util.Locale

class LanguageTag(val locale: Locale) {
    override fun equals(other: Any?): Boolean
    {
        if (other == null) return false
        if (other !is LanguageTag) return false


        if (this === other) {
            return true
        }
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int
    {
       return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
