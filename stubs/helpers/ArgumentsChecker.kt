// Stands in for an R8 outline of compiled Compose content under this name: the step between two remembered
// values that ends the open group, starts the next replace group and tells whether a callback changed.
package helpers

import androidx.compose.runtime.Composer

object ArgumentsChecker {
    /** Ends the open group (a node when [isNode]), starts the replace group [key] and compares [value] in it. */
    @JvmStatic
    fun changedInNewGroup(key: Int, composer: Composer, value: Any?, isNode: Boolean): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }
}
