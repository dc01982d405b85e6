package callbacks

import mvi.sendIntent

/**
 * A click that sends a screen's intent to [onIntent] (R8 lambda group): kind 20 closes the wishes
 * sheet, 27 picks the edited address again, 28 saves the edited address.
 */
class IntentSender(private val kind: Int, private val onIntent: Function1<*, *>) : () -> Unit {
    override fun invoke() = onIntent.sendIntent(
        when (kind) {
            20 -> wishes.WishesIntent.Close
            27 -> addressedit.AddressEditIntent.AddressClicked
            28 -> addressedit.AddressEditIntent.Save
            else -> throw IllegalStateException("no intent kind $kind")
        }
    )
}

/** A text change turned into a screen's intent for [onIntent] (R8 lambda group): kind 24 is the edited address's entrance. */
class IntentMapper(private val kind: Int, private val onIntent: Function1<*, *>) : (Any?) -> Unit {
    override fun invoke(text: Any?) = when (kind) {
        24 -> onIntent.sendIntent(addressedit.AddressEditIntent.EntranceChanged(text as String))
        else -> throw IllegalStateException("no intent kind $kind")
    }
}
