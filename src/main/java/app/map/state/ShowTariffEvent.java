/*
 * App event holding one ProfileMenuItem, stored in the field tariff.
 */
package app.map.state;

import app.model2.ProfileMenuItem;

public final class ShowTariffEvent extends AppEvent {

    public final ProfileMenuItem tariff;

    public ShowTariffEvent(ProfileMenuItem tariff) {
        this.tariff = tariff;
    }
}
