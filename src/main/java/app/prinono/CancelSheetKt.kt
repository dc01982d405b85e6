/*
 * Builds a modal cancel sheet, a bottom-anchored panel and two URLProtocol checks. CancelSheet
 * first starts collecting effects from effectFlow through a remembered handler. It then reads the
 * inset from ListenerRegistry, converts it to dp and passes it, with the state and performIntent,
 * to TelronoSheetContent inside a ModalSheetContainer. BottomPanel draws a panel with rounded top
 * corners at the bottom of its enclosing Box. The protocol checks compare the protocol's a
 * property with fixed scheme strings.
 */
package app.prinono

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import app.bottomsheet.ModalSheetContainer

import telrono.ui.TelronoSheetContent

import app.ui3.AppColors
import app.ui3.ContentDefaults

import de0.a

import app.ui4.CollectEffects
import app.ui4.panelDecoration

import mm.SessionState

import app.sync6.handleEffect

import app.ui8.BottomPanelContent

import app.calendar.ListenerRegistry
import io.ktor.http.URLProtocol

@Composable
fun CancelSheet(
    state: SessionState,
    performIntent: (Any) -> Unit,
    effectFlow: wi0.y0_2<Any?>,
    exitHandler: wi0.s0_2<Any?>,
    exit: () -> Unit,
) {
    // Keyed on exitHandler, so the lambda is rebuilt only when exitHandler changes and
    // CollectEffects gets the same handler across recompositions.
    val onEffect: suspend (Any?) -> Unit = remember(exitHandler) {
        { effect -> handleEffect(effect, exitHandler) }
    }
    CollectEffects(effectFlow, onEffect)
    // collectAsState recomposes this sheet each time widthFlow emits, so the bottom inset follows
    // the latest value.
    val insetPx by ListenerRegistry.widthFlow.collectAsState()
    // Converts pixels to dp with the current density; for example, 84 px at density 2.0 becomes 42
    // dp.
    val bottomInset = with(LocalDensity.current) { insetPx.toDp() }
    ModalSheetContainer(
        tag = "PrinonoCancelSheetContainer",
        exit = exit,
        exitHandler = exitHandler,
    ) {
        TelronoSheetContent(
            bottomInset,
            state,
            performIntent
        )
    }
}

@Composable
fun BoxScope.BottomPanel(index: Int, performIntent: (Any) -> Unit) {
    // Padding comes before clip and background, so the 10 dp top band stays outside the rounded,
    // coloured area; align needs the BoxScope receiver.
    Box(
        modifier = Modifier
            .panelDecoration()
            .padding(top = 10.dp)
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            .background(AppColors.surface(), RectangleShape)
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
    ) {
        // The provided value applies only to BottomPanelContent's subtree.
        CompositionLocalProvider(d2.i5_2.a provides ContentDefaults.panel) {
            BottomPanelContent(index, performIntent)
        }
    }
}

/**
 * Matching is exact and case-sensitive: "https" and "wss" give true, while "http", "ws" and
 * "HTTPS" give false.
 */
fun URLProtocol.isSecure(): Boolean {
    return a == "https" || a == "wss"
}

/**
 * "wss" passes both this check and isSecure, "ws" passes only this one.
 */
fun URLProtocol.isWebSocket(): Boolean = a == "ws" || a == "wss"
