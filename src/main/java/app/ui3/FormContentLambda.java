/*
 * Composes a BasicTextField whose value-change handler and focus listener share two MutableStates.
 * invoke either calls Q2.R or builds the field. In the build path it reads the remembered value
 * handler and rebuilds it when its inputs changed, then reads the focus handler and creates it
 * only when none is stored. It attaches the focus handler to the modifier and passes every
 * captured setting to BasicTextField.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.TextStyle;

import fenralia.ComposeHelpers;

import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Q2;

public final class FormContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.text.input.TextFieldValue $fieldValue;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final String $text;
    public final kotlin.jvm.functions.Function1 $onTextChange;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final TextStyle $textStyle;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final boolean $singleLine;
    public final int $maxLines;
    public final VisualTransformation $visualTransformation;
    public final kotlin.jvm.functions.Function1 $onTextLayout;
    public final androidx.compose.foundation.interaction.MutableInteractionSource $interactionSource;
    public final androidx.compose.ui.graphics.Brush $cursorBrush;
    public final androidx.compose.runtime.internal.ComposableLambda $decorationBox;
    public final MutableState $fieldState;
    public final MutableState $focusState;

    public FormContentLambda(androidx.compose.ui.text.input.TextFieldValue fieldValue, kotlin.jvm.functions.Function1 onValueChange, String text, kotlin.jvm.functions.Function1 onTextChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, VisualTransformation visualTransformation, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Brush cursorBrush, androidx.compose.runtime.internal.ComposableLambda decorationBox, MutableState fieldState, MutableState focusState) {
        this.$fieldValue = fieldValue;
        this.$onValueChange = onValueChange;
        this.$text = text;
        this.$onTextChange = onTextChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$textStyle = textStyle;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$singleLine = singleLine;
        this.$maxLines = maxLines;
        this.$visualTransformation = visualTransformation;
        this.$onTextLayout = onTextLayout;
        this.$interactionSource = interactionSource;
        this.$cursorBrush = cursorBrush;
        this.$decorationBox = decorationBox;
        this.$fieldState = fieldState;
        this.$focusState = focusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the low two bits of the second argument equal 2 and Q2.B(composer) holds, only Q2.R
        // runs; any other value builds the field.
        if ((((Number) obj2).intValue() & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, -1100431418);
            // The plain | runs all three Q2.g calls on every pass. With || a change in
            // $onValueChange would skip the checks for $text and $onTextChange.
            boolean changed = Q2.g(composer, this.$onValueChange) | Q2.g(composer, this.$text) | Q2.g(composer, this.$onTextChange);
            Object it = Q2.L(composer);
            // k_2.a is the marker both stored reads are compared with; getting it back leads to
            // creating a new handler.
            Object empty = androidx.compose.runtime.k_2.a;

            MutableState focusState = this.$focusState;
            MutableState fieldState = this.$fieldState;

            // Remembered value-change handler, recreated when the callbacks or the text change.
            if (changed || it == empty) {
                // ActionHandlers captures both callbacks, the text and both states. It is rebuilt
                // whenever changed is true, so a handler holding an outdated $text or callback is
                // not reused.
                ActionHandlers handlers = new ActionHandlers(this.$onValueChange, this.$text, this.$onTextChange, fieldState, focusState);
                Q2.i0(composer, handlers);
                it = handlers;
            }
            kotlin.jvm.functions.Function1 onValueChange;

            onValueChange = (kotlin.jvm.functions.Function1) it;
            // The focus handler depends only on the two states, so unlike the value handler it is
            // made only when the read value is the k_2.a marker, never on input changes.
            Object it2 = ComposeHelpers.rememberValueWithFlag(-1100415518, composer, false);
            if (it2 == empty) {
                // Here focusState comes first and fieldState second, the reverse of their order in
                // ActionHandlers.
                it2 = new FocusSelectAllHandler(focusState, fieldState, 0);
                Q2.i0(composer, it2);
            }
            kotlin.jvm.functions.Function1 onFocusEvent = (kotlin.jvm.functions.Function1) it2;
            Q2.p(composer, false);
            // The field gets the modifier a_2.b returns for $modifier and onFocusEvent, not the
            // caller's plain $modifier.
            androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.a_2.b(this.$modifier, onFocusEvent);

            // The remembered handler stands in for $onValueChange, so edits go through
            // ActionHandlers and the captured callback is reached only through it. The 0 after
            // $maxLines and the trailing 0, 0, 1024 are fixed arguments.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(this.$fieldValue, onValueChange, focusModifier, this.$enabled, this.$readOnly, this.$textStyle, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$maxLines, 0, this.$visualTransformation, this.$onTextLayout, this.$interactionSource, this.$cursorBrush, (kotlin.jvm.functions.Function3) this.$decorationBox, composer, 0, 0, 1024);
        }
        return Unit.INSTANCE;
    }
}
