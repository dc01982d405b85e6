// Stands in for kotlinx.collections.immutable's empty persistent list under the name the code uses for it.
package immutable

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

object PersistentItems {
    @JvmField
    val EMPTY: PersistentList<Nothing> = persistentListOf()
}
