/*
 * Order sheet event with an optional AllowanceCostUiModel. A null payload is allowed, and two
 * events with null payloads are equal.
 */
package order2

import app.order.cost.AllowanceCostUiModel

internal class SetTipsEvent(val tips: AllowanceCostUiModel?) : OrderSheetEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SetTipsEvent) return false

        if (tips != other.tips) return false

        return true
    }

    override fun hashCode(): Int {
        // A null payload hashes to 0, which stays consistent with equals treating two nulls as
        // equal.
        return tips?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SetTips(tips=$tips)"
    }
}
