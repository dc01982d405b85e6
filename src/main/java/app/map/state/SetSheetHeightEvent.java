/*
 * App event carrying a single int, height, read from the field.
 */
package app.map.state;

public final class SetSheetHeightEvent extends AppEvent {

    public final int height;

    public SetSheetHeightEvent(int height) {
        this.height = height;
    }
}
