package app.address2

/** A dialog with two buttons stacked one above the other; the lower one is the main action. */
class StackedButtonsDialog(
    val topButtonText: String,
    val onTopClick: tf0.a_2<Any?>?,
    val bottomButtonText: String,
    val onBottomClick: tf0.a_2<Any?>?,
) : AddressSheetState()
