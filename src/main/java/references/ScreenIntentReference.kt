package references

/** The bound `viewModel::performIntent` reference under the name the booking screens' content uses. */
typealias ScreenIntentReference = app.dispatch2.PerformIntentReference
