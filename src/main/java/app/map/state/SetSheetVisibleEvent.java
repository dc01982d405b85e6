/*
 * App event holding one boolean, visible, with no getter.
 */
package app.map.state;

public final class SetSheetVisibleEvent extends AppEvent {

    public final boolean visible;

    public SetSheetVisibleEvent(boolean visible) {
        this.visible = visible;
    }
}
