/*
 * Zero-argument callback that, when invoked, hands one fixed event object to the Function1 handler
 * it was built with. index, set in the constructor, picks the event, so one class can back many
 * different click handlers. Indices 0 to 28 each have their own case, and any other index,
 * including 29 and negatives, sends RideEnd. The handler's return value is dropped, and invoke
 * always returns Unit.
 */
package app.registration.phone;

import app.action2.ActionBack;
import app.action2.ActionClose;
import app.action2.ActionOpen;
import app.bonus.BonusCancel;
import app.bonus.BonusClaim;
import app.bonus.BonusDismiss;
import app.bonus.BonusOpen;
import app.bonus.BonusRefresh;
import app.bonus.BonusRequest;
import app.bonus.BonusSelect;
import app.comment.CommentRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.help.HelpRequest;
import app.map.state.MapLocate;
import app.map.state.MapRecenter;
import app.map.state.MapReset;
import app.map.state.MapZoom;
import app.order.OrderCancel;
import app.order.OrderConfirm;
import app.order.OrderDetails;
import app.report.ScooterReport;
import app.ride.RideEnd;
import app.ride.RideStart;
import app.scooter.ScooterStart;
import app.scooter.ScooterStop;
import app.ui.phone.ContactsRequest;
import app.ui.state.StateRefresh;
import kotlin.Unit;

public final class EventDispatcher implements Function0
{
    /**
     * Chosen at construction and never changed, so a given instance always sends the same event.
     */
    public final int index;

    /**
     * Receives the event. It must accept a String as well as the singleton event objects, since
     * index 3 passes a String.
     */
    public final Function1 event;

    /**
     * There is no range check: any int is accepted and is only resolved when invoke runs.
     */
    public EventDispatcher( int index, Function1 handler )
    {
        this.index = index;
        event = handler;
    }

    @Override
    public final Object invoke()
    {
        // Several indices send the same object: 9 and 10 both send BonusCancel, 12 and 14
        // ScooterStart, and 24 and 25 ActionBack, so a handler cannot tell those callers apart.
        switch ( index )
        {
            case 0:
            {
                event.invoke( ContactsRequest.INSTANCE );
                return Unit.INSTANCE;
            }
            case 1:
            {
                event.invoke( HelpRequest.INSTANCE );
                return Unit.INSTANCE;
            }
            case 2:
            {
                event.invoke( CommentRequest.INSTANCE );
                return Unit.INSTANCE;
            }
            case 3:
            {
                // Unlike every other case, this passes a String rather than an INSTANCE singleton,
                // so a handler that dispatches by type sees a different type here.
                event.invoke( "" );
                return Unit.INSTANCE;
            }
            case 4:
            {
                // Indices 4 to 11 send bonus events, 12 to 15 scooter events, 17 to 20 map events,
                // 21 to 23 order events and 24 to 27 action events, with 16 a state refresh and 28
                // a ride start.
                event.invoke( BonusRequest.INSTANCE );
                return Unit.INSTANCE;
            }
            case 5:
            {
                event.invoke( BonusClaim.INSTANCE );
                return Unit.INSTANCE;
            }
            case 6:
            {
                event.invoke( BonusOpen.INSTANCE );
                return Unit.INSTANCE;
            }
            case 7:
            {
                event.invoke( BonusRefresh.INSTANCE );
                return Unit.INSTANCE;
            }
            case 8:
            {
                event.invoke( BonusDismiss.INSTANCE );
                return Unit.INSTANCE;
            }
            case 9:
            {
                event.invoke( BonusCancel.INSTANCE );
                return Unit.INSTANCE;
            }
            case 10:
            {
                event.invoke( BonusCancel.INSTANCE );
                return Unit.INSTANCE;
            }
            case 11:
            {
                event.invoke( BonusSelect.INSTANCE );
                return Unit.INSTANCE;
            }
            case 12:
            {
                event.invoke( ScooterStart.INSTANCE );
                return Unit.INSTANCE;
            }
            case 13:
            {
                event.invoke( ScooterStop.INSTANCE );
                return Unit.INSTANCE;
            }
            case 14:
            {
                event.invoke( ScooterStart.INSTANCE );
                return Unit.INSTANCE;
            }
            case 15:
            {
                event.invoke( ScooterReport.INSTANCE );
                return Unit.INSTANCE;
            }
            case 16:
            {
                event.invoke( StateRefresh.INSTANCE );
                return Unit.INSTANCE;
            }
            case 17:
            {
                event.invoke( MapLocate.INSTANCE );
                return Unit.INSTANCE;
            }
            case 18:
            {
                event.invoke( MapZoom.INSTANCE );
                return Unit.INSTANCE;
            }
            case 19:
            {
                event.invoke( MapRecenter.INSTANCE );
                return Unit.INSTANCE;
            }
            case 20:
            {
                event.invoke( MapReset.INSTANCE );
                return Unit.INSTANCE;
            }
            case 21:
            {
                event.invoke( OrderConfirm.INSTANCE );
                return Unit.INSTANCE;
            }
            case 22:
            {
                event.invoke( OrderCancel.INSTANCE );
                return Unit.INSTANCE;
            }
            case 23:
            {
                event.invoke( OrderDetails.INSTANCE );
                return Unit.INSTANCE;
            }
            case 24:
            {
                event.invoke( ActionBack.INSTANCE );
                return Unit.INSTANCE;
            }
            case 25:
            {
                event.invoke( ActionBack.INSTANCE );
                return Unit.INSTANCE;
            }
            case 26:
            {
                event.invoke( ActionClose.INSTANCE );
                return Unit.INSTANCE;
            }
            case 27:
            {
                event.invoke( ActionOpen.INSTANCE );
                return Unit.INSTANCE;
            }
            case 28:
            {
                event.invoke( RideStart.INSTANCE );
                return Unit.INSTANCE;
            }
            // Catches 29 and every index outside 0 to 28, so an unexpected index sends RideEnd
            // instead of failing.
            default:
            {
                event.invoke( RideEnd.INSTANCE );
                return Unit.INSTANCE;
            }
        }
    }
}
