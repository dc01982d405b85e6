// Stands in for kotlinx.collections.immutable's empty persistent list under the name the code uses for it.
package readonly

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

object ReadOnlyCollection {
    @JvmField
    val DEFAULT: PersistentList<Nothing> = persistentListOf()
}
