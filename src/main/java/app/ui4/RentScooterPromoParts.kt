/*
 * Holds the rent sheet's bonus and promo pieces, which draw their part and pass the user's actions
 * back to the caller. Taps and edits become RentScooterUiEvent values handed to onEvent or
 * performIntent. The promo state's code is read back to fill the field and to enable the activate
 * button, so the state holder closes the loop by updating promoCode. CollectEffects runs a suspend
 * handler for each emitted effect for as long as it stays composed.
 */
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.promo.PromoCodeState
import kotlinx.coroutines.flow.SharedFlow
import kz.taksiregion.client.R

/** What the user does on the rent sheet's bonus and promo parts. */
sealed interface RentScooterUiEvent {
    data object ClosePromoSheet : RentScooterUiEvent
    data object ShowBonusInfo : RentScooterUiEvent
    data object ShowPromoSheet : RentScooterUiEvent
    /**
     * This is the only event that carries data: the field's whole current text. An empty string
     * therefore means the field was cleared, which is exactly what the clear icon sends.
     */
    data class PromoCodeChanged(val code: String) : RentScooterUiEvent
    data object ActivatePromoCode : RentScooterUiEvent
}

/** A sheet's drag handle drawn over the whole canvas: a grey rounded bar. */
fun DrawScope.drawSheetHandle() {
    // The bar fills the canvas, and its corner radius is half the height, so both ends are full
    // semicircles: a 36×4 canvas gets a radius of 2.
    drawRoundRect(
        color = Color.LightGray,
        topLeft = Offset.Zero,
        size = Size(size.width, size.height),
        cornerRadius = CornerRadius(size.height / 2, size.height / 2),
    )
}

/** The rent sheet's bonus card: tapping it opens the promo code sheet. */
@Composable
fun BonusSection(onEvent: (RentScooterUiEvent) -> Unit) {
    // clickable comes before padding, so the 16 dp inset lies inside the tappable area and the
    // whole row responds to a tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEvent(RentScooterUiEvent.ShowPromoSheet) }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Image(painterResource(R.drawable.ic_bonus_add), contentDescription = null, modifier = Modifier.size(32.dp))
        Text(stringResource(R.string.bonuses_activate_promo_code), fontSize = 16.sp)
    }
}

/** A drawing area: [performIntent] draws it (the R8-merged name also serves Canvas's callers). */
@Composable
fun BonusSection(modifier: Modifier, performIntent: (DrawScope) -> Unit) {
    // The lambda runs in Canvas's DrawScope on every draw, so passing { it.drawSheetHandle() }
    // paints the handle over the given area.
    androidx.compose.foundation.Canvas(modifier) { performIntent(this) }
}

/** The scooter's picture on its status card. */
@Composable
fun ScooterIcon() {
    Image(painterResource(R.drawable.ic_scooter), contentDescription = null, modifier = Modifier.size(40.dp))
}

/** Runs [onEffect] for each effect [effects] emits while this is composed. */
@Composable
fun CollectEffects(effects: SharedFlow<Any?>, onEffect: suspend (Any?) -> Unit) {
    // The effect is keyed on the flow only. Passing a different flow cancels the running collector
    // and starts a new one. A SharedFlow collect never completes, so collection ends only when
    // this leaves composition.
    LaunchedEffect(effects) { effects.collect { onEffect(it) } }
}

/** The promo sheet: the code field and the activate button. */
@Composable
fun PromoSheetContent(state: PromoCodeState, effectFlow: SharedFlow<Any?>, performIntent: (RentScooterUiEvent) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.bonuses_activate_promo_code), fontSize = 18.sp)
        // The close icon sends an empty code instead of a separate clear event, so the same
        // PromoCodeChanged path also resets the field.
        InputField(
            modifier = Modifier,
            value = state.promoCode,
            icon = rememberVectorPainter(Icons.Default.Close),
            hint = stringResource(R.string.bonuses_enter_promo_code),
            maxLines = 1,
            onValueChange = { performIntent(RentScooterUiEvent.PromoCodeChanged(it)) },
            onIconClick = { performIntent(RentScooterUiEvent.PromoCodeChanged("")) },
        )
        // The button is enabled only when the code has a non-whitespace character, e.g. "  " keeps
        // it disabled.
        Button(
            onClick = { performIntent(RentScooterUiEvent.ActivatePromoCode) },
            enabled = state.promoCode.isNotBlank(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.bonuses_action))
        }
    }
}

/** The promo field's frame: the border in [borderColor], the [hint] while it is empty, and the [icon] that clears it. */
@Composable
fun InputFieldDecoration(
    innerTextField: @Composable () -> Unit,
    value: String,
    hint: String,
    icon: Painter,
    borderColor: State<Color>,
    maxLines: Int,
    interactionSource: MutableInteractionSource,
    onIconClick: (() -> Unit)?,
) {
    // A single-line field centres its content vertically. A multi-line one aligns it to the top,
    // so the icon stays beside the first line as the field grows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, borderColor.value), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = if (maxLines == 1) Alignment.CenterVertically else Alignment.Top,
    ) {
        // The weighted box takes all the width the icon leaves. The hint is drawn beneath the text
        // field in the same box, so the first typed character hides it without shifting the
        // layout.
        Box(Modifier.weight(1f)) {
            if (value.isEmpty()) Text(hint, color = Color.Gray, fontSize = 16.sp)
            innerTextField()
        }
        // The clear icon needs both a click handler and some text, so an empty field or a null
        // onIconClick shows no icon.
        if (onIconClick != null && value.isNotEmpty()) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp).clickable(onClick = onIconClick))
        }
    }
}

/** The bonus button's face: the bonus picture and its label. */
@Composable
fun BonusButtonContent() {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.SpaceBetween) {
        Image(painterResource(R.drawable.ic_bonus_illustration), contentDescription = null, modifier = Modifier.size(64.dp))
        Text(stringResource(R.string.bonuses_bonus), fontSize = 16.sp)
    }
}

/** The promo button's face: the add picture and its label. */
@Composable
fun PromoButtonContent() {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.SpaceBetween) {
        Image(painterResource(R.drawable.ic_bonus_add), contentDescription = null, modifier = Modifier.size(64.dp))
        Text(stringResource(R.string.bonuses_enter_promo_code), fontSize = 16.sp)
    }
}
