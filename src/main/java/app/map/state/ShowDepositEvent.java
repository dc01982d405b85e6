/*
 * App event holding one IsClickable, stored in the field deposit.
 */
package app.map.state;

import app.hint.IsClickable;

public final class ShowDepositEvent extends AppEvent {

    public final IsClickable deposit;

    public ShowDepositEvent(IsClickable deposit) {
        this.deposit = deposit;
    }
}
