/*
 * A form field's title, value, hint, helper text and error; all start empty or null.
 */
package app.form

import app.core.BaseState

data class FormFieldState(
    val title: String = "",
    val value: String = "",
    val hint: String = "",
    val helperText: String? = null,
    val error: String? = null,
) : BaseState()
