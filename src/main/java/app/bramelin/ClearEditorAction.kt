package app.bramelin

import app.state.Action

/** Clears (or keeps) the editor's input, dispatched from a Boolean callback. */
class ClearEditorAction(val clear: Boolean) : Action()
