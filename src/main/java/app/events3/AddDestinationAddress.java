/*
 * Named event for the client setting the destination point. The public constructor allows further
 * instances beside the shared INSTANCE, and equality treats them all as one.
 */
package app.events3;

/** Клиент указал точку Б. */
public final class AddDestinationAddress extends NamedEvent {
    public static final AddDestinationAddress INSTANCE = new AddDestinationAddress("Клиент указал точку Б");

    /**
     * Any two instances are equal, even with different text, because only the runtime class is
     * checked.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddDestinationAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1455250153;
    }

    @Override
    public final String toString() {
        return "AddDestinationAddress";
    }

    public AddDestinationAddress(String str) {
        super(str);
    }

}
