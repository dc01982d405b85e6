// Stands in for the compositeKeyHash step of a layout node's Updater (remember the hash, then apply the
// setter) under the name the code uses for it; hands on to cy.a_2.u.
package nodes

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = cy.a_2.u(hash, composer, value, setter)
}
