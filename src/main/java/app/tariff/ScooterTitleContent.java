/*
 * Composable body that passes the held ImageRequest to m_2.a and shows the result with
 * PrinonoRouteView.PainterIcon. The icon is labelled "Scooter" and scaled with ContentScale Fit,
 * which keeps the aspect ratio inside the bounds. kind selects the branch and is fixed at
 * construction.
 */
package app.tariff;

import androidx.compose.runtime.Composer;

import coil.request.ImageRequest;

import app.ui4.PrinonoRouteView;

import j8.m_2;

import kotlin.Unit;

import androidx.compose.ui.layout.ContentScale;

import functions.SuspendFunction2;
import androidx.compose.runtime.Q2;

public final class ScooterTitleContent implements SuspendFunction2 {
    public final int kind;
    public final ImageRequest state;

    public ScooterTitleContent(final ImageRequest state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) obj;
                // obj2 is a flag number; when its two low bits equal 2 (bit 1 set, bit 0 clear)
                // and Q2.B returns true, only Q2.R runs and nothing is drawn.
                if ((((Number) obj2).intValue() & 0x3) == 2 && Q2.B(composer)) {
                    Q2.R(composer);
                } else {
                    PrinonoRouteView.PainterIcon(m_2.a(state, composer), "Scooter", null, null, ContentScale.Companion.getFit(), 0.0f, null, composer, 24624, 108);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 0x3) == 2 && Q2.B(composer)) {
                    Q2.R(composer);
                } else {
                    PrinonoRouteView.PainterIcon(m_2.a(state, composer), "Scooter", null, null, ContentScale.Companion.getFit(), 0.0f, null, composer, 24624, 108);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
