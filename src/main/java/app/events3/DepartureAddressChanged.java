/*
 * Named event for a correction of the departure point. INSTANCE is the shared value, and the
 * public constructor can add more that still compare equal to it.
 */
package app.events3;

/** Клиент скорректировал точку А */
public final class DepartureAddressChanged extends NamedEvent {
    public static final DepartureAddressChanged INSTANCE = new DepartureAddressChanged("Клиент скорректировал точку А");

    /**
     * True for any DepartureAddressChanged, so two instances with different text are still equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DepartureAddressChanged)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 688395798;
    }

    @Override
    public final String toString() {
        return "DepartureAddressChanged";
    }

    public DepartureAddressChanged(String str) {
        super(str);
    }

}
