package app.prinono.store

/** The carpool ticket screen's view model: the form screen's store (its state is reduced from the trip view model's flows), which its content draws. */
typealias PrinonoHolder = state2.FormViewModelImpl
