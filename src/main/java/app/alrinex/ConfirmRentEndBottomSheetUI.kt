package app.alrinex

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.state.BaseState
import kz.taksiregion.client.R

/** What the rent-end confirmation sheet sends its store. */
object ConfirmRentEndBottomSheetEvents {
    sealed interface Action {
        /** The user swiped to confirm. */
        data object StartRent : Action
    }
}

/**
 * The rent-end confirmation sheet: its title, and a row the user swipes to confirm; a swipe of more
 * than 120 dp to the end calls [onSwipe] once per gesture.
 */
@Composable
internal fun ConfirmRentEndBottomSheetUI(state: BaseState, onSwipe: () -> Unit) {
    val dragged = remember { mutableFloatStateOf(0f) }
    val threshold = with(LocalDensity.current) { 120.dp.toPx() }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.scooter_rent_end))
        val draggableState = rememberDraggableState { delta -> dragged.floatValue += delta }
        Text(
            text = "→",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    onDragStarted = { dragged.floatValue = 0f },
                    onDragStopped = { if (dragged.floatValue > threshold) onSwipe() },
                ),
        )
    }
}
