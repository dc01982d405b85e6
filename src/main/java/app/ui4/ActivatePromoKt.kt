/*
 * Builds the rental sheet screens. ActivationSection stacks a drag handle, a bonus panel, an
 * optional scooter status card and, on request, a row of bonus and promo tiles. PromoSheet wraps
 * promo content in a bottom sheet whose visibility flag is raised by effects. InputField is a text
 * field that becomes read-only when it has no change handler. User actions leave these composables
 * only as RentScooterUiEvent values passed to performIntent, and ActivatePromo adapts untyped
 * arguments and forwards them to PromoSheet.
 */
@file:JvmName("ActivatePromoKt")

package app.ui4

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bottomsheet.BottomSheetContainer
import app.card.StatusCard
import app.promo.PromoCodeState
import app.reducer.AlriNexState
import app.scooter.ScooterOff
import app.scooter.ScooterOn
import app.scooter.ScooterTurningOff
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.vehicle.IndicatorStyle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun ActivationSection(
    state: AlriNexState,
    performIntent: (RentScooterUiEvent) -> Unit,
    showPromoSheet: Boolean
) {
    // The inner column takes the height left in the outer one through weight(1f) and scrolls, so
    // long content stays reachable.
    Column(
        modifier = Modifier.fillMaxWidth().background(AppTheme.getBackgroundColor(), RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Drag handle of the sheet
            Box(Modifier.fillMaxWidth().height(10.dp)) {
                Canvas(
                    Modifier.size(40.dp, 4.dp).align(Alignment.TopCenter).padding(top = 8.dp)
                ) {
                    drawSheetHandle()
                }
            }
            Spacer(Modifier.height(8.dp))
            Surface(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                    .withBackground(RoundedCornerShape(8.dp)),
                color = AppTheme.getStyleBody()
            ) {
                BonusSection(onEvent = performIntent)
            }
            Spacer(Modifier.height(8.dp))
            // The status card is drawn only when qrDetails is present; otherwise the bonus panel
            // is followed directly by the tiles.
            state.qrDetails?.let { qrDetails ->
                Box(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .background(AppTheme.getStyleBody(), RoundedCornerShape(8.dp))
                        .withBackground(RoundedCornerShape(8.dp))
                        .fillMaxWidth()
                        .height(88.dp)
                        .padding(16.dp)
                ) {
                    // The when has no else branch, so it compiles only while these three types
                    // cover every power state; a new state needs its own text here.
                    val status = when (state.powerState) {
                        is ScooterOn -> "Самокат включен"
                        is ScooterOff -> "Выключен"
                        is ScooterTurningOff -> "Выключается.."
                    }
                    // The indicator value is null when either telemetry or its critical field is
                    // missing, and it is passed on as null rather than zero.
                    StatusCard(
                        status,
                        qrDetails.name,
                        qrDetails.telemetry?.critical?.toFloat(),
                        IndicatorStyle(1, 8.dp, AppTheme.accentColor),
                        { ScooterIcon() }
                    )
                }
            }
            // The tile row depends only on the caller's flag, not on state.
            if (showPromoSheet) {
                ButtonRow(performIntent = performIntent)
            }
        }
    }
}

@Composable
fun PromoSheet(
    state: PromoCodeState,
    effectFlow: SharedFlow<Any?>,
    performIntent: (RentScooterUiEvent) -> Unit
) {
    // The flag lives in a remembered flow, so it survives recomposition and reaches the container
    // as a flow rather than a plain value.
    val showPromoSheet = remember { MutableStateFlow(false) }

    // Any emitted effect sets the flag to true, and the payload is ignored; this function never
    // sets it back to false, and closing only dispatches ClosePromoSheet.
    CollectEffects(effectFlow) { showPromoSheet.value = true }

    BottomSheetContainer(
        "BonusesActivatePromoSheetContainer",
        { performIntent(RentScooterUiEvent.ClosePromoSheet) },
        showPromoSheet
    ) {
        PromoSheetContent(state, effectFlow, performIntent)
    }
}

@Composable
fun InputField(
    modifier: Modifier,
    value: String,
    icon: Painter,
    hint: String,
    maxLines: Int,
    onValueChange: ((String) -> Unit)? = null,
    onIconClick: (() -> Unit)? = null
) {
    // One interaction source is shared by the text field and its decoration, so the decoration
    // sees the same interactions.
    val interactionSource = remember { MutableInteractionSource() }
    var isFocused by remember { mutableStateOf(false) }
    // The border animates to the focused colour while the field has focus and back to the normal
    // border colour when it loses focus; onFocusChanged below updates isFocused.
    val borderColor = animateColorAsState(
        if (isFocused) AppTheme.getStyleCaptionBold() else AppTheme.getBorderColor()
    )
    // Without a change handler the field only displays its value
    val readOnly = onValueChange == null

    // BasicTextField needs a non-null handler, so a no-op lambda is used when none is given, and
    // readOnly keeps the text from being edited. singleLine is on only when maxLines is exactly 1.
    BasicTextField(
        value = value,
        onValueChange = onValueChange ?: {},
        modifier = modifier.fillMaxWidth().onFocusChanged { isFocused = it.isFocused },
        readOnly = readOnly,
        textStyle = TextStyle(
            color = AppTheme.getTextColor(),
            fontSize = 16.sp,
            fontFamily = FontFamilies.regular,
            lineHeight = 16.sp
        ),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        singleLine = maxLines == 1,
        maxLines = maxLines,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            InputFieldDecoration(
                innerTextField,
                value,
                hint,
                icon,
                borderColor,
                maxLines,
                interactionSource,
                onIconClick
            )
        }
    )
}

@Composable
fun ButtonRow(
    performIntent: (RentScooterUiEvent) -> Unit
) {
    // Each tile takes weight(1f), so the two share the width equally with an 8 dp gap. Each is 167
    // dp tall, and the vertical padding applied after the height leaves 151 dp for the clipped
    // content.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Clipping comes before clickable, so the press feedback stays inside the rounded shape; a
        // tap dispatches ShowBonusInfo.
        Surface(
            modifier = Modifier.height(167.dp).weight(1f).padding(vertical = 8.dp)
                .withBackground(RoundedCornerShape(8.dp))
                .clickable { performIntent(RentScooterUiEvent.ShowBonusInfo) },
            color = AppTheme.getStyleBody()
        ) {
            BonusButtonContent()
        }
        Surface(
            modifier = Modifier.height(167.dp).weight(1f).padding(vertical = 8.dp)
                .withBackground(RoundedCornerShape(8.dp)),
            color = AppTheme.getStyleBody()
        ) {
            PromoButtonContent()
        }
    }
}

/** PromoSheet in the compiled form the promo lambda group calls: flags, state, composer, intent handler, effect flow. */
@Suppress("UNCHECKED_CAST")
fun ActivatePromo(
    changed: Int,
    state: PromoCodeState,
    composer: androidx.compose.runtime.Composer,
    performIntent: Function1<*, *>,
    effectFlow: kotlinx.coroutines.flow.SharedFlow<*>,
) = mvi.composeWith(composer) {
    // Both arguments are cast without checks. The flow is treated as carrying any value, and each
    // event from PromoSheet goes to performIntent with its result discarded.
    PromoSheet(state, effectFlow as kotlinx.coroutines.flow.SharedFlow<Any?>) { (performIntent as (Any?) -> Any?).invoke(it) }
}
