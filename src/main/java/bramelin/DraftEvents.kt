package bramelin

import bramelin.model.DeparturePlace
import bramelin.model.DestinationPlace

/** An intent of the intercity draft screen. */
sealed interface DraftEvent

object DraftOpened : DraftEvent

object DraftRefresh : DraftEvent

/** The route was tapped: its ends, and whether the route editor opens expanded. */
class RouteClicked(@JvmField val departure: DeparturePlace?, @JvmField val destination: DestinationPlace?, @JvmField val expanded: Boolean) :
    DraftEvent

/** A place came back from the route editor: a DeparturePlace or a DestinationPlace. */
class PlacePicked(@JvmField val result: Any?) : DraftEvent

/** A contact came back from the contact picker; its value is the phone. */
class ContactPicked(@JvmField val contact: ContactValue) : DraftEvent

class ContactValue(@JvmField val value: Any?)

class PassengersChanged(@JvmField val count: Int) : DraftEvent

object DraftSaveClicked : DraftEvent

object DateClicked : DraftEvent

class OptionChanged(@JvmField val option: Any?, @JvmField val checked: Boolean) : DraftEvent

class TypeSelected(@JvmField val type: Any?) : DraftEvent

object DraftMenuClicked : DraftEvent

object BackClicked : DraftEvent

/** The actions that set the draft's fields. */
class DepartureText(@JvmField val text: String)

class DestinationText(@JvmField val text: String)

class ContactText(@JvmField val text: String)

class SetPassengers(@JvmField val count: Int)

/** The effects of the draft screen: a vehicle type was picked, and back. */
class TypeEffect(@JvmField val type: Any?)

object BackEffect

/** The draft screen's state: what is loaded, and the fields typed. */
data class DraftState(
    val content: Any?,
    val departure: String = "",
    val destination: String = "",
    val contact: String = "",
    val passengers: Int = 1,
)
