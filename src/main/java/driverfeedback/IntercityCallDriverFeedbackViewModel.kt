package driverfeedback

/** The intercity call-driver feedback sheet's store under the name its content checks for: the screen's store. */
typealias IntercityCallDriverFeedbackViewModel = app.events3.BaseViewModel
