/*
 * App event holding one IsVisible value in the field support.
 */
package app.map.state;

import app.hint.IsVisible;

public final class ShowSupportEvent extends AppEvent {

    public final IsVisible support;

    public ShowSupportEvent(IsVisible support) {
        this.support = support;
    }
}
