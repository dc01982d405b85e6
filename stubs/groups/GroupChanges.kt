// Stands in for the R8 outline the shrunk build reaches under this name: ends the open group, starts
// the replace group key and tells whether value changed (as uh0.ArgumentsChecker.changedInGroup).
package groups

import androidx.compose.runtime.Composer

object GroupChanges {
    @JvmStatic
    fun replaceGroupAndCheck(key: Int, composer: Composer, value: Any?, isNode: Boolean): Boolean =
        uh0.ArgumentsChecker.changedInGroup(key, composer, value, isNode)
}
