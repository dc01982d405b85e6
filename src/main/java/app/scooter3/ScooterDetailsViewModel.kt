package app.scooter3

/** A screen's store under the name its router's clear lambda checks for: an MVI store (state, reducer and interactor) cancelled when the screen leaves. */
typealias ScooterDetailsViewModel = app.events3.BaseViewModel
