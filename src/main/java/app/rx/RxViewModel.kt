package app.rx

/** A screen's store under the name its router's clear lambda checks for: an MVI store (state, reducer and interactor) cleared when the screen leaves. */
typealias RxViewModel = app.events3.BaseViewModel
