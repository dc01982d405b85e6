package app.model3

/**
 * Gives PositionSharedModel a second name; both names denote one type.
 */
typealias Position = PositionSharedModel
