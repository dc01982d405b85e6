/*
 * A two-argument function that draws the QR-scan scooter drawable as a fitted icon labeled "Scan
 * qr". There are three shared instances with kind 0, 1 and 2, and every kind, including any other
 * value, runs the same drawing code.
 */
package app.scooter5;

import androidx.compose.runtime.Composer;

import app.ui4.ComposeUtils2;
import components.Images;

import kotlin.Unit;

import kz.taksiregion.client.R;

import layout.ContentScales;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ScooterQrContent implements Function2 {


    public static final ScooterQrContent instanceA = new ScooterQrContent(0);
    public static final ScooterQrContent instanceB = new ScooterQrContent(1);
    public static final ScooterQrContent instanceC = new ScooterQrContent(2);

    /**
     * Chooses the switch branch in invoke; any value other than 0 and 1 takes the default branch.
     */
    public final int kind;

    public ScooterQrContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number, or the casts in each branch throw
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // Here and in the other branches, when the low two bits of the integer equal 2 and
                // Q2.B(composer) returns true, Q2.R is called and nothing is drawn. For example, 2
                // or 6 reaches that test, while 0, 1 or 3 draws at once.
                if ((intValue & 3) == 2 && Q2.B(composer)) {
                    Q2.R(composer);
                } else {
                    app.ui4.PrinonoRouteView.PainterIcon(ComposeUtils2.painterResource(R.drawable.ic_qr_scan_scooter, composer), "Scan qr", null, null, ContentScales.fit, 0.0F, null, composer, 24624, 108);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if ((intValue & 3) == 2 && Q2.B(composer)) {
                    Q2.R(composer);
                } else {
                    app.ui4.PrinonoRouteView.PainterIcon(ComposeUtils2.painterResource(R.drawable.ic_qr_scan_scooter, composer), "Scan qr", null, null, ContentScales.fit, 0.0F, null, composer, 24624, 108);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if ((intValue & 3) == 2 && Q2.B(composer)) {
                    Q2.R(composer);
                } else {
                    app.ui4.PrinonoRouteView.PainterIcon(ComposeUtils2.painterResource(R.drawable.ic_qr_scan_scooter, composer), "Scan qr", null, null, ContentScales.fit, 0.0F, null, composer, 24624, 108);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
