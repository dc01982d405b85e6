@file:JvmName("BonusesShareParts")

package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bonus.BonusAmountInput
import bonus.BonusState
import bonus.BonusesIntent
import kz.taksiregion.client.R

/** The share-bonuses screen's picture, as wide as [widthPx] (the view's measured width) and a third of that high. */
@Composable
fun LogoDisplay(modifier: Modifier, widthPx: () -> Int) {
    val height = with(LocalDensity.current) { (widthPx() / 3).toDp() }
    Image(painterResource(R.drawable.ic_bonus_illustration), null, modifier.height(height))
}

/** The amount to share: a number field showing [amount]; each edit sends [BonusAmountInput], Done drops the focus. */
@Composable
fun IconTypeTitle(state: BonusState, amount: String, intent: (Any) -> Unit, focusManager: FocusManager) {
    InputField(
        value = amount,
        onValueChange = { intent(BonusAmountInput(it)) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        enabled = !state.isLoading,
        textStyle = TextStyle(fontSize = 16.sp),
        label = { Text(stringResource(R.string.bonuses_share_bonuses_sum)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        colors = TextFieldDefaults.colors(),
    )
}

/** The share button: enabled while the form is valid, a spinner while the transfer runs; a press sends [BonusesIntent.Share]. */
@Composable
fun MetricsDisplay(state: BonusState, intent: (Any) -> Unit) {
    Button(
        onClick = { intent(BonusesIntent.Share) },
        enabled = state.isShareButtonEnabled && !state.isLoading,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        if (state.isLoading) CircularProgressIndicator() else Text(stringResource(R.string.bonuses_share_title))
    }
}
