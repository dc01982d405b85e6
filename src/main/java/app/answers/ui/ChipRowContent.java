/*
 * Draws an action button with theme colors, a rounded shape and a label built from labelRes. The
 * button's modifier chain is built from offsets of 16 and 8, a 1.0F fraction and 48. A click goes
 * through a remembered ClickActionLambda, which hides the keyboard and sends ClearAction for both
 * variant values used here. Variant 0 takes its enabled flag from model.enabled. Any other variant
 * also requires a non-empty model.results.items list.
 */
package app.answers.ui;

import androidx.compose.runtime.Composer;

import app.components.TextContent;
import app.location.LocationModel;
import app.ui3.AppTheme;

import app.pipeline2.e2_2;
import app.pipeline2.f1_2;
import androidx.compose.material.ButtonColors;

import java.util.Collection;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ChipRowContent implements Function2 {
    public final int variant;
    public final LocationModel model;
    public final SoftwareKeyboardController controller;
    public final kotlin.jvm.functions.Function1 onIntent;
    /**
     * String resource for the label; it is wrapped in TextContent with a different second argument
     * per variant.
     */
    public final int labelRes;

    public ChipRowContent(LocationModel locationModel, SoftwareKeyboardController r2_2Var, kotlin.jvm.functions.Function1 k_2Var, int i2, int i8) {
        this.variant = i8;
        this.model = locationModel;
        this.controller = r2_2Var;
        this.onIntent = k_2Var;
        this.labelRes = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int labelRes = this.labelRes;
        // Marker that an unfilled remember slot returns, compared against Q2.L results below.
        Object empty = androidx.compose.runtime.k_2.a;
        kotlin.jvm.functions.Function1 onIntent = this.onIntent;
        SoftwareKeyboardController controller = this.controller;
        LocationModel model = this.model;
        // Base modifier that the offset, fraction and height calls are chained onto.
        androidx.compose.ui.Modifier modifier = r2.n_2.a;
        switch (this.variant) {
            case 0: {
                Composer q_2Var = (Composer) obj;
                // Skips the button only when the low flag bits equal 2 and Q2.B allows it;
                // otherwise the button is built anew.
                if ((((Number) obj2).intValue() & 3) == 2 && Q2.B(q_2Var)) {
                    Q2.R(q_2Var);
                } else {
                    float horizontal = 16;
                    float vertical = 8;
                    androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.n(modifier,
                                    horizontal, vertical, horizontal, vertical), 1.0F), 48);
                    PaddingValues buttonDefaults = f1_2.a;
                    long primary = AppTheme.primary();
                    long disabled = AppTheme.disabled();
                    // f1_2.a combines primary and onPrimary with disabled and onDisabled into
                    // ButtonColors for the enabled and disabled states.
                    ButtonColors colors = f1_2.a(primary, AppTheme.onPrimary(), disabled, AppTheme.onDisabled(), q_2Var, 0, 0);
                    // The corner shape reuses the same value 8 as the vertical offset.
                    androidx.compose.foundation.shape.RoundedCornerShape shape = x1.f_2.a(vertical);
                    boolean enabled = model.enabled;
                    Q2.X(q_2Var, 992399459);
                    // The non-short-circuit | evaluates both Q2.g calls every time, which keeps
                    // the sequence of comparisons the same between compositions.
                    boolean changed = Q2.g(q_2Var, controller) | Q2.g(q_2Var, onIntent);
                    Object onClick = Q2.L(q_2Var);
                    // The click lambda is recreated only when the keyboard controller or the
                    // intent callback changes; otherwise the stored instance is reused.
                    if (changed || onClick == empty) {
                        onClick = new ClickActionLambda(controller, onIntent, 0);
                        Q2.i0(q_2Var, onClick);
                    }
                    kotlin.jvm.functions.Function0 onClickAction = (kotlin.jvm.functions.Function0) onClick;
                    Q2.p(q_2Var, false);
                    // Hands the click action, modifier, enabled flag, shape, colors and the label
                    // content to e2_2.b; the label is wrapped with its own group key through
                    // n2.c_2.g.
                    e2_2.b(onClickAction, buttonModifier, enabled, null, shape, null, colors, null,
                            n2.c_2.g(1647168461, new TextContent(labelRes, 3), q_2Var), q_2Var, 805306368, 344);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer q_2Var = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && Q2.B(q_2Var)) {
                    Q2.R(q_2Var);
                } else {
                    float horizontal = 16;
                    float vertical = 8;
                    androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.n(modifier,
                                    horizontal, vertical, horizontal, vertical), 1.0F), 48);
                    PaddingValues buttonDefaults = f1_2.a;
                    long primary = AppTheme.primary();
                    long disabled = AppTheme.disabled();
                    ButtonColors colors = f1_2.a(primary, AppTheme.onPrimary(), disabled, AppTheme.onDisabled(), q_2Var, 0, 0);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = x1.f_2.a(vertical);
                    // Enabled only while there are results to act on.
                    boolean enabled = model.enabled && !((Collection) model.results.items).isEmpty();
                    // Uses a different group key from the first branch, so each variant keeps its
                    // own remembered click lambda.
                    Q2.X(q_2Var, 1770563608);
                    boolean changed = Q2.g(q_2Var, controller) | Q2.g(q_2Var, onIntent);
                    Object onClick = Q2.L(q_2Var);
                    if (changed || onClick == empty) {
                        // ClickActionLambda variant 1 also hides the keyboard and sends
                        // ClearAction, the same as variant 0.
                        onClick = new ClickActionLambda(controller, onIntent, 1);
                        Q2.i0(q_2Var, onClick);
                    }
                    kotlin.jvm.functions.Function0 onClickAction = (kotlin.jvm.functions.Function0) onClick;
                    Q2.p(q_2Var, false);
                    e2_2.b(onClickAction, buttonModifier, enabled, null, shape, null, colors, null,
                            n2.c_2.g(-1045717588, new TextContent(labelRes, 5), q_2Var), q_2Var, 805306368, 344);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
