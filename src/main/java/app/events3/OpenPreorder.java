/*
 * Named event for pressing the preorder entry. INSTANCE is shared, and additional instances built
 * through the constructor compare equal to it.
 */
package app.events3;

/** Клиент нажал предварительный заказ */
public final class OpenPreorder extends NamedEvent {
    public static final OpenPreorder INSTANCE = new OpenPreorder("Клиент нажал предварительный заказ");

    /**
     * Only the type is checked, so differing text does not make instances unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenPreorder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1173257133;
    }

    @Override
    public final String toString() {
        return "OpenPreorder";
    }

    public OpenPreorder(String str) {
        super(str);
    }

}
