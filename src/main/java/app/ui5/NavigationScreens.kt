/*
 * Map-screen composables. A panel fades in and out at the bottom-left corner and shows the state
 * of the active order. A wrapper provides the screen theme around back-navigation content. A
 * placeholder row shows a pulsing bar while data loads.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme
import app.ui3.ContentThemes
import app.ui4.widthFraction
import app.map.state.MapState
import app.model2.OrderInfo
import app.model2.OrderStatus

@Composable
fun BoxScope.AnimatedPanel(
  state: MapState,
  visible: Boolean,
  paddingTop: Dp,
  performIntent: (Any) -> Unit
) {
  val activeOrderId = state.activeOrderId
  // Falls back to an empty order in creation state when none is selected.
  val order = gf0.q_2.L(state.activeOrders, activeOrderId) as OrderInfo?
    ?: OrderInfo(
      id = "",
      state = OrderStatus.CREATION
    )
  // Fading in takes 500 ms and fading out takes 200 ms. paddingTop is applied as bottom padding,
  // lifting the 56 dp square above the bottom edge before the extra 8 dp inset.
  AnimatedVisibility(
    visible = visible,
    modifier = Modifier
      .align(Alignment.BottomStart)
      .padding(bottom = paddingTop)
      .padding(8.dp)
      .size(56.dp),
    enter = fadeIn(animationSpec = tween(durationMillis = 500)),
    exit = fadeOut(animationSpec = tween(durationMillis = 200))
  ) {
    // visible is also forwarded, so OrderStateView sees the same flag that drives the fade.
    OrderStateView(
      state = state,
      performIntent = performIntent,
      visible = visible,
      order = order
    )
  }
}

@Composable
fun ScreenWithBackNavigation(onNavigateBack: () -> Unit) {
  // Content inside reads ContentThemes.screen through d2.i5_2.a instead of the enclosing value.
  CompositionLocalProvider(d2.i5_2.a provides ContentThemes.screen) {
    BackNavigationContent(onNavigateBack)
  }
}

@Composable
fun LinearProgressRow(
  modifier: Modifier = Modifier
) {
  // This is the host view's width in pixels. It is 0 if the view has not been measured yet.
  val measuredWidth = LocalView.current.measuredWidth
  // Pulsing placeholder color while content is loading.
  val color by rememberInfiniteTransition().animateColor(
    initialValue = AppTheme.getSurfaceColor(),
    targetValue = AppTheme.getSurfaceHighlight(),
    animationSpec = infiniteRepeatable(
      animation = tween(durationMillis = 600, easing = k1.z_2.d),
      repeatMode = RepeatMode.Reverse
    )
  )
  Box(
    modifier
      .padding(horizontal = 16.dp, vertical = 4.dp)
      .fillMaxWidth()
      .height(56.dp)
      .background(color = AppTheme.loadingBackground)
  ) {
    // The inner bar is 22 dp tall and sits vertically centred at the start edge of the 56 dp row.
    Box(
      modifier = Modifier
        .height(22.dp)
        .width(widthFraction(measuredWidth, 1.0f))
        .background(color = color, shape = RoundedCornerShape(4.dp))
        .align(Alignment.CenterStart)
    )
  }
}
