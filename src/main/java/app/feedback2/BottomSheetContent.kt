package app.feedback2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.mapstate.IntentHandler
import map.state.MapScreenState

/** The address map's sheet: the address under the pin, shown while it is known. */
@Composable
fun BottomSheetContent(state: MapScreenState, performIntent: IntentHandler) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (state.isAddressAvailable) {
            Text(text = state.addressName.orEmpty())
        }
    }
}
