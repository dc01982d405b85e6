// Stands in for kotlinx.collections.immutable's toImmutableList under the name the code calls it by.
@file:JvmName("ReadOnlyLists")
package app.ui5

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

fun <T> Iterable<T>.toReadOnlyList(): ImmutableList<T> = toImmutableList()
