package bramelin.content

/** A draft ticket as loaded: when it leaves, its seats and its comment. */
class DraftTicket(@JvmField val departureTime: DepartureTime?, @JvmField val seatCount: Int?, @JvmField val comment: String?)

class DepartureTime(@JvmField val millis: Long)

/** The draft screen's content once the draft has loaded; [ticket] is null for a new one. */
class LoadedContent(@JvmField val ticket: DraftTicket?)
