package app.tariff;

import androidx.compose.runtime.q_2;

import request.ImageRequest;

import app.ui4.PrinonoRouteView;

import image.ImageStates;

import kotlin.Unit;

import marker.MarkerIcons;

import functions.SuspendFunction2;

/**
 * Both kinds draw the same "Scooter" icon; kind only picks the branch.
 */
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
                final q_2 composer = (q_2) obj;
                if ((((Number) obj2).intValue() & 0x3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    PrinonoRouteView.PainterIcon(ImageStates.toPainter(state, composer), "Scooter", null, null, MarkerIcons.DEFAULT, 0.0f, null, composer, 24624, 108);
                }
                return Unit.INSTANCE;
            }
            default: {
                final q_2 composer = (q_2) obj;
                if ((((Number) obj2).intValue() & 0x3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    PrinonoRouteView.PainterIcon(ImageStates.toPainter(state, composer), "Scooter", null, null, MarkerIcons.DEFAULT, 0.0f, null, composer, 24624, 108);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
