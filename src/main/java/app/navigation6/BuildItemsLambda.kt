/*
 * Refreshes the one ticket in state.tickets whose id equals sessionId from a freshly fetched
 * model, and writes the list back with every other ticket unchanged. invoke chooses the fetch by
 * that ticket's prinonoMode. I_WILL_GO loads through LoadDataLambda and must yield a Client. Any
 * other mode loads through LoadDataAltLambda and must yield a Driver. Both fetches run on
 * Dispatchers.IO, and buildFirst or buildSecond then copies the fetched fields onto the old
 * ticket.
 */
package app.navigation6

import app.rennero.Client
import app.rennero.Driver
import app.rennero.RideChoice
import app.rennero.UserPrinonoTicket
import app.ui5.toDateInfo
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuildItemsLambda(
    val state: ScreenState,
    val sessionId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast to Iterable<UserPrinonoTicket> is unchecked, so an element that is not a
        // UserPrinonoTicket only fails when the map below reads its id.
        val tickets = gf0.q_2.i0(state.tickets.value as Iterable<*>) as Iterable<UserPrinonoTicket>
        val mapped = tickets.map { ticket ->
            if (ticket.id == sessionId) {
                if (ticket.prinonoMode == RideChoice.I_WILL_GO) {
                    // The fetch runs on Dispatchers.IO, and its result must be a Client or the
                    // cast throws.
                    val model = withContext(Dispatchers.IO, LoadDataLambda(state, sessionId)) as Client
                    buildFirst(ticket, model)
                } else {
                    val model = withContext(Dispatchers.IO, LoadDataAltLambda(state, sessionId)) as Driver
                    buildSecond(ticket, model)
                }
            } else ticket
        }
        // The whole list is replaced in one assignment after every fetch has finished, so if a
        // fetch or cast throws, state.tickets keeps its old value.
        state.tickets.value = mapped
    }

    private fun buildFirst(ticket: UserPrinonoTicket, model: Client): UserPrinonoTicket {
        val id = model.id
        val date = toDateInfo(model.desiredDate, model.desiredTime)
        val category = model.parsedCost
        // A cost of 12345.9 is truncated by toInt to 12345 and formatted with Russian digit
        // grouping as "12 345"; a null parsedCost keeps the ticket's existing cost string.
        val price = category?.let { NumberFormat.getNumberInstance(Locale("ru", "RU")).format(it.toDouble().toInt()) } ?: ticket.cost
        // The copy also replaces the ticket's id with the fetched model's id.
        return ticket.copy(
            id = id,
            origin = model.origin,
            destination = model.destination,
            prinonoDate = date,
            tags = model.tags,
            cost = price,
            carSeats = model.seats,
            comment = model.comment
        )
    }

    private fun buildSecond(ticket: UserPrinonoTicket, driver: Driver): UserPrinonoTicket {
        val id = driver.id
        val date = toDateInfo(driver.desiredDate, driver.desiredTime)
        val category = driver.parsedCost
        val price = category?.let { NumberFormat.getNumberInstance(Locale("ru", "RU")).format(it.toDouble().toInt()) } ?: ticket.cost
        // The driver path takes its seat count from the car, while the client path reads seats
        // directly.
        val seatInfo = driver.carInfo
        return ticket.copy(
            id = id,
            origin = driver.origin,
            destination = driver.destination,
            prinonoDate = date,
            tags = driver.tags,
            cost = price,
            carSeats = seatInfo.seats,
            comment = driver.comment
        )
    }
}
