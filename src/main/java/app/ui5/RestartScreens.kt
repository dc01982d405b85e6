package app.ui5

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import app.actions2.MultiLambda
import app.model5.CardListState
import app.ui.phone.ContactScreenState
import components.composeIn
import quiz.Chapter
import androidx.compose.foundation.clickable
import scooter.booking.OnCancelBookingClick
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.rennero.PrinonoCreatedTicketInfo
import theme.AppColors

// Screens whose restarts ComposeContentWrapper runs, in the form the restart calls them: the state,
// the screen's intent handler, then the composer and the changed flags.

/** A list of the reader's chapters; a tap hands the chapter to performIntent. */
fun ChapterListScreen(chapters: List<*>, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        LazyColumn { items(chapters) { chapter -> ChapterItem(chapter as Chapter) { performIntent(it) } } }
    }

/** The contact (phone) form. */
fun ContactScreen(state: ContactScreenState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { ContactsContent(state, performIntent) }

/** The payment cards: a row per card (MultiLambda's card list). */
fun PaymentsScreen(state: CardListState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { LazyColumn { MultiLambda(25, state, performIntent).invoke(this) } }

/** The offers for the user's carpool ticket: its header items, then a row per driver ticket. */
internal fun PrinonoOffersScreen(state: ticket.state.Loaded, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { LazyColumn { MultiLambda(16, state, performIntent).invoke(this) } }

/** The questions of a help chapter, as cards. */
fun ContentCardsScreen(state: app.session.QuestionsState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { LazyColumn { MultiLambda(24, state, performIntent).invoke(this) } }

/** The trips made: the two header items, then a row per order. */
fun TripStatsScreen(state: app.orders3.OrdersState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { LazyColumn { MultiLambda(17, state, performIntent).invoke(this) } }

/** The promo code sheet; it gets no one-off effects from this restart. */
fun PromoScreen(state: app.promo.PromoCodeState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        val effects = androidx.compose.runtime.remember { kotlinx.coroutines.flow.MutableSharedFlow<Any?>() }
        app.ui4.PromoSheet(state, effects, performIntent)
    }

/** The image viewer: the picture, zoomable, once it is loaded; a spinner until then. */
fun ImageScreen(state: app.image.ImageState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        val bitmap = state.bitmap
        if (bitmap != null) {
            app.ui4.ZoomableImage(bitmap.asImageBitmap())
        } else {
            androidx.compose.material.CircularProgressIndicator()
        }
    }

/** A carpool ticket's details: its route, when it leaves and what it carries. */
fun PrinonoDetailsSheet(info: PrinonoCreatedTicketInfo, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
            Text(info.departureAddress?.name.orEmpty(), color = AppColors.cardText())
            Text(info.destinationAddress?.name.orEmpty(), color = AppColors.cardText())
            Text("${info.date.day.toString().padStart(2, '0')}.${(info.date.month + 1).toString().padStart(2, '0')} ${info.date.hour}:${info.date.minutes}", color = AppColors.arrow())
            info.prinonoDetails.firstOrNull { it.transportType == info.selectedTicketType }?.let { details ->
                Text(transportSummary(details), color = AppColors.arrow())
            }
        }
    }

/** A transport's price (its per-seat price for drivers' seats) and comment, as one line. */
private fun transportSummary(details: app.rennero.TransportBase): String = when (details) {
    is app.rennero.ClientCargo -> listOf(details.priceFormatted ?: details.price, details.comment)
    is app.rennero.ClientPackage -> listOf(details.priceFormatted ?: details.price, details.comment)
    is app.rennero.ClientPassenger -> listOf(details.priceFormatted ?: details.price, details.seatsCount?.toString(), details.comment)
    is app.rennero.ClientTruck -> listOf(details.priceFormatted ?: details.price, details.carBrand, details.comment)
    is app.rennero.DriverCargo -> listOf(details.priceFormatted ?: details.price, details.carBrand, details.comment)
    is app.rennero.DriverPackage -> listOf(details.priceFormatted ?: details.price, details.carBrand, details.comment)
    is app.rennero.DriverPassenger -> listOf(details.priceFormatted ?: details.pricePerSeat, details.seatsCount?.toString(), details.carBrand, details.comment)
    is app.rennero.DriverTruck -> listOf(details.priceFormatted ?: details.pricePerSeat, details.seatsCount?.toString(), details.carBrand, details.comment)
    else -> emptyList()
}.filterNot { it.isNullOrBlank() }.joinToString(" · ")

/**
 * The scooter booking card: the booked scooter, the booking's time left (mm:ss), a cancel
 * button that sends OnCancelBookingClick and a continue button that starts the rent
 * (BookingDetailsIntent.StartRent); a cancelled booking shows no buttons.
 */
internal fun ReservationCard(state: scooter.booking.State, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        val scooter = state.bookedScooter
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
            if (scooter != null) Text("${scooter.modelName} ${scooter.displayedId}", color = AppColors.cardText())
            val seconds = (state.time / 1000).coerceAtLeast(0)
            Text("%02d:%02d".format(seconds / 60, seconds % 60), color = AppColors.arrow())
            if (scooter != null && !state.bookingCanceled) {
                androidx.compose.material.Button(
                    onClick = { performIntent(OnCancelBookingClick(scooter.id)) },
                    modifier = androidx.compose.ui.Modifier.padding(top = 8.dp),
                ) { Text(androidx.compose.ui.res.stringResource(kz.taksiregion.client.R.string.cancel)) }
                androidx.compose.material.Button(
                    onClick = { performIntent(bookingdetails.BookingDetailsIntent.StartRent) },
                    modifier = androidx.compose.ui.Modifier.padding(top = 8.dp),
                ) { Text(androidx.compose.ui.res.stringResource(kz.taksiregion.client.R.string.btn_continue)) }
            }
        }
    }

/** The address book: a row per saved address (its kind and the address); a tap hands the address to performIntent. */
fun AddressBookScreen(state: app.addressbook.AddressBookState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        if (state.isLoading) {
            androidx.compose.material.CircularProgressIndicator(androidx.compose.ui.Modifier.padding(16.dp))
        } else {
            LazyColumn {
                items(state.addresses, key = { it.id }) { favorite ->
                    val address = favorite.orderAddressSharedModel.address
                    androidx.compose.foundation.layout.Column(
                        androidx.compose.ui.Modifier
                            .clickable { performIntent(favorite) }
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    ) {
                        Text(favorite.type, color = AppColors.arrow())
                        Text(listOf(address.name, address.houseNum).filterNot { it.isNullOrBlank() }.joinToString(", "), color = AppColors.cardText())
                    }
                }
            }
        }
    }

/** The family account's information screen (what the account gives, and how to start it). */
fun AccountInfoScreen(state: app.state.BaseState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { app.zalvetix.ZalveTixContent(performIntent) }
