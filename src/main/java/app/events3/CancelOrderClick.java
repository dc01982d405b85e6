/*
 * Named event for the cancel button press. A shared INSTANCE exists, but new instances can also be
 * built, and equals treats every instance as the same.
 */
package app.events3;

/** Клиент нажал кнопку отмена */
public final class CancelOrderClick extends NamedEvent {
    public static final CancelOrderClick INSTANCE = new CancelOrderClick("Клиент нажал кнопку отмена");

    /**
     * Equality depends on the class alone, so the text passed to the constructor never affects it.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CancelOrderClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -372282542;
    }

    @Override
    public final String toString() {
        return "CancelOrderClick";
    }

    public CancelOrderClick(String str) {
        super(str);
    }

}
