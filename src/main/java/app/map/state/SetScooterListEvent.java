/*
 * App event keeping the raw List it receives by reference, not copied.
 */
package app.map.state;

import java.util.List;

public final class SetScooterListEvent extends AppEvent {

    public final List scooters;

    public SetScooterListEvent(List scooters) {
        this.scooters = scooters;
    }
}
