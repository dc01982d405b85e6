package app.listing2

// What the draft order sheet's buttons send; the draft's event handler acts on them and the
// price steps go on to the reducer.

/** The sheet is closed. */
object CloseEvent : UiEvent()

/** The draft is thrown away (ignored while loading). */
object DiscardEvent : UiEvent()

/** The price was stepped up to the next variant. */
object NextDraftEvent : UiEvent()

/** The price was stepped down to the previous variant. */
object PreviousDraftEvent : UiEvent()

/** The search for a driver starts: the draft is created. */
object SearchEvent : UiEvent()

/** The draft's comment and photos are opened for sharing. */
object ShareDraftEvent : UiEvent()
