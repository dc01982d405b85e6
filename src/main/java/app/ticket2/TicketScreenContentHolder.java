package app.ticket2;

public abstract class TicketScreenContentHolder {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final n2.b_2 content = new n2.b_2(TicketScreenContent.INSTANCE, false, -2085144788);
}
