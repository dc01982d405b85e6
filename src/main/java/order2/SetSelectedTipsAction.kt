/*
 * Order sheet action holding tips as a plain String, the same type as OrderState.selectedTips.
 * Instances compare and hash by that string only.
 */
package order2

internal class SetSelectedTipsAction(val tips: String) : OrderSheetAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SetSelectedTipsAction) return false

        if (tips != other.tips) return false

        return true
    }

    override fun hashCode(): Int {
        return tips.hashCode()
    }

    override fun toString(): String {
        return "SetSelectedTips(tips=$tips)"
    }
}
