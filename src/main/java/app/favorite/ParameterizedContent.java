/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a
 * composer. The constructor used sets variant: 0 for ActivatePromoKt.InputField and 1 for
 * OrderCards.progressCard. The arguments go into shared generic fields, which invoke casts back by
 * variant. The changedArg passed to invoke is not used by either call.
 */
package app.favorite;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;
import app.map.marker.ShapeStyle;
import app.ui4.ActivatePromoKt;
import app.ui5.OrderCards;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Q2;

// Two composable calls sharing one class; the variant selects which one runs.
public final class ParameterizedContent implements SuspendFunction2 {
    /**
     * Only the constructors set this, to 0 or 1; invoke treats any value other than 0 like 1.
     */
    public final int variant;
    public final String firstText;
    public final String secondText;
    /**
     * Holds a Modifier in variant 0 and a Float in variant 1.
     */
    public final Object firstValue;
    /**
     * Holds a Painter in variant 0 and a ShapeStyle in variant 1.
     */
    public final Object secondValue;
    /**
     * Holds a Function1 in variant 0 and a ComposableLambda in variant 1, which invoke casts to
     * Function2.
     */
    public final kotlin.Function content;
    public final Function0 onAction;
    /**
     * Variant 0 passes this to InputField as an ordinary argument; variant 1 ORs it with 1 before
     * b_2.H.
     */
    public final int changed;
    public final int defaults;

    /**
     * Variant 0 stores the InputField arguments: firstValue is the Modifier, secondValue the
     * Painter, content the Function1; invoke's casts depend on this mapping.
     */
    public ParameterizedContent(Modifier layoutModifier, String firstText, Painter iconPainter, String secondText, int changed, Function1 intentHandler, Function0 clickAction, int unusedFlags, int defaults) {
        this.variant = 0;
        this.firstValue = layoutModifier;
        this.firstText = firstText;
        this.secondValue = iconPainter;
        this.secondText = secondText;
        this.changed = changed;
        this.content = intentHandler;
        this.onAction = clickAction;
        this.defaults = defaults;
    }

    /**
     * The boxed Float and the ShapeStyle are stored as given and reach progressCard unchanged.
     */
    public ParameterizedContent(String firstText, String secondText, Float value, ShapeStyle shapeStyle, ComposableLambda composableLambda, Function0 clickAction, int changed, int defaults) {
        this.variant = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstValue = value;
        this.secondValue = shapeStyle;
        this.content = composableLambda;
        this.onAction = clickAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0: {
                // Variant 0 passes the fixed constant 24583 to b_2.H rather than the stored
                // changed value.
                int changedFlags = b_2.H(24583);
                ActivatePromoKt.InputField((Modifier) this.firstValue, this.firstText, (Painter) this.secondValue, this.secondText, this.changed, (Function1) this.content, this.onAction, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                // For example, changed 6 becomes 6 | 1 = 7 before b_2.H.
                int changedFlags = b_2.H(this.changed | 1);
                OrderCards.progressCard(this.firstText, this.secondText, (Float) this.firstValue, (ShapeStyle) this.secondValue, (kotlin.jvm.functions.Function2) this.content, this.onAction, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
