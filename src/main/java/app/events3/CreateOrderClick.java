/*
 * Named event for the order button press. Any instance, the shared INSTANCE or one built later,
 * equals any other, whatever text it was given.
 */
package app.events3;

/** Клиент нажал кнопку заказать */
public final class CreateOrderClick extends NamedEvent {
    public static final CreateOrderClick INSTANCE = new CreateOrderClick("Клиент нажал кнопку заказать");

    /**
     * Only the runtime class is compared; the inherited text field plays no part.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateOrderClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1958159188;
    }

    @Override
    public final String toString() {
        return "CreateOrderClick";
    }

    public CreateOrderClick(String str) {
        super(str);
    }

}
