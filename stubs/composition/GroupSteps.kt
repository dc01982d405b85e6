// Stand-in for an R8 outline of the compiled composables (composition.GroupSteps): end the current group
// (a node when [isNode]), start the replace group [key] and read its remembered value.
package composition

import androidx.compose.runtime.Composer

object GroupSteps {
    @JvmStatic
    fun switchGroupAndRead(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
