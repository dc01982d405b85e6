/*
 * Screen event holding one GeoPosition, stored in the field banner.
 */
package app.map.state;

import app.model2.GeoPosition;

public final class ShowBannerEvent extends ScreenEvent {

    public final GeoPosition banner;

    public ShowBannerEvent(GeoPosition banner) {
        this.banner = banner;
    }
}
