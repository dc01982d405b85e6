package app.location

/** A screen's store under the name its router's clear lambda checks for: an MVI store (state, reducer and interactor) cancelled when the screen leaves. */
typealias LocationViewModel = app.events3.BaseViewModel
