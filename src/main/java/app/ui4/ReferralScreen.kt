/*
 * Draws the referral-code entry screen and reports the user's edits and button presses upward as
 * ReferralIntent values through performIntent, while the code text, the invalid flag and the
 * submit gate come in through CodeInputState. The field's colour, focus and the floating label's
 * size and position live in remembered local state. Both the error check in the body and the
 * onFocusChanged callback write the colour, so it follows focus events and recompositions alike.
 * Bottom padding follows the keyboard and navigation-bar insets so the two bottom buttons stay in
 * view. containsOffset is a separate hit test that decides whether a global point falls inside a
 * drag-and-drop node's rectangle.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import config.AppConfig
import draganddrop.DragEventNode
import insets.KeyboardInsets
import kz.taksiregion.client.R
import layoutnode.LayoutNodeWrapper
import layoutnode.TraversalUtils
import app.codeinput.CodeInputState
import referral.ReferralIntent
import theme.AppFonts
import app.ui3.AppTheme

/**
 * Holds no code state of its own: typed text, validity and whether submitting is allowed all come
 * from state, so the caller must feed each new CodeInputState back in for edits to appear.
 */
@Composable
fun ReferralScreen(state: CodeInputState, performIntent: (ReferralIntent) -> Unit) {

    // The focus manager is used in two places: to drop focus when the keyboard's Done action fires
    // and before the scan intent is sent.
    val scanTask = LocalFocusManager.current
    val density = LocalDensity.current

    // It starts neutral, and the error check below keeps it in step with the error and focus state.
    val color3 = remember { mutableStateOf(AppTheme.neutral) }
    // Written only by onFocusChanged; the colour check in the body reads it, so the border colour
    // can be recomputed on any recomposition, not just on focus events.
    val isFocused = remember { mutableStateOf(false) }
    // Label size and alignment move together: 12sp at TopStart for a floated label, 16sp at
    // CenterStart when it sits inside the field like a placeholder.
    val labelFontSize = remember { mutableStateOf(16.sp) }
    val labelAlignment = remember { mutableStateOf(Alignment.CenterStart) }

    // 48dp is the height of both bottom buttons.
    val topWindow0 = remember { 48.dp }
    // 8dp is the gap between the Skip and Apply buttons.
    val topWindow = remember { 8.dp }

    val keyboardHeight = KeyboardInsets.keyboardHeight.collectAsState()
    // Converts the keyboard height from pixels to dp with the current density, and recomputes only
    // when the pixel value changes.
    val keyboardHeightDp = remember(keyboardHeight.value) { with(density) { keyboardHeight.value.toDp() } }
    val navigationBarHeight = KeyboardInsets.navigationBarHeight.collectAsState()
    // Same pixel-to-dp conversion for the navigation bar, keyed on its pixel height.
    val navigationBarHeightDp = remember(navigationBarHeight.value) {
        with(density) { navigationBarHeight.value.toDp() }
    }

    // Keeps the content above the keyboard when it is shown, otherwise above the navigation bar
    val topWindow2b = remember(keyboardHeight.value, navigationBarHeightDp) {
        // Worked example: with no keyboard and a 24dp navigation bar the padding is 40dp; with a
        // 300dp keyboard it is 308dp, and the navigation bar is not added while the keyboard is
        // up.
        if (keyboardHeight.value <= 0) navigationBarHeightDp + 16.dp else 8.dp + keyboardHeightDp
    }

    val scrollState = rememberScrollState()

    // The brand string decides which illustration is drawn at the top of the screen.
    val title = AppConfig.brand

    // This runs on every recomposition, so the error colour wins, otherwise the colour follows
    // the field's focus.
    if (state.isInvalidCode) {
        color3.value = AppTheme.error
    } else {
        color3.value = if (isFocused.value) AppTheme.primary else AppTheme.neutral
    }

    // The column fills the screen and scrolls; SpaceBetween pushes the button group to the bottom
    // when the content is shorter than the screen, and the inset padding keeps that group above
    // the keyboard or navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = topWindow2b)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            // Any brand other than the two named ones falls back to the default hand image.
            Image(
                painter = painterResource(
                    when (title) {
                        "MainBrand" -> R.drawable.hand
                        "PartnerBrand" -> R.drawable.hand_first_taxi_partner
                        else -> R.drawable.hand
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp, top = 122.dp, end = 16.dp)
                    .align(Alignment.CenterHorizontally),
            )

            Text(
                text = stringResource(R.string.referral_registration_write_referral_code),
                modifier = Modifier
                    .padding(start = 16.dp, top = 45.dp, end = 16.dp)
                    .align(Alignment.CenterHorizontally),
                color = AppTheme.textPrimary,
                fontSize = 16.sp,
                fontFamily = AppFonts.regular,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 6,
            )

            // The field shows state.code rather than a local copy, so each keystroke only becomes
            // visible once the caller handles CodeChanged and recomposes with the new code.
            BasicTextField(
                value = state.code,
                onValueChange = { code -> performIntent(ReferralIntent.CodeChanged(code)) },
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .fillMaxWidth()
                    .onFocusChanged { focusState ->
                        isFocused.value = focusState.isFocused
                        // The label floats up while the field has focus or already holds text, and
                        // returns to the centre only when the field is both unfocused and empty.
                        if (focusState.isFocused || state.code.isNotEmpty()) {
                            labelFontSize.value = 12.sp
                            labelAlignment.value = Alignment.TopStart
                        } else {
                            labelFontSize.value = 16.sp
                            labelAlignment.value = Alignment.CenterStart
                        }
                        // While the code is flagged invalid the error colour set in the body is
                        // kept; only a valid code lets focus switch between primary and neutral.
                        if (!state.isInvalidCode) {
                            color3.value = if (focusState.isFocused) AppTheme.primary else AppTheme.neutral
                        }
                    },
                textStyle = TextStyle(
                    color = AppTheme.textPrimary,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.regular,
                ),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { scanTask.clearFocus() }),
                maxLines = 1,
                cursorBrush = Brush.verticalGradient(0f to AppTheme.primary, 1f to AppTheme.primary),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, color3.value, RoundedCornerShape(8.dp))
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    ) {
                        // The label is drawn first inside the bordered box, so the input text is
                        // drawn over it; its colour matches the border, turning red together with
                        // it when the code is invalid.
                        Text(
                            text = stringResource(R.string.referral_registration_write_referral_code),
                            modifier = Modifier.align(labelAlignment.value),
                            color = color3.value,
                            fontSize = labelFontSize.value,
                            fontFamily = AppFonts.regular,
                        )
                        innerTextField()
                    }
                },
            )

            // The error message slides in and out as isInvalidCode flips, without any local state.
            AnimatedVisibility(visible = state.isInvalidCode) {
                Text(
                    text = stringResource(R.string.referral_registration_invalid_code),
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    color = AppTheme.error,
                    fontSize = 12.sp,
                    fontFamily = AppFonts.regular,
                )
            }

            Text(
                text = stringResource(R.string.referral_registration_scan_qr_button),
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp)
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                        // Dropping focus first lets onFocusChanged put the label and border back
                        // into their unfocused look before scanning starts.
                        scanTask.clearFocus()
                        performIntent(ReferralIntent.ScanQr)
                    },
                color = AppTheme.primary,
                fontSize = 16.sp,
                fontFamily = AppFonts.medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            // Skip is always enabled, unlike Apply below.
            Button(
                onClick = { performIntent(ReferralIntent.Skip) },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .height(topWindow0)
                    .padding(start = 16.dp, end = 16.dp),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, disabledElevation = 0.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.neutral),
            ) {
                Text(
                    text = stringResource(R.string.referral_registration_skip_button),
                    fontSize = 16.sp,
                    fontFamily = AppFonts.medium,
                )
            }

            Spacer(modifier = Modifier.height(topWindow))

            // The button is enabled only for a non-blank code while state.isButtonEnabled holds, so
            // whitespace-only input cannot be submitted.
            Button(
                onClick = { performIntent(ReferralIntent.Submit) },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .height(topWindow0)
                    .padding(start = 16.dp, end = 16.dp),
                enabled = state.code.isNotBlank() && state.isButtonEnabled,
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, disabledElevation = 0.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppTheme.primary,
                    contentColor = AppTheme.onPrimary,
                    disabledBackgroundColor = AppTheme.disabledBackground,
                    disabledContentColor = AppTheme.disabledContent,
                ),
            ) {
                Text(
                    text = stringResource(R.string.referral_registration_apply_button),
                    fontSize = 16.sp,
                    fontFamily = AppFonts.medium,
                )
            }
        }
    }
}

/**
 * Hit test for drag-and-drop: returns true when globalOffset lies inside the node's rectangle in
 * root coordinates, edges included, and false when the node or its coordinator is detached.
 */
fun containsOffset(
    node: DragEventNode,
    globalOffset: Long,
): Boolean {
    if (node.node.isAttached) {
        // The outer coordinator must be a LayoutNodeWrapper; otherwise the cast throws
        // ClassCastException.
        val modifierCoordinates = TraversalUtils.requireLayoutNode(node).nodes.outerCoordinator as LayoutNodeWrapper
        if (modifierCoordinates.tail.isAttached) {
            // Offsets are packed as two floats (x in the high bits, y in the low bits),
            // the size as two ints (width high, height low)
            val coordinatesOffset = modifierCoordinates.localToRoot(0L)
            val left = Float.fromBits((coordinatesOffset shr 32).toInt())
            val top = Float.fromBits((coordinatesOffset and 0xffffffffL).toInt())
            val coordinatesSize = node.size
            // The integer height is added to the float top to get the bottom edge; the right edge
            // is built the same way from the width below.
            val bottom = (coordinatesSize and 0xffffffffL).toInt() + top
            val x = Float.fromBits((globalOffset shr 32).toInt())
            // Worked example: a node at (10, 20) sized 100 by 50 spans x 10..110 and y 20..70, so
            // (110, 70) hits because both ends are inclusive, while (111, 70) misses.
            if (left <= x && x <= (coordinatesSize shr 32).toInt() + left) {
                val y = Float.fromBits((globalOffset and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    // Reached for detached nodes and for points outside the rectangle.
    return false
}
