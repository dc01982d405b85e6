/*
 * Captures the arguments of the titled text block composable and calls it again with them when
 * invoked with a composer. The arguments are a flag, two styled texts with their strings, two more
 * flags and a caption.
 */
package app.comments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.text.SpanStyle;
import app.ui4.TariffComposables;
import androidx.compose.runtime.Q2;

public final class TextFieldComposable implements functions.SuspendFunction2 {
    public final SpanStyle helperText;
    public final String helperTexts;
    public final SpanStyle labelText;
    public final String labelTexts;
    public final boolean enabled;
    public final boolean singleLine;
    public final boolean text;
    public final String caption;

    public TextFieldComposable(boolean z, SpanStyle annotatedText, String str, SpanStyle annotatedText2, String str2, boolean z2, boolean z3, String str3, int i2) {
        this.enabled = z;
        this.labelText = annotatedText;
        this.labelTexts = str;
        this.helperText = annotatedText2;
        this.helperTexts = str2;
        this.text = z2;
        this.singleLine = z3;
        this.caption = str3;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Fields are passed in the order the text block expects. The changed value is the constant
        // updateChangedFlags(1), and the integer passed with the composer is ignored.
        TariffComposables.TitledTextBlock(this.enabled, this.labelText, this.labelTexts, this.helperText, this.helperTexts, this.text, this.singleLine, this.caption, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
