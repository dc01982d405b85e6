/*
 * Screen event carrying a single boolean, shown, with no getter.
 */
package app.map.state;

public final class SetTutorialShownEvent extends ScreenEvent {

    public final boolean shown;

    public SetTutorialShownEvent(boolean shown) {
        this.shown = shown;
    }
}
