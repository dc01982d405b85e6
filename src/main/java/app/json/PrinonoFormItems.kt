/*
 * Builds the ticket screens' list items from four private blocks: a labelled text field, a bold
 * heading, a two-line route and a clickable ticket row. Each per-transport editor binds exactly
 * one field of one transport type through copy(), so the fields it does not touch keep their
 * values. The header, route and empty-list items draw fixed strings, or the two addresses, from
 * what they are given. Ticket taps hand on the ticket itself, and the stop row sends edit or
 * delete intents keyed by the stop's id.
 */
package app.json

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prinono.screen.ScreenState
import app.prinono.state2.PrinonoState
import app.rennero.ClientCargo
import app.rennero.ClientPackage
import app.rennero.ClientPassenger
import app.rennero.ClientTruck
import app.rennero.DriverCargo
import app.rennero.DriverPackage
import app.rennero.DriverPassenger
import app.rennero.DriverTruck
import app.rennero.PrinonoCreatedTicketInfo
import app.rennero.PrinonoData
import app.rennero.PrinonoRecord
import app.rennero.TransportBase
import app.rennero.TripItem
import kz.taksiregion.client.R
import theme.AppColors

// The carpool ticket screens' list items. Every field shows its value and, on each edit, hands the
// transport with the new value to the screen's callback.

@Composable
private fun FormField(label: String, value: String?, numeric: Boolean, onChange: (String) -> Unit) {
    // A null value shows as empty text. Numeric fields stay on one line and open the number
    // keyboard, while text fields may wrap. The raw text goes to onChange unfiltered.
    OutlinedTextField(
        value = value.orEmpty(),
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        label = { Text(label) },
        singleLine = numeric,
        keyboardOptions = if (numeric) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions.Default,
    )
}

/**
 * The currency is appended after a comma only when it is non-empty: with "USD" the label reads
 * "<offer label>, USD", and with "" it is just the offer label.
 */
@Composable
private fun PriceField(value: String?, currency: String, onChange: (String) -> Unit) =
    FormField(stringResource(R.string.telrono_ticket_cost_client_price_offer) + if (currency.isEmpty()) "" else ", $currency", value, true, onChange)

/**
 * Non-digits are stripped before parsing, so "3 seats" gives 3. No digits, or a number past Int
 * range, gives null, which is handed on as a cleared count.
 */
@Composable
private fun SeatsField(value: Int?, onChange: (Int?) -> Unit) =
    FormField(stringResource(R.string.telrono_ticket_number_of_seats), value?.toString(), true) { onChange(it.filter(Char::isDigit).toIntOrNull()) }

/**
 * The car brand is free text, so the field may span several lines.
 */
@Composable
private fun CarField(value: String?, onChange: (String) -> Unit) =
    FormField(stringResource(R.string.telrono_ticket_car_brand), value, false, onChange)

/**
 * The label comes as a resource id so that each transport type can show its own comment hint.
 */
@Composable
private fun CommentField(label: Int, value: String?, onChange: (String) -> Unit) =
    FormField(stringResource(label), value, false, onChange)

@Composable
private fun Heading(text: String) {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = AppColors.cardText(), fontSize = 20.sp, fontWeight = FontWeight.Bold)
}

@Composable
private fun RouteLine(from: TripItem?, to: TripItem?) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // A missing departure shows the start-city prompt instead of a name; the destination line
        // below does the same with the end-city prompt.
        Text(from?.name ?: stringResource(R.string.telrono_address_start_city), color = AppColors.cardText())
        Text(to?.name ?: stringResource(R.string.telrono_address_end_city), color = AppColors.cardText())
    }
}

@Composable
private fun TicketRow(ticket: Any?, onClick: () -> Unit) {
    // Tickets that are not a PrinonoRecord fall back to their toString() on a single line.
    val record = ticket as? PrinonoRecord
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp)) {
        // A record shows as its origin and destination joined by a dash.
        Text(if (record != null) "${record.origin} — ${record.destination}" else ticket.toString(), color = AppColors.cardText())
        // Date and time are joined by a space, skipping missing ones; with both null an empty line
        // is still drawn.
        if (record != null) Text(listOfNotNull(record.desiredDate, record.desiredTime).joinToString(" "), color = AppColors.arrow())
    }
}

/**
 * Shows the create-order heading whatever the content or list position.
 */
@Composable
internal fun PrinonoHeaderContent(content: PrinonoData, listState: LazyListState, onUpdateTransport: (Any?) -> Any?) =
    Heading(stringResource(R.string.telrono_order_create))

/**
 * Shows the transport's departure and destination names, or their prompts when they are absent.
 */
@Composable
internal fun DriverTransportDetails(content: PrinonoData, onUpdateTransport: (Any?) -> Any?) =
    RouteLine(content.departureAddress, content.destinationAddress)

/**
 * A tap hands on the ticket itself rather than an edited transport.
 */
@Composable
internal fun AvailableTicketItem(ticket: Any?, onUpdateTransport: (Any?) -> Any?, content: PrinonoData) =
    TicketRow(ticket) { onUpdateTransport(ticket) }

/**
 * Shows the not-found message in the secondary colour as the empty-list text.
 */
@Composable
internal fun NoOtherTicketsContent(content: PrinonoData) =
    Text(stringResource(R.string.telrono_address_not_found), Modifier.padding(16.dp), color = AppColors.arrow())

@Composable
internal fun TicketInfoHeader(state: ScreenState, submission: PrinonoCreatedTicketInfo, emit: (Any?) -> Any?) =
    Heading(stringResource(R.string.telrono_application))

/**
 * The same two-line route as SearchInfoItem, taken from the submitted ticket.
 */
@Composable
internal fun TicketInfoRoute(state: ScreenState, submission: PrinonoCreatedTicketInfo, emit: (Any?) -> Any?) =
    RouteLine(submission.departureAddress, submission.destinationAddress)

@Composable
internal fun SearchInfoItem(state: PrinonoState, info: PrinonoCreatedTicketInfo) =
    RouteLine(info.departureAddress, info.destinationAddress)

@Composable
internal fun HeaderItem(selected: TransportBase) =
    Heading(stringResource(R.string.telrono_order_type))

/**
 * Lays the ticket row and its call button side by side, vertically centred.
 */
@Composable
internal fun OtherTypeTicketItem(ticket: Any?, event: (Any?) -> Any?, info: PrinonoCreatedTicketInfo) =
    androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        // The weight gives the ticket row the width left after the call button is measured; a tap
        // passes the ticket to event.
        androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { TicketRow(ticket) { event(ticket) } }
        // Its call button: kind 1, which sends the details their PhoneEntered with the trip's phone.
        when (ticket) {
            is app.rennero.Client -> app.avatar.CallButtonContent(ticket, event, 1).invoke(androidx.compose.runtime.currentComposer, 0)
            is app.rennero.Driver -> app.avatar.RideCallButtonContent(ticket, event, 1).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

@Composable
internal fun NoTicketsOtherTypesItem(state: PrinonoState) =
    Text(stringResource(R.string.telrono_address_not_found), Modifier.padding(16.dp), color = AppColors.arrow())

/**
 * Each editor below copies its transport with one field replaced: a passenger with 2 seats edited
 * to price "1500" is emitted as a copy priced "1500", still with 2 seats.
 */
@Composable internal fun ClientPassengerPrice(d: ClientPassenger, currency: String, emit: (Any?) -> Any?) = PriceField(d.price, currency) { emit(d.copy(price = it)) }
@Composable internal fun ClientPassengerSeats(d: ClientPassenger, emit: (Any?) -> Any?) = SeatsField(d.seatsCount) { emit(d.copy(seatsCount = it)) }
/**
 * Comment hints differ by type: passenger-car here, cargo and package for those types, and the
 * default hint for trucks.
 */
@Composable internal fun ClientPassengerComment(d: ClientPassenger, emit: (Any?) -> Any?) = CommentField(R.string.telrono_ticket_comment_passenger_car, d.comment) { emit(d.copy(comment = it)) }

@Composable internal fun ClientCargoPrice(d: ClientCargo, currency: String, emit: (Any?) -> Any?) = PriceField(d.price, currency) { emit(d.copy(price = it)) }
@Composable internal fun ClientCargoComment(d: ClientCargo, emit: (Any?) -> Any?) = CommentField(R.string.telrono_ticket_comment_cargo, d.comment) { emit(d.copy(comment = it)) }

@Composable internal fun ClientPackagePrice(d: ClientPackage, currency: String, emit: (Any?) -> Any?) = PriceField(d.price, currency) { emit(d.copy(price = it)) }
@Composable internal fun ClientPackageComment(d: ClientPackage, emit: (Any?) -> Any?) = CommentField(R.string.telrono_ticket_comment_package, d.comment) { emit(d.copy(comment = it)) }

@Composable internal fun ClientTruckPrice(d: ClientTruck, currency: String, emit: (Any?) -> Any?) = PriceField(d.price, currency) { emit(d.copy(price = it)) }
@Composable internal fun ClientTruckCar(d: ClientTruck, emit: (Any?) -> Any?) = CarField(d.carBrand) { emit(d.copy(carBrand = it)) }
@Composable internal fun ClientTruckComment(d: ClientTruck, emit: (Any?) -> Any?) = CommentField(R.string.telrono_ticket_comment_default, d.comment) { emit(d.copy(comment = it)) }

@Composable internal fun DriverPassengerCar(d: DriverPassenger, emit: (Any?) -> Any?) = CarField(d.carBrand) { emit(d.copy(carBrand = it)) }
/**
 * Driver passengers are priced per seat, so this edits pricePerSeat rather than a plain price.
 */
@Composable internal fun DriverPassengerPrice(d: DriverPassenger, currency: String, emit: (Any?) -> Any?) = PriceField(d.pricePerSeat, currency) { emit(d.copy(pricePerSeat = it)) }
/**
 * Seats keep SeatsField's digit-only parsing, so a cleared field sets seatsCount to null.
 */
@Composable internal fun DriverPassengerSeats(d: DriverPassenger, currency: String, emit: (Any?) -> Any?) = SeatsField(d.seatsCount) { emit(d.copy(seatsCount = it)) }
/**
 * Edits pricePerCabin through the price field with an empty currency, so its label has no currency
 * suffix.
 */
@Composable internal fun DriverPassengerRoute(d: DriverPassenger, emit: (Any?) -> Any?) = PriceField(d.pricePerCabin, "") { emit(d.copy(pricePerCabin = it)) }
@Composable internal fun DriverPassengerComment(d: DriverPassenger, emit: (Any?) -> Any?) = CommentField(R.string.telrono_ticket_comment_passenger_car, d.comment) { emit(d.copy(comment = it)) }

@Composable internal fun DriverCargoPrice(d: DriverCargo, currency: String, emit: (Any?) -> Any?) = PriceField(d.price, currency) { emit(d.copy(price = it)) }
/**
 * Cargo and package drivers edit their carBrand through the car field.
 */
@Composable internal fun DriverCargoDetails(d: DriverCargo, emit: (Any?) -> Any?) = CarField(d.carBrand) { emit(d.copy(carBrand = it)) }
@Composable internal fun DriverCargoComment(d: DriverCargo, emit: (Any?) -> Any?) = CommentField(R.string.telrono_ticket_comment_cargo, d.comment) { emit(d.copy(comment = it)) }

@Composable internal fun DriverPackagePrice(d: DriverPackage, currency: String, emit: (Any?) -> Any?) = PriceField(d.price, currency) { emit(d.copy(price = it)) }
@Composable internal fun DriverPackageDetails(d: DriverPackage, emit: (Any?) -> Any?) = CarField(d.carBrand) { emit(d.copy(carBrand = it)) }
@Composable internal fun DriverPackageComment(d: DriverPackage, emit: (Any?) -> Any?) = CommentField(R.string.telrono_ticket_comment_package, d.comment) { emit(d.copy(comment = it)) }

@Composable internal fun DriverTruckCar(d: DriverTruck, emit: (Any?) -> Any?) = CarField(d.carBrand) { emit(d.copy(carBrand = it)) }
/**
 * Trucks mirror driver passengers: price per seat, seat count, a per-cabin price with no currency,
 * and the default comment hint.
 */
@Composable internal fun DriverTruckPrice(d: DriverTruck, currency: String, emit: (Any?) -> Any?) = PriceField(d.pricePerSeat, currency) { emit(d.copy(pricePerSeat = it)) }
@Composable internal fun DriverTruckSeats(d: DriverTruck, currency: String, emit: (Any?) -> Any?) = SeatsField(d.seatsCount) { emit(d.copy(seatsCount = it)) }
@Composable internal fun DriverTruckRoute(d: DriverTruck, emit: (Any?) -> Any?) = PriceField(d.pricePerCabin, "") { emit(d.copy(pricePerCabin = it)) }
@Composable internal fun DriverTruckComment(d: DriverTruck, emit: (Any?) -> Any?) = CommentField(R.string.telrono_ticket_comment_default, d.comment) { emit(d.copy(comment = it)) }

/**
 * One stop of the route editor: its name and detail; a tap edits it, and the delete mark removes it
 * (the last stop only while the state allows deleting it).
 */
@Composable
internal fun SelectableItemContent(
    address: app.address12.Address,
    isLast: Boolean,
    state: app.address13.StopsState,
    scaler: app.animation2.FrameScaler,
    onSelect: (Any?) -> Any?,
) {
    // Tapping anywhere on the row asks to edit this stop by its id.
    androidx.compose.foundation.layout.Row(
        Modifier.fillMaxWidth().clickable { onSelect(app.address13.EditAddress(address.id)) }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(address.name, color = AppColors.cardText())
            // The second line appears only when the stop has a subname.
            address.subname?.let { Text(it, color = AppColors.arrow()) }
        }
        // The mark shows on every stop but the last, and on the last only while
        // canDeleteLastAddress holds, so with the flag off the last stop offers no delete.
        if (!isLast || state.canDeleteLastAddress) {
            // The mark's own clickable takes the tap, sending DeleteAddress for this stop's id
            // instead of the row's edit intent.
            Text("✕", Modifier.clickable { onSelect(app.address13.DeleteAddress(address.id)) }.padding(8.dp), color = AppColors.arrow())
        }
    }
}
