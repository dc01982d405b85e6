/*
 * Fills a LazyListScope with one row per address, choosing one of three list layouts by kind. Each
 * branch builds key, content-type and item-content callbacks that capture the addresses list, and
 * onAction where rows need it, then hands them to the scope. Kind 0 also appends a trailing
 * add-address item. The instance is used as a plain Function1 that takes the scope and returns
 * Unit.
 */
package app.address7

import app.compose.lambda.ComposableLambda
import app.compose.render.ItemKeyProvider
import app.config2.FlowFactory
import app.gallery.ComposeContentLambda
import app.intercity.DispatchFunction
import app.slot.SlotOffsetFunction
import app.text.StringFormat
import app.ui.emptystate.SlotContentLambda
import app.ui.payment.AnimatedVisibilityContent
import androidx.compose.foundation.lazy.LazyListScope

@Suppress("UNCHECKED_CAST")
internal class AddressListContent(
    @JvmField val addresses: List<*>,
    @JvmField val onAction: Function1<*, *>,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Holds no mutable state, so each call rebuilds every callback from the current addresses and
     * onAction.
     */
    override fun invoke(p1: Any?): Any? {
        // Any scope that is not an LazyListScope throws ClassCastException here.
        val scope = p1 as LazyListScope
        // Kind 0 and kind 1 each have their own layout; every other value, negative ones included,
        // falls to the else branch.
        when (kind) {
            0 -> {
                // The item count equals the list size, so an empty list emits no address rows.
                // Each row is rendered by SlotContentLambda in mode 2.
                val itemCount = addresses.size
                val key = SlotOffsetFunction(16, addresses)
                val itemContent = ComposableLambda(
                    SlotContentLambda(
                        addresses,
                        onAction,
                        2
                    ), true, -632812321
                )
                val contentType = null
                scope.items(itemCount, contentType, key, itemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                // Added after the address items under the fixed key "AddOtherAddress", so it
                // always comes last and still appears when addresses is empty. Its content
                // receives onAction.
                StringFormat.item(
                    scope,
                    "AddOtherAddress",
                    ComposableLambda(
                        AnimatedVisibilityContent(
                            8,
                            onAction as (Any?) -> Any?
                        ),
                        true,
                        1731441427
                    ),
                    2
                )
            }

            // Unlike kind 0, this layout passes both a key provider (FlowFactory(7) combined with
            // addresses) and a content-type function, and adds no trailing item.
            1 -> {
                val contentType2 = FlowFactory(7)
                val itemCount2 = addresses.size
                val key2 = ItemKeyProvider(13, contentType2, addresses)
                val contentType3 = SlotOffsetFunction(17, addresses)
                val itemContent2 = ComposableLambda(
                    SlotContentLambda(
                        addresses,
                        onAction,
                        3
                    ), true, -1091073711
                )
                scope.items(itemCount2, key2, contentType3, itemContent2 as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
            }

            else -> {
                // Goes through StringFormat.items rather than calling scope.items directly, with
                // DispatchFunction keys and ComposeContentLambda rows.
                val itemCount3 = addresses.size
                val key3 = DispatchFunction(17, addresses)
                val itemContent3 = ComposableLambda(
                    ComposeContentLambda(
                        9,
                        addresses,
                        onAction
                    ), true, -1756030850
                )
                StringFormat.items(scope, itemCount3, key3, itemContent3, 4)
            }
        }
        return Unit
    }

}
