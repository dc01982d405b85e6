// Stands in for the R8 outline of a string resource read inside its own replace group
// (strings.Errors.stringInGroup, the same steps as outlined.ComposerOutlines.groupedStringResource).
package strings

import androidx.compose.runtime.Composer

object Errors {
    @JvmStatic
    fun stringInGroup(key: Int, id: Int, composer: Composer, groupComposer: Composer, isNode: Boolean): String =
        outlined.ComposerOutlines.groupedStringResource(key, id, composer, groupComposer, isNode)
}
