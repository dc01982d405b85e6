package state

import text.DisplayText

/**
 * An address field's text that stands for a choice rather than a typed address: a number of places
 * (PlaceCount) or one picked place (PlaceSelected). Its text is its description.
 */
abstract class AddressListState : DisplayText() {
    override val text: String get() = toString()
}
