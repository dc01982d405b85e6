/*
 * Draws the bottom-sheet content for an order and provides two small collection helpers.
 * renderPager reads the view height and top inset to cap the sheet height, turns the drag fraction
 * into a content alpha, and crossfades between per-state content. A handle strip sits on top, and
 * each change of order state is also sent through performIntent. mergeCollections and filterValues
 * are independent of the UI code.
 */
package app.ui5

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.map.state.MapState
import app.model2.OrderInfo
import container.CompositeContainer
import insets.InsetState
import lists.ValueList
import order.content.OrderStateContent
import pager.SheetPagerState
import theme.PrimaryBackground
import theme.SecondaryBackground
import ui.SheetHandle
import ui.pxToDp
import ui.sheetSurface
import values.NullValue
import values.Value

@Composable
fun renderPager(
    fraction: Float,
    pagerState: SheetPagerState,
    state: MapState,
    order: OrderInfo,
    performIntent: (Any) -> Unit,
    lifecycleEvent: androidx.lifecycle.n_2,
    compositeContainer: CompositeContainer,
) {
    val height = LocalView.current.height
    val topInset by InsetState.topInset.collectAsState()
    // The sheet may grow up to the view height minus the top inset
    val maxHeightPx = remember(height, order.orderState, topInset) { height - topInset }

    // Fully opaque below 0.5, fades out between 0.5 and 0.6, hidden above
    val alpha = remember(fraction) {
        // Inside the fade band alpha falls linearly, e.g. fraction 0.55 gives 1 - 0.05 / 0.1 =
        // 0.5, and anything above 0.6 gives 0.
        if (fraction < 0.5f) 1f else if (fraction in 0.5f..0.6f) 1 - (fraction - 0.5f) / 0.1f else 0f
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(PrimaryBackground, RectangleShape)
            .heightIn(max = pxToDp(maxHeightPx))
            .sheetSurface()
    ) {
        // Each change of order.orderState fades the old content into the new one over 500 ms,
        // while fraction and alpha go to whichever content is shown.
        Crossfade(targetState = order.orderState, animationSpec = tween(500), label = "orderStates") { orderState ->
            OrderStateContent(
                orderState,
                pagerState,
                fraction,
                state,
                order,
                performIntent,
                lifecycleEvent,
                compositeContainer,
                alpha,
            )
        }

        // The strip's background switches to SecondaryBackground once alpha reaches 0, i.e. for
        // fractions above 0.6. The handle's own alpha equals fraction, so it is invisible at 0 and
        // fully shown at 1.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .background(if (alpha > 0f) PrimaryBackground else SecondaryBackground, RectangleShape)
        ) {
            SheetHandle(
                modifier = Modifier
                    .size(40.dp, 4.dp)
                    .align(Alignment.TopCenter)
                    .padding(top = 6.dp),
                graphics = { this.alpha = fraction },
            )
        }
    }

    // Runs on first composition and again each time the order state changes, passing the new state
    // to performIntent.
    LaunchedEffect(order.orderState) {
        performIntent(order.orderState)
    }
}

/**
 * An empty collection returns existing unchanged, even if that is null, and a null existing
 * returns collection itself without copying it.
 */
public fun <T> mergeCollections(existing: Collection<T>?, collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) {
        return existing
    } else if (existing == null) {
        return collection
    } else {
        // A LinkedHashSet is grown in place, so callers holding it see the added elements;
        // duplicates are dropped and insertion order is kept.
        if (existing is LinkedHashSet<T>) {
            existing.addAll(collection)
            return existing
        } else {
            // Other collections are copied into a new set, so duplicates collapse, e.g. existing
            // [1, 2, 2] with [2, 3] gives {1, 2, 3}.
            val result = LinkedHashSet(existing)
            result.addAll(collection)
            return result
        }
    }
}

// Keeps only the elements that are neither null nor the null value marker
fun filterValues(list: ArrayList<Value?>): ValueList {
    val result = ValueList()
    for (value in list) {
        // NullValue is compared by identity, not equals.
        if (value != null && value !== NullValue) {
            result.add(value)
        }
    }
    return result
}
