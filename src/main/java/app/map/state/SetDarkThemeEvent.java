/*
 * App event holding a single boolean, dark, with no getter.
 */
package app.map.state;

public final class SetDarkThemeEvent extends AppEvent {

    public final boolean dark;

    public SetDarkThemeEvent(boolean dark) {
        this.dark = dark;
    }
}
