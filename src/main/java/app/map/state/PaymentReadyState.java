/*
 * State action holding one boolean, ready, set by the constructor and returned by getReady.
 */
package app.map.state;

public final class PaymentReadyState extends StateAction {

    public final boolean ready;

    public final boolean getReady() {
        return this.ready;
    }

    public PaymentReadyState(boolean ready) {
        this.ready = ready;
    }
}
