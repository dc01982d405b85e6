package app.state2

import android.content.Context
import android.view.View
import android.widget.TimePicker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The platform time picker set to the state's time; each move of its wheels is sent as [DialogIntent.TimeChanged]. */
fun createStateView(context: Context, state: DialogState, performIntent: (DialogIntent) -> Unit): View =
    TimePicker(context).apply {
        setIs24HourView(state.config == true)
        state.data?.let {
            hour = it.hour
            minute = it.minute
        }
        setOnTimeChangedListener { _, hour, minute -> performIntent(DialogIntent.TimeChanged(hour, minute)) }
    }

/** Shown while the dialog's time is not known yet. */
@Composable
fun StateProgress(state: DialogState) {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
