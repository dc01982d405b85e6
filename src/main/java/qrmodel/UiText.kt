package qrmodel

/** A text for the screen: ResName carries the text to show as it is. */
sealed class UiText {
    data class ResName(val text: String) : UiText()
}
