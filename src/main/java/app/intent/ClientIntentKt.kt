package app.intent

/** What the too-early preorder dialog sends: it was dismissed, or its close button was pressed. */
sealed interface ClientIntentKt {
    data object Dismissed : ClientIntentKt

    data object CloseClicked : ClientIntentKt
}

/** A dialog click that sends its intent (R8 lambda group): kind 20 dismissal, kind 21 the close button. */
class ClickHandler(private val kind: Int, private val performIntent: (ClientIntentKt) -> Unit) : () -> Unit {
    override fun invoke() = performIntent(if (kind == 20) ClientIntentKt.Dismissed else ClientIntentKt.CloseClicked)
}
