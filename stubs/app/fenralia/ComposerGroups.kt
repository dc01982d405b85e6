// Stands in for an R8 outline of compiled Compose content under this name: the step between two remembered
// values that ends the open group, starts the next replace group and tells whether a callback changed.
package app.fenralia

import androidx.compose.runtime.Composer

object ComposerGroups {
    /** Ends the open group (a node when [isNode]), starts the replace group [key] and compares [value] in it. */
    @JvmStatic
    fun nextGroupChanged(key: Int, composer: Composer, value: Any?, isNode: Boolean): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }
}
