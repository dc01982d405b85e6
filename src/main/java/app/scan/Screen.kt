/*
 * Draws the duration picker as a row of three numeric fields over an OK button, and sends each
 * edit and the confirmation as intents through performIntent. The fields only display the values
 * in the PickerState passed in. A typed change shows up only once the caller composes again with a
 * new state after handling ValueChanged.
 */
@file:JvmName("ScreenKt")

package app.scan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import components.composeIn
import kz.taksiregion.client.R
import pickerstate.PickerDone
import pickerstate.PickerState
import pickerstate.ValueChanged

/**
 * The duration picker's screen: hours, minutes and seconds as numeric fields (each change sends
 * [ValueChanged] with the three values), and an OK button that sends [PickerDone].
 */
fun showScreen(state: PickerState, performIntent: Function1<*, *>, composer: Composer, changed: Int) = composeIn(composer) {
    // performIntent arrives with unknown type parameters, and the cast lets plain intent values be
    // sent through it.
    @Suppress("UNCHECKED_CAST")
    val send = performIntent as (Any?) -> Any?
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // parts is captured at this composition, so each edit copies it and replaces only its
            // own slot.
            val parts = listOf(state.hours, state.minutes, state.seconds)
            // Index 0 is hours, 1 is minutes and 2 is seconds. Each field keeps at most two
            // digits, so typing "7a45" gives 74, and text with no digits gives 0.
            parts.forEachIndexed { index, value ->
                OutlinedTextField(
                    value = value.toString(),
                    onValueChange = { typed ->
                        val number = typed.filter(Char::isDigit).take(2).toIntOrNull() ?: 0
                        val next = parts.toMutableList().also { it[index] = number }
                        send(ValueChanged(next[0], next[1], next[2]))
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.weight(1f).padding(horizontal = 4.dp),
                )
            }
        }
        // PickerDone carries no values of its own.
        Button(onClick = { send(PickerDone) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(text = stringResource(R.string.ok))
        }
    }
}
