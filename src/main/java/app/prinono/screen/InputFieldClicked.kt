package app.prinono.screen

import app.rennero.InputField

/** A ticket form's input [field] was tapped (comment, price, seats, car brand, ...). */
class InputFieldClicked(@JvmField val field: InputField) : ScreenEvent()
