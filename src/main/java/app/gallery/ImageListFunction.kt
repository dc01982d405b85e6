/*
 * One IntentHandler whose behaviour depends on kind, which each constructor fixes. The shared
 * fields hold different types per kind, and invoke casts them back. Kind 0 launches
 * RouteMarkersBuilder on the stored scope when the list is non-empty, then returns an
 * ObserverDisposer over items and controller. Kind 1 expects a LazyListScope argument and emits
 * rows into it. When list is null it emits placeholder rows; otherwise it emits an optional header
 * and one keyed row per entry of items.
 */
package app.gallery

import android.graphics.Bitmap
import app.animation4.ComposeScreenLambda
import app.bottomsheet.ObserverDisposer
import app.composition.ComposableLambda
import app.coroutines.ChannelFactory
import app.coroutines.Dispatchers
import app.ui.compose3.DispatchLambda
import app.function.IntentHandler
import androidx.compose.ui.focus.FocusManager as HeaderState
import app.itemcontent.PlaceholderItems
import app.ui8.SelectableItemContent
import androidx.compose.foundation.lazy.LazyListScope
import app.lists.ListScopeHelpers
import app.map.BaseMapController
import app.address.search2.SearchAddressState as ItemSettings
import app.address9.ItemState
import app.ui.screen.ItemTypeProvider as KeyLambda
import kotlinx.coroutines.CoroutineScope

class ImageListFunction : IntentHandler {
    /**
     * 0 from the bitmap/controller constructor, 1 from the ItemState constructor; invoke treats
     * any value other than 0 like 1.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 0 asserts this is non-null; in kind 1 a null value alone selects the placeholder rows,
     * and its contents are not read.
     */
    @JvmField
    val list: List<*>?

    @JvmField
    val owner: Any?

    @JvmField
    val items: List<*>

    /**
     * Holds a Bitmap in kind 0 and a HeaderState in kind 1; secondary and target likewise depend
     * on kind, so invoke's casts rely on the matching constructor.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val target: Any?

    constructor(list: List<*>, scope: CoroutineScope, first: Bitmap, second: Bitmap, controller: BaseMapController, items: List<*>) {
        // Scope goes to owner, the bitmaps to primary and secondary, and the controller to target,
        // matching the casts in invoke's first branch.
        kind = 0
        this.list = list
        owner = scope
        primary = first
        secondary = second
        target = controller
        this.items = items
    }

    constructor(list: List<*>?, state: ItemState?, items: List<*>, header: HeaderState, callback: IntentHandler, settings: ItemSettings) {
        // The nullable ItemState kept in owner later decides whether a header row is emitted.
        kind = 1
        this.list = list
        owner = state
        this.items = items
        primary = header
        secondary = callback
        target = settings
    }

    /**
     * arg is ignored in kind 0 and must be a LazyListScope in kind 1.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val list = this.list!!
                val empty = list.isEmpty()
                val controller = target as BaseMapController
                val items = this.items
                // An empty list skips the launch, but the disposer is still returned.
                if (!empty) {
                    val context = Dispatchers.context
                    val task = RouteMarkersBuilder(list, primary as Bitmap, secondary as Bitmap, controller, items, null)
                    ChannelFactory.launch(owner as CoroutineScope, context, null, task, 2)
                }
                return ObserverDisposer(3, items, controller)
            }
            else -> {
                val scope = arg as LazyListScope
                if (list == null) {
                    // Placeholder rows while the list is not available
                    ListScopeHelpers.item(scope, null, PlaceholderItems.first, 3)
                    // Eight middle rows between the first and last placeholders give ten entries
                    // in total.
                    ListScopeHelpers.items(scope, 8, null, PlaceholderItems.row, 6)
                    ListScopeHelpers.item(scope, null, PlaceholderItems.last, 3)
                } else {
                    val state = owner as ItemState?
                    val callback = secondary as IntentHandler
                    // The header is built from primary as HeaderState and the callback only when a
                    // state exists.
                    if (state != null) {
                        val header = ComposeScreenLambda(14, primary as HeaderState, callback)
                        ListScopeHelpers.item(scope, null, ComposableLambda(header, true, -1671290502), 3)
                    }
                    val items = this.items
                    // The row count comes from items, not from list, so an empty items emits no
                    // rows beyond the optional header.
                    val size = items.size
                    // Each row is keyed by its entry's id.
                    val key = { index: Int -> (items[index] as ItemState).id }
                    val contentType = KeyLambda(23, items)
                    // The callback is cast to (Any?) -> Unit, so the IntentHandler passed in kind
                    // 1 must also be that function type at runtime.
                    val content = SelectableItemContent(items, items, target as ItemSettings, callback as (Any?) -> Unit, 0)
                    // The rows call the content (no function type) themselves.
                    val rows: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit = { index -> content(this, index) }
                    // Registers size rows, each with its id key and its content type from
                    // KeyLambda.
                    ListScopeHelpers.itemsOf(scope, size, key, contentType, rows)
                }
                return Unit
            }
        }
    }
}
