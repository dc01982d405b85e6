package app.booking;

public abstract class TicketScreens {
    /**
     * A single shared wrapper around TicketScreenContent.INSTANCE, created when the class loads.
     */
    public static final n2.b_2 screenComposable = new n2.b_2(TicketScreenContent.INSTANCE, false, 1930306752);
}
