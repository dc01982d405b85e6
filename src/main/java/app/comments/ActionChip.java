/*
 * Draws one chip for a ServiceType item each time Compose invokes it with a composer and change
 * flags, unless the flags let the work be skipped. The colour is read from colorState on every
 * pass. The chip is enabled only while isDisabled is false, and its content is a
 * ScreenContentLambda built from item, style and textColorState. The click action is a
 * ReasonSelectAction built from onClick and index, which the composer keeps between passes.
 */
package app.comments;

import androidx.compose.runtime.State;

import app.bonus.ScreenContentLambda;

import app.model2.ServiceType;

import app.order.ui.ReasonSelectAction;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ActionChip implements kotlin.jvm.functions.Function2 {

    public final boolean isDisabled;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int index;
    public final State colorState;
    public final ServiceType item;
    public final androidx.compose.ui.text.font.FontFamily style;
    public final State textColorState;

    public ActionChip(boolean isDisabled, kotlin.jvm.functions.Function1 onClick, int index, State colorState,
               ServiceType item, androidx.compose.ui.text.font.FontFamily style, State textColorState) {
        this.isDisabled = isDisabled;
        this.onClick = onClick;
        this.index = index;
        this.colorState = colorState;
        this.item = item;
        this.style = style;
        this.textColorState = textColorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two bits of changedArg equal 2 and Q2.B(composer) returns true, only Q2.R
        // runs and nothing is laid out; every other case builds the chip again.
        if ((((Number) changedArg).intValue() & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            float padding = 2;
            androidx.compose.ui.Modifier layoutModifier;
            androidx.compose.foundation.shape.RoundedCornerShape roundedCornerShape;
            boolean enabled;

            layoutModifier = androidx.compose.foundation.layout.b_2.o(r2.n_2.a, padding, 0.0f, padding, 0.0f, 10);
            layoutModifier = androidx.compose.foundation.layout.c_2.s(layoutModifier, 76, 0.0f, 2);
            layoutModifier = androidx.compose.foundation.layout.c_2.f(layoutModifier, 27);
            roundedCornerShape = x1.f_2.a(10);
            // Reading the State here makes the colour follow its current value on each pass; the
            // cast requires the State to hold a Color, which ColorOps.valueOf turns into a long.
            long color = y2.ColorOps.valueOf((androidx.compose.ui.graphics.Color) this.colorState.getValue());
            float elevation = 0;

            enabled = !this.isDisabled;
            Q2.X(composer, 1848199122);
            kotlin.jvm.functions.Function1 handler = this.onClick;
            boolean changed = Q2.g(composer, handler);
            int position = this.index;
            // changed becomes true if either the handler or the position differs from what the
            // composer recorded, checked one after the other.
            changed |= Q2.e(composer, position);
            Object remembered = Q2.L(composer);
            // Reuse the remembered click action unless its inputs changed
            if (changed || remembered == androidx.compose.runtime.k_2.a) {
                // A new action is built and stored only on change, which keeps it matched to the
                // current handler and position; otherwise the action stored on an earlier pass is
                // read back and reused.
                remembered = new ReasonSelectAction(handler, position, 2);
                Q2.i0(composer, remembered);
            }

            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
            Q2.p(composer, false);
            // The clickable Surface; the content colour, border and interaction source R8 left out take their defaults (mask 352).
            d2.e2_2.l(clickAction, layoutModifier, enabled, roundedCornerShape, color, 0L, null, elevation, null,
                    n2.c_2.g(-103440129, new ScreenContentLambda(this.item, this.style, this.textColorState, 10), composer),
                    composer, 817889328, 352);
        }
        return Unit.INSTANCE;
    }
}
