package app.ui.actions

import app.rennero.InputField

/** Asks to edit [field] of the ticket form (price per seat or cabin, car brand, comment). */
data class InputAction(val field: InputField)
