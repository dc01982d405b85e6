// Stands in for kotlinx.collections.immutable's toPersistentList under the name the code uses for it.
package components

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

object CollectionConversions {
    @JvmStatic
    fun <T> toReadOnlyList(items: Iterable<T>?): PersistentList<T> = (items ?: emptyList()).toPersistentList()
}
