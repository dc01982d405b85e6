/*
 * App event pairing an int speed with a boolean moving flag, in that constructor order.
 */
package app.map.state;

public final class SetSpeedEvent extends AppEvent {

    public final boolean moving;
    public final int speed;

    public SetSpeedEvent(int speed, boolean moving) {
        this.speed = speed;
        this.moving = moving;
    }
}
