package app.field

import app.core.Action

sealed class FieldAction : Action()

/** Clears the field's error. */
object FieldCleared : FieldAction()

class FieldValueSet(val value: String) : FieldAction()

class FieldFocusSet(val focus: Boolean) : FieldAction()
