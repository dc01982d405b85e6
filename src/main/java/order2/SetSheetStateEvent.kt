/*
 * Event counterpart of SetSheetStateAction with the same SheetState payload. Because it is a
 * different class, it never equals that action, even when both carry the same value.
 */
package order2

import app.sheet3.SheetState

internal class SetSheetStateEvent(val sheetValue: SheetState) : OrderSheetEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SetSheetStateEvent) return false

        if (sheetValue != other.sheetValue) return false

        return true
    }

    override fun hashCode(): Int {
        return sheetValue.hashCode()
    }

    override fun toString(): String {
        return "SetSheetState(sheetValue=$sheetValue)"
    }
}
