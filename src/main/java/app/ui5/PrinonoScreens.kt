/*
 * Hosts three pieces of sheet-style content: a ride panel, a phone dial bottom sheet and a family
 * member screen. The ride panel and the dial sheet both read a shared pixel height from
 * ListenerRegistry.heightState. They convert it to dp with the current density, so both recompose
 * at a new size whenever that state changes. The dial container also sends the effects it collects
 * to the exit handler before showing its sheet. The family wrapper only passes its state, intent
 * handler and config through.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.bottomsheet.showBottomSheet
import app.calendar.ListenerRegistry
import app.core.EffectFlow
import navigation.ExitHandler
import app.core.IntentHandler
import family.FamilyMemberState
import app.phone4.PhoneInputState
import app.ride.ui.RideContentRenderer
import app.ui3.AppTheme
import app.ui3.TopBarStyles
import app.ui4.PrinonoSideEffectsHost

@Composable
internal fun ScreenContent(
    state: ScreenState,
    intent: IntentHandler
) {
    // The height arrives in pixels and toDp divides by the density, e.g. 128 px at density 2.0
    // gives 64 dp.
    val extraHeight by ListenerRegistry.heightState.collectAsState()
    val itemHeight = with(LocalDensity.current) {
        extraHeight.toDp()
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    val cornerRadius = 8.dp

    // Only the top corners are rounded and the bottom ones stay square; the height is the shared
    // extra height plus a fixed 64 dp, e.g. 64 dp extra gives 128 dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colorSurface,
                shape = RoundedCornerShape(
                    topStart = cornerRadius,
                    topEnd = cornerRadius,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                ),
            )
            .height(itemHeight + 64.dp)
    ) {
        // Text in the renderer that falls back to LocalTextStyle takes the top bar title style.
        CompositionLocalProvider(LocalTextStyle provides TopBarStyles.title) {
            RideContentRenderer(
                state,
                keyboardController,
                focusManager,
                intent
            )
        }
    }
}

@Composable
internal fun DialSheetContainer(
    state: PhoneInputState,
    performIntent: IntentHandler,
    effectFlow: EffectFlow,
    exitHandler: ExitHandler,
    exit: () -> Unit
) {
    // Each effect that PrinonoSideEffectsHost passes to this lambda goes to exitHandler.handle.
    PrinonoSideEffectsHost(effectFlow) { effect ->
        exitHandler.handle(effect)
    }

    val extraHeight by ListenerRegistry.heightState.collectAsState()
    val density = LocalDensity.current
    val itemHeight = with(density) {
        extraHeight.toDp()
    }

    showBottomSheet(
        "PrinonoDialSheetContainer",
        exit,
        exitHandler,
    ) {
        // The sheet content gets the same dp height, so it follows heightState just as
        // ScreenContent does.
        TelronoSheetContent(
            itemHeight = itemHeight,
            state = state,
            performIntent = performIntent
        )
    }
}

@Composable
internal fun CompositeContainerContent(
    state: FamilyMemberState,
    performIntent: IntentHandler,
    compositeContainer: ActionSheetForegroundConfigProvider
) {
    // The lambda forwards each intent to performIntent unchanged.
    FamilyMemberScreen(
        state,
        { performIntent(it) },
        compositeContainer,
    )
}
