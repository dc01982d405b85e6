/*
 * App event carrying one float, brightness, with no range check.
 */
package app.map.state;

public final class SetBrightnessEvent extends AppEvent {

    public final float brightness;

    public SetBrightnessEvent(float brightness) {
        this.brightness = brightness;
    }
}
