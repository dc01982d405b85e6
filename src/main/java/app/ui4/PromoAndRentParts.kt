package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.promo.PromoCodeChanged
import app.promo.PromoCodeState
import app.reducer.AlriNexState
import app.scooter.action.RentScooterIntent
import kz.taksiregion.client.R
import rentendingstate.RentEndingIntent

/** The promo code sheet asks to activate the code entered. */
data object ActivatePromoCode

/**
 * What a promo code effect does on screen: a message (a text or a string resource) is shown as a
 * toast; other effects do nothing here.
 */
fun handlePromoCodeEffect(context: Context, effect: Any?): () -> Unit = {
    when (effect) {
        is CharSequence -> Toast.makeText(context, effect, Toast.LENGTH_LONG).show()
        is Int -> Toast.makeText(context, effect, Toast.LENGTH_LONG).show()
    }
}

/**
 * The promo code form: the code field (focused by [focusRequester], in [textColor]) and the activate
 * button, kept [bottomPadding] above the keyboard; done on the keyboard hides it and drops the focus.
 */
@Composable
fun BonusPromoContent(
    bottomPadding: Dp,
    measuredWidth: Int,
    state: PromoCodeState,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    intent: (Any) -> Unit,
    textColor: Long,
) {
    Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = bottomPadding + 16.dp)) {
        OutlinedTextField(
            value = state.promoCode,
            onValueChange = { intent(PromoCodeChanged(it)) },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            textStyle = TextStyle(color = Color(textColor.toULong())),
            placeholder = { Text(stringResource(R.string.bonuses_enter_promo_code)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                focusManager.clearFocus()
            }),
        )
        Button(
            onClick = { intent(ActivatePromoCode) },
            enabled = state.promoCode.isNotBlank(),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text(stringResource(R.string.bonuses_activate_promo_code))
        }
    }
}

/** The scooter sheet's action: end the rent while it runs, otherwise rent the scooter. */
@Composable
fun SheetActionsContent(isRenting: Boolean, performIntent: (Any) -> Unit, state: AlriNexState) {
    Button(
        onClick = { performIntent(if (isRenting) RentEndingIntent.EndRent else RentScooterIntent) },
        enabled = state.selectedScooter != null,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        Text(stringResource(if (isRenting) R.string.scooter_rent_end else R.string.scooter_rent_start))
    }
}
