/*
 * Draws one reorderable address row. The drag flag, composer and change mask arrive as untyped
 * arguments. The row gets the address name and two cached actions built from onSwipe and the
 * address, with codes 0 and 1. Each action is rebuilt only when onSwipe or the address changes.
 */
package app.stops.ui

import app.address12.Address
import androidx.compose.runtime.*
import functions.ClickAction
import functions.ComposableFunction
import functions.IntentHandler
import groups.ArgumentsChecker
import rows.AddressRows
import app.stops.ui.StopCallback as AddressItemAction
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.Composer

class ReorderableItemContent(
    @JvmField val state: Address,
    @JvmField val itemKey: FocusManager,
    @JvmField val index: Int,
    @JvmField val enabled: Boolean,
    @JvmField val visible: Boolean,
    @JvmField val expanded: Boolean,
    @JvmField val onSwipe: IntentHandler
) : ComposableFunction {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val isDragging = o1 as Boolean
        val composer = o2 as Composer
        var changed = (o3 as Number).toInt()

        // When the caller left bits 0x30 unset, the flag's change status is worked out here. It is
        // 32 if composer.h reports a change and 16 otherwise.
        if (changed and 0x30 == 0) {
            changed = changed or if (composer.h(isDragging)) 32 else 16
        }

        if (changed and 0x91 != 144 || !composer.B()) {
            val address = state

            composer.X(-1404334523)

            val handler = onSwipe

            val firstChanged = composer.g(handler) or composer.g(address)

            var first = composer.L()

            val empty = androidx.compose.runtime.k_2.a

            // A new action is created and stored with i0 when an input changed or the slot still
            // holds the empty marker. This means the first run always builds one.
            if (firstChanged || first === empty) {
                first = AddressItemAction(handler, address, 0)

                composer.i0(first)
            }

            val firstAction = first as ClickAction

            // The second action's handler check goes through ArgumentsChecker under its own key
            // before the address check.
            val secondChanged =
                ArgumentsChecker.changedInNextGroup(-1404329524, composer, handler, false) or composer.g(address)

            var second = composer.L()

            if (secondChanged || second === empty) {
                second = AddressItemAction(handler, address, 1)

                composer.i0(second)
            }

            val secondAction = second as ClickAction

            composer.p(false)

            // The shift moves the flag bits into the row's slot. For example, 32 shl 3 = 256 and
            // 16 shl 3 = 128, and both stay inside 0x380.
            AddressRows.addressRow(
                address.name,
                itemKey,
                isDragging,
                index,
                enabled,
                visible,
                expanded,
                firstAction,
                secondAction,
                composer,
                changed shl 3 and 0x380
            )
        } else {
            composer.R()
        }
        return Unit
    }
}
