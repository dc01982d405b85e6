package app.address2

/**
 * The click of one button of an address sheet's dialog; [index] picks the button as
 * AddressSheetContent numbers them: 0 and 1 the confirm and cancel buttons of a [ConfirmDialog],
 * 2 the button of a [SingleButtonDialog], 3 and 4 the upper and lower buttons of a
 * [StackedButtonsDialog].
 */
class ClickAction(private val state: AddressSheetState, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> (state as ConfirmDialog).onConfirm?.invoke()
        1 -> (state as ConfirmDialog).onCancel?.invoke()
        2 -> (state as SingleButtonDialog).onConfirm?.invoke()
        3 -> (state as StackedButtonsDialog).onTopClick?.invoke()
        else -> (state as StackedButtonsDialog).onBottomClick?.invoke()
    }
}
