// Stands in for R8 outlines the shrunk build reaches under this name: a parameter null check
// followed by the changed flags' intValue, and a group switch that compares a callback.
package uh0

import androidx.compose.runtime.Composer

object ArgumentsChecker {
    /** Checks first and second (named firstName / secondName) are non-null, then gives flags' int value. */
    @JvmStatic
    fun checkedIntValue(flags: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int {
        if (first == null) throw NullPointerException("Parameter specified as non-null is null: parameter $firstName")
        if (second == null) throw NullPointerException("Parameter specified as non-null is null: parameter $secondName")
        return flags.toInt()
    }

    /** Ends the open group, starts the replace group key and tells whether value changed. */
    @JvmStatic
    fun changedInGroup(key: Int, composer: Composer, value: Any?, isNode: Boolean): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }
}
