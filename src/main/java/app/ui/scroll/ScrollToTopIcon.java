/*
 * Composable content, shared as INSTANCE, that draws the ic_scroll_to_up drawable through
 * ComposeUtils2.icon unless the changed bits and Q2.B allow a skip.
 * ScrollToTopLambdas.fourthLambda wraps it.
 */
package app.ui.scroll;

import androidx.compose.runtime.Composer;

import app.ui4.PainterResources;

import app.ui4.ComposeUtils2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kz.taksiregion.client.R;

import modifiers.ContentModifier;
import androidx.compose.runtime.Q2;

public final class ScrollToTopIcon
        implements Function2 {
    public static final ScrollToTopIcon INSTANCE = new ScrollToTopIcon();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Nothing to draw again when the composer can skip this group.
        if ((((Number)changedArg).intValue() & 0x3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            // The painter comes from PainterResources, the second argument is null, and the
            // modifier is built by passing ContentModifier.empty and 24 to c_2.n.
            ComposeUtils2.icon(PainterResources.painterResource(R.drawable.ic_scroll_to_up, composer), null,
                    androidx.compose.foundation.layout.c_2.n(ContentModifier.empty, 24), 0L, composer, 0x1b0, 8);
        }
        return Unit.INSTANCE;
    }
}
