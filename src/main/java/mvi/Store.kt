package mvi

/** A screen's store (state, reducer and view model), as the screen factories name it. */
typealias Store = app.events3.BaseViewModel
