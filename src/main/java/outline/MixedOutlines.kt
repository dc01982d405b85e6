package outline

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** Pieces shared by the amount formatter and the overlays; the message arguments name the checked call. */
object MixedOutlines {
    /** [builder] (holding the sign, if any) with [prefix] and [tail] appended. */
    @JvmStatic fun prefixedString(prefix: String, tail: String, builder: StringBuilder, message: String): String =
        builder.append(prefix).append(tail).toString()

    /** [digits] without its last [cut] characters ([length] is its length). */
    @JvmStatic fun cutSuffix(digits: String, length: Int, cut: Int, start: Int, message: String): String =
        digits.substring(start, length - cut)

    /** [digits] from [splitAt] on; [whole] is the part before it. */
    @JvmStatic fun checkedTail(whole: String, message: String, digits: String, splitAt: Int, tailMessage: String): String =
        digits.substring(splitAt)

    /** [builder] (holding the sign, if any) with [whole], [separator] and [fraction] appended. */
    @JvmStatic fun joinedString(whole: String, separator: String, fraction: String, message: String, builder: StringBuilder): String =
        builder.append(whole).append(separator).append(fraction).toString()

    /** A MutableInteractionSource kept in the composer's current slot. */
    @JvmStatic fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
