package app.interaction

import androidx.compose.runtime.mutableIntStateOf

/** The interaction flags of a component (focused = 1, hovered = 2, pressed = 4), observable by Compose. */
class FlagCounter {
    @JvmField
    val state = InteractionFlags()
}

class InteractionFlags {
    private val flags = mutableIntStateOf(0)

    val value: Int get() = flags.intValue

    fun setFlags(value: Int) {
        flags.intValue = value
    }
}
