package intents

/** The bound `viewModel::performIntent` reference under the name the enter-code and offer screens' content uses. */
typealias ViewModelIntentReference = app.dispatch2.PerformIntentReference
