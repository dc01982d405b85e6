/*
 * State action carrying one int, count, read directly from the field.
 */
package app.map.state;

public final class SetCounterEvent extends StateAction {

    public final int count;

    public SetCounterEvent(int count) {
        this.count = count;
    }
}
