// Stands in for the Compose compiler's compositeKeyHash step of a layout node's Updater under the
// name the code uses for it: the same outline as cy.a_2.u.
package groups

import androidx.compose.runtime.Composer

object ComposeGroups {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        cy.a_2.u(hash, composer, value, setter)

    /** Closes three groups in turn, each a node's (true) or a replace group (false), as Composer.p does. */
    @JvmStatic fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
