/*
 * State action holding one VisibleArea, stored in the field location, with no getter.
 */
package app.map.state;

import ro.VisibleArea;

public final class SetLocationEvent extends StateAction {

    public final VisibleArea location;

    public SetLocationEvent(VisibleArea location) {
        this.location = location;
    }
}
