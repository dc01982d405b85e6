/*
 * Handles uncaught coroutine errors for a ConnectionClient. A lost connection, as a
 * SharedException with ErrorCode.CONNECTION_LOST, dispatches SetScreenState with
 * TicketsState.value; any other error goes to the client's interactor as a message. Variant 0 does
 * only this. Every other variant first dispatches SetValueAction(false), so both paths also reset
 * that value.
 */
package app.connection2;

import app.coroutine2.AbstractContextElement;

import app.model3.ErrorCode;
import app.model3.SharedException;

import app.ticket.state.SetScreenState;
import app.ticket.state.SetValueAction;

import app.tickets.TicketsState;

import kotlinx.coroutines.CoroutineExceptionHandler;

import intercity2.TripsViewModel;

import result.ResultKt;

public final class ConnectionErrorHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    public final ConnectionClient $this_asCoroutineExceptionHandler;
    public final int variant;

    public ConnectionErrorHandler(ConnectionClient connectionClient, int i) {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.variant = i;
        this.$this_asCoroutineExceptionHandler = connectionClient;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        switch (this.variant) {
            case 0:
                // A throwable of any other class, or a SharedException with a different code,
                // takes the message path.
                if (!(th instanceof SharedException) || ((SharedException)th).getExceptionType() != ErrorCode.CONNECTION_LOST) {
                    ((TripsViewModel)this.$this_asCoroutineExceptionHandler.interactor).showMessage(String.valueOf(ResultKt.createFailure(th)));
                    break;
                } else {
                    this.$this_asCoroutineExceptionHandler.dispatch(new SetScreenState(TicketsState.value));
                    break;
                }
            // Every non-zero variant lands here, including variant 1 from LaunchConnectionJob.
            default:
                // Other variants first reset the flag before reporting the error
                this.$this_asCoroutineExceptionHandler.dispatch(new SetValueAction(false));
                if (!(th instanceof SharedException) || ((SharedException)th).getExceptionType() != ErrorCode.CONNECTION_LOST) {
                    ((TripsViewModel)this.$this_asCoroutineExceptionHandler.interactor).showMessage(String.valueOf(ResultKt.createFailure(th)));
                    break;
                } else {
                    this.$this_asCoroutineExceptionHandler.dispatch(new SetScreenState(TicketsState.value));
                    break;
                }
        }
    }
}
