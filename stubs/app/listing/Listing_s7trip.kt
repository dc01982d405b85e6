@file:JvmName("ListingS7trip")
// Stand-in for R8-renamed LazyListState members under app.listing (see Listing.kt): f and applyMode are
// animateScrollToItem, as the field-error jobs call them to bring an input row into view.
package app.listing

suspend fun LayoutSpec.f(index: Int, scrollOffset: Int) = animateScrollToItem(index, scrollOffset)

suspend fun LayoutSpec.applyMode(index: Int, scrollOffset: Int) = animateScrollToItem(index, scrollOffset)

/** b is scroll(priority, block): takes the list over, so a higher priority stops the user's scroll. */
suspend fun LayoutSpec.b(
    priority: androidx.compose.foundation.MutatePriority,
    block: suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit,
) = scroll(priority, block)
