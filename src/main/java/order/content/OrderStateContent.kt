/*
 * Builds a composable that renders an order's content for a status chosen later by the caller. The
 * returned lambda captures the scroll, offset, panel, order, callback and lifecycle inputs once.
 * Only status ONE shows order details; every other status draws a 1 dp spacer.
 */
package order.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import backstack.ComposeHeader
import app.model2.OrderInfo
import app.model2.OrderStatus
import orderdetails.OrderDetailsContent
import orderpanel.OrderPanelState
import scroll.ScrollState

internal fun orderStateContent(
    scrollState: ScrollState,
    topOffset: Float,
    panelState: OrderPanelState,
    orderInfo: OrderInfo,
    onAction: (Any) -> Unit,
    lifecycleOwner: LifecycleOwner,
    header: ComposeHeader,
    bottomOffset: Float,
): @Composable (OrderStatus) -> Unit = { orderState ->
    when (orderState) {
        // All captured inputs are forwarded unchanged, in declaration order.
        OrderStatus.ONE -> OrderDetailsContent(
            scrollState,
            topOffset,
            panelState,
            orderInfo,
            onAction,
            lifecycleOwner,
            header,
            bottomOffset,
        )
        else -> Spacer(Modifier.height(1.dp))
    }
}
