package fenralia

import androidx.compose.runtime.Composer

/** String outlines of the composables: a resource string read in its own group, and plain joins. */
object ComposeStrings {
    /** The string [resourceId] read through [resourceComposer] inside a group keyed [key] of [composer]. */
    @JvmStatic
    fun groupString(key: Int, resourceId: Int, composer: Composer, resourceComposer: Composer, flag: Boolean): String =
        ComposeHelpers.stringInGroup(key, resourceId, composer, resourceComposer, flag)

    @JvmStatic
    fun join(first: String, separator: String, last: String): String = first + separator + last
}
