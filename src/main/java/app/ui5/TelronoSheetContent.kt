/*
 * Shows a phone field and a dial button. The field does not hold its own text: each edit goes out
 * as PhoneChange and the field shows state.phone, so typing appears only once new state comes
 * back. The button does not place the call; it opens the system dialer with the number filled in.
 */
package app.ui5

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.phone4.PhoneInputState
import app.ui.phone.PhoneChange

/** The dial sheet: the phone number to call, edited in place (each edit is sent as a [PhoneChange]), and the button that dials it. */
@Composable
fun TelronoSheetContent(itemHeight: Dp, state: PhoneInputState, performIntent: (Any?) -> Any?) {
    // The minimum height is the item height plus 64 dp, so 56 dp items give at least 120 dp.
    Column(Modifier.fillMaxWidth().heightIn(min = itemHeight + 64.dp).padding(16.dp)) {
        // The field is disabled while isLoading and drawn in its error style while isInvalidPhone
        // is true.
        OutlinedTextField(
            value = state.phone,
            onValueChange = { performIntent(PhoneChange(it)) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(state.placeholder) },
            isError = state.isInvalidPhone,
            enabled = !state.isLoading,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        // "Call" (the app's label, app.core.CallButtonContent) opens the dialer with the number.
        val context = LocalContext.current
        // ACTION_DIAL only fills in the dialer and needs no call permission.
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an activity.
        // The button stays disabled while the number is blank.
        Button(
            onClick = { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + state.phone)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = state.phone.isNotBlank(),
        ) { app.core.CallButtonContent(this, currentComposer, 0) }
    }
}
