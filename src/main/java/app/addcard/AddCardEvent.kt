package app.addcard

/** Actions of the add-card screen. */
abstract class AddCardEvent : app.state.Action() {
    /** The payment session page's URL, to be loaded in the web view. */
    class Url(val url: String) : AddCardEvent()

    /** The add-card page reached its end page: the card was added, the confirmation shows. */
    object CardAdded : AddCardEvent()
}
