/*
 * Named event for opening the payment methods. The shared INSTANCE is equal to any other instance
 * made through the public constructor.
 */
package app.events3;

/** Клиент зашёл в способы оплаты */
public final class OpenPayments extends NamedEvent {
    public static final OpenPayments INSTANCE = new OpenPayments("Клиент зашёл в способы оплаты");

    /**
     * Returns true for every OpenPayments, whatever text each holds.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenPayments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1489408245;
    }

    @Override
    public final String toString() {
        return "OpenPayments";
    }

    public OpenPayments(String str) {
        super(str);
    }

}
