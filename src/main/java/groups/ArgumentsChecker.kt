package groups

import androidx.compose.runtime.Composer

/** The compiled-content step between two remembered values: the next replace group and whether [value] changed in it. */
object ArgumentsChecker {
    /** Ends the current replace group (a node when [isNode]), starts the one under [key], and compares [value] in it. */
    @JvmStatic
    fun changedInNextGroup(key: Int, composer: Composer, value: Any?, isNode: Boolean): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }
}
