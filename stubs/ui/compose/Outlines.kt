// Stands in for R8 outlines of Compose compiler-generated sequences under this app name, handing on to
// the real Composer.
package ui.compose

import androidx.compose.runtime.Composer

object Outlines {
    /** The compositeKeyHash step of a layout node's Updater: remember the hash, then apply the setter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** Closes three nested groups at once (a node, or a replace group where the flag is false). */
    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    /** A keyed group around stringResource(id). */
    @JvmStatic
    fun groupString(key: Int, id: Int, composer: Composer, groupComposer: Composer, isNode: Boolean): String {
        groupComposer.startReplaceGroup(key)
        val text = app.ui4.yd_2.c(id, composer)
        end(groupComposer, isNode)
        return text
    }

    /** An empty group for a `when` branch that cannot be reached; returns the exception to throw. */
    @JvmStatic
    fun noBranch(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        end(composer, isNode)
        return NoWhenBranchMatchedException()
    }

    private fun end(composer: Composer, isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()
}
