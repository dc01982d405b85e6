/*
 * Renders the code entry as one full-width outlined field whose value is always state.code, with a
 * label from resources. Each edit is sent back as a CodeChanged intent and is not kept in the
 * field, so what the field shows depends on the state that follows the intent.
 */
package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.code2.EnterCodeState
import entercodevm.EnterCodeIntent
import kz.taksiregion.client.R
import mvi.composeWith
import mvi.sendIntent

/** The enter-code screen: a numeric field for the code. */
object EnterCodeScreenKt {
    @JvmStatic
    fun EnterCodeScreen(state: EnterCodeState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        // The Number keyboard type only picks the soft keyboard that opens; the text given to
        // CodeChanged is not filtered here.
        OutlinedTextField(
            value = state.code,
            onValueChange = { onIntent.sendIntent(EnterCodeIntent.CodeChanged(it)) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(stringResource(R.string.registration_type_code_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }
}
