package app.address2

/** A dialog with two buttons stacked one above the other; the lower one is the main action. */
class StackedButtonsDialog(
    val topButtonText: String,
    val onTopClick: kotlin.Function0<Any?>?,
    val bottomButtonText: String,
    val onBottomClick: kotlin.Function0<Any?>?,
) : AddressSheetState()
