// Stands in for R8 outlines of Compose compiler-generated sequences, handing on to the real Composer.
package outline

import androidx.compose.runtime.Composer

object ComposerOutlines {
    /** The compositeKeyHash step of a layout node's Updater: remember the hash, then apply the setter. */
    @JvmStatic
    fun <T> updateKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) = updateKeyHash(hash, composer, value, setter)

    /** Ends the open group, starts the next replace group and reads its remembered value. */
    @JvmStatic
    fun switchGroup(key: Int, composer: Composer, isNode: Boolean): Any? {
        end(composer, isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** An empty group for a `when` branch that cannot be reached; returns the exception to throw. */
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        end(composer, isNode)
        return NoWhenBranchMatchedException()
    }

    private fun end(composer: Composer, isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()
}
