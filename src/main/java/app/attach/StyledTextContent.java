/*
 * Draws one string in the app's small text style, with the regular font family and a colour taken
 * from shared state. A single class serves several call sites through the variant number chosen at
 * construction. Each invoke gets a Composer and the caller's changed flags, then either redraws
 * through ButtonKt.renderText or, when Compose lets it, skips and keeps the previous output. All
 * ten branches of the switch, checked one by one, make the same call with the same arguments.
 */
package app.attach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui3.AppTheme;
import app.ui3.FontFamilies;

import app.pipeline2.ButtonKt;

import functions.SuspendFunction2;

import kotlin.Unit;

import textstyle.TextStyleSpec;

import app.ui.density.TextUnit;
import androidx.compose.runtime.Q2;

public final class StyledTextContent implements SuspendFunction2 {
    /**
     * Selects the switch branch. Any value outside 0 to 8 falls to default, and because every
     * branch draws the same way, no value changes the output.
     */
    public final int variant;
    /**
     * The text drawn, passed unchanged as the first argument of renderText.
     */
    public final String $it;
    /**
     * Its packedValue is read on each draw. Since the read happens while composing, a new value in
     * this state makes Compose draw the text again.
     */
    public final MutableState $colorState;

    /**
     * Parameter order differs from field order: text, then colour state, then variant.
     */
    public StyledTextContent(String str, MutableState colorState, int i) {
        this.variant = i;
        this.$it = str;
        this.$colorState = colorState;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch returns Unit on its own, so no case falls through into the next.
        switch (this.variant) {
            // Case 0 casts the first argument to Composer; a wrong type fails with
            // ClassCastException.
            case 0:
                Composer composer = (Composer)obj;
                // Worked numbers: flags 2 or 6 give 2 after masking, so with skipping allowed the
                // body is skipped; flags 0, 1 or 3 never equal 2, so the text is always drawn.
                if ((((Number)obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The style starts from AppTheme.getStyleSmall(), with the state's packed
                    // colour and FontFamilies.regular put in; the other style fields are left at
                    // their defaults.
                    ButtonKt.renderText(
                            this.$it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.TextStyleSpec(
                                    AppTheme.getStyleSmall(),
                                    ((TextUnit)this.$colorState.getValue()).packedValue,
                                    null,
                                    null,
                                    FontFamilies.regular,
                                    0L,
                                    null,
                                    0, 0L, 0, 16777180), composer, 0, 0,
                            65534);
                } else {
                    // Skipping leaves the previously drawn text in place until the next run that
                    // does not skip.
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is the only Unit value and stands for no result.
                return Unit.INSTANCE;
            // Case 1 reads the text, colour state and flags exactly as case 0 does.
            case 1:
                Composer composer2 = (Composer)obj;
                // The second argument must be a Number; only its low two bits are tested.
                if ((((Number)obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ButtonKt.renderText(
                            this.$it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.TextStyleSpec(
                                    AppTheme.getStyleSmall(),
                                    ((TextUnit)this.$colorState.getValue()).packedValue,
                                    null,
                                    null,
                                    FontFamilies.regular,
                                    0L,
                                    null,
                                    0, 0L, 0, 16777180), composer2, 0, 0,
                            65534);
                } else {
                    // As in every branch, skipping here does not read the colour state.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 2 builds the same style and renders the same text as the cases above.
            case 2:
                Composer composer3 = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ButtonKt.renderText(
                            this.$it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.TextStyleSpec(
                                    AppTheme.getStyleSmall(),
                                    ((TextUnit)this.$colorState.getValue()).packedValue,
                                    null, null, FontFamilies.regular, 0L,
                                    null, 0, 0L, 0, 16777180), composer3, 0, 0,
                            65534);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 3 repeats the same check and call.
            case 3:
                Composer composer4 = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    ButtonKt.renderText(
                            this.$it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.TextStyleSpec(
                                    AppTheme.getStyleSmall(),
                                    ((TextUnit)this.$colorState.getValue()).packedValue,
                                    null,
                                    null,
                                    FontFamilies.regular,
                                    0L,
                                    null,
                                    0, 0L, 0, 16777180), composer4, 0, 0,
                            65534);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 4 renders the same text in the same style.
            case 4:
                Composer composer5 = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    ButtonKt.renderText(
                            this.$it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.TextStyleSpec(
                                    AppTheme.getStyleSmall(),
                                    ((TextUnit)this.$colorState.getValue()).packedValue,
                                    null, null, FontFamilies.regular, 0L,
                                    null, 0, 0L, 0, 16777180), composer5, 0, 0,
                            65534);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 5 renders the same text in the same style.
            case 5:
                Composer composer6 = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    ButtonKt.renderText(
                            this.$it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.TextStyleSpec(
                                    AppTheme.getStyleSmall(),
                                    ((TextUnit)this.$colorState.getValue()).packedValue,
                                    null, null, FontFamilies.regular, 0L,
                                    null, 0, 0L, 0, 16777180), composer6, 0, 0,
                            65534);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 6 renders the same text in the same style.
            case 6:
                Composer composer7 = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    ButtonKt.renderText(
                            this.$it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.TextStyleSpec(
                                    AppTheme.getStyleSmall(),
                                    ((TextUnit)this.$colorState.getValue()).packedValue,
                                    null, null, FontFamilies.regular, 0L,
                                    null, 0, 0L, 0, 16777180), composer7, 0, 0,
                            65534);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 7 renders the same text in the same style.
            case 7:
                Composer composer8 = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    ButtonKt.renderText(
                            this.$it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.TextStyleSpec(
                                    AppTheme.getStyleSmall(),
                                    ((TextUnit)this.$colorState.getValue()).packedValue,
                                    null, null, FontFamilies.regular, 0L,
                                    null, 0, 0L, 0, 16777180), composer8, 0, 0,
                            65534);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 8 is the last listed case; it matches the others.
            case 8:
                Composer composer9 = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    ButtonKt.renderText(
                            this.$it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.TextStyleSpec(
                                    AppTheme.getStyleSmall(),
                                    ((TextUnit)this.$colorState.getValue()).packedValue,
                                    null, null, FontFamilies.regular, 0L,
                                    null, 0, 0L, 0, 16777180), composer9, 0, 0,
                            65534);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by any variant above 8 and by any negative one.
            default:
                Composer composer10 = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    // Calls renderText with the same arguments as every listed case.
                    ButtonKt.renderText(
                            this.$it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.TextStyleSpec(
                                    AppTheme.getStyleSmall(),
                                    ((TextUnit)this.$colorState.getValue()).packedValue,
                                    null, null, FontFamilies.regular, 0L,
                                    null, 0, 0L, 0, 16777180), composer10, 0, 0,
                            65534);
                } else {
                    composer10.skipToGroupEnd();
                }
                // The default branch also ends the call with Unit.
                return Unit.INSTANCE;
        }
    }
}
