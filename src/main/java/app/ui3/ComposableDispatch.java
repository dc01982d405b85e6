/*
 * Captures every argument of one BonusesShareScreen.InputField call, plus three int flag values,
 * and replays that call when invoked with a Composer and an Integer. The constructor only stores
 * the values. invoke passes them back in the same order, converting the first two flags through
 * b_2.H and passing changedMask as it is.
 */
package app.ui3;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import app.ui4.BonusesShareScreen;
import app.pipeline2.PriceModel;
import card.CardType;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import listing.InputSource;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;
import geo.Clock2;
import geo.GeoPosition;
import shape.FieldShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Q2;

public final class ComposableDispatch implements SuspendFunction2 {
    /**
     * Field names do not match their types, for example textStyle holds a Modifier and padding
     * holds a TextStyle; each field is tied to InputField only by its position in the call, so any
     * reordering of constructor parameters or call arguments must keep the two in step.
     */
    public final String title;
    public final Function1 callback;
    public final Modifier textStyle;
    public final boolean enabled;
    public final TextStyle padding;
    public final ComposableLambda contentA;
    public final ComposableLambda contentB;
    public final ComposableLambda contentC;
    public final CardType tint;
    public final GeoPosition colors;
    public final Clock2 shape;
    public final boolean expanded;
    public final int rows;
    public final InputSource modifier;
    public final FieldShape layout;
    public final PriceModel borderShape;
    public final int changed;
    public final int changed2;
    public final int changedMask;

    public ComposableDispatch(
            String title,
            Function1 callback,
            Modifier textStyle,
            boolean enabled,
            TextStyle padding,
            ComposableLambda contentA,
            ComposableLambda contentB,
            ComposableLambda contentC,
            CardType tint,
            GeoPosition colors,
            Clock2 shape,
            boolean expanded,
            int rows,
            InputSource modifier,
            FieldShape layout,
            PriceModel borderShape,
            int changed,
            int changed2,
            int changedMask) {
        this.title = title;
        this.callback = callback;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.padding = padding;
        this.contentA = contentA;
        this.contentB = contentB;
        this.contentC = contentC;
        this.tint = tint;
        this.colors = colors;
        this.shape = shape;
        this.expanded = expanded;
        this.rows = rows;
        this.modifier = modifier;
        this.layout = layout;
        this.borderShape = borderShape;
        this.changed = changed;
        this.changed2 = changed2;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and dropped; a null or non-Integer second argument
        // throws here before InputField runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed gets its lowest bit set before b_2.H, while changed2 goes through b_2.H
        // unchanged; for changed = 6 the value passed in is 7.
        int b = b_2.H(changed | 1);
        int b2 = b_2.H(changed2);
        BonusesShareScreen.InputField(title, callback, textStyle, enabled, padding, contentA, contentB, contentC,
                tint, colors, shape, expanded, rows, modifier, layout, borderShape, composer, b, b2, changedMask);
        return Unit.INSTANCE;
    }
}
