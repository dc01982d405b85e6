package app.ui4

/**
 * One edit of a ticket's transport details, applied to every transport entry: a [app.rennero.LabelField]
 * or a [app.rennero.PlaceName], each carrying the new text.
 */
abstract class DetailsInput
