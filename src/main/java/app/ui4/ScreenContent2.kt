/*
 * Builds two Compose screens and checks whether a camera is backward compatible. The deal sheet
 * forwards every effect from its effect flow to the exit handler and pads its content by the
 * keyboard inset, converted from pixels to dp. The cancel-order dialog maps its buttons to cancel
 * intents and swaps the dialog for a loading overlay while the state is loading. The camera check
 * reads the capability list from the camera characteristics and turns access failures into an
 * initialization error.
 */
@file:JvmName("ScreenContent2")

package app.ui4

import android.hardware.camera2.CameraCharacteristics
import android.os.Build

import kz.taksiregion.client.R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalDensity
import cameracompat.CameraAccessExceptionCompat
import cameracompat.CameraManagerCompat
import cameracore.CameraUnavailableException
import cameracore.InitializationException
import dialogbuttons.DialogButtons
import app.address2.ConfirmDialog
import app.ui5.showDialog
import flows.EffectFlow
import flows.ExitHandler
import app.prinono.state2.PrinonoIntent
import app.model.base.PrinonoState
import insets.KeyboardInsets as ScreenInsets
import ordercancel.BaseState
import ordercancel.CancelOrderIntent
import sheets.ModalSheetContainer
import app.ui3.AppTheme

@Composable
fun PrinonoDealSheet(
    state: PrinonoState,
    performIntent: (PrinonoIntent) -> Unit,
    effectFlow: EffectFlow,
    exitHandler: ExitHandler,
    exit: () -> Unit
) {
    effectFlow.SideEffectInput { effect -> exitHandler.emit(effect) }
    // collectAsState recomposes the sheet whenever the inset changes, so the padding follows the
    // keyboard.
    val bottomInset = ScreenInsets.bottomInsetPx.collectAsState()
    val bottomPadding = with(LocalDensity.current) { bottomInset.value.toDp() }
    ModalSheetContainer(
        "PrinonoJalsaTiaSheetContainer",
        exit,
        exitHandler = exitHandler,
        content = {
            PrinonoJalsaTiaContent(bottomPadding, state, performIntent)
        }
    )
}

@Composable
fun CancelOrderDialog(
    state: BaseState,
    performIntent: (CancelOrderIntent) -> Unit
) {
    // With the default enabled flag, this callback takes every back press while the dialog is
    // composed, so none reaches callbacks registered earlier.
    installBackHandler { state.isLoading }

    val isLoading = state.isLoading
    // The dialog is shown only when not loading, while LoadingOverlay is always composed and
    // receives the same flag.
    if (!isLoading) {
        val tmpString = ResourceUtils.stringResource(R.string.order_cancel_order)

        showDialog(
            title = tmpString,
            subtitle = ResourceUtils.stringResource(R.string.order_cancel_order_message),
            dismissable = false,
            clickAction = {
                performIntent(CancelOrderIntent.Dismiss)
            },
            dialogStyle = DialogButtons(
                ResourceUtils.stringResource(R.string.yes),
                {
                    performIntent(CancelOrderIntent.Confirm)
                },
                ResourceUtils.stringResource(R.string.no),
                {
                    performIntent(CancelOrderIntent.Decline)
                },
                androidx.compose.ui.graphics.Color(AppTheme.accentColor().toULong()),
                androidx.compose.ui.graphics.Color(AppTheme.textColor().toULong()),
                androidx.compose.ui.graphics.Color(AppTheme.textColor().toULong()),
                androidx.compose.ui.graphics.Color(AppTheme.surfaceColor().toULong())
            )
        )
    }
    LoadingOverlay(isLoading)
}

@Throws(InitializationException::class)
fun isBackwardCompatibleCamera(cameraManager: CameraManagerCompat, cameraId: String): Boolean {
    // Under Robolectric no camera service is queried and every camera counts as compatible.
    if ("robolectric" == Build.FINGERPRINT) {
        return true
    }
    val capabilities: IntArray? = try {
        cameraManager.getCameraCharacteristicsCompat(cameraId)
            .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
    } catch (e: CameraAccessExceptionCompat) {
        throw InitializationException(CameraUnavailableException(e))
    }
    // A null capability list is treated as not compatible.
    if (capabilities != null) {
        for (capability in capabilities) {
            // 0 is REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
            if (capability == 0) {
                return true
            }
        }
    }
    return false
}
