package request.event

/** An intent of the request screen. */
sealed interface RequestEvent

object SubmitClicked : RequestEvent

object RetryClicked : RequestEvent

class ItemSelected(@JvmField val item: Any?) : RequestEvent
