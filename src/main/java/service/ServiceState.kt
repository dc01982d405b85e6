package service

/** The ticket editor's state as its submit button reads it ([app.ui5.ScreenState.canSubmit]). */
typealias ServiceState = app.ui5.ScreenState
