/*
 * Named event for entering the options screen. Beside INSTANCE, more instances can be constructed,
 * and all of them are mutually equal.
 */
package app.events3;

/** Клиент зашёл в выбор опций. */
public final class OpenOptions extends NamedEvent {
    public static final OpenOptions INSTANCE = new OpenOptions("Клиент зашёл в выбор опций");

    /**
     * The instanceof test alone decides the result, so text never matters.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2077316138;
    }

    @Override
    public final String toString() {
        return "OpenOptions";
    }

    public OpenOptions(String str) {
        super(str);
    }

}
