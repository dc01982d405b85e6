package ui.state

/** The state of the order agreement sheet (AgreeMessageScreen); the sheet reads nothing from it beyond its presence. */
class PhoneState : app.state.BaseState()
