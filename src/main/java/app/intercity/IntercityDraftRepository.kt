/*
 * Keeps the client's intercity ticket draft in step with the trip use case and turns driver
 * tickets into list items for the UI. Each suspend method calls the use case and waits with
 * block(). Failures go to ticketGateway.handleResult, which is also used for navigation and the
 * enabled flag. submitDraft saves the draft before it asks for a ticket, and it only navigates
 * once it has the new ticket id. The companion object converts between UI models and shared models
 * in both directions; fetchTrips, submitDraft, saveDraft and loadDraft use it.
 */
package app.intercity

import android.content.Context
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.bonuses3.buildDateInfo
import app.dispatch2.LazyFlow
import app.dispatch2.UpstreamCollector
import app.image.ImageBytes
import app.image.loader.ImageLoaderSingleton
import intercity2.LazyDefaults
import intercity3.CoroutineScopeHolder
import intercity3.IntercityArgs
import app.model3.ClientBrameLin
import app.model3.ClientBrameLinSharedModel
import app.model3.CurrencyInfoSharedModel
import app.model3.DriverIconSharedModel
import app.model3.DriverTicketsClientViewSharedModel
import app.model3.DriverTicketsShowcaseRequest
import app.model3.IntercityAttachmentSharedModel
import app.model3.IntercityDraftPriceSharedModel
import app.model3.DriverTicketClientViewSharedModel
import app.model3.PriceSharedModel
import app.model3.LoadState
import app.model3.PositionSharedModel
import app.model3.SharedException
import app.model3.TicketCity
import app.model3.TicketDeparture
import app.model3.TicketDepartureTimeSharedModel
import app.model3.TimeWindow
import app.model3.VehicleType2
import app.photo2.DraftStatus
import app.photo2.Photo
import app.photo2.Intercity
import app.photo2.RemoteError
import app.photo2.RemoteIdle
import photo.cache.PhotoCache
import photo.cache.DraftStore
import app.ticket.AddressUiModel
import app.ticket.CargoKind
import app.ticket.CargoType
import app.ticket.ClientBrameLinUiModel
import app.ticket.CurrencyInfoUiModel
import app.ticket.DateTimeUiModel
import app.ticket.DeliveryKind
import app.ticket.DepartureTime
import app.ticket.DepartureTimeUiModel
import app.ticket.DriverIconUiModel
import app.ticket.DriverTicketClientViewUiModel
import app.ticket.DriverTicketsShowcaseRequestUiModel
import app.ticket.ExtendedAddressUiModel
import app.ticket.IntercityPriceUiModel
import app.ticket.NoParams
import app.ticket.PassengerKind
import app.ticket.PlaceUiModel
import app.ticket.PositionUiModel
import app.ticket.TicketType
import app.ticket2.FlowHolder
import app.ticket2.Args
import app.backstack.KeepAliveComponent
import app.itinerary.fetch.TripUseCase
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlinx.coroutines.CancellationException

class IntercityDraftRepository(
    getDraftFlow: UpstreamCollector,
    val ticketGateway: DraftGateway,
    private val context: Context,
    private val intercityUseCase: TripUseCase,
) : ViewModelScope(), AddressStore {

    /**
     * Wall-clock time when the repository was built, in milliseconds since the epoch.
     */
    private val startedAt = System.currentTimeMillis()
    /**
     * All three flows read from the one upstream collector passed to the constructor and differ
     * only by the index given to FlowSource. The draft flow is the only lazy one and is tied to
     * this scope.
     */
    val draftFlow = LazyFlow(FlowSource(getDraftFlow, 0), this, 15)
    val intercityFlow = UpstreamCollector(FlowSource(getDraftFlow, 1), 25)
    val cargoFlow = UpstreamCollector(FlowSource(getDraftFlow, 2), 26)

    suspend fun clearDraft() {
        // Clears the draft store for the fixed Intercity("draft_id") key, then the photo cache.
        // Cache entries are removed before the cache is invalidated.
        DraftStore.getDraftStoreComponent(
            Intercity("draft_id"),
            context,
            ImageLoaderSingleton.getImageLoader(context)
        ).clear()
        PhotoCache.entries.clear()
        PhotoCache.invalidate()
    }

    suspend fun submitDraft(draft: ClientBrameLinUiModel) {
        try {
            // The draft has to be saved first, because createTicket takes no arguments and only
            // returns the id of the ticket it creates.
            intercityUseCase.saveDraft(draft.toDraft()).block()

            val ticketId = (intercityUseCase.createTicket().block() as ClientBrameLinSharedModel).ticketId!!

            // Pushes the next screen with the new ticket id, then sends NoParams to the component
            // keyed by the lazy default. If anything fails, nothing after that step runs and the
            // error goes through the gateway.
            ticketGateway.secondary.push(FlowHolder.lazyHolder.value as KeepAliveComponent, Args(ticketGateway.primary.navigationDependencies, ticketId))
            ticketGateway.secondary.emitTo((LazyDefaults.lazyDefault.value as KeepAliveComponent).key, NoParams)
        } catch (e: Exception) {
            e.printStackTrace()
            ticketGateway.handleResult(Result.failure(e))
        }
    }

    suspend fun fetchTrips(
        request: DriverTicketsShowcaseRequestUiModel,
        setLoading: (Boolean) -> Unit,
    ): List<DriverTicketClientViewUiModel> {
        try {
            // The loading flag is set before the request is built. The finally block clears it
            // again on every exit path.
            setLoading(true)
            // The departure place is required. The destination and the date are passed as null
            // when they are absent, and the date is sent in ISO form.
            val sharedRequest = DriverTicketsShowcaseRequest(
                toPlace(request.departureAddress),
                request.destinationAddress?.let { toPlace(it) },
                request.type.toVehicleType(),
                request.date?.formatIsoTime(),
            )
            // Each item is mapped on its own, so one broken item, for example one whose creation
            // time fails to parse, is logged and dropped while the rest are returned.
            val response = intercityUseCase.getDriverTickets(sharedRequest).block()
                .data
                .mapNotNull { item ->
                    try {
                        item.toTripItem()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }

            return response
        } catch (e: Exception) {
            setLoading(false)
            e.printStackTrace()
            // A failed request is reported through the gateway and gives an empty list; a
            // cancelled one is not reported. An item that fails to map is skipped and the other
            // items are kept.
            if (e !is CancellationException) ticketGateway.handleResult(Result.failure(e))
            return emptyList()
        } finally {
            setLoading(false)
        }
    }

    suspend fun loadDraft(): Result<ClientBrameLinUiModel> {
        try {
            val draft = intercityUseCase.getDraft().block()

            // The next screen is pushed before the draft is converted. So if toDto throws, the
            // error is reported after navigation has already happened.
            ticketGateway.secondary.pushToTop(
                CoroutineScopeHolder.scope.value as KeepAliveComponent,
                IntercityArgs(ticketGateway.primary.navigationDependencies)
            )
            return Result.success(draft.toDto())
        } catch (e: Exception) {
            // An exception that is not a SharedException, or one with any ordinal other than the
            // two below, is reported through the gateway and returned as a failure.
            if (e is SharedException) {
                // Error types are told apart by their position in the error type enum.
                when (e.exceptionType.ordinal) {
                    // Ordinal 6 is returned as a failure without being reported through the
                    // gateway.
                    6 -> return Result.failure(e)
                    // Ordinal 62 is turned into a fresh draft, created by the use case and
                    // returned as a success.
                    62 -> return Result.success(intercityUseCase.createDraft().block().toDto())
                }
            }

            ticketGateway.handleResult(Result.failure(e))
            return Result.failure(e)
        }
    }

    suspend fun saveDraft(draft: ClientBrameLinUiModel?) {
        // A null draft returns at once: the gateway is not enabled and nothing is saved.
        draft ?: return
        try {
            // The gateway is enabled only while the save is running. The finally block turns it
            // off after both success and failure.
            ticketGateway.setEnabled(true)
            intercityUseCase.saveDraft(draft.toDraft())
                .block()
        } catch (e: Exception) {
            e.printStackTrace()
            ticketGateway.handleResult(Result.failure(e))
        } finally {
            ticketGateway.setEnabled(false)
        }
    }

    companion object {

        /**
         * Maps a UI place to a ticket city from its title, address and optional position.
         */
        private fun toPlace(place: PlaceUiModel) = TicketCity(
            place.getTitle(),
            place.getAddress(),
            place.getPosition()?.toSharedModel()
        )

        private fun TicketCity.toDto() = AddressUiModel(name, country, position?.toDto())

        private fun PositionUiModel.toSharedModel() = PositionSharedModel(latitude, longitude)
        private fun PositionSharedModel.toDto() = PositionUiModel(lat, lng)

        /**
         * Builds a list item from a driver ticket. The route text joins the two point names with
         * an arrow. The seat count becomes text, or null when absent.
         */
        private fun DriverTicketClientViewSharedModel.toTripItem(): DriverTicketClientViewUiModel {
            val from = route.departurePoint
            val to   = route.destinationPoint
            return DriverTicketClientViewUiModel(
                ticketId      = ticketId,
                route         = "${from.name} → ${to.name}",
                icon          = icon.toDriverIcon(),
                salonPrice    = salonPrice.toTripPrice(),
                slotPrice     = slotPrice.toTripPrice(),
                seats         = seats?.toString(),
                carBrand      = carBrand,
                departureDate = departureTimeSharedModel.dateTime?.parseDateTime(),
                creationDate  = creationDt.parseDateTime(),
                comment       = comment,
                phone         = phone,
            )
        }

        private fun String.parseDateTime(): DateTimeUiModel {
            // Only the text before the first dot is kept, which removes fractional seconds.
            // Seconds are kept for parsing, but the output shows only day and month and hours and
            // minutes.
            val trimmed = split(".").first()
            val sourceFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            val date = DateTimeFormatter.ofPattern("dd.MM")
            val time = DateTimeFormatter.ofPattern("HH:mm")
            // The trimmed text must match the pattern exactly, otherwise parse throws. Inside
            // fetchTrips that item is skipped.
            val parsed = LocalDateTime.parse(trimmed, sourceFormat)

            return DateTimeUiModel(parsed.format(date), parsed.format(time))
        }

        fun DriverIconSharedModel.toDriverIcon() = DriverIconUiModel(
            avatarLink,
            token,
            name,
        )

        private fun PriceSharedModel.toTripPrice() = IntercityPriceUiModel(
            amount,
            currencySymbol,
            currencyCode,
            digitsFraction,
            moneyFormat
        )

        /**
         * The when covers all four ticket kinds. CargoType maps to TOW_TRUCK, not to CARGO.
         */
        private fun TicketType.toVehicleType(): VehicleType2 = when (this) {
            PassengerKind -> VehicleType2.PASSENGER
            DeliveryKind -> VehicleType2.DELIVERY
            CargoKind -> VehicleType2.CARGO
            CargoType -> VehicleType2.TOW_TRUCK
        }

        /**
         * departureAddress must not be null, or the !! throws. Its street name and exact location
         * also fill departureDetails.
         */
        fun ClientBrameLinUiModel.toDraft(): ClientBrameLin = ClientBrameLin(
            departurePoint = toPlace(departureAddress!!),
            destinationPoint = destinationAddress?.let { toPlace(it) },
            departureDetails = TicketDeparture(departureAddress.streetName, departureAddress.exactLocation?.toSharedModel()),
            type = type.toVehicleType(),
            price = IntercityDraftPriceSharedModel(
                amount = null,
                cost = price?.toDoubleOrNull(),
            ),
            currencyInfo = currencyInfo?.let { info -> CurrencyInfoSharedModel(info.code, info.symbol, info.digitsFraction) },
            seats = seatsCount,
            departureTime = TicketDepartureTimeSharedModel(
                dateTime = intercityDate?.formatIsoTime(),
                label = null
            ),
            carBrand = carBrand,
            comment = comment,
            attachments = attachments?.mapTo(ArrayList()) { attachment ->
                IntercityAttachmentSharedModel(
                    id = attachment.id,
                    uploadLink = attachment.url,
                    uploadFullLink = attachment.url,
                    multiplatformImage = attachment.byteArray?.let { ImageBytes(it) },
                    bearerToken = attachment.bearerToken,
                    state = when (attachment.photoState) {
                        is RemoteError -> LoadState.ERROR
                        is DraftStatus -> LoadState.LOADING
                        // An attachment with no photo state counts as successfully loaded, the
                        // same as RemoteIdle.
                        null,
                        is RemoteIdle -> LoadState.SUCCESS
                    }
                )
            },
            attachmentLimit = attachmentLimit,
        )

        fun ClientBrameLin.toDto(): ClientBrameLinUiModel {
            // SimpleDateFormat.parse(String) needs only the start of the text to match, so
            // trailing fractional seconds are ignored. The result uses the default time zone.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val source = departureTime?.dateTime?.let { format.parse(it) }
            // The calendar starts at the current time. It is only used when a departure time was
            // parsed, because intercityDate is built only for a non-null dateTime.
            val instance = Calendar.getInstance()
            if (source != null) {
                instance.setTimeInMillis(source.getTime())
            }

            return ClientBrameLinUiModel(
                departureAddress = ExtendedAddressUiModel(
                    cityName = departurePoint.name,
                    countryName = departurePoint.country,
                    location = departurePoint.position?.toDto(),

                    streetName = departureDetails?.rawText,
                    exactLocation = departureDetails?.position?.toDto(),
                ),
                destinationAddress = destinationPoint?.toDto(),
                type = when (type) {
                    VehicleType2.PASSENGER -> PassengerKind
                    VehicleType2.DELIVERY -> DeliveryKind
                    VehicleType2.CARGO -> CargoKind
                    VehicleType2.TOW_TRUCK -> CargoType
                },
                currencyInfo = currencyInfo?.let { CurrencyInfoUiModel(it.code, it.symbol, it.digitsFraction) },
                intercityDate = when (departureTime?.dateTime) {
                    null -> null
                    else -> buildDateInfo(instance, false)
                },
                departureTime = departureTime?.run {
                    DepartureTimeUiModel(
                        dateTime,
                        label?.run {
                            when (this) {
                                TimeWindow.NOW -> DepartureTime.NOW
                                TimeWindow.IN_THREE_HOURS -> DepartureTime.IN_THREE_HOURS
                                TimeWindow.IN_SIX_HOURS -> DepartureTime.IN_SIX_HOURS
                            }
                        }
                    )
                },
                price = price?.amount,
                seatsCount = seats,
                carBrand = carBrand,
                comment = comment,
                attachments = attachments?.map { attachment ->
                    Photo(
                        id = attachment.id,
                        byteArray = attachment.multiplatformImage?.bytes,
                        url = attachment.uploadFullLink,
                        bearerToken = attachment.bearerToken,
                        photoState = when (attachment.state) {
                            LoadState.SUCCESS -> RemoteIdle
                            LoadState.ERROR -> RemoteError
                            LoadState.LOADING -> DraftStatus
                        }
                    )
                } ?: emptyList(),
                attachmentLimit = attachmentLimit
            )
        }
    }

}
