package app.model3

/** The shared model's name for the car colour enum [CarColor]; one type under both names. */
typealias CarColorSharedModel = CarColor
