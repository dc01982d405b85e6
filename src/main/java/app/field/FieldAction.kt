/*
 * The field's actions, each a FieldAction: one without data, one carrying a nullable failure, one
 * a flag.
 */
package app.field

import app.core.Action
import app.payment.model.AddMemberFailure

sealed class FieldAction : Action()

/** Clears the field's error. */
object FieldCleared : FieldAction()

class FieldValueSet(val value: AddMemberFailure?) : FieldAction()

class FieldFocusSet(val focus: Boolean) : FieldAction()
