package app.order.ui

import ordercancel.OrderCancelIntent

/** A reason row's click (R8 lambda group, [kind] 0): hands the row's position to [onSelect] as the reason picked. */
class SelectReasonAction(
    private val onSelect: Function1<*, *>,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?) -> Any?).invoke(OrderCancelIntent.ReasonSelected(index))
    }
}
