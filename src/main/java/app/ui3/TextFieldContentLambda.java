/*
 * Captures every argument of one ComposeUtils2Kt.SelectableTextField call, including three int
 * flag words, and repeats that call when invoked with a Composer and an Integer. The constructor
 * only stores values; invoke rebuilds the two change words, passes $default as stored and returns
 * Unit. The call keeps the constructor's parameter order with the composer inserted before the
 * flags. Any change to the target's parameters must be matched in both places.
 */
package app.ui3;

import androidx.compose.ui.text.TextStyle;

import app.ui4.ComposeUtils2Kt;

import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Q2;

public final class TextFieldContentLambda implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final String $text;
    public final kotlin.jvm.functions.Function1 $onTextChange;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.ui.text.input.TextFieldValue $fieldValue;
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
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final androidx.compose.runtime.internal.ComposableLambda $decorationBox;
    /**
     * $changed and $changed1 are separate flag words; only $changed gets the lowest bit added in
     * invoke.
     */
    public final int $changed;
    public final int $changed1;
    /**
     * $default goes to the call unchanged.
     */
    public final int $default;

    public TextFieldContentLambda(String text, kotlin.jvm.functions.Function1 onTextChange, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.input.TextFieldValue fieldValue, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, VisualTransformation visualTransformation, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Brush cursorBrush, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.runtime.internal.ComposableLambda decorationBox, int changed, int changed1, int defaultFlags) {
        this.$text = text;
        this.$onTextChange = onTextChange;
        this.$modifier = modifier;
        this.$fieldValue = fieldValue;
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
        this.$onValueChange = onValueChange;
        this.$decorationBox = decorationBox;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaultFlags;
    }

    @Override
    public final kotlin.Unit invoke(androidx.compose.runtime.Composer obj, Integer obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked by getClass; its value plays no part. $changed
        // gets its lowest bit set before b_2.H, so a stored 4 becomes 5.
        int changed = androidx.compose.runtime.b_2.H(this.$changed | 1);
        // $changed1 passes through b_2.H without the extra bit, so a stored 0 stays b_2.H(0).
        int changed1 = androidx.compose.runtime.b_2.H(this.$changed1);
        androidx.compose.runtime.internal.ComposableLambda decorationBox = this.$decorationBox;
        int defaultFlags = this.$default;
        // $onTextChange sits second and $onValueChange sixteenth. Both are Function1, so swapping
        // them would still compile but hand each callback to the other's slot.
        ComposeUtils2Kt.SelectableTextField(this.$text, this.$onTextChange, this.$modifier, this.$fieldValue, this.$enabled, this.$readOnly, this.$textStyle, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$maxLines, this.$visualTransformation, this.$onTextLayout, this.$interactionSource, this.$cursorBrush, this.$onValueChange, decorationBox, composer, changed, changed1, defaultFlags);
        return Unit.INSTANCE;
    }
}
