/*
 * Draws one of two full-width buttons as a two-argument composable lambda, whose first argument is
 * the Composer and whose second is an integer of flags. Kind 0 builds a button that calls onClick
 * directly and shows the receipt content from TaxiLambdaCache. Any other kind builds a button
 * whose click is a remembered IntentHandlerRef around onClick and whose content is
 * BonusesScreenIcon. In both, height feeds the modifier chain. If the low two bits of the flags
 * equal 2 and Q2.B returns true, only Q2.R is called and nothing is drawn.
 */
package app.gallery;

import bonuses.BonusesScreenIcon;

import androidx.compose.runtime.internal.ComposableLambda;

import controls.ButtonBorder;
import controls.ButtonColors;
import app.pipeline2.ButtonDefaults;
import controls.ButtonStyles;

import core.Callback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import handlers.IntentHandlerRef;

import kotlin.Unit;

import layout.PaddingValues;

import shapes.CornerShape;
import shapes.CornerShapes;

import app.ui3.AppTheme;

import ui.Alignment;
import app.modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Q2;

public final class LayoutContentLambda implements SuspendFunction2 {

    public final int kind;

    /**
     * Kind 0 passes it as the last of four values given to b_2.n, after 16, 8 and 16; other kinds
     * pass it to c_2.f.
     */
    public final float height;

    public final Callback onClick;

    public LayoutContentLambda(float height, Callback onClick, int kind) {
        this.kind = kind;
        this.height = height;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // onClick is cast to Function0 for kind 0 and to Function1 otherwise. The object
        // passed in must fit the kind it is used with, or the cast throws.
        Callback composable = this.onClick;
        float dp2 = this.height;
        Modifier emptyModifier = Modifier.Companion;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) obj;
                // With flags 2 or 6 the low bits are 2 and Q2.B decides; with 0, 1 or 3 the button
                // is always built.
                if ((((Number) obj2).intValue() & 3) == 2 && Q2.B(composer1)) {
                    Q2.R(composer1);
                } else {
                    float sidePadding = 16;
                    float spacing = 8;
                    Modifier buttonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.n(emptyModifier,
                            sidePadding, spacing, sidePadding, dp2), 48), 1.0F);
                    PaddingValues pixelButtonPadding = ButtonStyles.contentPadding;
                    ButtonColors colors2 = ButtonStyles.colors(AppTheme.getStyleTitle(), AppTheme.getStyleLarge(), 0L, 0L, composer1, 0, 12);
                    CornerShape shape = CornerShapes.rounded(spacing);
                    ButtonBorder border = ButtonStyles.border(0, 0.0F, 0.0F, 0.0F, 0.0F, composer1, 6, 30);
                    PaddingValues contentPadding = androidx.compose.foundation.layout.b_2.a(0.0F, 3);
                    ComposableLambda content = TaxiLambdaCache.instance;
                    // onClick goes straight to the button without being remembered, so a new
                    // handler takes effect on the next call. The receipt content is the one cached
                    // in TaxiLambdaCache.instance.
                    ButtonDefaults.Button((Function0) composable, buttonModifier, false, border, shape, null, colors2, contentPadding, content, composer1, 905969664, 76);
                }
                return Unit.INSTANCE;
            }

            default: {
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && Q2.B(composer1)) {
                    Q2.R(composer1);
                } else {
                    Alignment alignment = AlignmentCompanion.centerStart;
                    Modifier buttonModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.a.a(emptyModifier,
                            alignment), 1.0F), dp2);
                    // Kind 0 rounds its corners with CornerShapes.rounded(8); this branch uses
                    // roundedByPercent(8).
                    CornerShape shape = CornerShapes.roundedByPercent(8);
                    ButtonBorder border = ButtonStyles.border(0, 0.0F, 0.0F, 0.0F, 0.0F, composer1, 6, 30);
                    ButtonColors buttonColors2 = ButtonStyles.colors(AppTheme.getStyleTitle(), 0L, 0L, 0L, composer1, 0, 14);
                    Q2.X(composer1, 1978914191);
                    Function1 handler = (Function1) composable;
                    boolean changed = Q2.g(composer1, handler);
                    Object remembered = Q2.L(composer1);
                    // Reuse the remembered click action unless the handler changed
                    if (changed || remembered == androidx.compose.runtime.k_2.a) {
                        // Built with 8 and the handler, then cast to Function0 below, so
                        // IntentHandlerRef must implement Function0 or the click cast throws.
                        remembered = new IntentHandlerRef(8, handler);
                        Q2.i0(composer1, remembered);
                    }
                    Function0 buttonClick = (Function0) remembered;
                    Q2.p(composer1, false);
                    ButtonDefaults.Button(
                            buttonClick, buttonModifier, false, border,
                            shape, null, buttonColors2, null, BonusesScreenIcon.INSTANCE,
                            composer1, 805306368, 332
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
