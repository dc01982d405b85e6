/*
 * Screen event carrying a single float alpha, fixed at construction.
 */
package app.map.state;

public final class SetAlphaEvent extends ScreenEvent {

    public final float alpha;

    public SetAlphaEvent(float alpha) {
        this.alpha = alpha;
    }
}
