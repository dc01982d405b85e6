/*
 * Holds one read-only text string on top of BaseFlagHolder.
 */
package app.address5

class TextAddressItem(
    val text: String
) : BaseFlagHolder()
