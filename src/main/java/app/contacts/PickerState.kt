package app.contacts

/** The phone field's state under the name its screen uses. */
typealias PickerState = app.mask.MaskedInputState
