/*
 * Connects the ticket UI model to the intercity trip use case for the ticket whose id is fixed at
 * construction. The class loads that ticket, converts between UI and request or shared models,
 * saves edits, uploads photos and clears cached draft photos. Each save converts with toEntity,
 * waits on the use case with block(), then persists the store and updates the backstack. Save
 * failures are printed and sent to store.reportError instead of being thrown, while loadTicket and
 * uploadPhotos let exceptions reach the caller.
 */
package app.ticket3

import android.content.Context
import app.bonuses3.buildDateInfo
import photo.cache.DraftStore
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.history.flow.DateFormatter
import app.image.loader.ImageLoaderSingleton
import intercity2.LazyDefaults as IntercityComponentHolder
import app.backstack.KeepAliveComponent
import app.itinerary.fetch.TripUseCase
import app.image.ImageBytes
import app.model3.CurrencyInfoSharedModel
import app.model3.IntercityAttachmentSharedModel
import app.model3.IntercityDraftPriceSharedModel
import app.model3.LoadState
import app.model3.MultiplatformImages
import app.model3.Position
import app.model3.TicketCity
import app.model3.StashState
import app.model3.TicketDeparture
import app.model3.TicketDepartureTimeSharedModel
import app.model3.TicketRouteSharedModel
import app.model3.TimeWindow
import app.model3.VehicleType2
import app.model3.ClientTicketRequest
import app.model3.ClientTicketSharedModel
import app.navigation.LazyContainerHolder
import app.photo2.DraftStatus
import app.photo2.Intercity
import app.photo2.Photo
import app.photo2.RemoteError
import app.photo2.RemoteIdle
import app.reflect.annotations.TicketStore
import app.ticket.AddressUiModel
import app.ticket.CargoKind
import app.ticket.CargoType
import app.ticket.ClientTicketUiModel
import app.ticket.DeliveryKind
import app.ticket.DepartureTime
import app.ticket.DepartureTimeUiModel
import app.ticket.ExtendedAddressUiModel
import app.ticket.IntercityPriceUiModel
import app.ticket.PassengerKind
import app.ticket.PositionUiModel
import app.ticket.RequestStatus
import app.ticket.TicketRefreshAction
import app.ticket.UpdateCreatedTicket
import java.text.SimpleDateFormat
import java.util.Calendar
import loading.LoadingScreenFactory
import photo.cache.PhotoCache
import app.ticket2.FlowHolder

/**
 * ticketId keys every use-case request, the draft store lookup and each outgoing
 * ClientTicketRequest, so one instance serves exactly one ticket.
 */
class TicketSyncer(
    val store: app.reflect.annotations.TicketStore,
    val ticketId: String,
    val context: Context,
    val dateTimeParser: DateFormatter,
    val intercityUseCase: TripUseCase
) : ViewModelScope(), AddressStore {

    /**
     * Wall-clock milliseconds, taken once when the instance is created.
     */
    val createdAt = System.currentTimeMillis()

    /**
     * Enabling puts a loading screen at the backstack root; disabling clears the root and does
     * not restore any earlier one.
     */
    fun changeNotificationState(enabled: Boolean) {
        if (enabled) {
            store.backstack.setRoot(LoadingScreenFactory.create())
        } else {
            store.backstack.clearRoot()
        }
    }

    /**
     * Forces STASH whatever the ticket's own status is. If conversion or the request throws,
     * persist() and the backstack removal are skipped and the error is only reported.
     */
    suspend fun saveStashedTicket(ticket:  ClientTicketUiModel) {
        try {
            val entity = ticket.toEntity(RequestStatus.STASH)
            intercityUseCase.observeTrips(entity).block()
            store.persist()
            val container = LazyContainerHolder.getContainer()
            // Pops the entry whose key matches the container from LazyContainerHolder, and only
            // after persist() has run.
            store.backstack.removeByKey(container.key)
        } catch (t: Exception) {
            t.printStackTrace()
            store.reportError(Result.failure<Unit>(t))
        }
    }

    /**
     * Unlike the save methods, this prints the exception and then rethrows it, so the caller must
     * handle a failed load.
     */
    suspend fun loadTicket(): app.ticket.ClientTicketUiModel {
        try {
            val model = intercityUseCase.getTicket(ticketId).block()
            return model.toModel()
        } catch (t: Exception) {
            t.printStackTrace()
            throw t
        }
    }

    /**
     * Same sequence as saveStashedTicket, except that the ticket is saved as ACTIVE.
     */
    suspend fun saveActiveTicket(ticket:  ClientTicketUiModel) {
        try {
            val entity = ticket.toEntity(RequestStatus.ACTIVE)
            intercityUseCase.observeTrips(entity).block()
            store.persist()
            val container = LazyContainerHolder.getContainer()
            store.backstack.removeByKey(container.key)
        } catch (t: Exception) {
            t.printStackTrace()
            store.reportError(Result.failure<Unit>(t))
        }
    }

    suspend fun saveTicketWithoutState(ticket:  ClientTicketUiModel) {
        try {
            // Passing null makes toEntity fall back to the ticket's own status, so the saved state
            // stays unchanged.
            val entity = ticket.toEntity(null)
            val model = intercityUseCase.observeTrips(entity).block()

            // The cast throws ClassCastException if the held value is not a KeepAliveComponent.
            // That exception is caught below and reported like a failed request.
            val container = FlowHolder.lazyHolder.value as KeepAliveComponent
            // Sends the model returned by the use case to the kept-alive component, which then
            // receives the saved version. This happens before persist().
            store.backstack.emitTo(container.key, UpdateCreatedTicket(model))
            store.persist()
        } catch (t: Exception) {
            t.printStackTrace()
            store.reportError(Result.failure<Unit>(t))
        }
    }

    suspend fun clearTicketCache() {
        // This local store shadows the class's TicketStore, so the clear() below clears only the
        // draft store for this ticket id.
        val store = DraftStore.getDraftStoreComponent(
            ticketId = Intercity(ticketId),
            context = context,
            imageLoader = ImageLoaderSingleton.getImageLoader(context)
        )
        store.clear()
        // PhotoCache is object-level state, not scoped to ticketId. Listeners are notified after
        // the clear, so they see the emptied list.
        PhotoCache.photos.clear()
        PhotoCache.notifyListeners()
    }

    suspend fun refreshTickets() {
        // Caches are cleared first, so nothing stale remains when the refresh action arrives.
        clearTicketCache()

        val service = IntercityComponentHolder.lazyDefault.value as KeepAliveComponent
        val action = TicketRefreshAction
        // The action is emitted before clearFrames() is called.
        store.backstack.emitTo(service.key, action)
        store.backstack.clearFrames()
    }

    /**
     * Both addresses must be non-null, because the !! throws NullPointerException otherwise.
     * Inside the save methods that exception is caught and reported. Only the departure side
     * carries coordinates; the destination position is always null.
     */
    fun ClientTicketUiModel.toEntity(state: RequestStatus?): ClientTicketRequest {
        val departurePoint = TicketCity(
            name = this.departureAddress!!.cityName,
            country = this.departureAddress.countryName,
            position = this.departureAddress.exactLocation?.let {
                Position(it.latitude, it.longitude)
            }
        )
        val destinationPoint = TicketCity(
            name = this.destinationAddress!!.cityName,
            country = this.destinationAddress.countryName,
            position = null
        )
        val route = TicketRouteSharedModel(
            departurePoint = departurePoint,
            destinationPoint = destinationPoint,
        )

        // With no intercityDate, dateTime is null. The label is always null, so relative windows
        // such as NOW are never sent from here.
        val exactTime =
            this.intercityDate?.formatIsoTime()
        val departureTime = TicketDepartureTimeSharedModel(dateTime = exactTime, label = null)
        // CargoType maps to TOW_TRUCK, and toModel maps it back the same way, so a round trip
        // keeps the kind.
        val type = when (this.type) {
            PassengerKind -> VehicleType2.PASSENGER
            DeliveryKind -> VehicleType2.DELIVERY
            CargoKind -> VehicleType2.CARGO
            CargoType -> VehicleType2.TOW_TRUCK
        }
        // An explicit state wins over the ticket's status. For example, status ACTIVE with state
        // STASH yields StashState.STASH.
        val state = when (state ?: this.status) {
            RequestStatus.ACTIVE -> StashState.ACTIVE
            RequestStatus.STASH -> StashState.STASH
        }

        // Price text is parsed leniently: "150.5" gives 150.5, while null or "abc" gives a null
        // cost. amount is always null.
        val draftPrice = IntercityDraftPriceSharedModel(
            amount = null,
            cost = this.price?.toDoubleOrNull()
        )
        val currencyInfo = CurrencyInfoSharedModel(
            code = this.priceUiModel.currencyCode,
            symbol = this.priceUiModel.currencySymbol,
            digitsFraction = this.priceUiModel.digitsFraction
        )
        // The photo's single url fills both upload links. A null or RemoteIdle photoState means
        // SUCCESS, RemoteError means ERROR and DraftStatus means LOADING.
        val attachments = this.attachments.mapTo(ArrayList()) {
            IntercityAttachmentSharedModel(
                id = it.id,
                uploadLink = it.url,
                uploadFullLink = it.url,
                multiplatformImage = it.byteArray?.let { ImageBytes(it) },
                bearerToken = it.bearerToken,
                state = when (it.photoState) {
                    null -> LoadState.SUCCESS
                    is RemoteIdle -> LoadState.SUCCESS
                    is RemoteError -> LoadState.ERROR
                    is DraftStatus -> LoadState.LOADING
                }
            )
        }
        return ClientTicketRequest(
            ticketId = ticketId,
            route = route,
            type = type,
            state = state,
            currencyInfo = currencyInfo,
            seats = this.seatsCount,
            departureTime = departureTime,
            carBrand = this.carBrand,
            comment = this.comment,
            departureDetails = TicketDeparture(
                rawText = this.departureAddress.streetName,
                position = this.departureAddress.exactLocation?.let {
                    Position(
                        it.latitude,
                        it.longitude
                    )
                }
            ),
            price = draftPrice,
            attachments = attachments
        )
    }

    /**
     * The pattern has no Locale or time zone set, so parsing uses the device defaults. parse()
     * throws ParseException when the text does not begin with this pattern.
     */
    fun ClientTicketSharedModel.toModel(): ClientTicketUiModel {
        val formatter = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
        )
        val isoTime = this.departureTime.dateTime
        val preciseTime = isoTime?.let { formatter.parse(it) }
        // With no parsed time the calendar keeps the current time. It is only used when
        // preciseTime is non-null, through intercityDate below.
        val calendar = Calendar.getInstance().apply {
            if (preciseTime != null) {
                timeInMillis = preciseTime.time
            }
        }
        val creationTime = this.creationDateTime
        val expireDateTime = this.expireDateTime
        // The expiry becomes a display string through dateTimeParser with the "dd MMMM, HH:mm"
        // template; null stays null.
        val formattedExpireDateTime = expireDateTime?.let {
            dateTimeParser.formatWithTemplate(it, "dd MMMM, HH:mm")
        }
        // location is null on both addresses. Only the departure side gets street text and
        // coordinates, from departureDetails.
        return ClientTicketUiModel(
            departureAddress = ExtendedAddressUiModel(
                cityName = this.route.departurePoint.name,
                countryName = this.route.departurePoint.country,
                location = null,
                streetName = this.departureDetails?.rawText,
                exactLocation = this.departureDetails?.position?.let {
                    PositionUiModel(it.lat, it.lng)
                }
            ),
            destinationAddress = AddressUiModel(
                cityName = this.route.destinationPoint.name,
                countryName = this.route.destinationPoint.country,
                location = null,
            ),
            type = when (this.type) {
                VehicleType2.PASSENGER -> PassengerKind
                VehicleType2.DELIVERY -> DeliveryKind
                VehicleType2.CARGO -> CargoKind
                VehicleType2.TOW_TRUCK -> CargoType
            },
            creationDateTime = creationTime,
            intercityDate = preciseTime?.let {
                buildDateInfo(calendar, false)
            },
            status = when (this.state) {
                StashState.ACTIVE -> RequestStatus.ACTIVE
                StashState.STASH -> RequestStatus.STASH
            },
            priceUiModel = IntercityPriceUiModel(
                amount = price.amount,
                currencySymbol = price.currencySymbol,
                currencyCode = price.currencyCode,
                digitsFraction = this.price.digitsFraction,
                moneyFormat = this.price.moneyFormat
            ),
            price = this.price.amount,
            currencySymbol = this.price.currencySymbol,
            seatsCount = this.seats,
            carBrand = this.carBrand,
            comment = this.comment,
            departureTime = DepartureTimeUiModel(
                dateTime = this.departureTime.dateTime,
                label = this.departureTime.label?.let {
                    when (it) {
                        TimeWindow.NOW -> DepartureTime.NOW
                        TimeWindow.IN_THREE_HOURS -> DepartureTime.IN_THREE_HOURS
                        TimeWindow.IN_SIX_HOURS -> DepartureTime.IN_SIX_HOURS
                    }
                }
            ),
            attachments = this.attachments?.map {
                it as IntercityAttachmentSharedModel
                app.photo2.Photo(
                    id = it.id,
                    byteArray = it.multiplatformImage?.bytes,
                    url = it.uploadFullLink,
                    bearerToken = it.bearerToken,
                    photoState = RemoteIdle
                )
            } ?: emptyList(),
            attachmentLimit = this.attachmentLimit,
            expireDateTime = formattedExpireDateTime
        )
    }

    /**
     * Null entries are dropped before upload, so the result can be shorter than the input; for
     * example, [a, null, b] sends two images. No try block wraps this method, so upload errors
     * propagate to the caller.
     */
    suspend fun uploadPhotos(data: ArrayList<ByteArray?>): List<Photo> {
        val photos = data.filterNotNull().mapTo(ArrayList()) { ImageBytes(it) }
        val entity = MultiplatformImages(photos)
        val response = intercityUseCase.uploadAttachments(entity, ticketId).block()
        // Response items go through the same cast-and-convert step as toModel's attachments, and
        // each comes back marked RemoteIdle.
        return response.data.map {
            it as IntercityAttachmentSharedModel
            Photo(
                id = it.id,
                byteArray = it.multiplatformImage?.bytes,
                url = it.uploadFullLink,
                bearerToken = it.bearerToken,
                photoState = RemoteIdle
            )
        }
    }
}
