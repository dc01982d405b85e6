/*
 * Screen event holding one GeoPosition, stored in the field message.
 */
package app.map.state;

import app.model2.GeoPosition;

public final class ShowMessageEvent extends ScreenEvent {

    public final GeoPosition message;

    public ShowMessageEvent(GeoPosition message) {
        this.message = message;
    }
}
