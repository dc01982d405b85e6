/*
 * Renders a small text label whose font size lives in a shared mutable state; one class covers a
 * switch with cases 0, 1 and a default, picked by the int given at construction. Each call gets a
 * Composer and a changed-flags number. When the flags' low two bits equal 2 and Q2.B(composer)
 * returns true, the body is skipped through Q2.R. Otherwise it writes 12 or 16, packed by
 * ConfiguratorLoader.packInt, into the name state based on validity and the text. It then reads
 * that state back as the font size of the style passed to g8_2.b, so the state is written and read
 * within the same call.
 */
package app.ride.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import textstyle.TextStyleSpec;
import app.ui3.AppTheme;
import app.ui3.FontFamilies;
import app.ui4.AppResources;
import app.ui4.ConfiguratorLoader;

import fenralia.ComposeHelpers;

import app.pipeline2.g8_2;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;

import kz.taksiregion.client.R;

import app.ui.density.o_2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class OrderNameFieldLambda implements Function2 {
    /**
     * Shared size holder: this class writes packed sizes into it and reads it back as an o_2 whose
     * a field becomes the font size.
     */
    public final MutableState $nameState$delegate;
    public final String $text;
    /**
     * Read as a Boolean up to three times per call; a value that is not a Boolean fails the cast.
     */
    public final MutableState $validState;
    /**
     * 1 picks the branch with the other label; 0 and every other value take identical paths.
     */
    public final int variant;

    public OrderNameFieldLambda(MutableState nameState, String text, MutableState validState, int variant) {
        this.variant = variant;
        this.$nameState$delegate = nameState;
        this.$text = text;
        this.$validState = validState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every branch returns Unit.INSTANCE, whether it drew the label or skipped.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    // Example: p1 = 6 gives 6 & 3 = 2, so the skip path also needs Q2.B(composer)
                    // to return true; p1 = 7 gives 3 and always draws.
                    if ((((Number) p1).intValue() & 3) == 2 && Q2.B(composer)) {
                        Q2.R(composer);
                    } else {
                        // The label size follows the validity state and whether text was entered
                        State validState = this.$validState;
                        boolean valid = (Boolean) validState.getValue();
                        MutableState nameState = this.$nameState$delegate;
                        // Worked cases: valid gives 12; invalid with empty text gives 16; invalid
                        // with text such as "ab" gives 12. Each test reads validState again
                        // instead of reusing valid.
                        if (valid) {
                            ComposeHelpers.setLongStateValue(ConfiguratorLoader.packInt(12), nameState);
                        }
                        boolean validNow = (Boolean) validState.getValue();
                        String text = this.$text;
                        if (!validNow && text.length() == 0) {
                            ComposeHelpers.setLongStateValue(ConfiguratorLoader.packInt(16), nameState);
                        }
                        if (!(Boolean) validState.getValue() && text.length() > 0) {
                            ComposeHelpers.setLongStateValue(ConfiguratorLoader.packInt(12), nameState);
                        }
                        String label = AppResources.getString(R.string.order_to_another_name, composer);
                        long color = AppTheme.getStyleSmall();
                        FontFamily fontFamily = FontFamilies.regular;
                        // This read must follow the writes above so the label uses the size just
                        // chosen; the cast fails if the state holds anything other than an o_2.
                        long fontSize = ((o_2) nameState.getValue()).a;
                        // The same call and style arguments repeat in every branch, so a style
                        // change must be made in all three.
                        g8_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyleSpec.TextStyleSpec(color, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180), composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && Q2.B(composer)) {
                        Q2.R(composer);
                    } else {
                        State validState = this.$validState;
                        boolean valid = (Boolean) validState.getValue();
                        MutableState nameState = this.$nameState$delegate;
                        if (valid) {
                            ComposeHelpers.setLongStateValue(ConfiguratorLoader.packInt(12), nameState);
                        }
                        // Here an invalid state with non-empty text writes nothing, so the label
                        // keeps the size the state already held, for example 16 from an earlier
                        // empty-text call.
                        if (!(Boolean) validState.getValue() && this.$text.length() == 0) {
                            ComposeHelpers.setLongStateValue(ConfiguratorLoader.packInt(16), nameState);
                        }
                        // The only branch that shows this label string; the sizing rules stay as
                        // above.
                        String label = AppResources.getString(R.string.bonuses_share_bonuses_sum, composer);
                        long color = AppTheme.getStyleSmall();
                        FontFamily fontFamily = FontFamilies.regular;
                        long fontSize = ((o_2) nameState.getValue()).a;
                        g8_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyleSpec.TextStyleSpec(color, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180), composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Handles every variant other than 0 and 1 exactly as case 0 does, with the
                    // same label string.
                    Composer composer = (Composer) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && Q2.B(composer)) {
                        Q2.R(composer);
                    } else {
                        State validState = this.$validState;
                        boolean valid = (Boolean) validState.getValue();
                        MutableState nameState = this.$nameState$delegate;
                        if (valid) {
                            ComposeHelpers.setLongStateValue(ConfiguratorLoader.packInt(12), nameState);
                        }
                        boolean validNow = (Boolean) validState.getValue();
                        String text = this.$text;
                        if (!validNow && text.length() == 0) {
                            ComposeHelpers.setLongStateValue(ConfiguratorLoader.packInt(16), nameState);
                        }
                        if (!(Boolean) validState.getValue() && text.length() > 0) {
                            ComposeHelpers.setLongStateValue(ConfiguratorLoader.packInt(12), nameState);
                        }
                        String label = AppResources.getString(R.string.order_to_another_name, composer);
                        long color = AppTheme.getStyleSmall();
                        FontFamily fontFamily = FontFamilies.regular;
                        long fontSize = ((o_2) nameState.getValue()).a;
                        g8_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyleSpec.TextStyleSpec(color, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180), composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
