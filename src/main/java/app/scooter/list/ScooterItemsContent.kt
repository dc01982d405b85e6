/*
 * Placeholder row for a lazy scooter list: it shows a skeleton and ignores the item index.
 */
package app.scooter.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.skeleton.showSkeleton

public val ScooterItemsContent: @Composable LazyItemScope.(Int) -> Unit = { _ ->
  showSkeleton()
}
