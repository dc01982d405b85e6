package app.address2

/** A two-button row's texts: [firstText] on the first button, [secondText] on the second. */
data class ButtonPair(val firstText: String, val secondText: String)

/** A single button's text. */
data class SingleButton(val text: String)

/** The default button's text. */
data class Defaults(val text: String)
