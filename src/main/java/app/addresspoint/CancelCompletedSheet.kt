/*
 * Shows a bottom sheet sized from shared sheet metrics and labelled from app config, routing
 * effects from the flow to the exit handler. The exit handler also receives back presses, and exit
 * runs on dismiss.
 */
package app.addresspoint

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.bottomsheet.showBottomSheet
import app.ui.density.ScreenDensity
import app.ui4.SideEffectInput
import config.AppConfig
import flows.EffectFlow
import flows.ExitHandler
import telrono.ui.TelronoSheetContent
import metrics.SheetMetrics
import platform.CompositionLocals

object CancelCompletedSheet {
    @Suppress("SpellCheckingInspection")
    @Composable
    @JvmStatic
    fun CancelCompletedSheetContent(
        performIntent: (Any?) -> Unit,
        effectFlow: EffectFlow,
        exitHandler: ExitHandler,
        exit: () -> Unit
    ) {
        // Effects from the flow are handed to the exit handler
        val onEffect = remember<suspend (Any?) -> Unit>(exitHandler) {
            { effect -> exitHandler.handle(effect) }
        }
        SideEffectInput(effectFlow, onEffect)

        // Collected as state, so each new height recomposes this function and feeds a new
        // sheetHeight to the content.
        val height by SheetMetrics.height.collectAsState()
        val density: ScreenDensity = CompositionLocals.density.current
        val sheetHeight = density.toDp(height)
        val label = AppConfig.label

        showBottomSheet(
            containerTag = "PrinonoCancelCompletedSheetContainer",
            dismiss = exit,
            backPressHandler = exitHandler,
        ) {
            TelronoSheetContent(sheetHeight, label, performIntent)
        }
    }
}

fun logDebug(tag: String, format: String, arg: Any?) {
    // Only arg is passed, so a format with more than one placeholder throws.
    Log.d("TransportRuntime.$tag", String.format(format, arg))
}
