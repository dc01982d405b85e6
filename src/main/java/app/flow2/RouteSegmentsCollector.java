/*
 * Takes a map whose values are lists of map markers, pushes booked and rented scooters into
 * ScooterViewModel state, then reports one marker as the result. Every marker in every list is
 * visited first, and markers of other kinds are skipped in that loop. Afterwards helper calls pick
 * one list of the map's values and one marker from it, and that marker's kind decides which
 * ResultEvent is dispatched.
 */
package app.flow2;

import app.map.marker.BookedScooter;
import app.map.marker.MapMarkerSource;
import app.map.marker.RentedScooter;
import app.map.state.ResultEvent;
import app.map.state.SetBookedScooter;
import app.map.state.SetRentedScooter;
import app.model2.Booking;
import app.model2.Rent;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class RouteSegmentsCollector extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ScooterViewModel L$0;

    public RouteSegmentsCollector(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RouteSegmentsCollector routeSegmentsCollector = new RouteSegmentsCollector(this.L$0, continuation);
        routeSegmentsCollector.value = obj;
        return routeSegmentsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RouteSegmentsCollector) create((Map) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        Object obj;
        ff0.a_2.f(obj2);
        Map map = (Map) this.value;
        ScooterViewModel scooterViewModel = this.L$0;
        Iterator it = ((Iterable) map.values()).iterator();
        while (it.hasNext()) {
            for (MapMarkerSource mapMarkerSource : (List<MapMarkerSource>) it.next()) {
                if (mapMarkerSource instanceof BookedScooter) {
                    BookedScooter bookedScooter = (BookedScooter) mapMarkerSource;
                    scooterViewModel.dispatch(new SetBookedScooter(bookedScooter));
                    // A null remaining booking time is sent to getPathData as 0, so a booking with
                    // no time still requests path data for its scooter id.
                    Long l = bookedScooter.remainingBookingTime;
                    scooterViewModel.getPathData(l != null ? l.longValue() : 0L, bookedScooter.scooter.id);
                } else if (mapMarkerSource instanceof RentedScooter) {
                    scooterViewModel.dispatch(new SetRentedScooter((RentedScooter) mapMarkerSource));
                }
            }
        }
        // The helper may yield null here, as the check below shows; that, or a null marker, leads
        // to ResultEvent with null.
        List list = (List) gf0.q_2.a0((Iterable) map.values());
        if (list != null) {
            obj = (MapMarkerSource) gf0.q_2.K(list);
        } else {
            obj = null;
        }
        // A rented marker is reported as Rent, a booked one as Booking, and any other marker, or
        // none, sends ResultEvent with null.
        if (obj instanceof RentedScooter) {
            scooterViewModel.dispatch(new ResultEvent(new Rent((RentedScooter) obj)));
        } else {
            scooterViewModel.dispatch(obj instanceof BookedScooter ? new ResultEvent(new Booking((BookedScooter) obj)) : new ResultEvent(null));
        }
        return Unit.INSTANCE;
    }
}
