/*
 * State action with one public boolean field, reset, and no getter.
 */
package app.map.state;

public final class ResetEvent extends StateAction {

    public final boolean reset;

    public ResetEvent(boolean reset) {
        this.reset = reset;
    }
}
