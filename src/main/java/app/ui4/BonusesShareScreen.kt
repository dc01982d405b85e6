/*
 * Builds a bonus-sharing screen with Compose, plus a text field wrapper and a pointer helper.
 * BonusesShareContent reads the screen heights from ScreenHeights as state and pads the column's
 * bottom by their gap. It then lays out a logo, a title, a message ending in the bold bonus count,
 * and a rounded box showing one of two composites from the container, chosen by
 * state.isDynamicPhoneEnter. InputField takes its text from the caller but keeps its own
 * remembered TextFieldValue so that it can control the selection. awaitFirstValid hands back the
 * first pointer change of the press it waits for.
 */
@file:JvmName("BonusesShareScreen")

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastAll
import bonus.BonusState
import app.backstack.CompositeContainer
import kz.taksiregion.client.R
import metrics.ScreenHeights
import primary.PrimaryComposite
import secondary.SecondaryComposite
import app.location4.ContextCollector
import theme.AppColors
import app.ui3.FontFamilies
import wi0.y0_2

@Composable
fun BonusesShareContent(
    state: BonusState,
    intent: Function1<Any, Unit>,
    sideEffect: y0_2<*>,
    compositeContainer: CompositeContainer
) {
    val context = LocalContext.current
    // The handler is remembered with the context as key, so it is rebuilt only when the context
    // changes. It is passed on as a suspending one-argument function.
    val sideEffectHandler = remember(context) { ContextCollector(context, null) }
    SideEffectInput(sideEffect, sideEffectHandler as suspend (Any?) -> Unit)
    // This width is read once per composition. The lambda given to LogoDisplay returns the value
    // captured here.
    val measuredWidth = LocalView.current.measuredWidth
    // collectAsState subscribes to both flows, so a change in either height recomposes the screen
    // and recomputes the bottom padding.
    val totalHeight = ScreenHeights.totalHeight.collectAsState()
    val visibleHeight = ScreenHeights.visibleHeight.collectAsState()
    val density = LocalDensity.current
    // Example: a total of 2000 px and a visible height of 1400 px give 600 px, which is 240.dp at
    // density 2.5. A negative gap gives no padding.
    val heightDiff = totalHeight.value - visibleHeight.value
    // Lift the content by the difference of the two heights, never below zero
    val bottomPadding = if (heightDiff < 0) 0.dp else with(density) { heightDiff.toDp() }
    // The focus manager is taken here and handed to IconTypeTitle together with the state.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .background(AppColors.background)
            .fillMaxWidth()
            .padding(bottom = bottomPadding)
    ) {
        Box {
            LogoDisplay(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .align(Alignment.Center)
            ) { measuredWidth }
        }
        Text(
            text = stringResource(R.string.bonuses_share_title),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = AppColors.text,
            fontSize = 16.sp,
            fontFamily = FontFamilies.bold,
            letterSpacing = 0.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The message is rebuilt on each composition. Only the appended bonus value, with its
        // leading space, gets the bold span.
        val message = buildAnnotatedString {
            append(stringResource(R.string.bonuses_share_message))
            withStyle(SpanStyle(fontFamily = FontFamilies.bold)) {
                append(" " + state.bonuses)
            }
        }
        Text(
            text = message,
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = AppColors.text,
            fontSize = 14.sp,
            fontFamily = FontFamilies.regular,
            letterSpacing = 0.sp,
            lineHeight = 18.sp,
            overflow = TextOverflow.Ellipsis
        )
        // The surface box has a fixed height of 64dp and no width modifier, so its width follows
        // its content.
        Box(
            modifier = Modifier
                .padding(16.dp, 16.dp, 16.dp, 8.dp)
                .height(64.dp)
                .background(AppColors.surface, RoundedCornerShape(8.dp))
        ) {
            // When this flag is true, the primary composite fills the box directly. When it is
            // false, the secondary composite is drawn inside 8dp of horizontal padding.
            if (state.isDynamicPhoneEnter) {
                compositeContainer.Content(PrimaryComposite.get().key)
            } else {
                Box(modifier = Modifier.padding(start = 8.dp, end = 8.dp)) {
                    compositeContainer.Content(SecondaryComposite.get().key)
                }
            }
        }
        // bonusAmount is passed separately from the state object that already carries it.
        IconTypeTitle(state, state.bonusAmount, intent, focusManager)
        MetricsDisplay(state, intent)
    }
}

@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.shape,
    colors: TextFieldColors
) {
    // The remembered value keeps the selection between compositions. Its text is always replaced
    // by the caller's value on the next line, so the displayed text follows the caller.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = value)) }
    val textFieldValue = textFieldValueState.copy(text = value)
    // selectAll becomes true when focus is gained. The SideEffect clears it once a composition
    // that saw it true is committed, so only edits arriving before then keep the full selection.
    var selectAll by remember { mutableStateOf(false) }
    if (selectAll) {
        SideEffect { selectAll = false }
    }
    // The key is a Boolean, so this effect runs on first composition and whenever the text
    // switches between empty and non-empty. It then puts the cursor at the end. For example, ""
    // becoming "5" moves the cursor to position 1.
    LaunchedEffect(value.isNotEmpty()) {
        textFieldValueState = textFieldValue.copy(selection = TextRange(value.length))
    }
    TextField(
        value = textFieldValue,
        onValueChange = { newValue ->
            // Keep the whole text selected right after the field gained focus
            textFieldValueState = if (selectAll) {
                newValue.copy(selection = TextRange(0, newValue.text.length))
            } else {
                newValue
            }
            if (newValue.text != value) {
                onValueChange(newValue.text)
            }
        },
        modifier = modifier.onFocusChanged { focusState ->
            if (focusState.isFocused) {
                textFieldValueState = textFieldValueState.copy(
                    selection = TextRange(0, textFieldValueState.text.length)
                )
                selectAll = true
            }
        },
        enabled = enabled,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors
    )
}

// Waits for a secondary-button press in which every pointer has just gone down
suspend fun AwaitPointerEventScope.awaitFirstValid(): PointerInputChange {
    // The loop only leaves by returning a matching change. Events that do not match are skipped.
    while (true) {
        val event = awaitPointerEvent()
        // The press must involve the secondary button, and every change must be unconsumed and
        // newly pressed, meaning up before and down now.
        if (event.buttons.isSecondaryPressed &&
            event.changes.fastAll { !it.isConsumed && !it.previousPressed && it.pressed }
        ) {
            // The first change is returned without being consumed, so later handlers still see it.
            return event.changes[0]
        }
    }
}
