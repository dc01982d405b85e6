@file:OptIn(InternalComposeApi::class)

package g4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** Small shared helpers: toString tails and a string resource read inside its own group. */
object Errors {
    /** Appends [value] and [suffix] to [sb] and returns the whole text. */
    @JvmStatic
    fun appendAndBuild(value: Double, suffix: String, sb: StringBuilder): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun w(value: Double, suffix: String, sb: StringBuilder): String = appendAndBuild(value, suffix, sb)

    /**
     * Opens a group under [key] on [composer], reads the string [resourceId] with the context of
     * [resourceComposer], and closes the group ([flag] is the end-group argument, always false).
     */
    @JvmStatic
    fun stringResourceInGroup(key: Int, resourceId: Int, composer: Composer, resourceComposer: Composer, flag: Boolean): String {
        composer.startReplaceGroup(key)
        val text = resourceComposer.consume(LocalContext).resources.getString(resourceId)
        composer.endReplaceGroup()
        return text
    }
}
