/*
 * Builds the support screen. A back handler and a side-effect collector wrap a Scaffold whose
 * bottom padding follows the keyboard height, with a top bar and a column holding a small
 * BonusSection strip, a three-row menu and a card showing StatsRow. Intents from the top bar, the
 * card and the system back button all leave through the one performIntent callback. One-off
 * SupportAction values from the shared flow are run against the current Android context.
 * SupportInfoRow draws a tooltip surface with a tinted, rotated triangle image beside it.
 */
package app.ui4

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.ListenerRegistry
import app.dispatch2.ComposeLambda
import app.resources.NotificationModel
import app.screen.flows.ScreenFlowFactory
import app.ui.intent.SupportIntent as ChatMessage
import app.ui.intent.SupportAction
import app.ui.stats.StatsRow
import app.ui.tooltip.Tooltip
import app.ui.tooltip.TooltipText
import app.ui3.AppTheme
import kotlinx.coroutines.flow.SharedFlow
import kz.taksiregion.client.R

@Composable
fun SupportCard(
    performIntent: (ChatMessage) -> Unit,
) {
    // The bottom padding of 24dp is larger than the 8dp top padding. clip comes after padding, so
    // only the inner card area gets the 8dp rounded corners.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 24.dp
            )
            .clip(RoundedCornerShape(8.dp)),
        color = AppTheme.cardColor,
    ) {
        StatsRow(
            performIntent = performIntent,
        )
    }
}

@Composable
fun SupportMenuItem(
    text: String,
    @DrawableRes right: Int,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp)),
        color = AppTheme.cardColor,
    ) {
        // clickable sits on the full-width Row, so the whole row, label and icon alike, responds
        // to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label column all the width left after the fixed 20dp icon box,
            // which pushes the icon to the end of the row.
            Column(Modifier.weight(1f)) {
                Text(
                    text = text,
                    textAlign = TextAlign.Start,
                    fontSize = 16.sp
                )
            }

            // The icon has a null content description, so accessibility services announce only the
            // label.
            Box(modifier = Modifier.size(20.dp)) {
                Icon(
                    painter = painterResource(right),
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
fun SupportMenu() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Each handler is wrapped in remember so the same lambda instance is passed to
        // SupportMenuItem on every recomposition.
        val onClick = remember {
            {
            }
        }
        SupportMenuItem("\u041e\u0442\u0432\u0435\u0442\u044b \u043d\u0430 \u0432\u043e\u043f\u0440\u043e\u0441\u044b", R.drawable.ic_right, onClick)
        Spacer(modifier = Modifier.height(8.dp))
        val onMailClick = remember {
            {
            }
        }
        SupportMenuItem(
            text = "\u041d\u0430\u043f\u0438\u0441\u0430\u0442\u044c \u043d\u0430 \u043f\u043e\u0447\u0442\u0443",
            right = R.drawable.ic_right,
            onClick = onMailClick
        )
        Spacer(modifier = Modifier.height(8.dp))
        val onTelegramClick = remember {
            {
            }
        }
        SupportMenuItem(
            text = "\u041d\u0430\u043f\u0438\u0441\u0430\u0442\u044c \u0432 Telegram",
            right = R.drawable.ic_logo_telegram,
            onClick = onTelegramClick
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
fun SupportContent(
    performIntent: (ChatMessage) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.backgroundColor, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 10dp box reserves a strip at the top of the column, with the 40 by 4dp BonusSection
        // centred horizontally in it. BonusSection gets a remembered no-op callback, so nothing it
        // emits reaches performIntent.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
        ) {
            BonusSection(
                modifier = Modifier
                    .size(
                        width = 40.dp,
                        height = 4.dp
                    )
                    .align(Alignment.TopCenter)
                    .padding(top = 8.dp),
                performIntent = remember { {} }
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        SupportMenu()
        // Under Arrangement.Top the children stack from the top in this order: the strip, the
        // menu, then the card.
        SupportCard(performIntent = performIntent)
    }
}

@Composable
fun SupportInfoRow(
    tooltip: Tooltip,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Surface(
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 64.dp)
                .align(Alignment.BottomStart),
            shape = RoundedCornerShape(8.dp),
            color = AppTheme.tooltipColor,
            elevation = 0.dp,
        ) {
            TooltipText(tooltip = tooltip)
        }
        // The triangle shares the bubble's bottom-start alignment; the offset moves it 9dp right
        // and 6dp up from that corner. Tinting with tooltipColor makes it match the bubble's fill.
        val triangleModifier = Modifier
            .height(12.dp)
            .width(8.dp)
            .offset(x = 9.dp, y = (-6).dp)
            .align(Alignment.BottomStart)
        // The block is remembered so graphicsLayer receives one stable lambda. The 180 degree
        // rotation flips the drawable to point the opposite way.
        val triangleLayer: GraphicsLayerScope.() -> Unit = remember {
            {
                rotationZ = 180f
            }
        }
        Image(
            painter = painterResource(R.drawable.ic_triangle),
            contentDescription = null,
            modifier = triangleModifier.graphicsLayer(triangleLayer),
            colorFilter = ColorFilter.tint(AppTheme.tooltipColor),
        )
    }
}

@Composable
fun SupportScreen(
    state: NotificationModel,
    performIntent: (ChatMessage) -> Unit,
    sideEffect: SharedFlow<SupportAction>,
) {
    // heightState is collected with collectAsState, so the screen recomposes whenever the observed
    // height changes; the value is treated as pixels and later converted with pxToDp.
    val keyboardHeight by ListenerRegistry.heightState.collectAsState()
    val context = LocalContext.current
    // Keyed on context, so a new context produces a new handler. Each SupportAction is then
    // performed with the context that is current at that point.
    val sideEffectHandler: suspend (SupportAction) -> Unit = remember(context) {
        { action -> action.perform(context) }
    }
    SideEffectInput(
        sideEffect = sideEffect,
        onSideEffect = sideEffectHandler
    )
    // Rebuilt only when performIntent changes. Registering it with BackHandler replaces the
    // default back behaviour with sending ChatMessage.GoBack.
    val callback = remember(performIntent) {
        {
            performIntent(ChatMessage.GoBack)
        }
    }
    BackHandler(onBack = callback)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundColor, RectangleShape)
    ) {
        // The bottom padding comes from the keyboard height. A flow value of 0 falls back to
        // ListenerRegistry.getHeight(): with a stored 300px, the padding becomes pxToDp(300). Any
        // non-zero flow value is used directly.
        Scaffold(
            modifier = Modifier
                .screenPadding()
                .padding(
                    bottom = pxToDp(
                        if (keyboardHeight == 0) {
                            ListenerRegistry.getHeight()
                        } else {
                            keyboardHeight
                        }
                    )
                ),
            topBar = {
                SupportTopBar(
                    state = state,
                    performIntent = performIntent
                )
            },
            content = {
                SupportContent(
                    performIntent
                )
            }
        )
    }
}
