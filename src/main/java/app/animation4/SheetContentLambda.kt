/*
 * Gives the content of a sheet column with two sections that fade in and out over 500 ms each,
 * chosen from the order state and the map state. The first section, filled by
 * CreationSheetSingletons, shows only while the order is in CREATION, the creation sheet flag is
 * off and the order type is DefaultOrderType. The second section shows PagerContent when the
 * creation sheet flag is on or the order type is AlternativeOrderType. Both can be hidden at once,
 * for example when the order has left CREATION, the flag is off and the type is DefaultOrderType.
 */
package app.animation4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.map.state.MapState
import app.model2.OrderInfo
import app.model2.OrderStatus
import app.ordertype.AlternativeOrderType
import app.contracts.DefaultOrderType
import app.ui5.PagerContent
import app.backstack.ComponentRenderer
import app.visibility.VisibleScope

class SheetContentLambda(
    private val maxHeight: Float,
    private val visibleScope: VisibleScope,
    private val viewState: MapState,
    private val model: OrderInfo,
    private val onAction: (Any) -> Unit,
    private val navigator: ComponentRenderer,
    private val sheetState: MutableState<androidx.lifecycle.n_2>
) {
    val content: @Composable ColumnScope.() -> Unit = {
        val isVisible = model.state == OrderStatus.CREATION && !viewState.isCreationSheet && viewState.orderType is DefaultOrderType
        AnimatedVisibility(
            visible = isVisible,
            modifier = Modifier.fillMaxWidth(1f),
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500)),
            content = CreationSheetSingletons.content
        )
        AnimatedVisibility(
            visible = viewState.isCreationSheet || viewState.orderType is AlternativeOrderType,
            modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500))
        ) {
            // sheetState.value is read during composition, so setting a new value recomposes this
            // section with it.
            PagerContent(maxHeight, visibleScope, viewState, model, onAction, sheetState.value, navigator)
        }
    }
}
