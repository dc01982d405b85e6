// Stands in for Compose foundation's internal view of a lazy layout's visible items (the LazyListLayoutInfo
// that its average-item-size helper reads): the visible items and the spacing between them.
package lazylayout

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

class HorizontalSquareLayout(
    @JvmField val items: List<LazyListItemInfo>,
    @JvmField val spacing: Int,
) {
    /** The visible items and spacing of [info]. */
    constructor(info: LazyListLayoutInfo) : this(info.visibleItemsInfo, info.mainAxisItemSpacing)
}
