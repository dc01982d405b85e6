package app.address2

import kotlin.Function0

/** A dialog with two buttons stacked one above the other; the lower one is the main action. */
class StackedButtonsDialog(
    val topButtonText: String,
    val onTopClick: Function0<Any?>?,
    val bottomButtonText: String,
    val onBottomClick: Function0<Any?>?,
) : AddressSheetState()
