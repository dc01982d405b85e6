/*
 * Holds screenComposable, made by n2.N2.b_2 from TicketScreenContent.INSTANCE with a fixed key.
 */
package app.booking;

public abstract class TicketScreens {
    public static final androidx.compose.runtime.internal.ComposableLambda screenComposable = n2.N2.b_2(TicketScreenContent.INSTANCE, false, 1930306752);
}
