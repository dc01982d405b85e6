package order;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class OrderIntent {
    public static final OrderIntent instance = new OrderIntent();

    private OrderIntent() {
    }
}
