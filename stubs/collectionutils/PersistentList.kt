// Stands in for kotlinx.collections.immutable's toPersistentList under the name the code calls it by.
@file:JvmName("CollectionUtils")
package collectionutils

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

fun <T> Iterable<T>.asPersistentList(): PersistentList<T> = toPersistentList()
