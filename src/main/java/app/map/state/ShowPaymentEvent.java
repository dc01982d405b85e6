/*
 * App event holding one SheetFraction in the field payment.
 */
package app.map.state;

import app.hint.SheetFraction;

public final class ShowPaymentEvent extends AppEvent {

    public final SheetFraction payment;

    public ShowPaymentEvent(SheetFraction payment) {
        this.payment = payment;
    }
}
