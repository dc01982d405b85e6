/*
 * Named event for choosing car rental in the side menu. The class keeps a shared INSTANCE, and its
 * equality treats every instance as the same event, regardless of the text passed in.
 */
package app.events3;

/** Аренда авто. Клиент нажал аренда авто в меню */
public final class RentCarDrawerMenuClick extends NamedEvent {
    public static final RentCarDrawerMenuClick INSTANCE = new RentCarDrawerMenuClick("Аренда авто. Клиент нажал аренда авто в меню");

    /**
     * Text is ignored; any RelativeCarDrawerMenuClick-typed object, that is any instance of this
     * class, yields true.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RentCarDrawerMenuClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1671192059;
    }

    @Override
    public final String toString() {
        return "RentCarDrawerMenuClick";
    }

    public RentCarDrawerMenuClick(String str) {
        super(str);
    }

}
