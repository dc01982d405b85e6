/*
 * Data class whose equality and hashing use only the stackTrace string.
 */
package app.contracts

import app.model.state.RelativeHorizontalSegment

data class SomethingWentWrong(val stackTrace: String) : RelativeHorizontalSegment(), OrderEvent
