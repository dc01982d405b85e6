/*
 * Holds one ComposableLambda, built from TicketScreenContent.INSTANCE when the class loads.
 */
package app.ticket2;

public abstract class TicketScreenContentHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda content = n2.N2.b_2(TicketScreenContent.INSTANCE, false, -2085144788);
}
