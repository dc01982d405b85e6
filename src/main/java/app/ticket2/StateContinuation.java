/*
 * A ContinuationImpl that resumes TicketListLoader.loadTickets, calling it again with itself after
 * storing the result.
 */
package app.ticket2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final TicketListLoader loader;
    public Object result;
    public TicketListLoader currentLoader;
    public int label;

    public StateContinuation(TicketListLoader loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set and the lower bits are kept, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadTickets(this);
    }
}
