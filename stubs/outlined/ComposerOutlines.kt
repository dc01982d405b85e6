// Stands in for the R8 outlines of Compose compiler-generated sequences under the names the code uses
// for them here: the key-hash step of a node's Updater, the group of a `when` branch that cannot be
// reached, and a string resource read inside its own replace group (the same steps as
// outline.ComposerOutlines and g4.q_2.x).
package outlined

import androidx.compose.runtime.Composer

object ComposerOutlines {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        cy.a_2.u(hash, composer, value, setter)

    @JvmStatic fun whenBranchError(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException =
        outline.ComposerOutlines.unexpectedBranch(key, composer, isNode)

    @JvmStatic fun groupedStringResource(key: Int, id: Int, composer: Composer, groupComposer: Composer, isNode: Boolean): String =
        g4.q_2.x(key, id, composer, groupComposer, isNode)
}
