package prinono.form.event

/** An intent of the carpool ticket form. */
sealed interface TicketFormEvent

object FormCloseClicked : TicketFormEvent

/** Text typed in the comment or description field: a CommentInput or a DescriptionInput. */
class TextChanged(@JvmField val input: Any?) : TicketFormEvent

/** The departure or arrival changed: a DepartureChange or an ArrivalChange. */
class FieldChanged(@JvmField val change: Any?) : TicketFormEvent

class SeatsChanged(@JvmField val seats: Int?) : TicketFormEvent

class HintClicked(@JvmField val hint: Any?) : TicketFormEvent

object FormSubmitClicked : TicketFormEvent

class FormRouteClicked(@JvmField val departure: Any?, @JvmField val destination: Any?, @JvmField val expanded: Boolean) :
    TicketFormEvent

object FormDateClicked : TicketFormEvent

class FormOptionChanged(@JvmField val option: Any?, @JvmField val checked: Boolean) : TicketFormEvent

object FormMoreClicked : TicketFormEvent

/** The effect that shows [hint]. */
class ShowHint(@JvmField val hint: Any?)
