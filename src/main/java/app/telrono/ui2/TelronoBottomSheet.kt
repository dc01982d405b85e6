/*
 * Draws an address-entry sheet in Compose: a gray pill at the top, a departure-or-destination
 * title with an optional Clear action, a single-line text field, and the search results below. The
 * field's text lives in the caller's valueState, while Clear's visibility and the divider colour
 * follow state.text. Typing, clearing, closing the picker and events from TelronoSearchResults are
 * all passed to the one onClose callback as an Intent. Keyboard focus is requested once, 200 ms
 * after the sheet first composes, through the shared FocusRequester.
 */
package app.telrono.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.address.state.AddressState
import app.address3.AddressType
import app.ui3.AppRipple
import app.ui3.AppTheme
import app.ui3.FontFamilies

import kotlinx.coroutines.delay

import kz.taksiregion.client.R

/**
 * The sheet keeps no text of its own: the field reads and writes the caller's valueState, and
 * keyboardController is the same requester the caller passed in.
 */
class TelronoBottomSheet(
    private val topPadding: Dp,
    private val bottomPadding: Dp,
    private val keyboardController: FocusRequester,
    private val state: AddressState,
    private val onClose: (Intent) -> Unit,
    private val valueState: MutableState<TextFieldValue>,
) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {

        // Bottom padding applies only when topPadding is zero. With topPadding 0.dp and
        // bottomPadding 24.dp the sheet gets 24.dp underneath, and with any non-zero topPadding it
        // gets none. imePadding comes after background, so the background also fills the keyboard
        // inset.
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = if (topPadding == 0.dp) bottomPadding else 0.dp)
                .background(color = AppTheme.getStyleNote())
                .wrapContentSize()
                .imePadding(),
        ) {
            // The key is a constant, so this runs once when the Box enters composition and is not
            // restarted by recomposition. If the sheet leaves composition within the 200 ms delay,
            // the coroutine is cancelled and focus is never requested.
            LaunchedEffect("ShowKeyboardFirstLaunch") {
                // Запрашиваем фокус после небольшой задержки
                delay(200)
                keyboardController.requestFocus()
            }
            Column(
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.TopCenter),
            ) {
                Box(
                    modifier = Modifier.padding(top = 8.dp)
                        .fillMaxWidth(),
                ) {
                    // Draws a 38 by 4 dp gray pill centred at the top. The corner radius is half
                    // the canvas height, so both ends are fully rounded.
                    Canvas(
                        modifier = Modifier.height(4.dp)
                            .width(38.dp)
                            .align(Alignment.Center),
                    ) {
                        drawRoundRect(color = Color.Gray, cornerRadius = CornerRadius(size.height / 2))
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                ) {
                    // DEPARTURE shows the start-city string, and any other address type shows the
                    // end-city string. The 96 dp end padding keeps the one-line, ellipsized title
                    // clear of the Clear text aligned at the same Box's end.
                    Text(
                        text = if (state.addressType == AddressType.DEPARTURE) {
                            stringResource(id = R.string.telrono_address_start_city)
                        } else {
                            stringResource(id = R.string.telrono_address_end_city)
                        },
                        modifier = Modifier.align(Alignment.CenterStart)
                            .padding(end = 96.dp),
                        color = AppTheme.getStyleLabel(),
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.medium,
                        letterSpacing = 0.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // Clear appears only when state.text is neither null nor empty, so it follows
                    // the state rather than what valueState currently holds.
                    when {
                        state.text.isNullOrEmpty() -> Unit
                        else -> {
                            Text(
                                text = stringResource(R.string.clear),
                                modifier = Modifier.align(Alignment.CenterEnd)
                                    .clickable {
                                        // The field is emptied locally before Intent.Clear is
                                        // sent, so the text disappears on this click whatever the
                                        // receiver then does.
                                        valueState.value = TextFieldValue("")
                                        onClose(Intent.Clear)
                                    },
                                color = AppTheme.getStyleTitle(),
                                fontSize = 16.sp,
                                fontFamily = FontFamilies.medium,
                                letterSpacing = 0.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
                // This 64 dp rounded box holds the field, a divider and the trailing action. The
                // shared FocusRequester is attached to this box rather than to the TextField
                // itself.
                Box(
                    modifier = Modifier.padding(16.dp)
                        .height(64.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(color = AppTheme.colorSurface)
                        .fillMaxWidth()
                        .focusRequester(keyboardController),
                ) {
                    // Remembered inside this Box, so it survives recomposition. The label starts
                    // at 16 sp and shrinks to 12 sp while the field is focused, while the typed
                    // text stays at 16 sp.
                    val fontSize = remember {
                        mutableStateOf(16.sp)
                    }
                    val addressLabel = valueState.value
                    // Each edit writes the new TextFieldValue, including its selection, back to
                    // valueState before forwarding it as Intent.ValueChange. The 60 dp end padding
                    // leaves room for the trailing Row aligned at the box's end.
                    TextField(
                        value = addressLabel,
                        onValueChange = { navigateTo ->
                            valueState.value = navigateTo
                            onClose(Intent.ValueChange(navigateTo))
                        },
                        modifier = Modifier.align(Alignment.TopCenter)
                            .padding(top = 4.dp, end = 60.dp)
                            .height(56.dp)
                            .fillMaxWidth()
                            .onFocusChanged { focusState ->
                                fontSize.value = if (focusState.isFocused) 12.sp else 16.sp
                            },
                        textStyle = TextStyle(
                            color = AppTheme.getStyleLabel(),
                            fontSize = 16.sp,
                            fontFamily = FontFamilies.regular,
                        ),
                        label = {
                            Text(text = stringResource(R.string.map_card), fontSize = fontSize.value)
                        },
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                        singleLine = true,
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = AppTheme.getStyleLabel(),
                            disabledTextColor = AppTheme.colorNone,
                            backgroundColor = AppTheme.colorNone,
                            cursorColor = AppTheme.getStyleTitle(),
                            focusedIndicatorColor = AppTheme.colorNone,
                            unfocusedIndicatorColor = AppTheme.colorNone,
                            disabledIndicatorColor = AppTheme.colorNone,
                        ),
                    )
                    // Sits 52 dp from the top of the 64 dp box, inside the field's span from 4 to
                    // 60 dp. It takes the inactive colour while state.text is null or empty and
                    // the title colour otherwise.
                    Divider(
                        modifier = Modifier.fillMaxWidth()
                            .align(Alignment.TopCenter)
                            .padding(start = 16.dp, top = 52.dp, end = 16.dp)
                            .height(1.dp),
                        color = if (state.text.isNullOrEmpty()) AppTheme.colorInactive else AppTheme.getStyleTitle(),
                    )
                    // The 4 dp top padding moves the Row's centre 2 dp below the centre of the
                    // box.
                    Row(
                        modifier = Modifier
                            .padding(top = 4.dp, end = 16.dp)
                            .align(Alignment.CenterEnd),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Divider(
                            modifier = Modifier.height(24.dp)
                                .width(1.dp),
                            color = AppTheme.colorSeparator,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // Uses the same map_card string as the field label. A click calls
                        // freeFocus on the shared requester first, then sends Intent.ClosePicker.
                        Text(
                            text = stringResource(R.string.map_card),
                            modifier = Modifier.wrapContentSize()
                                .clip(RoundedCornerShape(8.dp))
                                .clickable {
                                    keyboardController.freeFocus()
                                    onClose(Intent.ClosePicker)
                                },
                            letterSpacing = 0.sp,
                            maxLines = 1,
                            style = TextStyle(
                                color = AppTheme.getStyleTitle(),
                                fontSize = 16.sp,
                                fontFamily = FontFamilies.regular,
                            ),
                        )
                    }
                }

                Box(
                    modifier = Modifier.fillMaxWidth()
                        .background(
                            color = AppTheme.colorSurface,
                            shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp),
                        ),
                ) {
                    // Turns off ripple feedback for everything inside the results list. The list
                    // reports its events through the same onClose callback as the rest of the
                    // sheet.
                    CompositionLocalProvider(
                        LocalRippleConfiguration provides AppRipple.disabled,
                    ) {
                        TelronoSearchResults(state = state, onEvent = onClose)
                    }
                }
            }
        }
    }
}
