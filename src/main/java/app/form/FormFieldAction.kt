/*
 * Actions a form field's reducer receives, each carrying one new value for the field; helper text
 * and error may be null.
 */
package app.form

import app.core.Action

sealed class FormFieldAction : Action()

class FieldHelperTextChanged(val helperText: String?) : FormFieldAction()

class FieldHintChanged(val hint: String) : FormFieldAction()

class FieldErrorChanged(val error: String?) : FormFieldAction()

class FieldValueChanged(val value: String) : FormFieldAction()

class FieldTitleChanged(val title: String) : FormFieldAction()
