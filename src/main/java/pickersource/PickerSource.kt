package pickersource

/** Where the photo picker takes a picture from. */
sealed class PickerSource

/** The camera. */
object PrimarySource : PickerSource()

/** The gallery. */
object SecondarySource : PickerSource()
