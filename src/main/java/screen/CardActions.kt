package screen

/** The payment cards screen's delete confirmation is closed. */
class CardDismissed

/** Shows ([visible]) or hides the payment cards screen's card-deleted message. */
class CardDeleted(@JvmField val visible: Boolean)

/** The payment cards screen starts ([loading]) or stops loading. */
class LoadingChanged(@JvmField val loading: Boolean)
