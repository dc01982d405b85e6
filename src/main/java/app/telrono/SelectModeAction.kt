package app.telrono

import app.rennero.RideChoice

/** A ride-mode button's click: hands [choice] to [onSelect]; [layout] tells the button layout (0) from the option rows (1). */
class SelectModeAction(private val onSelect: (RideChoice) -> Unit, private val choice: RideChoice, private val layout: Int) : () -> Unit {
    override fun invoke() = onSelect(choice)
}
