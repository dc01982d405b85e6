/*
 * Maps booking tickets between the shared server models and the local ticket models, and turns
 * date and time strings into a PrinonoDate that sorts a moment into day and time categories.
 * Server tickets become Client or Driver records through toBrameLin and toTicketDetails, with each
 * tag resolved to a TransportType. toBookingModel and toTripSummary then normalise the date
 * through toIsoDateTime, parse it back into a Calendar and pass it to buildDateModel.
 * toBookingModel also builds one detail entry per transport type, with the ticket's first tag
 * placed first. The two composables host a bottom sheet for adding a family member and a
 * phone-input area whose layout depends on PhoneInputState.
 */
@file:JvmName("BookingMappersKt")

package app.ui5

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.bottomsheet.showBottomSheet
import app.backstack.ComponentRenderer
import app.rennero.AvatarModel
import app.rennero.Client
import app.rennero.CurrencyInfo
import app.rennero.Driver
import app.rennero.DayOption
import app.rennero.DriverCargo
import app.rennero.DriverPackage
import app.rennero.DriverPassenger
import app.rennero.DriverTruck
import app.rennero.PrinonoCarInfo
import app.rennero.PrinonoCreatedTicketInfo
import app.rennero.PrinonoDate
import app.rennero.PrinonoDriverInfo
import app.rennero.PrinonoRecord
import app.rennero.ClientCargo
import app.rennero.ClientPackage
import app.rennero.ClientPassenger
import app.rennero.ClientTruck
import app.rennero.RideChoice
import app.rennero.SimpleAddress
import app.rennero.TimeOption
import app.rennero.TransportType
import app.rennero.UserPrinonoTicket
import app.rennero.ZonedAddress
import app.model3.UserRole
import app.model3.ClientPrinonoTicketInfoSharedModel
import app.model3.CurrencyInfoSharedModel
import app.model3.DriverPrinonoTicketInfoSharedModel
import app.model3.UserPrinonoTicketSharedModel
import app.model3.VehicleKind
import app.phone4.PhoneInputState
import app.screen.ContainerProvider
import app.flow.FlowContainerProvider
import app.ui3.AppTheme
import app.ui4.BonusSection
import app.ui4.SideEffectInput
import androidx.compose.foundation.border
import app.intent.ClickAction
import app.intent.IntentHandler
import addfamilymemberstate.AddMemberState as AddFamilyMemberState
import app.exit.ExitWithContext
import wi0.s0_2
import wi0.y0_2
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Shows AddFamilyMemberContent inside a bottom sheet and routes exit side effects through
 * exitHandler. The cast below needs exitHandler to be a MutableSharedFlow at runtime, otherwise a
 * ClassCastException is thrown during composition.
 */
@Composable
fun AddFamilyMemberScreen(
  state: AddFamilyMemberState,
  performIntent: IntentHandler,
  sideEffect: y0_2<Any?>,
  exitHandler: s0_2<Unit>,
  exit: ClickAction,
  compositeContainer: ComponentRenderer,
) {
  // Read during composition because the getSideEffect lambda runs outside it, where
  // LocalContext.current cannot be read.
  val context = LocalContext.current
  SideEffectInput(
    input = sideEffect,
    getSideEffect = { ExitWithContext(context, exitHandler) },
  )
  showBottomSheet(
    title = "AddFamilyMemberScreenContainer",
    bottomSheetHidden = exit,
    exitEvents = exitHandler as kotlinx.coroutines.flow.MutableSharedFlow<Any?>,
  ) {
    AddFamilyMemberContent(
      state, performIntent, compositeContainer,
    )
  }
}

/**
 * Picks one of two layouts from isDynamicPhoneEnter: a bordered input container, or the flow
 * container with two bonus sections laid over its bottom edge.
 */
@Composable
fun StateContent(
  state: PhoneInputState,
  compositeContainer: ComponentRenderer,
) {
  val focusManager = LocalFocusManager.current
  // The constant key makes this run once when the composable enters composition, so a later change
  // of isDynamicPhoneEnter does not clear focus again.
  LaunchedEffect(true) {
    if (!state.isDynamicPhoneEnter) focusManager.clearFocus()
  }
  // The border switches to the caption-bold style colour while isInvalidPhone is set and uses the
  // hint colour otherwise.
  if (state.isDynamicPhoneEnter) Box(
    modifier = Modifier
      .height(48.dp)
      .border(
        width = 1.dp,
        color = (if (state.isInvalidPhone) AppTheme.styleCaptionBold.value else AppTheme.styleHint.value) as androidx.compose.ui.graphics.Color,
        shape = RoundedCornerShape(10.dp),
      )
  ) {
    compositeContainer.renderComponent(
      ContainerProvider.getContainer().key,
    )
  } else Box(
    modifier = Modifier,
  ) {
    compositeContainer.renderComponent(
      FlowContainerProvider.container.key,
    )
    // The start section spans 30% of the width and the end section 66%, so together they cover 96%
    // and leave a small gap between them.
    BonusSection(
      modifier = Modifier
        .fillMaxWidth(0.3f)
        .align(Alignment.BottomStart)
        .padding(bottom = 8.dp),
      performIntent = { state.onStartSectionIntent(it) },
    )
    BonusSection(
      modifier = Modifier
        .fillMaxWidth(0.66f)
        .align(Alignment.BottomEnd)
        .padding(bottom = 8.dp),
      performIntent = { state.onEndSectionIntent(it) },
    )
  }
}

/**
 * Combines a date and an optional time into "yyyy-MM-dd'T'HH:mm:ss" text, for example dateText
 * plus "09:05:00" ends in "T09:05:00", and a null time gives midnight. The time needs seconds:
 * text that doesn't match the pattern makes parse throw ParseException. All formats use the
 * default time zone, so the wall-clock value passes through unchanged.
 */
internal fun toIsoDateTime(
  dateText: String,
  timeText: String?,
): String {
  val calendar = Calendar.getInstance()
  calendar.clear(Calendar.ZONE_OFFSET)
  val date = when {
    timeText != null -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("$dateText $timeText")
    else -> SimpleDateFormat("yyyy-MM-dd").parse(dateText)
  }
  // If no date is parsed, the calendar keeps the current moment from getInstance.
  if (date != null) {
    calendar.timeInMillis = date.time
  }
  return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(calendar.time)
}

/**
 * Round-trips the inputs through toIsoDateTime. A null time marks the result so that
 * buildDateModel reports TimeOption.NOTHING.
 */
internal fun toDateInfo(
  desiredDate: String,
  time: String?,
): PrinonoDate {
  val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
  val date = toIsoDateTime(desiredDate, time)
  val parse = parser.parse(date) ?: throw IllegalArgumentException("Can't parse date $date")
  val calendar = Calendar.getInstance().apply { timeInMillis = parse.time }
  return buildDateModel(calendar, time == null)
}

/**
 * Builds the created-ticket view of a Client or Driver record. The origin becomes the departure
 * address and keeps its zone and currency, while the destination becomes a plain address.
 */
internal fun PrinonoRecord.toBookingModel(): PrinonoCreatedTicketInfo {
  val dateInfo = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(toIsoDateTime(this.desiredDate, this.desiredTime))
    ?: throw IllegalArgumentException("Can't parse date $this")
  val calendar = Calendar.getInstance().apply { timeInMillis = dateInfo.time }
  val desiredDateInfo = ZonedAddress(
    id = originId,
    name = origin,
    details = originDetails,
    region = null,
    zoneId = originZoneId,
    currencyInfo = currencyInfo,
  )
  val departurePointInfo = SimpleAddress(
    id = this.destinationId,
    name = this.destination,
    details = this.destinationDetails,
    region = null,
  )
  // True when a time was given. It is negated below so that a ticket without a time is marked as
  // having none.
  val desiredTime = this.desiredTime != null
  return when (this) {
    is Client -> {
      // tags.first() throws NoSuchElementException when the record has no tags.
      val mainTicketType = tags.first()
      // All four variants carry the same cost and comment. Only the list order below depends on
      // the main type, which always comes first and is followed by the other three in a fixed
      // order.
      val clientPackages = ClientPackage(
        price = parsedCost,
        priceFormatted = cost,
        comment = comment,
      )
      val clientParcels = ClientCargo(
        price = parsedCost,
        priceFormatted = cost,
        comment = comment,
      )
      val clientSeats = ClientPassenger(
        price = parsedCost,
        priceFormatted = cost,
        seatsCount = seats,
        comment = comment,
      )
      val clientSpecialVehicles = ClientTruck(
        price = parsedCost,
        priceFormatted = cost,
        comment = comment,
        carBrand = carBrand,
      )
      PrinonoCreatedTicketInfo(
        id = id,
        departureAddress = desiredDateInfo,
        destinationAddress = departurePointInfo,
        date = buildDateModel(calendar, desiredTime.not()),
        selectedTicketType = mainTicketType,
        prinonoDetails = when (mainTicketType) {
          TransportType.CARGO -> listOf(
            clientParcels, // main
            clientSeats,
            clientPackages,
            clientSpecialVehicles,
          )

          TransportType.PASSENGER -> listOf(
            clientSeats, // main
            clientParcels,
            clientPackages,
            clientSpecialVehicles,
          )

          TransportType.PACKAGE -> listOf(
            clientPackages, // main
            clientParcels,
            clientSeats,
            clientSpecialVehicles,
          )

          TransportType.CAR_TRUCK -> listOf(
            clientSpecialVehicles, // main
            clientParcels,
            clientSeats,
            clientPackages,
          )

          else -> throw IllegalArgumentException("Unknown ticket type=$mainTicketType")
        },
        availableTickets = emptyList<Any?>(),
        currencyInfo = currencyInfo,
      )
    }

    is Driver -> {
      // Same rule as the client branch, including the exception on empty tags.
      val mainTicketType = tags.first()
      val carParcelDriverInfo = DriverCargo(
        price = parsedCost,
        priceFormatted = cost,
        comment = comment,
        carBrand = carInfo.brand,
      )
      val carPackageDriverInfo = DriverPackage(
        price = parsedCost,
        priceFormatted = cost,
        comment = comment,
        carBrand = carInfo.brand,
        places = carInfo.seats,
      )
      // The passenger and truck variants take the formatted salonCost string as their per-cabin
      // price, and all four take brand and seats from carInfo.
      val passengerSeatsDriverInfo = DriverPassenger(
        pricePerSeat = parsedCost,
        priceFormatted = cost,
        comment = comment,
        carBrand = carInfo.brand,
        seatsCount = carInfo.seats,
        pricePerCabin = salonCost,
      )
      val carTruckDriverInfo = DriverTruck(
        pricePerSeat = parsedCost,
        priceFormatted = cost,
        comment = comment,
        carBrand = carInfo.brand,
        seatsCount = carInfo.seats,
        pricePerCabin = salonCost,
      )
      PrinonoCreatedTicketInfo(
        id = this.id,
        departureAddress = desiredDateInfo,
        destinationAddress = departurePointInfo,
        date = buildDateModel(calendar, desiredTime.not()),
        selectedTicketType = mainTicketType,
        currencyInfo = this.currencyInfo,
        prinonoDetails = when (mainTicketType) {
          TransportType.CARGO -> listOf(
            carParcelDriverInfo, // main
            carPackageDriverInfo,
            passengerSeatsDriverInfo,
            carTruckDriverInfo,
          )

          TransportType.PASSENGER ->
            listOf(
              passengerSeatsDriverInfo, // main
              carParcelDriverInfo,
              carPackageDriverInfo,
              carTruckDriverInfo,
            )

          TransportType.PACKAGE -> listOf(
            carPackageDriverInfo, // main
            carParcelDriverInfo,
            passengerSeatsDriverInfo,
            carTruckDriverInfo,
          )

          TransportType.CAR_TRUCK -> listOf(
            carTruckDriverInfo, // main
            carParcelDriverInfo,
            carPackageDriverInfo,
            passengerSeatsDriverInfo,
          )

          else -> throw IllegalArgumentException("Unknown ticket type=$mainTicketType")
        },
        availableTickets = emptyList<Any?>(),
      )
    }
  }
}

/**
 * Classifies a moment against the current time. It also zeroes the seconds and milliseconds of the
 * calendar passed in, which the caller sees afterwards.
 */
fun buildDateModel(calendar: Calendar, isMarked: Boolean): PrinonoDate {
  val currentCalendar = Calendar.getInstance().apply {
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
  }
  // Computed before the target's seconds are cleared, while the current time has already dropped
  // its seconds.
  val millisecondsBetween = calendar.timeInMillis - currentCalendar.timeInMillis
  calendar.set(Calendar.SECOND, 0)
  calendar.set(Calendar.MILLISECOND, 0)
  // Both values truncate toward zero, and minutes is the total span rather than a remainder, for
  // example 125 minutes ahead gives hours 2 and minutes 125.
  val hours: Long = TimeUnit.MILLISECONDS.toHours(millisecondsBetween)
  val minutes = TimeUnit.MILLISECONDS.toMinutes(millisecondsBetween)
  val dayOption = when {
    // Subtracting 24 hours and landing on today means the target falls tomorrow. On a day with a
    // clock shift the day length differs, so a time close to midnight can be classified wrongly.
    DateUtils.isToday(calendar.timeInMillis) -> DayOption.TODAY
    // one day in milliseconds
    DateUtils.isToday(calendar.timeInMillis - 86_400_000L) -> DayOption.TOMORROW
    else -> DayOption.NORMAL
  }
  val timeOption = when {
    isMarked -> TimeOption.NOTHING
    // A target 3 minutes ahead gives NOW and 6 minutes ahead gives NORMAL. Any past time has
    // negative values and also gives NOW.
    hours < 1 && minutes <= 5 -> TimeOption.NOW
    else -> TimeOption.NORMAL
  }
  // Lowercase "sss" formats seconds again rather than milliseconds. Because seconds were zeroed
  // above, the text ends in ":00.000".
  val dateString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss").format(Date(calendar.timeInMillis))
  val hour = calendar.get(Calendar.HOUR_OF_DAY)
  val minute = calendar.get(Calendar.MINUTE)
  // Calendar.MONTH is zero-based, so January is 0. Hour and minute are padded to two digits, for
  // example 9 becomes "09".
  return PrinonoDate(
    month = calendar.get(Calendar.MONTH),
    day = calendar.get(Calendar.DAY_OF_MONTH),
    hour = if (hour < 10) "0$hour" else hour.toString(),
    minutes = if (minute < 10) "0$minute" else minute.toString(),
    timeInMillis = calendar.timeInMillis,
    dayType = dayOption,
    timeType = timeOption,
    isoTime = dateString,
  )
}

/**
 * Transport types without a server counterpart map to null.
 */
internal fun TransportType.toRemoteTicketType(): VehicleKind? = when (this) {
  TransportType.CARGO -> VehicleKind.CARGO
  TransportType.PASSENGER -> VehicleKind.PASSENGER
  TransportType.PACKAGE -> VehicleKind.PACKAGE
  TransportType.CAR_TRUCK -> VehicleKind.CAR_TRUCK
  else -> null
}

/**
 * The when covers every VehicleKind, so each kind has a local type.
 */
internal fun VehicleKind.toLocalTicketType(): TransportType = when (this) {
  VehicleKind.PASSENGER -> TransportType.PASSENGER
  VehicleKind.PACKAGE -> TransportType.PACKAGE
  VehicleKind.CARGO -> TransportType.CARGO
  VehicleKind.CAR_TRUCK -> TransportType.CAR_TRUCK
}

/**
 * A ticket tag as the server sends it: the vehicle kind itself, its label ("Passenger", "CarTruck"),
 * its name, or its position in VehicleKind. An unknown tag throws IllegalArgumentException.
 */
internal fun Any?.toLocalTicketType(): TransportType = when (this) {
  is VehicleKind -> toLocalTicketType()
  is Int -> VehicleKind.values()[this].toLocalTicketType()
  else -> (VehicleKind.values().firstOrNull { it.label.equals(toString(), true) || it.name.equals(toString(), true) }
    ?: throw IllegalArgumentException("Unknown ticket tag: $this")).toLocalTicketType()
}

/**
 * Copies symbol, code and fraction digits into the local currency model.
 */
internal fun CurrencyInfoSharedModel.toLocation(): CurrencyInfo {
  return CurrencyInfo(
    symbol = symbol,
    code = code,
    digitsFraction = digitsFraction,
  )
}

/**
 * Each tag goes through toLocalTicketType, which throws on an unknown tag, so one bad tag fails
 * the whole mapping. A null cost leaves both parsedCost and the formatted cost null.
 */
internal fun ClientPrinonoTicketInfoSharedModel.toBrameLin(): Client {
  return Client(
    id = id,
    originId = originId,
    origin = origin,
    originDetails = originDetails,
    originZoneId = originZoneId,
    destinationId = destinationId,
    destination = destination,
    destinationDetails = destinationDetails,
    desiredDate = desiredDate,
    desiredTime = desiredTime,
    createdAt = createdAt,
    clientId = clientId,
    phone = this.phone,
    tags = tags.map { it.toLocalTicketType() },
    comment = comment,
    avatar = avatar?.let { AvatarModel(avatarLink = it.link, token = it.token) },
    parsedCost = cost?.amount,
    cost = cost?.moneyFormat,
    seats = seats,
    carBrand = carBrand,
    name = name,
    currencyInfo = currencyInfo.toLocation(),
  )
}

/**
 * Copies route and date fields as they are and nests the driver and car data in local models. Cost
 * and salon cost each yield a parsed amount and a formatted string, both null when the server
 * value is absent.
 */
internal fun DriverPrinonoTicketInfoSharedModel.toTicketDetails(): Driver {
  return Driver(
    id = this.id,
    originId = this.originId,
    origin = this.origin,
    originDetails = this.originDetails,
    originZoneId = this.originZoneId,
    destinationId = this.destinationId,
    destination = this.destination,
    destinationDetails = this.destinationDetails,
    desiredDate = this.desiredDate,
    desiredTime = this.desiredTime,
    createdAt = this.createdAt,
    driver = PrinonoDriverInfo(
      id = this.driver.id,
      firstName = this.driver.firstName,
      lastName = this.driver.lastName,
      middleName = driver.middleName,
      phone = this.driver.phone,
    ),
    tags = this.tags.map {
      // An unresolvable tag throws IllegalArgumentException and aborts the conversion.
      it.toLocalTicketType()
    },
    carInfo = PrinonoCarInfo(
      brand = this.carInfo.brand,
      model = this.carInfo.model,
      seats = this.carInfo.seats,
    ),
    parsedCost = this.cost?.amount,
    cost = this.cost?.moneyFormat,
    parsedSalonCost = this.salonCost?.amount,
    salonCost = this.salonCost?.moneyFormat,
    comment = this.comment,
    avatar = this.avatar?.let { AvatarModel(avatarLink = it.link, token = it.token) },
    currencyInfo = this.currencyInfo.toLocation(),
  )
}

/**
 * Uses the same date path as toBookingModel, with a missing time marked so that no time category
 * is shown.
 */
internal fun UserPrinonoTicketSharedModel.toTripSummary(): UserPrinonoTicket {
  val dateInfo = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(toIsoDateTime(this.desiredDate, this.desiredTime))
    ?: throw IllegalArgumentException("Can't parse date $this")
  val calendar = Calendar.getInstance().apply { timeInMillis = dateInfo.time }
  // Russian number formatting groups thousands with a non-breaking space.
  val format = NumberFormat.getNumberInstance(Locale("ru", "RU"))
  return UserPrinonoTicket(
    id = this.id,
    prinonoDate = buildDateModel(calendar, this.desiredTime == null),
    originId = this.originId,
    origin = this.origin,
    destinationId = this.destinationId,
    destination = this.destination,
    carBrand = this.carBrand,
    carSeats = this.carSeats,
    tags = this.tags.map { it.toLocalTicketType() },
    prinonoMode = when (this.ticketType) {
      // A client ticket reads as I_WILL_GO and a driver ticket as I_WILL_TAKE. The when covers
      // both roles.
      UserRole.CLIENT -> RideChoice.I_WILL_GO
      UserRole.DRIVER -> RideChoice.I_WILL_TAKE
    },
    cost = this.cost?.amount?.toDouble()?.toInt()?.let { format.format(it) },
    currencySymbol = this.cost?.currencySymbol,
    comment = this.comment,
  )
}
