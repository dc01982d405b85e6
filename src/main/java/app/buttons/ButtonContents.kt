package app.buttons

import app.callbacks.ComposableSlots

/** The price stepper's button contents: the decrease icon on the left, the increase icon on the right. */
object ButtonContents {
    @JvmField
    val leading = ComposableSlots.firstSlot

    @JvmField
    val trailing = ComposableSlots.secondSlot
}
