package app.camera.state

/**
 * Intent of the photo picker: a picked photo, or nothing picked.
 */
interface PickerIntent
