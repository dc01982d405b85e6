package app.strings

import androidx.compose.runtime.Composer
import fenralia.ComposeHelpers

/** Strings the composables read in their own groups. */
object StringFormat {
    /** The string [resourceId] read through [resourceComposer] inside a group keyed [key] of [composer]. */
    @JvmStatic
    fun getString(resourceId: Int, key: Int, composer: Composer, resourceComposer: Composer, flag: Boolean): String =
        ComposeHelpers.stringInGroup(key, resourceId, composer, resourceComposer, flag)
}
