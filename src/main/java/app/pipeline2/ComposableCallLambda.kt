/*
 * Stores the four arguments and flags of one of five composable calls and replays that call when
 * invoked with a composer. The kind selects the callee: 0 SlotLayout, 1 BottomBar, 2 Elevation, 3
 * FeedTabIcon, and any other value ItemRow. The four untyped fields are cast to that callee's
 * parameter types, so a field that does not match its kind throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pipeline2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import app.di.BottomBar
import app.feed.FeedTab
import app.feed.FeedTabIcon
import app.feed.FeedTabStyle
import app.items.ItemRow
import app.items.model.ItemModel
import app.navigation.BottomBarItem
import app.navigation.Elevation
import app.navigation.ElevationItem
import app.navigation.ElevationStyle
import app.rows.RowAppearance
import app.rows.RowLayout

@Suppress("UNCHECKED_CAST")
class ComposableCallLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : Function2<Composer?, Int, Unit?> {

    /**
     * Maps its arguments in order to the four fields and selects kind 3, FeedTabIcon.
     */
    constructor(modifier: Modifier, tab: FeedTab, style: FeedTabStyle, content: @Composable () -> Unit, flags: Int) :
        this(modifier, tab, style, content, flags, 3)

    /**
     * Stores flags and selects kind 4, which falls into the ItemRow branch.
     */
    constructor(item: ItemModel, onClick: () -> Unit, appearance: RowAppearance, layout: RowLayout, changed: Int, flags: Int) :
        this(item, onClick, appearance, layout, flags, 4)

    override operator fun invoke(composer: Composer?, changed: Int) {
        // Sets the lowest bit of the stored flags and passes them through updateChangedFlags
        // before handing them to the callee.
        val updated = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> SlotLayout(first as SlotLayoutState, second as SlotLayoutStyle, third as SlotLayoutPlacement, fourth as @Composable () -> Unit, composer, updated)
            1 -> BottomBar(first as BottomBarItem, second as () -> Unit, third as Modifier, fourth as ViewModelStoreOwner, composer, updated)
            2 -> Elevation(first as ElevationItem, second as () -> Unit, third as ElevationStyle, fourth as ViewModelStoreOwner, composer, updated)
            3 -> FeedTabIcon(first as Modifier, second as FeedTab, third as FeedTabStyle, fourth as @Composable () -> Unit, composer, updated)
            else -> ItemRow(first as ItemModel, second as () -> Unit, third as RowAppearance, fourth as RowLayout, composer, updateChangedFlags(1), flags)
        }
    }
}
