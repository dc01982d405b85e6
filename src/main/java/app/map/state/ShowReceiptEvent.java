/*
 * App event holding one HintState, kept in the field receipt.
 */
package app.map.state;

import app.hint.HintState;

public final class ShowReceiptEvent extends AppEvent {

    public final HintState receipt;

    public ShowReceiptEvent(HintState receipt) {
        this.receipt = receipt;
    }
}
